/*
 * Carries out device commands for this board. Shutdown, reboot and rotation use CmdUtils,
 * brightness and the navigation bar use the AndroidUtilCode helpers, and screenshots and the power
 * schedule go to the JDFControl singleton. Unlike the other board classes, the power schedule is
 * passed to JDFControl as the raw source string, not parsed into arrays. getInstance() returns a
 * holder-created shared instance.
 */
package com.syberex.common.board.devices;

import android.content.Context;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.BrightnessUtils;
import com.syberex.common.board.control.JDFControl;
import com.syberex.common.board.utils.CmdUtils;
import com.syberex.common.board.utils.Utils;

public class JdfYB extends YB {

    Context context;
    private static final String TAG = "JdfYB";


    public JdfYB() {
        // Captures the application context when the object is built, including when the Holder
        // builds the shared instance.
        context = Utils.getApp();
    }

    public static JdfYB getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * INSTANCE is created by the class loader on the first getInstance() call.
     */
    private static class Holder {
        private static final JdfYB INSTANCE = new JdfYB();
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
        // filePath is not passed on; the caller gets whatever path cutJDFScreen returns.
        return JDFControl.getInstance().cutJDFScreen();
    }

    @Override
    public void rotateScreen(Context context, String orientation) {
        // The orientation string is handed to CmdUtils as is; the context argument is not used.
        CmdUtils.rotateScreen(orientation);
    }


    @Override
    public void hideNavBar(boolean hide) {
        // hide is negated because BarUtils expects visibility: true hides the bar.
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

    }

    @Override
    public void turnOffBacklight() {
    }

    @Override
    public boolean silentInstallApk(String targetFilePath) {
        // The method returns true once installApp has been called.
        AppUtils.installApp(targetFilePath);
        return true;
    }


    @Override
    public boolean setPowerOffTime(String source) {
        // The whole source string goes to JDFControl, so any parsing of the on/off times happens
        // there.
        JDFControl.getInstance().powerOnOffTool(source);
        return true;
    }
}
