/*
 * Drives a board's screen, power, input source and rotation by sending broadcast intents with
 * fixed action strings and extras, and captures the screen through a root shell command. Instance
 * methods go through a lazily created singleton from getInstance, while SwitchSource, switchAction
 * and cutQingjiScreen are static and need no instance. Each broadcast method builds one Intent and
 * sends it through the caller's Context, so calls share nothing except RESOURSE_PATH, which sets
 * where screenshots are written.
 */
package com.syberex.common.board.control;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import com.ys.rkapi.Utils.ShellUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 主板控制Action
 */
public class QJControl {

    public final static String ACTION_BRIGHTNESS = "android.intent.action.qt.setbrightness";

    /**
     * Values for the inputsource extra of SwitchSource, which passes any string on without
     * checking it against these.
     */
    public static final String CHANGE_TO_VGA = "vga";
    public static final String CHANGE_TO_HDMI = "hdmi";
    public static final String CHANGE_TO_AV = "av";
    public static final String CHANGE_TO_HOME = "home";

    public static final String SET_POWER_ON_OFF = "android.intent.action.setpoweronoff";
    public static final String ACTION_REBOOT = "android.intent.action.qt.reboot";
    public static final String ACTION_SHUTDOWN = "android.intent.action.qt.shutdown";
    public static final String ACTION_SCREENSHOT = "android.intent.action.qt.screenshot";
    public static final String ACTION_WAKEUP = "android.action.adtv.wakeup";
    public static final String ACTION_SLEEP = "android.action.adtv.sleep";
    public static final String ROTATION_0 = "android.intent.action.qt.horizontal";
    public static final String ROTATION_90 = "android.intent.action.qt.vertical";
    public static final String ROTATION_270 = "android.intent.action.qt.reverse_vertical";
    public static final String ROTATION_180 = "android.intent.action.qt.reverse_horizontal";


    /**
     * Read once when the class loads; cutQingjiScreen reads this field on each call, so
     * reassigning it moves later screenshots.
     */
    public static String RESOURSE_PATH = Environment
            .getExternalStorageDirectory().getAbsolutePath();
    private static QJControl qjControl = null;

    private QJControl() {
    }

    public static QJControl getInstance() {
        if (qjControl == null) {
            qjControl = new QJControl();
        }
        return qjControl;
    }

    /**
     * 亮屏
     */
    public void wakeUp(Context ctx) {
        Intent intentWakeUp = new Intent(ACTION_WAKEUP);
        ctx.sendBroadcast(intentWakeUp);
    }

    /**
     * 灭屏
     */
    public void sleep(Context ctx) {
        Intent intentSleep = new Intent(ACTION_SLEEP);
        ctx.sendBroadcast(intentSleep);
    }

    /**
     * 亮度调节
     */
    public void setbrightness(Context ctx, int percent) {
        Intent intentBrightness = new Intent(ACTION_BRIGHTNESS);
        // The percent is passed through as an int with no range check here.
        intentBrightness.putExtra("brightness", percent);
        ctx.sendBroadcast(intentBrightness);
    }

    /**
     * 关机
     */
    public void Shutdown(Context ctx) {
        Intent intentAction = new Intent(ACTION_SHUTDOWN);
        ctx.sendBroadcast(intentAction);
    }

    /**
     * 重启
     */
    public void reboot(Context ctx) {
        Intent intentAction = new Intent(ACTION_REBOOT);
        ctx.sendBroadcast(intentAction);
    }

    /**
     * 信号源切换
     */
    public static void SwitchSource(Context context, String inputSource) {//type(string):  vga \ hdmi \ av
        Intent intent = new Intent("android.intent.action.switchinputsource");
        intent.putExtra("inputsource", inputSource);
        context.sendBroadcast(intent);
    }

    /**
     * Captures the screen to path_yuan, then re-encodes it as a JPEG at a fixed path and returns
     * that path; if the capture or the encoding does not finish, it returns path_yuan instead,
     * whether or not that file exists.
     */
    public static String cutQingjiScreen(String path_yuan) {
        try {
            String path = RESOURSE_PATH + "/Pictures/Screenshots";
            File file = new File(path);
            if (!file.exists()) {
                file.mkdirs();
            }
            String jpegPath = RESOURSE_PATH + "/Pictures/Screenshots/picture_s.jpg";
            //先删除掉原图
            File tempFile = new File(path_yuan);
            // Removing any old capture first means the exists check after screencap only passes
            // for a new file.
            if (tempFile.exists()) {
                tempFile.delete();
            }
            //删除压缩图
            File tempF = new File(jpegPath);
            if (tempF.exists()) {
                tempF.delete();
            }
            // Writes the raw capture to path_yuan; the folder of path_yuan is not created here,
            // only the Screenshots folder used for the JPEG.
            ShellUtils.execCommand("screencap " + path_yuan, true, true);
            // Fixed one-second wait; a capture still being written at that point may fail to
            // decode, and the method then returns path_yuan.
            Thread.sleep(1000);
            if (tempFile.exists()) {
                try {
                    Bitmap bmp = BitmapFactory.decodeFile(path_yuan);

                    if (bmp != null) {
                        FileOutputStream fos = new FileOutputStream(jpegPath);
                        // Quality 20 out of 100 trades image detail for a small file, and
                        // picture_s.jpg is overwritten on each call.
                        bmp.compress(Bitmap.CompressFormat.JPEG, 20, fos);
                        fos.close();
                        // 记得释放bitmap对象的内存
                        bmp.recycle();
                        return jpegPath;
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return path_yuan;
    }

    /**
     * Broadcasts any action string with no extras, for example ACTION_SLEEP or ROTATION_90.
     */
    public static void switchAction(Context context, String action) {
        Intent intent = new Intent(action);
        context.sendBroadcast(intent);
    }

    /**
     * Only "0", "90", "180" and "270" set an action. Any other string still sends an Intent that
     * has no action. A null rotation throws.
     */
    public void rotateScreen(Context context, String rotation) {
        Intent intent = new Intent();
        if (rotation.equals("0")) {
            intent.setAction(ROTATION_0);
        }
        if (rotation.equals("90")) {
            intent.setAction(ROTATION_90);
        }
        if (rotation.equals("180")) {
            intent.setAction(ROTATION_180);
        }
        if (rotation.equals("270")) {
            intent.setAction(ROTATION_270);
        }
        context.sendBroadcast(intent);
    }

}
