// Stand-in for the SMDT board's framework class android.app.smdt.SmdtManager (part of the vendor
// ROM, not to be had). A plain device: it keeps what it is set, answers the getters from that and
// logs each call under the tag "SmdtManager". Only the members the board code calls.
package android.app.smdt;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class SmdtManager {
    private static final String TAG = "SmdtManager";

    private int brightness = 128;

    private SmdtManager() {
    }

    public static SmdtManager create(Context context) {
        return new SmdtManager();
    }

    public void shutDown() {
        Log.i(TAG, "shutDown");
    }

    public void smdtReboot() {
        Log.i(TAG, "smdtReboot");
    }

    /**
     * Writes a small solid placeholder PNG as the screen image at path + name.
     */
    public void smdtTakeScreenshot(String path, String name, Context context) {
        Log.i(TAG, "smdtTakeScreenshot " + path + name);
        Bitmap bitmap = Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(new File(path, name))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Log.e(TAG, "smdtTakeScreenshot", e);
        }
    }

    public void setRotation(String rotation) {
        Log.i(TAG, "setRotation " + rotation);
    }

    public void smdtSetStatusBar(Context context, boolean show) {
        Log.i(TAG, "smdtSetStatusBar " + show);
    }

    public void setBrightness(ContentResolver resolver, int value) {
        Log.i(TAG, "setBrightness " + value);
        brightness = value;
    }

    public int getScreenBrightness(Context context) {
        return brightness;
    }

    public void smdtSetLcdBackLight(int on) {
        Log.i(TAG, "smdtSetLcdBackLight " + on);
    }

    public void smdtSilentInstall(String path, Context context) {
        Log.i(TAG, "smdtSilentInstall " + path);
    }

    /**
     * month runs from 1 to 12.
     */
    public void setTime(Context context, int year, int month, int day, int hour, int minute) {
        Log.i(TAG, String.format("setTime %04d-%02d-%02d %02d:%02d", year, month, day, hour, minute));
    }

    public void smdtSetTimingSwitchMachine(String offTime, String onTime, String enable) {
        Log.i(TAG, "smdtSetTimingSwitchMachine off=" + offTime + " on=" + onTime + " enable=" + enable);
    }

    public void smdtSetPowerOnOff(char offHour, char offMinute, char onHour, char onMinute, char repeat) {
        Log.i(TAG, "smdtSetPowerOnOff off=" + (int) offHour + ":" + (int) offMinute
                + " on=" + (int) onHour + ":" + (int) onMinute + " repeat=" + (int) repeat);
    }
}
