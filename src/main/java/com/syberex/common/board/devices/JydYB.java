/*
 * Sends every hardware command for this board (power, screenshot, rotation, backlight and the
 * power schedule) through the JYDControl singleton, each time with the application context
 * captured in the constructor. Only the navigation bar, brightness and app install use the
 * AndroidUtilCode helpers. The nested holder creates the shared instance lazily.
 */
package com.syberex.common.board.devices;

import android.content.Context;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.BrightnessUtils;
import com.syberex.common.board.control.JYDControl;
import com.syberex.common.board.utils.Utils;

public class JydYB extends YB {

    /**
     * Application context read once from Utils.getApp() and reused by every JYDControl call.
     */
    Context context;
    private static final String TAG = "JydYB";

    public static JydYB getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Holder idiom: the JVM initialises INSTANCE on first access, so it is created once without
     * locking.
     */
    private static class Holder {
        private static final JydYB INSTANCE = new JydYB();
    }


    public JydYB() {
        context = Utils.getApp();
    }

    @Override
    public void shutdown() {
        JYDControl.getInstance().shutdown(context);
    }

    @Override
    public void reboot() {
        JYDControl.getInstance().reboot(context);
    }

    @Override
    public void setTime(int year, int month, int monthofDay, int hourOfDay, int minute, int second) {

    }

    @Override
    public void setTime(long time) {

    }

    @Override
    public String takeScreenshot(String filePath) {
        // The method hands filePath to JYDControl and then returns the same path without checking
        // the file.
        JYDControl.getInstance().cutScreen(context, filePath);
        return filePath;
    }

    @Override
    public void rotateScreen(Context context, String orientation) {
        // Uses the caller's context here, while the other JYDControl calls use the stored field.
        JYDControl.getInstance().rotateScreenJYD(context, orientation);
    }

    @Override
    public void hideNavBar(boolean hide) {
        // BarUtils wants visibility, so hide is inverted; hide=false shows the bar.
        BarUtils.setNavBarVisibility(ActivityUtils.getTopActivity(), !hide);
    }

    @Override
    public void setSlideShowNavBar(boolean hide) {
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
        // The backlight is turned on and off through JYDControl's wake and sleep calls, not
        // through brightness.
        JYDControl.getInstance().wakeUp(context);
    }

    @Override
    public void turnOffBacklight() {
        JYDControl.getInstance().gotoSleep(context);
    }

    @Override
    public boolean silentInstallApk(String targetFilePath) {
        AppUtils.installApp(targetFilePath);
        return true;
    }

    @Override
    public boolean setPowerOffTime(String source) {
        // The unparsed source string goes to JYDControl together with the stored context.
        JYDControl.getInstance().setPowerOnOff(context, source);
        return true;
    }
}
