/*
 * Maps each device command onto this board's controls. Power, backlight and rotation go to the
 * AXWControl singleton, using the application context stored at construction. Screenshots go
 * through CmdUtils, and the navigation bar and brightness through the AndroidUtilCode helpers.
 * Power scheduling reads two arrays from the source string and sends them together in one
 * broadcast. The shared instance is created lazily by the nested holder, but the public
 * constructor still allows extra instances, and each one reads Utils.getApp() once.
 */
package com.syberex.common.board.devices;

import android.content.Context;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.BrightnessUtils;
import com.syberex.common.board.control.AXWControl;
import com.syberex.common.board.utils.CmdUtils;
import com.syberex.common.board.utils.PowerUtils;
import com.syberex.common.board.utils.Utils;

public class AxwYB extends YB {


    private static final String TAG="AxwYB";

    /**
     * Application context, read once in the constructor and passed to every AXWControl and
     * PowerUtils call in this class.
     */
    Context context;

    public static AxwYB getInstance() {
        return AxwYB.Holder.INSTANCE;
    }

    /**
     * The class loader initialises INSTANCE on the first getInstance() call, so the lazy singleton
     * needs no locking.
     */
    private static class Holder {
        private static final AxwYB INSTANCE = new AxwYB();
    }





    public AxwYB() {

        context = Utils.getApp();
    }

    @Override
    public void shutdown() {
        AXWControl.getInstance().powerShutdown(context);
    }

    @Override
    public void reboot() {
        AXWControl.getInstance().powerReboot(context);
    }

    @Override
    public void setTime(int year, int month, int monthofDay, int hourOfDay, int minute, int second) {

    }

    @Override
    public void setTime(long time) {

    }

    @Override
    public String takeScreenshot(String filePath) {
        // The result is the filePath argument itself; nothing here checks whether screencap wrote
        // the file.
        CmdUtils.screencap(filePath);
        return filePath;
    }

    @Override
    public void rotateScreen(Context context, String orientation) {
        // Uses the context argument, not the stored field.
        AXWControl.getInstance().screenRotate(context,orientation);
    }

    @Override
    public void hideNavBar(boolean hide) {
        // BarUtils takes a visibility flag, so hide is negated: hide=true passes false and the bar
        // is hidden.
        BarUtils.setNavBarVisibility(ActivityUtils.getTopActivity(), !hide);
    }

    @Override
    public void setSlideShowNavBar(boolean hide) {
        // Same call as hideNavBar, so both methods toggle the same bar on the top activity.
        BarUtils.setNavBarVisibility(ActivityUtils.getTopActivity(), !hide);
    }

    @Override
    public void changeScreenLight(int progress) {
        BrightnessUtils.setBrightness(progress);
    }

    @Override
    public int getScreenLight() {
        return BrightnessUtils.getBrightness();
    }

    @Override
    public void turnOnBacklight() {
        AXWControl.getInstance().wakeupScreen(context);
    }

    @Override
    public void turnOffBacklight() {
        AXWControl.getInstance().sleepScreen(context);
    }

    @Override
    public boolean silentInstallApk(String targetFilePath) {
        // The method returns true as soon as installApp has been called; the outcome of the
        // install is not read here.
        AppUtils.installApp(targetFilePath);
        return  true;
    }

    @Override
    public boolean setPowerOffTime(String source) {
        // Both arrays come from the same source string, under the keys poerOn and poerOff. They
        // are sent together with the action com.mrk.setpoweronoff.
        int[] poerOnjson = PowerUtils.getPowerOnJson(source, "poerOn");
        int[] poerOffjson = PowerUtils.getPowerOnJson(source, "poerOff");
        PowerUtils.sendPowerCast(context,"com.mrk.setpoweronoff" ,poerOnjson ,poerOffjson );
        return true;
    }
}
