package com.syberex.common.board.devices;

import android.content.Context;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.BrightnessUtils;
import com.syberex.common.board.control.ZHControl;
import com.syberex.common.board.utils.CmdUtils;
import com.syberex.common.board.utils.Utils;

import java.io.File;

/**
 * Board implementation built on ZHControl and utilcode helpers. Backlight and setTime calls do
 * nothing on this board.
 */
public class ZhYB extends YB {
    Context context;
    private static final String TAG = "YhYb";
    private final static class Holder{
        private static final ZhYB INSTANCE = new ZhYB();
    }
    public static ZhYB getInstance(){
        return Holder.INSTANCE;
    }

    public ZhYB(){
        context =Utils.getApp();
    }

    @Override
    public void shutdown() {
        ZHControl.getZhBroadControl().shutdown();
    }

    @Override
    public void reboot() {
        ZHControl.getZhBroadControl().rebootMachine();
    }

    /**
     * The path argument is not used. The image goes to a fixed directory under a millisecond-based
     * name, and the returned path is where it lands. The calling thread blocks for at least one
     * second, then polls once a second for up to five seconds, and returns null if the file never
     * appears. An interrupt returns the path even if no file was written.
     */
    @Override
    public String takeScreenshot(String path) {
        String filename = System.currentTimeMillis()+"`";
        String filepath = "/mnt/internal_sd/Screenshots/"+filename+".png";
        File file = new File(filepath);
        // Removes any existing file so the existence check below only sees the new capture.
        if (file.exists()){
            file.delete();
        }
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        ZHControl.getZhBroadControl().screenCut("/mnt/internal_sd/Screenshots/",filename);
        for (int i = 0; i < 5; i++){
            //循环等待截图文件生成
            if (new File(filepath).exists()){
                return filepath;
            }else {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    return filepath;
                }
            }
        }
        return null;
    }

    @Override
    public void rotateScreen(Context context, String direction) {
        CmdUtils.rotateScreen(direction);
    }

    @Override
    public void hideNavBar(boolean flag) {
        // flag true means hide, so visibility is its negation.
        BarUtils.setNavBarVisibility(ActivityUtils.getTopActivity(), !flag);
    }

    @Override
    public void setSlideShowNavBar(boolean isHidden) {
        BarUtils.setNavBarVisibility(ActivityUtils.getTopActivity(), !isHidden);
    }

    @Override
    public void changeScreenLight(int val) {
        BrightnessUtils.setBrightness(val);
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
    public boolean silentInstallApk(String path) {
        // Always returns true; the install result is not checked.
        AppUtils.installApp(path);
        return true;
    }

    @Override
    public void setTime(int year, int month, int day, int hours, int minute, int second) {

    }

    @Override
    public void setTime(long millis) {

    }

    @Override
    public boolean setPowerOffTime(String time) {
        // Always returns true, whatever setZHPoweroff does with the string.
        ZHControl.getZhBroadControl().setZHPoweroff(time);
        return true;
    }

}
