/*
 * Carries out device commands for this board, mostly through the QJControl singleton with the
 * stored application context. Brightness is written through QJControl but read back through
 * BrightnessUtils, so the two paths must agree on the same setting. Before the power schedule is
 * parsed, PowerUtils.oldToNewJson converts the source string. The parsed arrays then go out
 * through the board-specific sendPowerCast_Qinji rather than sendPowerCast.
 */
package com.syberex.common.board.devices;

import android.content.Context;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.BrightnessUtils;
import com.syberex.common.board.control.QJControl;
import com.syberex.common.board.utils.PowerUtils;
import com.syberex.common.board.utils.Utils;

public class QjYB extends YB {


    private static final String TAG = "QjYB";

    /**
     * Application context captured in the constructor and passed to each QJControl and PowerUtils
     * call.
     */
    Context context;

    public static QjYB getInstance() {
        return QjYB.Holder.INSTANCE;
    }

    /**
     * INSTANCE is created when getInstance() first loads this nested class.
     */
    private static class Holder {
        private static final QjYB INSTANCE = new QjYB();
    }

    public QjYB() {
        context = Utils.getApp();
    }

    @Override
    public void shutdown() {
        QJControl.getInstance().Shutdown(context);
    }


    @Override
    public void reboot() {
        QJControl.getInstance().reboot(context);
    }

    @Override
    public void setTime(int year, int month, int monthofDay, int hourOfDay, int minute, int second) {

    }

    @Override
    public void setTime(long time) {

    }

    @Override
    public String takeScreenshot(String filePath) {
        // The same filePath is returned without checking that QJControl wrote the file.
        QJControl.getInstance().cutQingjiScreen(filePath);
        return filePath;
    }

    @Override
    public void rotateScreen(Context context, String orientation) {
        // Uses the caller's context, not the stored one.
        QJControl.getInstance().rotateScreen(context, orientation);
    }


    @Override
    public void hideNavBar(boolean hide) {
        // hide is negated because BarUtils takes visibility.
        BarUtils.setNavBarVisibility(ActivityUtils.getTopActivity(), !hide);
    }


    @Override
    public void setSlideShowNavBar(boolean hide) {
        BarUtils.setNavBarVisibility(ActivityUtils.getTopActivity(), !hide);
    }


    @Override
    public void changeScreenLight(int progress) {
        // Writes through QJControl, while getScreenLight reads through BrightnessUtils.
        QJControl.getInstance().setbrightness(context, progress);
    }

    @Override
    public int getScreenLight() {
        return BrightnessUtils.getBrightness();
    }

    @Override
    public void turnOnBacklight() {
        QJControl.getInstance().wakeUp(context);
    }

    @Override
    public void turnOffBacklight() {
        QJControl.getInstance().sleep(context);
    }

    @Override
    public boolean silentInstallApk(String targetFilePath) {
        // The method returns true once the install has been requested.
        AppUtils.installApp(targetFilePath);
        return true;

    }

    @Override
    public boolean setPowerOffTime(String source) {
        // The source is converted first, and both arrays are read from the converted string, not
        // the original.
        String oldToNewJson = PowerUtils.oldToNewJson(source);
        int[] poerOnjson = PowerUtils.getPowerOnJson(oldToNewJson, "poerOn");
        int[] poerOffjson = PowerUtils.getPowerOnJson(oldToNewJson, "poerOff");
        // Uses the Qinji variant of the broadcast helper with the action
        // android.intent.action.setpoweronoff.
        PowerUtils.sendPowerCast_Qinji(context, "android.intent.action.setpoweronoff", poerOnjson, poerOffjson);
        return true;
    }
}
