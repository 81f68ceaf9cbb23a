/*
 * Schedules power-off and power-on, and takes screenshots, on one board type by running shell
 * commands. powerOnOffTool turns a settings string into two Calendars through getPowerOnOffArray,
 * formats them and writes them as system properties through a plain sh process. cutJDFScreen runs
 * a capture command through su into a folder under external storage, waits for the bitmap, then
 * turns it upright and recompresses it in place. Shared state is the storage path read at class
 * load and the lazily created instance.
 */
package com.syberex.common.board.control;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Surface;

import com.blankj.utilcode.util.ActivityUtils;
import com.syberex.common.board.utils.PowerUtils;
import com.syberex.common.board.utils.SystemPropertyUtils;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class JDFControl {
    private static final String TAG = "JDFPowerControl";
    public static String RESOURSE_PATH = Environment.getExternalStorageDirectory().getAbsolutePath();

    public static JDFControl powerControl;

    private JDFControl() {
    }

    public static JDFControl getInstance(){
        if (powerControl == null){
            powerControl = new JDFControl();
        }
        return powerControl;
    }

    public void powerOnOffTool(String settingDevice){
        Calendar[] array = getPowerOnOffArray(settingDevice);
        // getPowerOnOffArray leaves both slots null when either time fails to parse, so nothing is
        // scheduled then.
        if (array[0] == null) {
            return;
        }

        // Each time becomes 12 digits: year, month, day, hour and minute.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmm");
        String standby_time = format.format(array[0].getTime());
        String wakeup_time = format.format(array[1].getTime());

        Log.d(TAG, "定时开关机时间：on-"+wakeup_time+",off-"+standby_time);

        standby(1, standby_time);
        wakeup(1, wakeup_time);
    }

    /**
     * 关机
     *
     * @param type     0 关闭 1 打开
     * @param time
     */
    private void standby(int type, String time) {
        // type and time are joined with no separator, so type 1 and a formatted time give a
        // 13-character property value.
        String commandStr = "setprop persist.sys.standby "+ type + time;
        execmd_shell(commandStr);
    }

    /**
     * 开机
     *
     * @param type   0 关闭 1 打开
     * @param time
     */
    private void wakeup(int type, String time) {
        String commandStr = "setprop persist.sys.wakeup "+ type + time;
        execmd_shell(commandStr);
    }

    private void execmd_shell(String commandStr) {
        try {
            Runtime runtime = Runtime.getRuntime();
            // The command is written to the shell's input without a newline; closing the stream
            // ends the input, so sh runs it.
            Process proc = runtime.exec("sh");
            OutputStream os = proc.getOutputStream();
            DataOutputStream dos = new DataOutputStream(os);
            dos.writeBytes(commandStr);
            dos.flush();
            dos.close();
            DataInputStream dataInputStream = new DataInputStream(proc.getInputStream());
            // Reading one line waits until the shell prints something or its output ends; the text
            // is discarded and the exit code is not checked.
            dataInputStream.readLine();
            dataInputStream.close();
        } catch (IOException e) {
            // Failures are only printed, so callers get no indication.
            e.printStackTrace();
        }
    }


    private Calendar[] getPowerOnOffArray(String settingDevice) {
        Calendar[] array = new Calendar[2];

        String poerOnStr = PowerUtils.getPowerStr(settingDevice, "poerOn");
        String poerOffStr = PowerUtils.getPowerStr(settingDevice, "poerOff");

        Long[] power_on_time = PowerUtils.getPowerTime("poerOn", poerOnStr);
        Long[] power_off_time = PowerUtils.getPowerTime("poerOff", poerOffStr);

        if (power_on_time == null || power_off_time == null) {
            return array;
        }

        // The three values are offsets from now: index 0 is scaled by 24 into hours, index 1
        // counts hours and index 2 counts minutes.
        Long power_off_hours = power_off_time[0] * 24 + power_off_time[1];
        Long power_off_minutes = power_off_time[2];
        Long power_on_hours = power_on_time[0] * 24 + power_on_time[1];
        Long power_on_minutes = power_on_time[2];

        Calendar setPowerOffDate = Calendar.getInstance();
        setPowerOffDate.add(Calendar.MINUTE, (int) (power_off_hours * 60 + power_off_minutes));
        Calendar setPowerOnDate = Calendar.getInstance();

        // Example: off at 2 h 30 m (150 min) and on at 3 h (180 min) puts power-on 180 minutes
        // from now; with on at 1 h (60 min), which is not after the off offset, power-on moves a
        // day later, to 60 + 1440 = 1500 minutes from now.
        if ((power_on_hours * 60 + power_on_minutes) > (power_off_hours * 60 + power_off_minutes)) {
            long power_on_to_off_time = (power_on_hours * 60 + power_on_minutes) - (power_off_hours * 60 + power_off_minutes);
            Long power_on_to_off_time_minute = power_on_to_off_time % 60;
            Long power_on_to_off_time_hour = power_on_to_off_time / 60;
            // Splitting the difference into hours and minutes and adding it back to the off offset
            // yields the on offset itself.
            setPowerOnDate.add(Calendar.MINUTE, (int) (power_off_hours * 60 + power_off_minutes) + (int) (power_on_to_off_time_hour * 60 + power_on_to_off_time_minute));
        } else {
            // An on offset equal to or before the off offset is pushed 24 hours later, which
            // places power-on after power-off whenever the two offsets are less than a day apart.
            setPowerOnDate.add(Calendar.MINUTE, (int) (power_on_hours * 60 + power_on_minutes) + 60 * 24);
        }

        Log.e(TAG, "getPowerContrArray:  setPowerOffDate:   " + setPowerOffDate.getTime().toLocaleString()
                + "   setPowerOnDate:   " + setPowerOnDate.getTime().toLocaleString());
        array[0] = setPowerOffDate;
        array[1] = setPowerOnDate;
        return array;
    }


    public String cutJDFScreen() {
        try {
            //检查保存路径
            String path = RESOURSE_PATH + "/JDFScreen/";
            File destDir = new File(path);
            if (!destDir.exists()) {
                destDir.mkdirs();
            }

            File dir = new File(path);

            // Old captures are deleted first, so the .bmp found afterwards is the new one.
            File[] oldFiles = dir.listFiles();
            for (File file : oldFiles) {
                file.delete();
            }

            Process process = Runtime.getRuntime().exec("su");
            DataOutputStream dos = new DataOutputStream(process.getOutputStream());

            // The command is written without a newline and the input is closed right after, so su
            // runs it at end of input; the process is never awaited, hence the polling below.
            dos.writeBytes("cd " + path + " && " + "sample_snap 1 " + path + "a.bmp");

            dos.flush();
            dos.close();
            process.getOutputStream().close();
            // 等待指令执行结束以后根据文件夹中的数量进行判断
            int i = 0;
            // Checks, then sleeps 1 s; it gives up after the sixth sleep, so it waits about 6 s at
            // most.
            while (true) {
                if (dir.exists() && dir.listFiles().length > 0) break;
                Thread.sleep(1000);
                i++;
                if (i > 5) {
                    break;
                }
            }


            if (dir.exists() && dir.listFiles().length > 0) {
                File[] files = dir.listFiles();
                File bmpFile = null;
                for (File file : files) {
                    if (file.getName().contains(".bmp")) {
                        bmpFile = file;
                        break;
                    }
                }

                if (bmpFile != null && bmpFile.exists()) {
                    String screenFilePath = bmpFile.getAbsolutePath();
                    // The file is rewritten in place as JPEG, so the returned path keeps its .bmp
                    // name while holding JPEG data.
                    changeImageRotationAndCompress(screenFilePath);
                    return screenFilePath;
                } else {
                    return null;
                }
            }
        } catch (Exception e) {
            // Exceptions are printed and, like a capture that never appears, end in null.
            e.printStackTrace();
        }
        return null;
    }

    private void changeImageRotationAndCompress(String screenFilePath) throws IOException {

        // When persist.sys.hwrotation is set, it is read as degrees and overrides the current
        // display rotation; a non-numeric value throws, which cutJDFScreen turns into null.
        String sysRotation = SystemPropertyUtils.getInstance().get("persist.sys.hwrotation", "");

        int roate;
        if (!TextUtils.isEmpty(sysRotation)) {
            roate = Integer.parseInt(sysRotation);
        } else {
            Display display = ActivityUtils.getTopActivity().getWindowManager().getDefaultDisplay();
            int rotation = display.getRotation();
            if (rotation == Surface.ROTATION_90) {
                roate = 90;
            } else if (rotation == Surface.ROTATION_180) {
                roate = 180;
            } else if (rotation == Surface.ROTATION_270) {
                roate = 270;
            } else {
                roate = 0;
            }
        }

        //修改原图并且压缩
        Bitmap bitmap = BitmapFactory.decodeFile(screenFilePath);

        if (bitmap != null) {
            // Opening the stream truncates the file, so it happens only after the bitmap has been
            // decoded; if decoding fails, the file is left as captured.
            FileOutputStream fos = new FileOutputStream(screenFilePath);

            if (roate != 0) {
                Matrix matrix = new Matrix();
                // Rotating by the negative angle undoes the screen rotation: a capture taken at 90
                // is turned by -90.
                matrix.postRotate(-roate);  //向反方向旋转，恢复正方向  angle为负
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            }

            bitmap.compress(Bitmap.CompressFormat.JPEG, 20, fos);
            fos.close();
            bitmap.recycle();
        }
    }
}
