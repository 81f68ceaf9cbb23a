/*
 * Fallback set of device commands that drive no board hardware. Most commands only show the
 * not_supported toast. A screenshot is made in-process by drawing the top activity's DecorView
 * into a bitmap and saving it as a JPEG. getScreenLight returns a fixed 50. App install is
 * delegated but reports false, and the power schedule reports false after the toast. The private
 * constructor means the holder's instance is the only one.
 */
package com.syberex.common.board.devices;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.Log;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.syberex.common.R;

import java.io.File;

public class OtherYB extends YB {

    public static OtherYB getInstance() {
        return Holder.INSTANCE;
    }


    /**
     * Private, so getInstance() is the only way to get an instance.
     */
    private OtherYB() {
    }

    private static class Holder {
        private static final OtherYB INSTANCE = new OtherYB();
    }



    @Override
    public void shutdown() {
        ToastUtils.showShort(R.string.not_supported);
    }

    @Override
    public void reboot() {
        ToastUtils.showShort(R.string.not_supported);
    }

    @Override
    public String takeScreenshot(String filePath) {
        // Returns the saved absolute path, or null when the capture fails.
        return takeshot(filePath);
    }

    /**
     * Captures only what the app's own top window draws, not other apps or the system UI. Any
     * failure, including an exception, gives null.
     */
    public String takeshot(String filePath) {
        try {
            // 1.获取当前 Activity
            Activity activity = ActivityUtils.getTopActivity();
            // No activity in the foreground means there is no window to draw from.
            if (activity == null) {
                Log.e("Screenshot", "获取当前Activity失败，无法截屏");
                return null;
            }

            // 2.获取根视图（DecorView）
            View rootView = activity.getWindow().getDecorView();
            // A view that has not been laid out yet reports 0 width or height, and createBitmap
            // would throw on those.
            if (rootView.getWidth() <= 0 || rootView.getHeight() <= 0) {
                Log.e("Screenshot", "视图宽高异常");
                return null;
            }
            // 3.生成截图的 Bitmap
            Bitmap fullBitmap = Bitmap.createBitmap(rootView.getWidth(), rootView.getHeight(), Bitmap.Config.ARGB_8888);
            // Drawing the DecorView onto a canvas backed by the bitmap renders the whole window
            // into it.
            Canvas canvas = new Canvas(fullBitmap);
            rootView.draw(canvas);
            // 4. 保存截图文件
            File file = new File(filePath);
            // 文件已存在则删除
            if (file.exists()) {
                file.delete();
            }
            // 确保父目录存在
            if (file.getParentFile() != null && !file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            // Saves as JPEG at quality 20 out of 100, which gives small files at low image
            // quality.
            boolean saveSuccess = ImageUtils.save(fullBitmap, file, Bitmap.CompressFormat.JPEG, 20);

            // The bitmap is released after saving whether or not the save worked, so its memory
            // does not linger until garbage collection.
            if (fullBitmap != null && !fullBitmap.isRecycled()) {
                fullBitmap.recycle();
            }

            if (saveSuccess) {
                Log.d("Screenshot", "截屏成功: " + file.getAbsolutePath());
                // The path returned is absolute even if filePath was relative.
                return file.getAbsolutePath();
            }

        } catch (Exception e) {
            e.printStackTrace();

        }

        // Reached when the save fails or an exception was caught.
        return null;
    }

    @Override
    public void rotateScreen(Context context, String orientation) {
        ToastUtils.showShort(R.string.not_supported);
    }

    @Override
    public void hideNavBar(boolean hide) {
        ToastUtils.showShort(R.string.not_supported);
    }

    @Override
    public void setSlideShowNavBar(boolean hide) {
        ToastUtils.showShort(R.string.not_supported);
    }

    @Override
    public void changeScreenLight(int brightness) {
        ToastUtils.showShort(R.string.not_supported);
    }


    @Override
    public void turnOnBacklight() {
        ToastUtils.showShort(R.string.not_supported);
    }

    @Override
    public void turnOffBacklight() {
        ToastUtils.showShort(R.string.not_supported);
    }

    @Override
    public void setTime(int year, int month, int monthofDay, int hourOfDay, int minute, int second) {
        ToastUtils.showShort(R.string.not_supported);
    }

    @Override
    public void setTime(long time) {
        ToastUtils.showShort(R.string.not_supported);
    }


    @Override
    public boolean silentInstallApk(String targetFilePath) {
        AppUtils.installApp(targetFilePath);
        // installApp is still called, but the method reports false.
        return false;
    }


    @Override
    public int getScreenLight() {
        // The value is fixed at 50 and does not depend on the device.
        return 50;
    }

    @Override
    public boolean setPowerOffTime(String source) {
        ToastUtils.showShort(R.string.not_supported);
        return false;
    }
}
