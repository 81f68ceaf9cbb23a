/*
 * Carries out device commands for this board. Power and rotation go to the SLXControl singleton,
 * screenshots to CmdUtils, and brightness and the navigation bar to the AndroidUtilCode helpers.
 * Rotation differs from the other board classes because SLXControl takes degrees as an int, so the
 * orientation string must be numeric. The power schedule is parsed into the poerOn and poerOff
 * arrays and broadcast with this board's action. The holder class supplies a lazily built shared
 * instance.
 */
package com.syberex.common.board.devices;

import android.content.Context;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.BrightnessUtils;
import com.syberex.common.board.control.SLXControl;
import com.syberex.common.board.utils.CmdUtils;
import com.syberex.common.board.utils.PowerUtils;
import com.syberex.common.board.utils.Utils;

public class SlxYB extends YB {

    private static final String TAG = "SlxYB";
    /**
     * Application context read in the constructor and used by the SLXControl power calls and the
     * power-schedule broadcast.
     */
    Context context;


    public static SlxYB getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Holder idiom: the instance is created on the first getInstance() call, with class loading
     * giving thread safety.
     */
    private static class Holder {
        private static final SlxYB INSTANCE = new SlxYB();
    }


    public SlxYB() {

        context = Utils.getApp();
    }

    @Override
    public void shutdown() {
        SLXControl.getInstance().powerShutdown(context);
    }

    @Override
    public void reboot() {
        SLXControl.getInstance().powerReboot(context);
    }

    @Override
    public void setTime(int year, int month, int monthofDay, int hourOfDay, int minute, int second) {

    }

    @Override
    public void setTime(long time) {

    }


    @Override
    public String takeScreenshot(String filePath) {
        // The method returns the filePath it was given, not a value from screencap.
        CmdUtils.screencap(filePath);
        return filePath;
    }

    @Override
    public void rotateScreen(Context context, String orientation) {
        try {
            // The orientation must be a decimal integer: "90" gives degrees=90, while "landscape"
            // or null throws NumberFormatException.
            int degrees = Integer.parseInt(orientation);
            SLXControl.getInstance().screenRotate(context, degrees);
        } catch (NumberFormatException e) {

            // Wraps the parse failure as an unchecked RuntimeException, so a non-numeric
            // orientation propagates out of rotateScreen to the caller.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void hideNavBar(boolean hide) {

        // BarUtils expects visibility, so hide=true passes false and hides the bar.
        BarUtils.setNavBarVisibility(ActivityUtils.getTopActivity(), !hide);
    }

    /**
     * 显示 | 隐藏 底部导航栏
     */
    @Override
    public void setSlideShowNavBar(boolean hide) {
        if (hide) {
            // Both branches make the same call, so for either value of hide the bar's visibility
            // is set to !hide.
            BarUtils.setNavBarVisibility(ActivityUtils.getTopActivity(), !hide);
        } else {
            BarUtils.setNavBarVisibility(ActivityUtils.getTopActivity(), !hide);
        }
    }

    @Override
    public void changeScreenLight(int progress) {
        // The progress value is passed through to BrightnessUtils unchanged.
        BrightnessUtils.setBrightness(progress);
    }

    @Override
    public int getScreenLight() {
        return BrightnessUtils.getBrightness();
    }

    @Override
    public void turnOnBacklight() {

    }

    @Override
    public void turnOffBacklight() {

    }

    @Override
    public boolean silentInstallApk(String targetFilePath) {

        // The method reports true once installApp has been called.
        AppUtils.installApp(targetFilePath);
        return true;

    }

    @Override
    public boolean setPowerOffTime(String source) {
        int[] poerOnjson = PowerUtils.getPowerOnJson(source, "poerOn");
        int[] poerOffjson = PowerUtils.getPowerOnJson(source, "poerOff");
        // Both arrays come from the same source string and are sent in one broadcast with the
        // action android.56iq.intent.action.setpoweronoff.
        PowerUtils.sendPowerCast(context, "android.56iq.intent.action.setpoweronoff", poerOnjson, poerOffjson);
        return true;

    }
}
