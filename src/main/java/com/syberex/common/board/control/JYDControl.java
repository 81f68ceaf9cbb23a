/*
 * Controls one board type through broadcast intents: power, sleep, rotation, screen capture and
 * weekly power schedules each map to a fixed action, with any parameters sent as string extras.
 * cutScreen requests a capture by broadcast, waits for the file to appear on external storage,
 * then writes a downscaled JPEG to the caller's path. setPowerOnOff splits a settings string with
 * PowerUtils, turns its day list into a bit mask with the helper parsers, and sends one alarm
 * broadcast for power-on and one for power-off. Only the lazily created instance is kept as state.
 */
package com.syberex.common.board.control;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.syberex.common.board.utils.PowerUtils;

import java.io.File;
import java.io.FileOutputStream;

public class JYDControl {
    private static JYDControl jydControl;
    private static final String TAG = "JYDBroadControl";


    /**
     * Broadcast by cutScreen to request a capture.
     */
    public static final String SCREEN_CAP = "android.intent.action.screencap";
    //进入待机省电模式
    public static final String ACTION_GOTOSLEEP = "android.intent.action.gotosleep";
    //退出待机省电模式
    public static final String ACTION_EXITSLEEP = "android.intent.action.exitsleep";
    //关机广播指令
    public static final String ACTION_SHUTDOWN = "android.intent.action.shutdown";
    //重启广播指令
    public static final String ACTION_REBOOT = "android.intent.action.reboot";

    //设置开关机指令
    public static final String SET_POWER_ON_OFF = "android.intent.action.setpoweronoff";


    //ltvManageService打开广播
    public static final String START_LTV_MANAGE_SERVER = "xbh.intent.action.start_ltvmanageservice";

    //旋转屏幕 0度
    public static final String ROTATION_0 = "android.intent.rotation_0";

    //旋转屏幕 90度
    public static final String ROTATION_90 = "android.intent.rotation_90";

    //旋转屏幕 180度
    public static final String ROTATION_180 = "android.intent.rotation_180";

    //旋转屏幕 270度
    public static final String ROTATION_270 = "android.intent.rotation_270";

    //设置开关机
    public static final String UPDATEALARM = "com.byteflyer.updatealarm";


    //设置RTC时间
    public static final String RTC_TIME_UPDATE = "android.tvservice.intent.action.RTC_TIME_UPDATE";

    //安装应用 静默安装
    public static final String ACTION_INSTALL_APP = "com.android.lango.installapp";

    //结束后台应用
    public static final String ACTION_KILL_BACKGROUND_APP = "com.android.lango.killapp";



    private JYDControl(){}

    /**
     * Creates the single instance on first use and returns it afterwards.
     */
    public static JYDControl getInstance(){
        if (jydControl == null){
            jydControl = new JYDControl();
        }
        return jydControl;
    }

    /**
     * 关机
     *
     * @param context
     */
    public void shutdown(Context context) {
        Intent shutdownInt = new Intent(ACTION_SHUTDOWN);
        // Nothing confirms that the shutdown was carried out; the other broadcast methods behave
        // the same way.
        context.sendBroadcast(shutdownInt);
    }

    /**
     * 重启
     *
     * @param context
     */
    public void reboot(Context context) {
        Intent restartInt = new Intent(ACTION_REBOOT);
        context.sendBroadcast(restartInt);
    }

    /**
     * 休眠
     *
     * @param context
     */
    public void gotoSleep(Context context) {
        Intent sleepInt = new Intent(ACTION_GOTOSLEEP);
        context.sendBroadcast(sleepInt);
    }

    /**
     * 唤醒
     *
     * @param context
     */
    public void wakeUp(Context context) {
        Intent wakeInt = new Intent(ACTION_EXITSLEEP);
        context.sendBroadcast(wakeInt);
    }

    /**
     * 截屏
     *
     * @param context
     * @param path    截屏文件保存路径
     */
    public void cutScreen(Context context, String path) {

        // Blocks for up to about 9 seconds: a 1 s pause, a poll of up to five 1 s sleeps, then a
        // fixed 3 s. The capture is expected at screenshot.png in external storage. If it never
        // appears, or the thread is interrupted while waiting, path is not written.
        String screenCapPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/screenshot.png";
        File destFile = new File(screenCapPath);
        // A leftover file is removed first, so the existence check below cannot mistake an old
        // capture for the new one.
        if (destFile.exists()) {
            destFile.delete();
        }

        try {
            // The pause comes before the request is sent; an interrupt here restores the interrupt
            // flag and returns without broadcasting.
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
            Thread.currentThread().interrupt();
            return;
        }

        Intent captureInt = new Intent(SCREEN_CAP);
        context.sendBroadcast(captureInt);

        int i = 0;
        while (true) {
            // The file is checked before each sleep, so a file that appears during the fifth sleep
            // is not seen here; the decode below still tries it.
            if (new File(screenCapPath).exists()) break;
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
                Thread.currentThread().interrupt();
                return;
            }
            i++;
            if (i >= 5) {
                break;
            }
        }

        Log.d("screenshot", "path--->" + screenCapPath);

        try {

            Thread.sleep(3000);

            BitmapFactory.Options opts = new BitmapFactory.Options();
            // A sample size of 4 keeps one pixel in four along each side: 1920x1080 decodes to
            // 480x270, a sixteenth of the pixels.
            opts.inSampleSize = 4;//缩小四倍
            Bitmap bitmap = BitmapFactory.decodeFile(screenCapPath, opts);
            // If there is no file or it cannot be decoded, path is not written; I/O errors while
            // writing path are only printed.
            if (bitmap != null) {
                FileOutputStream fos = new FileOutputStream(path);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 50, fos);
                fos.close();
                bitmap.recycle();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 屏幕旋转
     *
     * @param context
     * @param rotation 旋转角度
     */
    public void rotateScreenJYD(Context context, String rotation) {
        Intent intent = new Intent();
        // Only "0", "90", "180" and "270" set an action, each mapping to its own rotation action.
        switch (rotation) {
            case "0":
                intent.setAction(ROTATION_0);
                break;
            case "90":
                intent.setAction(ROTATION_90);
                break;
            case "180":
                intent.setAction(ROTATION_180);
                break;
            case "270":
                intent.setAction(ROTATION_270);
                break;
        }
        context.sendBroadcast(intent);
    }


    /**
     * 设置开关机时间
     *
     * @param context
     * @param powerTime 时间字符串
     */
    public void setPowerOnOff(Context context, String powerTime) {
        String poerOnStr = PowerUtils.getPowerStr(powerTime, "poerOn");
        String poerOffStr = PowerUtils.getPowerStr(powerTime, "poerOff");

        // Both parts come from the same settings string; if either is empty, neither broadcast is
        // sent.
        if (TextUtils.isEmpty(poerOnStr) || TextUtils.isEmpty(poerOffStr)) {
            return;
        }

        // Each part yields a day mask, an hour and a minute, all kept as strings.
        String power_on_weeks_1 = getWeeks(poerOnStr);
        String power_on_hour_2 = getHour(poerOnStr);
        String power_on_minutes_3 = getMinutes(poerOnStr);

        String power_off_weeks_1 = getWeeks(poerOffStr);
        String power_off_hour_2 = getHour(poerOffStr);
        String power_off_minutes_3 = getMinutes(poerOffStr);

        //开
        setJYDOnOff(context, "1", power_on_weeks_1, power_on_hour_2, power_on_minutes_3);

        //关
        setJYDOnOff(context, "2", power_off_weeks_1, power_off_hour_2, power_off_minutes_3);

    }

    /**
     * Each comma-separated day number d before the semicolon (the character just before it is
     * dropped) adds 2^(d-1): days 1, 3 and 7 give 1 + 4 + 64 = 69. A non-numeric day throws
     * NumberFormatException, and a string with no semicolon throws
     * StringIndexOutOfBoundsException.
     */
    private String getWeeks(String powerStr) {
        String weeks_merge = powerStr.substring(0, powerStr.indexOf(";") - 1);
        String[] weekDays = weeks_merge.split(",");
        int weeks = 0;
        for (String weekDay : weekDays) {
            weeks += (int) Math.pow(2, Integer.valueOf(weekDay) - 1);
        }
        return String.valueOf(weeks);
    }


    private String getHour(String powerStr) {
        // The text between the semicolon and the first colon: for ";08:30" the hour is "08",
        // passed on without conversion.
        return powerStr.substring(powerStr.indexOf(";") + 1, powerStr.indexOf(":"));
    }


    private String getMinutes(String powerStr) {
        // Everything after the first colon, which is "30" in the same example.
        return powerStr.substring(powerStr.indexOf(":") + 1, powerStr.length());
    }


    /**
     * type "1" schedules power-on and "2" schedules power-off; every extra is a string, so the
     * receiver gets the mask, hour and minute as text.
     */
    private void setJYDOnOff(Context context, String type, String weeksStr, String hour, String minutes) {

        Intent intent = new Intent(UPDATEALARM);
        intent.putExtra("flag", type);
        intent.putExtra("weeks", weeksStr);
        intent.putExtra("hour", hour);
        intent.putExtra("minutes", minutes);
        context.sendBroadcast(intent);

        Log.e(TAG, "setJYDOnOff: " + type + "-" + weeksStr + "-" + hour + "：" + minutes);
    }
}
