/*
 * Exposes the IOpenSdkApi operations through one process-wide instance. Board-dependent actions
 * (power-off time, shutdown, reboot, screenshots, rotation, navigation bar, backlight, brightness,
 * silent install and clock setting) go to whatever YbFactory.getDevice selects at the moment of
 * each call. General queries are answered directly from Android system services, Build fields and
 * DeviceInfoUtil. The only held state is the Context captured by the first getInstance call;
 * setMusicSound and getEthMode use that stored Context, while the other queries that need one take
 * it as an argument.
 */
package com.syberex.common.board;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.format.Formatter;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import com.syberex.common.board.open.IOpenSdkApi;
import com.syberex.common.board.utils.DeviceInfoUtil;
import com.syberex.common.board.utils.TimeSetUtil;

import java.io.IOException;
import java.util.Calendar;

public class YbManager implements IOpenSdkApi {

    /**
     * Created lazily by getInstance and kept for the life of the process.
     */
    private static YbManager myManager ;

    private final Context mContext;

    private YbManager(Context context) {
        this.mContext = context;
    }

    /**
     * Synchronized so two first calls cannot build two instances; the context from the first call
     * is the one kept, and later arguments are ignored.
     */
    public static synchronized YbManager getInstance(Context context) {

        if (myManager == null){
            myManager = new YbManager(context);
        }
        return myManager;
    }

    @Override
    public boolean setPowerOffTime(String time) {
        // Like the other board calls below, the board is looked up again on each call, so the
        // result comes from the implementation chosen for the current board code.
        return YbFactory.getDevice().setPowerOffTime(time);
    }

    @Override
    public String getPowerOffTime() {
        return YbFactory.getDevice().getPowerOffTime();
    }

    @Override
    public void setMusicSound(Double val) {
        AudioManager mAudioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        int maxVolume_music = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // val is a fraction of the music stream's maximum and is truncated: 0.5 with a maximum of
        // 15 gives 7.5, set as 7. FLAG_SHOW_UI shows the system volume panel and FLAG_PLAY_SOUND
        // plays the stream's feedback tone.
        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (Double.valueOf(val * maxVolume_music)).intValue(),
                AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND);
        // A short asset sound plays at the new level; the player releases itself once playback
        // completes.
        MediaPlayer mMediaPlayer = new MediaPlayer();
        try {
            AssetFileDescriptor fd = mContext.getAssets().openFd("ring_ding.wav");
            mMediaPlayer.setDataSource(fd);
            // MediaPlayer allows the descriptor to be closed as soon as setDataSource returns.
            fd.close();
            mMediaPlayer.setOnCompletionListener(MediaPlayer::release);
            mMediaPlayer.prepare();
            mMediaPlayer.start();
        } catch (IOException e) {
            // If the asset is missing or preparation fails, the player is released here instead,
            // since the completion listener would never fire.
            mMediaPlayer.release();
            Log.e("YbManager", e.getMessage(), e);
        }
    }

    @Override
    public String getSdkVersion() {
        // The API level as text, for example "29".
        return String.valueOf(Build.VERSION.SDK_INT);
    }

    @Override
    public String getAllStorageMemory(Context context) {
        return DeviceInfoUtil.getInternalMemorySize(context);
    }

    @Override
    public String getAvailStorageMemory(Context context) {
        return DeviceInfoUtil.getAvailableInternalMemorySize(context);
    }

    @Override
    public int getDisplayWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();//窗口管理器
        DisplayMetrics displayMetrics = new DisplayMetrics();//显示的分辨率
        // getRealMetrics does not subtract system bars, so this is the full physical width for the
        // current orientation.
        display.getRealMetrics(displayMetrics);

       return displayMetrics.widthPixels;
    }

    @Override
    public int getDisplayHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();//窗口管理器
        DisplayMetrics displayMetrics = new DisplayMetrics();//显示的分辨率
        display.getRealMetrics(displayMetrics);

        return displayMetrics.heightPixels;
    }

    @Override
    public String getAndroidModel() {
        return Build.MODEL;
    }

    @Override
    public String getAndroidVersion() {
        // Build.VERSION.SDK holds the same API level as getSdkVersion, read from the older string
        // field.
        return Build.VERSION.SDK;
    }

    @Override
    public boolean silentInstallApk(String apkFilePath) {
        return YbFactory.getDevice().silentInstallApk(apkFilePath);
    }

    @Override
    public String getAndroidDisplay() {
        return Build.DISPLAY;
    }

    @Override
    public String getRunningMemory(Context context) {

        // Reports availMem, the memory free right now rather than the total; Formatter turns the
        // byte count into a readable size string.
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo outInfo = new ActivityManager.MemoryInfo();
        manager.getMemoryInfo(outInfo);
        return Formatter.formatFileSize(context, outInfo.availMem);
    }

    @Override
    public void shutdown() {
        YbFactory.getDevice().shutdown();
    }

    @Override
    public void reboot() {
        YbFactory.getDevice().reboot();
    }

    @Override
    public String takeScreenshot(String path) {
        return YbFactory.getDevice().takeScreenshot(path);
    }

    @Override
    public void rotateScreen(Context context, String rotation) {
        YbFactory.getDevice().rotateScreen(context, rotation);
    }

    @Override
    public void hideNavBar(boolean flag) {
        YbFactory.getDevice().hideNavBar(flag);
    }

    @Override
    public void setSlideShowNavBar(boolean flag) {
        YbFactory.getDevice().setSlideShowNavBar(flag);
    }

    @Override
    public void changeScreenLight(int value) {
        YbFactory.getDevice().changeScreenLight(value);
    }

    @Override
    public int getScreenLight() {
        return YbFactory.getDevice().getScreenLight();
    }

    @Override
    public void turnOnBacklight() {
        YbFactory.getDevice().turnOnBacklight();
    }

    @Override
    public void turnOffBacklight() {
        YbFactory.getDevice().turnOffBacklight();
    }

    @Override
    public String getDeviceUUId(Context context) {
        return DeviceInfoUtil.getMacUUID(context, 5);
    }

    @Override
    public String getWifiMacAddress(Context context) {
        return DeviceInfoUtil.getWifiMac(context);
    }

    @Override
    public String getEthMacAddress() {
        return DeviceInfoUtil.getETHMacAddress();
    }

    @Override
    public String getWifiIpAddress(Context context) {
        return DeviceInfoUtil.getWifiIP(context);
    }

    @Override
    public String getEthIpAddress() {
        return DeviceInfoUtil.getEthernetIP();
    }

    @Override
    public String getEthMode() {
        // The kind of the active connection: "ethernet", "wifi", "mobile", or "none".
        ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service, no active network, and a network that exists but is not connected all
        // give "none".
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "none";
        }
        switch (info.getType()) {
            case ConnectivityManager.TYPE_ETHERNET:
                return "ethernet";
            case ConnectivityManager.TYPE_WIFI:
                return "wifi";
            case ConnectivityManager.TYPE_MOBILE:
                return "mobile";
            // Any other network type, such as Bluetooth or VPN, also maps to "none".
            default:
                return "none";
        }
    }

    @Override
    public boolean setTime(int year, int month, int day, int hour, int minute, int second) {
        // Judged like the millis overload, on the requested date; month runs from 1 to 12.
        try {
            // The board call runs first; an exception from it or from the check below makes the
            // result false.
            YbFactory.getDevice().setTime(year, month, day, hour, minute, second);
            Calendar cal = Calendar.getInstance();
            // Calendar months start at 0, so month 3 becomes index 2; milliseconds are not reset
            // and keep the current value.
            cal.set(year, month - 1, day, hour, minute, second);
            // The result is whether TimeSetUtil.isToday accepts the requested instant, not a
            // readback of the device clock.
            return TimeSetUtil.isToday(cal.getTimeInMillis());
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public boolean setTime(long timeInMilles) {
        try {
            // Returns false on any exception; otherwise the outcome of TimeSetUtil.isToday for the
            // requested time.
            YbFactory.getDevice().setTime(timeInMilles);
            return TimeSetUtil.isToday(timeInMilles);
        } catch (Exception e) {
            return false;
        }

    }
}
