// Stand-in for the SMDT board's newer framework class android.app.smdt.SmdtManagerNew (vendor
// ROM, not to be had). A plain device: it keeps the power schedule it is set and answers from it,
// logs each call under the tag "SmdtManagerNew", and answers an install through the callback.
package android.app.smdt;

import android.content.Context;
import android.os.Build;
import android.os.RemoteException;
import android.util.Log;

import java.io.File;
import java.util.Arrays;

public class SmdtManagerNew {
    private static final String TAG = "SmdtManagerNew";
    private static SmdtManagerNew instance;

    private final String[] autoPowerOnOff = {"", "", "", ""};

    public interface InstallCallback {
        void onInstallFinished(String path, int statusCode, String message) throws RemoteException;
    }

    private SmdtManagerNew() {
    }

    public static synchronized SmdtManagerNew getInstance(Context context) {
        if (instance == null) {
            instance = new SmdtManagerNew();
        }
        return instance;
    }

    public String info_getApiVersion() {
        return String.valueOf(Build.VERSION.SDK_INT);
    }

    public void disp_setDisplayRotation(int display, int rotation) {
        Log.i(TAG, "disp_setDisplayRotation " + display + " " + rotation);
    }

    public void sys_setReboot() {
        Log.i(TAG, "sys_setReboot");
    }

    public void sys_setTime(long millis) {
        Log.i(TAG, "sys_setTime " + millis);
    }

    /**
     * Status 0 when the package file exists, -1 when it does not.
     */
    public void sys_doSilentInstallApp(String path, InstallCallback callback) throws RemoteException {
        Log.i(TAG, "sys_doSilentInstallApp " + path);
        boolean exists = new File(path).isFile();
        callback.onInstallFinished(path, exists ? 0 : -1, exists ? "Success" : "File not found");
    }

    /**
     * Date mode: the next power-on and power-off moments in epoch milliseconds.
     */
    public int sys_setAutoPowerOnOffTime(boolean enable, long onMillis, long offMillis) {
        Log.i(TAG, "sys_setAutoPowerOnOffTime " + enable + " on=" + onMillis + " off=" + offMillis);
        set(enable, "on=" + onMillis, "off=" + offMillis, "");
        return 0;
    }

    /**
     * Weekly mode: days Monday to Sunday (1 on), then the on and off times.
     */
    public int sys_setAutoPowerOnOff(boolean enable, int[] days, int onHour, int onMinute, int offHour, int offMinute) {
        Log.i(TAG, "sys_setAutoPowerOnOff " + enable + " " + Arrays.toString(days)
                + " on=" + onHour + ":" + onMinute + " off=" + offHour + ":" + offMinute);
        set(enable, String.format("on=%02d:%02d", onHour, onMinute), String.format("off=%02d:%02d", offHour, offMinute),
                Arrays.toString(days));
        return 0;
    }

    /**
     * 0 enable, 1 power on, 2 power off, 3 days, as last set.
     */
    public String sys_getAutoPowerOnOff(int index) {
        return autoPowerOnOff[index];
    }

    private void set(boolean enable, String on, String off, String days) {
        autoPowerOnOff[0] = String.valueOf(enable);
        autoPowerOnOff[1] = on;
        autoPowerOnOff[2] = off;
        autoPowerOnOff[3] = days;
    }
}
