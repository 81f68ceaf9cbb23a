/*
 * Carries out device commands for this board. Shutdown, reboot, screenshots and rotation run
 * through CmdUtils helpers rather than a board control object, and brightness and the navigation
 * bar use the AndroidUtilCode helpers. The stored application context is needed only for the
 * power-schedule broadcast. That broadcast carries the poerOn and poerOff arrays parsed from the
 * source under HSDControl.SET_POWER_ON_OFF. The holder class gives a lazily created shared
 * instance.
 */
package com.syberex.common.board.devices;

import android.content.Context;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.BrightnessUtils;
import com.syberex.common.board.control.HSDControl;
import com.syberex.common.board.utils.CmdUtils;
import com.syberex.common.board.utils.PowerUtils;
import com.syberex.common.board.utils.Utils;

public class HsdYB extends YB {

    /**
     * Application context from the constructor; in this class it is passed only to
     * PowerUtils.sendPowerCast.
     */
    Context context;
    private static final String TAG = "HsdYb";

    public static HsdYB getInstance() {
        return HsdYB.Holder.INSTANCE;
    }

    /**
     * The nested holder defers creating the instance until getInstance() first touches it.
     */
    private static class Holder {
        private static final HsdYB INSTANCE = new HsdYB();
    }

    public HsdYB() {
        context = Utils.getApp();
    }

    @Override
    public void shutdown() {
        CmdUtils.shutdown();
    }

    @Override
    public void reboot() {
        CmdUtils.reboot();
    }

    @Override
    public void setTime(int year, int month, int monthofDay, int hourOfDay, int minute, int second) {

    }

    @Override
    public void setTime(long time) {

    }

    @Override
    public String takeScreenshot(String filePath) {
        // Returns the filePath that was passed in, whatever screencap did with it.
        CmdUtils.screencap(filePath);
        return filePath;
    }

    @Override
    public void rotateScreen(Context context, String orientation) {
        // The context parameter is not used; the orientation string goes to CmdUtils unchanged.
        CmdUtils.rotateScreen(orientation);
    }


    @Override
    public void hideNavBar(boolean hide) {
        // Visibility is the negation of hide, so true hides the bar on the current top activity.
        BarUtils.setNavBarVisibility(ActivityUtils.getTopActivity(), !hide);
    }


    @Override
    public void setSlideShowNavBar(boolean hide) {
        BarUtils.setNavBarVisibility(ActivityUtils.getTopActivity(), !hide);
    }

    @Override
    public void changeScreenLight(int value) {
        // The value goes straight to BrightnessUtils; no range check is done in this class.
        BrightnessUtils.setBrightness(value);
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

        // The method reports true regardless of the install result.
        AppUtils.installApp(targetFilePath);
        return true;
    }


    @Override
    public boolean setPowerOffTime(String source) {
        int[] poerOnjson = PowerUtils.getPowerOnJson(source, "poerOn");
        int[] poerOffjson = PowerUtils.getPowerOnJson(source, "poerOff");
        // Both arrays come from the one source string, under the keys poerOn and poerOff, and go
        // out in a single broadcast.
        PowerUtils.sendPowerCast(context, HSDControl.SET_POWER_ON_OFF, poerOnjson, poerOffjson);
        return true;
    }
}
