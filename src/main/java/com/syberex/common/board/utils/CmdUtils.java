/*
 * Runs privileged commands through su for rotation, reboot, shutdown and screenshots. Each command
 * method starts a su process, writes its commands followed by exit to the process input, and,
 * except shutdown, waits for the process to end, reads whatever output is already buffered, then
 * closes the streams. Arguments placed into command lines go through shellQuote. screencap uses
 * ShellUtils instead, then reloads the image, may counter-rotate it on certain models, and
 * rewrites it in place as JPEG; without root it hands off to CommonUtils.cutYsScreen.
 */
package com.syberex.common.board.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Build;
import android.util.Log;

import com.blankj.utilcode.util.ActivityUtils;
import com.ys.rkapi.Utils.ShellUtils;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class CmdUtils {
    private static final String TAG = "CmdUtils";
    /**
     * 执行su命令
     * @param cmd cmd
     */
    public static void execSuCmd(String cmd){

        // These are declared outside the try so that finally can close them; they stay null if
        // exec fails.
        Process process = null;
        DataOutputStream dataOutputStream = null;
        DataInputStream dataInputStream = null;
        try {
            // 获取root权限
            process = Runtime.getRuntime().exec("su");
            // 获取输出流
            dataOutputStream = new DataOutputStream(process.getOutputStream());

            //命令
            dataOutputStream.writeBytes(cmd +"\n");
            //退出
            dataOutputStream.writeBytes("exit\n");
            //刷新
            dataOutputStream.flush();
            //等待命令执行结束
            int exitCode = process.waitFor();
            //读取命令输出
            dataInputStream = new DataInputStream(process.getInputStream());
            // available() counts only the bytes readable without blocking, checked after waitFor,
            // so only the output already buffered is captured, and an empty array results when
            // nothing is buffered.
            byte[]arr = new byte[dataInputStream.available()];
            int read = dataInputStream.read(arr);
            // Output and exit code are joined with no separator; for example, output "ok" with
            // code 0 logs "ok0".
            Log.i("tag",new String(arr) + exitCode);

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (dataOutputStream != null) {
                    dataOutputStream.close();
                }
                if (dataInputStream != null){
                    dataInputStream.close();
                }
                process.destroy();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 旋转屏幕
     * @param display 方向
     */
    public static void rotateScreen(String display) {
        Integer broadType = CommonUtils.getBroadType();
        Process process = null;
        DataOutputStream os = null;
        DataInputStream dataInputStream = null;
        try {
            process = Runtime.getRuntime().exec("su"); //用户获取root权限
            os = new DataOutputStream(process.getOutputStream());
            // Board type 3 sets persist.sys.displayrot and every other type sets
            // persist.sys.hwrotation, each with the quoted value; for example, direction 90 on
            // another board writes setprop persist.sys.hwrotation '90'.
            if (broadType == 3){
                os.writeBytes("setprop persist.sys.displayrot "+shellQuote(display)+" \n");
            }else {
                os.writeBytes("setprop persist.sys.hwrotation "+shellQuote(display)+" \n");
            }
            // The reboot runs in the same shell right after setprop, so a rotate call that
            // succeeds also restarts the device.
            os.writeBytes("reboot \n");
            os.writeBytes("exit\n");
            os.flush();
            //等待命令执行结束
            int exitCode = process.waitFor();
            //读取命令输出
            dataInputStream = new DataInputStream(process.getInputStream());
            int available = dataInputStream.available();
            byte[]b = new byte[available];
            int read = dataInputStream.read(b);

            String string = new String(b);
        } catch (Exception e) {
            Log.e(TAG, "rotateScreen: ",e);
        } finally {
            try {
                if(os!=null){
                    os.close();
                }
                if (dataInputStream != null){
                    dataInputStream.close();
                }
                process.destroy();
            } catch (Exception e) {
                Log.e(TAG, "rotateScreen: ",e);
            }
        }
    }

    /**
     * 关机
     */
    public static void shutdown() {
        try {
            // Unlike the other methods, this one neither waits for the process nor closes the
            // stream; it returns as soon as reboot -p and exit are flushed.
            Process su = Runtime.getRuntime().exec("su");
            DataOutputStream outputStream = new DataOutputStream(su.getOutputStream());
            outputStream.writeBytes("reboot -p\n");
            outputStream.writeBytes("exit\n");
            outputStream.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 重启
     */
    public static void reboot() {
        Process process = null;
        DataOutputStream os = null;
        DataInputStream dataInputStream = null;
        try {
            process = Runtime.getRuntime().exec("su"); //用户获取root权限
            os = new DataOutputStream(process.getOutputStream());
            os.writeBytes("reboot\n");
            os.writeBytes("exit\n");
            os.flush();
            //等待命令执行结束
            int exitCode = process.waitFor();
            //读取命令输出
            dataInputStream = new DataInputStream(process.getInputStream());
            int available = dataInputStream.available();
            byte[]b = new byte[available];
            int read = dataInputStream.read(b);

            Log.i("tag", new String(b) + exitCode);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if(os!=null){
                    os.close();
                }
                if (dataInputStream != null){
                    dataInputStream.close();
                }
                process.destroy();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * 截屏
     */
    public static void screencap(String imageName) {
        try {

            // The root check picks the path: with root, screencap -p writes the capture to
            // imageName and it is processed below; without root, CommonUtils does the capture and
            // nothing else happens here.
            if (ShellUtils.checkRootPermission()){
                final StringBuilder sb = new StringBuilder();
                sb.append("/system/bin/screencap -p ")
                        .append(shellQuote(imageName));
                ShellUtils.execCommand(sb.toString(), true, true);

                //休眠2秒再检查文件是否存在
                Thread.sleep(2000);

                // 判断文件是否存在
                File file = new File(imageName);
                // The file is checked once after a fixed two-second sleep; if it is missing by
                // then, nothing is rewritten and no error is reported.
                if(file.exists()){
                    Bitmap bitmap = BitmapFactory.decodeFile(imageName);
                    // For models whose name contains A40, V560 or Hi3751V352, the image is turned
                    // by the negative of the current display rotation; for example, rotation 90
                    // gives postRotate(-90).
                    if (Build.MODEL.contains("A40") || Build.MODEL.contains("V560") | Build.MODEL.contains("Hi3751V352")){
                        int rotation = CommonUtils.getDisplayRotation(ActivityUtils.getTopActivity());
                        if (rotation != 0){
                            Matrix matrix = new Matrix();
                            matrix.postRotate(-rotation);
                            bitmap =  Bitmap.createBitmap(bitmap,0,0,bitmap.getWidth(),bitmap.getHeight(),matrix,true);
                        }
                    }
                    if (bitmap != null) {
                        // The file at the same path is overwritten with JPEG data at quality 20,
                        // so its name, even one ending in .png, is kept while its format changes.
                        try (FileOutputStream bos = new FileOutputStream(imageName)) {
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 20, bos);
                        }
                        // Recycling frees the bitmap's pixel memory at once instead of waiting for
                        // garbage collection.
                        if (!bitmap.isRecycled()) {
                            bitmap.recycle();
                        }
                    }
                }
            } else {
                CommonUtils.cutYsScreen(imageName);
            }
        } catch (IOException | InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * 将参数包裹为单引号形式的 shell 字面量
     */
    private static String shellQuote(String arg) {
        // Each embedded single quote becomes '\'' (close, escaped quote, reopen), so the shell
        // reads the argument as one literal word; for example, it's becomes 'it'\''s'.
        // String.valueOf turns null into the text null.
        return "'" + String.valueOf(arg).replace("'", "'\\''") + "'";
    }


}
