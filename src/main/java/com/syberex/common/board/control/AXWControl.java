/*
 * Sends fixed broadcast intents that ask the board's system side to reboot, shut down, sleep, wake
 * or rotate the screen. Each method builds one Intent from a constant action and sends it through
 * the caller's Context. The class holds no state beyond its lazily created instance.
 */
package com.syberex.common.board.control;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class AXWControl {
    private static AXWControl axwControl;
    private static final String TAG = "AXWAction";

    //系统休眠广播指令
    public static final String ACTION_SLEEP = "android.action.adtv.sleep";
    //系统唤醒广播指令
    public static final String ACTION_WAKEUP = "android.action.adtv.wakeup";
    //关机广播指令
    public static final String ACTION_SHUTDOWN = "shutdown.zysd.now";
    //重启广播指令
    public static final String ACTION_REBOOT = "reboot.zysd.now";
    //定时开关机广播指令
    public static final String ACTION_SETPOWERONOFF = "com.mrk.setpoweronoff";
    //屏幕旋转广播指令
    public static final String ACTION_ROTATE = "com.zysd.rotate";


    private AXWControl() {
    }

    /**
     * Creates the single instance on first call and returns it afterwards.
     */
    public static AXWControl getInstance() {
        if (axwControl == null) {
            axwControl = new AXWControl();
        }
        return axwControl;
    }

    /**
     * 重启
     * @param context
     */
    public void powerReboot(Context context) {
        Intent rebootInt = new Intent(ACTION_REBOOT);
        // sendBroadcast returns at once, and nothing reports whether a receiver acted; the same
        // holds for every method here.
        context.sendBroadcast(rebootInt);
    }

    /**
     * 关机
     * @param context
     */
    public void powerShutdown(Context context) {
        Intent shutDownInt = new Intent(ACTION_SHUTDOWN);
        context.sendBroadcast(shutDownInt);
    }

    /**
     * 进入休眠
     *
     * @param context
     */
    public void sleepScreen(Context context) {
        Log.e(TAG, "sleepScreen------------------ ");
        Intent sleepInt = new Intent(ACTION_SLEEP);
        context.sendBroadcast(sleepInt);
    }

    /**
     * 唤醒休眠
     *
     * @param context
     */
    public void wakeupScreen(Context context) {
        Log.e(TAG, "wakeupScreen------------------- ");
        Intent wakeupInt = new Intent(ACTION_WAKEUP);
        context.sendBroadcast(wakeupInt);
    }

    /**
     * 屏幕旋转
     *
     * @param context
     * @param rotation 旋转角度，例rotation = "90"
     */
    public void screenRotate(Context context,String rotation){
        Intent intent = new Intent(ACTION_ROTATE);
        // The rotation goes out as a string extra named "rotate", for example "90"; appending ""
        // turns a null argument into the text "null".
        intent.putExtra("rotate", rotation+"");
        context.sendBroadcast(intent);
    }
}
