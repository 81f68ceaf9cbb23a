/*
 * Carries out YB's device-control operations through two vendor managers. The older SmdtManager
 * handles most calls. SmdtManagerNew handles rotation, an extra clock write, self-update installs
 * on one model, and power schedules above API level 25. One shared instance is built lazily by the
 * nested Holder, and its constructor creates both managers once from the application context.
 * Screenshots are requested without waiting for the result, then found by polling the file system
 * and rewritten in place as low-quality JPEG data. Rotation and power scheduling pick a manager by
 * Build.VERSION.SDK_INT, so devices on either side of API level 25 take different paths.
 */
package com.syberex.common.board.devices;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.smdt.SmdtManager;
import android.app.smdt.SmdtManagerNew;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.syberex.common.board.utils.PowerUtils;
import com.syberex.common.board.utils.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Calendar;
import java.util.Date;

public class SmdtYB extends YB {
    /**
     * Older vendor manager; used for power, bars, brightness, backlight, screenshots and the
     * default install path.
     */
    private final SmdtManager smdt;
    /**
     * Newer vendor manager; used for rotation and power schedules above API level 25, for the
     * raw-millisecond clock write and for self-update installs.
     */
    private final SmdtManagerNew smdtManagerNew;
    Context mContext;

    /**
     * Private so that instances come only from Holder; Utils.getApp() must already return a
     * context when the first getInstance() call runs.
     */
    private SmdtYB() {
        mContext = Utils.getApp();
        smdt = SmdtManager.create(mContext);
        smdtManagerNew = SmdtManagerNew.getInstance(mContext);
    }

    /**
     * The JVM initializes Holder once, on the first call here, so every caller shares the instance
     * built by that first call.
     */
    public static SmdtYB getInstance() {
        return SmdtYB.Holder.INSTANCE;
    }


    @Override
    public void shutdown() {
        smdt.shutDown();
    }

    @Override
    public void reboot() {
        smdt.smdtReboot();
    }

    @Override
    public String takeScreenshot(String filePath) {
        File file = new File(filePath);
        // The manager takes the directory (with a trailing slash) and the file name separately, so
        // the path is split here.
        smdt.smdtTakeScreenshot(file.getParent() + "/", file.getName(), mContext);
        File imageFile = null;
        // Polls up to 50 times, 200 ms apart, for about 10 seconds in all. Either the exact path
        // or the path plus ".png" counts as the output. An interrupt is swallowed, and polling
        // continues.
        for (int i = 0; i < 50; i++) {
            File expectedFile = new File(filePath);
            File expectedPngFile = new File(filePath + ".png");

            if (expectedFile.exists()) {
                imageFile = expectedFile;
                break;
            } else if (expectedPngFile.exists()) {
                imageFile = expectedPngFile;
                break;
            }

            try {
                Thread.sleep(200);
            } catch (InterruptedException e) {
                // ignore
            }
        }

        if (imageFile != null) {
            Log.d("SmdtYB", "Found file: " + imageFile.getAbsolutePath());
            compressImage(imageFile);

            // A ".png" result is first rewritten as JPEG data under the .png name, then renamed to
            // the requested path and compressed a second time.
            if (imageFile.getAbsolutePath().endsWith(".png")) {
                File targetFile = new File(filePath);
                imageFile.renameTo(targetFile);
                compressImage(targetFile);
            }
        } else {
            Log.e("SmdtYB", "Screenshot failed, file not found.");
        }
        // The requested path is returned whether or not a file was found, so callers cannot tell
        // failure from this value.
        return filePath;
    }

    /**
     * Returns true once the file exists, is non-empty and opens for writing; otherwise returns
     * false after 50 checks 200 ms apart (about 10 seconds).
     */
    private boolean waitLongForFile(File file) {
        for (int i = 0; i < 50; i++) {
            if (file.exists() && file.length() > 0 && isFileReady(file)) {
                return true;
            }
            try {
                Thread.sleep(200);
            } catch (InterruptedException e) {
                // ignore
            }
        }
        return false;
    }

    /**
     * Counts the file as ready only when a read-write RandomAccessFile opens on it; any exception
     * means not ready.
     */
    private boolean isFileReady(File file) {
        try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private void compressImage(File imageFile) {
        if (!imageFile.exists()) return;
        Log.d("Screenshot", "Start compressing, size: " + imageFile.length());
        // The bitmap must be decoded before the output stream opens, because opening a
        // FileOutputStream truncates the same file. A null bitmap (unreadable or not an image)
        // leaves the file untouched.
        Bitmap bm = BitmapFactory.decodeFile(imageFile.getAbsolutePath());
        if (bm == null) {
            return;
        }
        try (FileOutputStream out = new FileOutputStream(imageFile)) {
            // Quality 10 on the 0–100 JPEG scale, which trades image quality for a much smaller
            // file.
            bm.compress(Bitmap.CompressFormat.JPEG, 10, out);
            out.flush();
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (!bm.isRecycled()) {
                bm.recycle();
            }
        }
    }

    @Override
    public void rotateScreen(Context context, String orientation) {
        try {
            // Above API level 25 the orientation must parse as an integer; it is applied to
            // display 0, then the new manager's reboot is requested. Any exception, including a
            // bad number, is dropped silently.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
                int displayIdx = 0;
                smdtManagerNew.disp_setDisplayRotation(displayIdx, Integer.parseInt(orientation));
                smdtManagerNew.sys_setReboot();
            } else {
                smdt.setRotation(orientation);
            }
        }catch (Exception ignored){
        }

    }

    @Override
    public void hideNavBar(boolean hide) {
        // The manager's flag means "show", so hide=true passes false. setSlideShowNavBar makes the
        // same call.
        smdt.smdtSetStatusBar(mContext.getApplicationContext(), !hide);
    }

    @Override
    public void setSlideShowNavBar(boolean hide) {
        smdt.smdtSetStatusBar(mContext.getApplicationContext(), !hide);
    }

    @Override
    public void changeScreenLight(int screenLight) {
        smdt.setBrightness(mContext.getContentResolver(), screenLight);
    }

    @Override
    public int getScreenLight() {
        return smdt.getScreenBrightness(mContext);
    }

    @Override
    public void turnOnBacklight() {
        // 1 turns the LCD backlight on, and 0 turns it off.
        smdt.smdtSetLcdBackLight(1);
    }

    @Override
    public void turnOffBacklight() {
        smdt.smdtSetLcdBackLight(0);
    }


    @Override
    public boolean silentInstallApk(String path) {
        // When the model string contains the checked name, the install goes through updateSelf.
        // Either way true is returned without waiting for the install result.
        if (Build.MODEL.contains("AIOT-133SE")) {
            File apkFile = new File(path);
            updateSelf(apkFile);

        } else {
            smdt.smdtSilentInstall(path, mContext);
        }
        return true;
    }

    public void updateSelf(File file) {
        // 准备闹钟，安装后重新拉起应用
        AlarmManager am = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);
        // The relaunch alarm must be armed before the install starts, because replacing the
        // running package ends this process. If there is no launch intent or alarm manager, the
        // install still runs with no relaunch.
        Intent launchIntent = mContext.getPackageManager().getLaunchIntentForPackage("com.syberex.client");
        if (launchIntent != null) {
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            PendingIntent pi = PendingIntent.getActivity(mContext, 0, launchIntent,
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_ONE_SHOT);
            if (am != null) {
                // ELAPSED_REALTIME 模式，25秒后唤醒
                am.set(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + 25 * 1000, pi);
                Log.d("Update", "AlarmManager 已设置，25秒后尝试拉起新版本");
            }
        }

        try {
            Log.d("Update", "开始执行静默安装: " + file.getPath());
            // The callback only logs. Exceptions from starting the install are logged and not
            // rethrown.
            smdtManagerNew.sys_doSilentInstallApp(file.getPath(), new SmdtManagerNew.InstallCallback() {
                @Override
                public void onInstallFinished(String path, int statusCode, String message) throws RemoteException {
                    Log.d("Update", "安装回调触发(可能是安装非自身App): " + statusCode);
                }
            });


        } catch (Exception e) {
            Log.e("Update", "安装调用异常: ", e);
        }
    }

    @Override
    public void setTime(int year, int month, int day, int hour, int minute, int second) {
        smdt.setTime(mContext, year, month, day, hour, minute);
    }

    @Override
    public void setTime(long timestamps) {
        // Splits the timestamp in the default time zone. Calendar.MONTH is zero-based, so January
        // (0) becomes 1. The old manager is given the value down to the minute, and the new
        // manager is then given the raw milliseconds.
        Date date = new Date(timestamps);
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH) + 1;
        int day = cal.get(Calendar.DAY_OF_MONTH);
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        int minute = cal.get(Calendar.MINUTE);
        int second = cal.get(Calendar.SECOND);
        smdt.setTime(mContext, year, month, day, hour, minute);
        smdtManagerNew.sys_setTime(timestamps);
    }

    @Override
    public boolean setPowerOffTime(String strJson) {
        // A null or empty schedule falls back to fixed 8:00 and 20:00 times. Otherwise PowerUtils
        // parses the JSON for whichever manager matches the API level. The result is always true.
        if (TextUtils.isEmpty(strJson)) {
            smdt.smdtSetTimingSwitchMachine("8:00", "20:00", "0");
        } else {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
                PowerUtils.setNewSmdtPower2(smdtManagerNew, strJson);
            } else {
                PowerUtils.setNewSmdtPower(smdt, strJson);
            }
        }
        return true;
    }

    private static class Holder {
        private static final SmdtYB INSTANCE = new SmdtYB();
    }
}
