/*
 * Sends reboot, shutdown and rotation broadcasts for a board through a lazily created singleton;
 * each method builds one Intent and sends it through the caller's Context.
 */
package com.syberex.common.board.control;

import android.content.Context;
import android.content.Intent;

public class SLXControl {

    public static final String ACTION_REBOOT = "com.hf.reboot";
    public static final String ACTION_SHUTDOWN = "com.hf.shutdown";
    //广播文件参数为String类型，类似"90"
    public static final String ACTION_ROTATE = "com.slx.HwRotate";
    public static final String ACTION_SETPOWERONOFF = "android.56iq.intent.action.setpoweronoff";

    private static SLXControl slx560Action;

    private SLXControl() {
    }

    public static SLXControl getInstance() {
        if (slx560Action == null) {
            slx560Action = new SLXControl();
        }
        return slx560Action;
    }

    /**
     * The reboot and shutdown intents carry no extras.
     */
    public void powerReboot(Context context) {
        context.sendBroadcast(new Intent(ACTION_REBOOT));
    }

    public void powerShutdown(Context context) {
        context.sendBroadcast(new Intent(ACTION_SHUTDOWN));
    }

    /**
     * 旋转角度
     */
    public void screenRotate(Context context, int rotate) {
        Intent intent = new Intent(ACTION_ROTATE);
        // The angle goes out as a string, so 90 becomes "90"; any int is passed without checking.
        intent.putExtra("rotate", "" + rotate);
        context.sendBroadcast(intent);
    }
}
