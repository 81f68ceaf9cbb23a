/*
 * Declares the board operations that each vendor subclass supplies, so code holding a YB reference
 * can drive any of the vendor implementations the same way.
 */
package com.syberex.common.board.devices;

import android.content.Context;

/**
 * 厂商设备方法抽象
 */
public abstract class YB {

    public abstract void shutdown();

    public abstract void reboot();

    /**
     * Each subclass returns the path it was given, so the result says nothing about success.
     */
    public abstract String takeScreenshot(String filePath);

    /**
     * The orientation arrives as text; subclasses parse it as an integer or match it against
     * degree strings.
     */
    public abstract void rotateScreen(Context context, String orientation);

    public abstract void hideNavBar(boolean hide);

    public abstract void setSlideShowNavBar(boolean hide);

    public abstract void changeScreenLight(int screenLight);

    public abstract int getScreenLight();

    public abstract void turnOnBacklight();

    public abstract void turnOffBacklight();

    public abstract boolean silentInstallApk(String path);


    public abstract void setTime(int year, int month, int day, int hour, int minute, int second);

    public abstract void setTime(long timestamps);

    public abstract boolean setPowerOffTime(String strJson);

    /**
     * Defaults to null; among these classes only XbhYB overrides it.
     */
    public String getPowerOffTime(){
        return null;
    }

}
