/*
 * Carries out YB through the SignwayManager obtained from the application context. It handles
 * power, screenshots, rotation, the status bar, brightness writes and LCD enable. Brightness reads
 * and installs use general utility helpers. Holder supplies a lazily built shared instance, while
 * the public constructor allows extra ones.
 */
package com.syberex.common.board.devices;

import android.content.Context;
import android.os.signwaymanager.SignwayManager;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BrightnessUtils;
import com.syberex.common.board.utils.Utils;

public class XwstYb extends YB {
    SignwayManager mSignwayManager;
    Context context;

    public XwstYb() {
        context = Utils.getApp();
        mSignwayManager = SignwayManager.getInstance(context);
    }

    private static class Holder {
        private static final XwstYb INSTANCE = new XwstYb();
    }

    public static XwstYb getInstance() {
        return XwstYb.Holder.INSTANCE;
    }


    @Override
    public void shutdown() {
        mSignwayManager.shutDown();
    }

    @Override
    public void reboot() {
        mSignwayManager.reboot();
    }

    @Override
    public String takeScreenshot(String filePath) {
        mSignwayManager.takeScreenshot(filePath);
        return filePath;
    }

    @Override
    public void rotateScreen(Context context, String orientation) {
        try {
            // A non-numeric orientation is rethrown as an unchecked RuntimeException.
            mSignwayManager.setRotationScreen(Integer.parseInt(orientation));
        } catch (NumberFormatException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void hideNavBar(boolean hide) {
        // 隐藏状态栏
        mSignwayManager.hideStatusBar(hide);
    }

    @Override
    public void setSlideShowNavBar(boolean hide) {
        // Unlike the other subclasses, the flag is passed as is, because this manager's call takes
        // "hide" rather than "show".
        mSignwayManager.hideStatusBar(hide);
    }

    @Override
    public void changeScreenLight(int screenLight) {
        mSignwayManager.setScalerBrightness(screenLight);
    }

    @Override
    public int getScreenLight() {
        // Reads the system brightness setting through the utility helper, not through the manager
        // that changeScreenLight writes to.
        return BrightnessUtils.getBrightness();
    }

    @Override
    public void turnOnBacklight() {
        // 开启LCD背光
        mSignwayManager.setRKLvdsEnable(1);
    }

    @Override
    public void turnOffBacklight() {
        // 关闭LCD背光
        mSignwayManager.setRKLvdsEnable(0);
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
        return false;
    }

}
