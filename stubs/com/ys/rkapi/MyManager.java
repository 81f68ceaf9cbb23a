// Stand-in for the YS board SDK's com.ys.rkapi.MyManager (the client of the board's system
// service, not to be had). A plain device: it keeps what it is set, answers the getters from that
// and logs each call under the tag "MyManager". Only the members the board code calls.
package com.ys.rkapi;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import java.io.File;
import java.util.Arrays;

public class MyManager {
    private static final String TAG = "MyManager";
    private static MyManager instance;

    private int brightness = 128;
    private String powerOnTime = "";
    private String powerOffTime = "";

    public interface ServiceConnectedInterface {
        void onConnect();
    }

    private MyManager() {
    }

    public static synchronized MyManager getInstance(Context context) {
        if (instance == null) {
            instance = new MyManager();
        }
        return instance;
    }

    /**
     * The stand-in's service is there at once.
     */
    public void bindAIDLService(Context context) {
        Log.i(TAG, "bindAIDLService");
    }

    public void unBindAIDLService(Context context) {
        Log.i(TAG, "unBindAIDLService");
    }

    public void setConnectClickInterface(ServiceConnectedInterface connectedInterface) {
        connectedInterface.onConnect();
    }

    public String getVersion() {
        return "stand-in";
    }

    public String getApiVersion() {
        return String.valueOf(Build.VERSION.SDK_INT);
    }

    public String getAndroidDisplay() {
        return Build.DISPLAY;
    }

    public void shutdown() {
        Log.i(TAG, "shutdown");
    }

    public void reboot() {
        Log.i(TAG, "reboot");
    }

    public void rotateScreen(Context context, String degree) {
        Log.i(TAG, "rotateScreen " + degree);
    }

    public void hideNavBar(boolean hide) {
        Log.i(TAG, "hideNavBar " + hide);
    }

    public void setSlideShowNavBar(boolean hide) {
        Log.i(TAG, "setSlideShowNavBar " + hide);
    }

    public void changeScreenLight(int value) {
        Log.i(TAG, "changeScreenLight " + value);
        brightness = value;
    }

    public int getSystemBrightness() {
        return brightness;
    }

    public boolean turnOnBackLight() {
        Log.i(TAG, "turnOnBackLight");
        return true;
    }

    public boolean turnOffBackLight() {
        Log.i(TAG, "turnOffBackLight");
        return true;
    }

    /**
     * True when the package file exists.
     */
    public boolean silentInstallApk(String path, boolean restart) {
        Log.i(TAG, "silentInstallApk " + path + " " + restart);
        return new File(path).isFile();
    }

    /**
     * month runs from 1 to 12.
     */
    public void setTime(int year, int month, int day, int hour, int minute, int second) {
        Log.i(TAG, String.format("setTime %04d-%02d-%02d %02d:%02d:%02d", year, month, day, hour, minute, second));
    }

    public void setTime(long millis) {
        Log.i(TAG, "setTime " + millis);
    }

    public void clearPowerOnOffTime() {
        Log.i(TAG, "clearPowerOnOffTime");
        powerOnTime = "";
        powerOffTime = "";
    }

    /**
     * on and off are {hour, minute}; weekdays runs Monday to Sunday, 1 on.
     */
    public void setPowerOnOffWithWeekly(int[] on, int[] off, int[] weekdays) {
        Log.i(TAG, "setPowerOnOffWithWeekly on=" + Arrays.toString(on) + " off=" + Arrays.toString(off)
                + " week=" + Arrays.toString(weekdays));
        powerOnTime = String.format("%02d:%02d %s", on[0], on[1], Arrays.toString(weekdays));
        powerOffTime = String.format("%02d:%02d %s", off[0], off[1], Arrays.toString(weekdays));
    }

    /**
     * on and off are {year, month, day, hour, minute}.
     */
    public void setPowerOnOff(int[] on, int[] off) {
        Log.i(TAG, "setPowerOnOff on=" + Arrays.toString(on) + " off=" + Arrays.toString(off));
        powerOnTime = String.format("%04d-%02d-%02d %02d:%02d", on[0], on[1], on[2], on[3], on[4]);
        powerOffTime = String.format("%04d-%02d-%02d %02d:%02d", off[0], off[1], off[2], off[3], off[4]);
    }

    public String getPowerOnTime() {
        return powerOnTime;
    }

    public String getPowerOffTime() {
        return powerOffTime;
    }
}
