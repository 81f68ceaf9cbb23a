/*
 * Carries out YB on a board where power, screenshots, rotation and backlight go through the
 * WYControl singleton with the application context, while bars, brightness and installs use
 * general utility helpers. Holder builds one shared instance lazily, though the public constructor
 * also lets other instances be created.
 */
package com.syberex.common.board.devices;

import android.content.Context;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.BrightnessUtils;
import com.syberex.common.board.control.WYControl;
import com.syberex.common.board.utils.PowerUtils;
import com.syberex.common.board.utils.Utils;

public class WyYB extends YB {
    private static final String TAG = "WyYB";
    Context context;

    public WyYB() {
        context = Utils.getApp();
    }

    private static class Holder {
        private static final WyYB INSTANCE = new WyYB();
    }

    public static WyYB getInstance() {
        return WyYB.Holder.INSTANCE;
    }

    @Override
    public void shutdown() {
        WYControl.getInstance().powerShutdown(context);
    }

    @Override
    public void reboot() {
        WYControl.getInstance().powerReboot(context);
    }

    @Override
    public String takeScreenshot(String filePath) {
        WYControl.getInstance().cutScreen(context, filePath);
        return filePath;
    }

    @Override
    public void rotateScreen(Context context, String orientation) {
        try {
            // A non-numeric orientation is rethrown as an unchecked RuntimeException, so callers
            // must pass a number string.
            WYControl.getInstance().screenRotate(context, Integer.parseInt(orientation));
        } catch (NumberFormatException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void hideNavBar(boolean hide) {
        // Acts on whichever activity is on top at call time, and only on the navigation bar; hide
        // is inverted because the helper takes visibility.
        BarUtils.setNavBarVisibility(ActivityUtils.getTopActivity(), !hide);
    }

    @Override
    public void setSlideShowNavBar(boolean hide) {
        BarUtils.setNavBarVisibility(ActivityUtils.getTopActivity(), !hide);
    }

    @Override
    public void changeScreenLight(int screenLight) {
        BrightnessUtils.setBrightness(screenLight);
    }

    @Override
    public int getScreenLight() {
        return BrightnessUtils.getBrightness();
    }

    @Override
    public void turnOnBacklight() {
        WYControl.getInstance().wakeupScreen(context);
    }

    @Override
    public void turnOffBacklight() {
        WYControl.getInstance().sleepScreen(context);
    }

    @Override
    public void setTime(int year, int month, int day, int hour, int minute, int second) {
    }

    @Override
    public void setTime(long timestamps) {
    }

    @Override
    public boolean silentInstallApk(String path) {
        // Returns true regardless of how the install call turns out.
        AppUtils.installApp(path);
        return true;
    }

    @Override
    public boolean setPowerOffTime(String strJson) {
        // The JSON keys must use exactly these spellings, "poerOn" and "poerOff". Both arrays go
        // out in one broadcast with the fixed action, and the result is always true.
        int[] bootTimes = PowerUtils.getPowerOnJson(strJson, "poerOn");
        int[] shutdownTimes = PowerUtils.getPowerOnJson(strJson, "poerOff");
        String action = "android.intent.action.setpoweronoff";
        PowerUtils.sendPowerCast(context, action, bootTimes, shutdownTimes);
        return true;
    }
}
