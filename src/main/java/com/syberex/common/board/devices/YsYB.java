/*
 * Adapts the board operations of YB to the vendor MyManager API. Most methods forward straight to
 * the manager, which the constructor fetches once with the application context, while screenshots
 * go through CmdUtils as a root shell command. getInstance returns one instance that Holder
 * creates lazily, and building it binds the vendor AIDL service at once. setPowerOffTime is the
 * one method with its own logic: it clears the stored schedule, rejects empty input or a list
 * whose first entry has status 1, and otherwise hands the parsed weekly on/off arrays to the
 * manager.
 */
package com.syberex.common.board.devices;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import com.syberex.common.board.utils.CmdUtils;
import com.syberex.common.board.utils.PowerScheduleParser;
import com.syberex.common.board.utils.Utils;
import com.ys.myapi.IgetMessage;
import com.ys.rkapi.MyManager;

import org.json.JSONArray;
import org.json.JSONObject;

public class YsYB extends YB {
    Context context;
    private static final String TAG = "YsYb";
    private IgetMessage igetMessage;
    MyManager myManager;
    IBinder mIBinder;
    /**
     * Holder idiom: the JVM builds INSTANCE only when getInstance first touches Holder, and class
     * initialization makes that thread-safe without locking.
     */
    private final static class Holder{
        private static final YsYB INSTANCE = new YsYB();
    }
    public static YsYB getInstance(){
        return Holder.INSTANCE;
    }



    /**
     * The bind is requested during construction, but success is only reported later through the
     * onConnect callback.
     */
    public YsYB(){
        context = Utils.getApp();
        myManager = MyManager.getInstance(context);
        bindAIDLService();
    }
    public void bindAIDLService() {
        myManager.bindAIDLService(context);
        // The callback only logs, and nothing waits on it, so no other method checks whether the
        // connection is up before calling the manager.
        myManager.setConnectClickInterface(new MyManager.ServiceConnectedInterface() {

            @Override
            public void onConnect() {
                Log.d(TAG, "bind success");
            }
        });
    }

    public void unBindAIDLService() {
        myManager.unBindAIDLService(context);
    }

    /**
     * 创建服务连接
     */
    private final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.e(TAG, "onServiceConnected: ----------------------" );
            // Converts the raw binder into the IgetMessage proxy; on disconnect igetMessage is
            // reset to null while mIBinder keeps the old binder.
            igetMessage = IgetMessage.Stub.asInterface(service);
            mIBinder = service;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            igetMessage = null;
            Log.e(TAG, "onServiceDisconnected:----------------------- " );
        }
    };

    @Override
    public void shutdown() {
        myManager.shutdown();
    }

    @Override
    public void reboot() {
        myManager.reboot();
    }

    @Override
    public String takeScreenshot(String path) {
        // CmdUtils runs the capture synchronously, including its two-second wait and optional
        // re-encoding, and the input path is returned unchanged whether or not a file was written.
        CmdUtils.screencap(path);
        return path;
    }

    @Override
    public void rotateScreen(Context context, String direction) {
        myManager.rotateScreen(context, direction);
    }

    @Override
    public void hideNavBar(boolean flag) {
        myManager.hideNavBar(flag);
    }

    @Override
    public void setSlideShowNavBar(boolean isHidden) {
        myManager.setSlideShowNavBar(isHidden);
    }

    @Override
    public void changeScreenLight(int val) {
        myManager.changeScreenLight(val);
    }

    @Override
    public int getScreenLight() {
        return myManager.getSystemBrightness();
    }

    @Override
    public void turnOnBacklight() {
        // The manager's boolean is only logged; callers of this void method cannot see whether the
        // backlight changed.
        boolean result = myManager.turnOnBackLight();
        Log.d(TAG, "turnOnBacklight: " + result);
    }

    @Override
    public void turnOffBacklight() {
        boolean result = myManager.turnOffBackLight();
        Log.d(TAG, "turnOffBacklight: " + result);
    }

    @Override
    public boolean silentInstallApk(String path) {
        Log.d(TAG, "silentInstallApk: " + path);
        // The vendor install result is returned unchanged to the caller.
        return myManager.silentInstallApk(path,true);
    }

    @Override
    public void setTime(int year, int month, int day, int hours, int minute, int second) {
        myManager.setTime(year, month, day, hours, minute, second);
    }

    @Override
    public void setTime(long millis) {
        myManager.setTime(millis);
    }

    @Override
    public boolean setPowerOffTime(String time) {

        Log.d(TAG, "getVersion: " + myManager.getVersion());
        Log.d(TAG, "getApiVersion: " + myManager.getApiVersion());
        Log.d(TAG, "getAndroidDisplay: " + myManager.getAndroidDisplay());

        // Clearing comes before validation, so a null, blank or status-1 input returns false and
        // leaves the device with no power on/off schedule.
        myManager.clearPowerOnOffTime();
        if (time == null || time.trim().isEmpty()) {
            return false;
        }

        String cleaned = time.trim();
        // 处理包裹引号的情况
        if (cleaned.startsWith("\"") && cleaned.endsWith("\"")) {
            // Strips one pair of surrounding quotes and unescapes inner quotes, so a JSON array
            // that arrived as a quoted string with escaped quotes inside becomes a plain array
            // like [{"status":1}].
            cleaned = cleaned.substring(1, cleaned.length() - 1);
            cleaned = cleaned.replace("\\\"", "\"");
        }

        try {
            // Only the first element's status decides the outcome: [{"status":1},{"status":0}]
            // returns false, and a missing status reads as 0. A parse error is caught and printed,
            // and execution continues to the schedule parser.
            JSONArray usageArray = new JSONArray(cleaned);
            int[] status = new int[usageArray.length()];
            for (int i=0; i<usageArray.length(); i++) {
                JSONObject item = usageArray.getJSONObject(i);
                status[i] = item.optInt("status", 0);
            }
            if (status.length > 0 && status[0] == 1) {
                return false;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // The parser receives the original time argument, not the trimmed and unquoted cleaned
        // text.
        PowerScheduleParser.PowerScheduleData parseResult = PowerScheduleParser.parsePowerSchedule(time);

        myManager.setPowerOnOffWithWeekly(parseResult.timeonArray, parseResult.timeoffArray,parseResult.weekdayArray);
        Log.d(TAG, "getPowerOnTime: " + parseResult);
        Log.d(TAG, "getPowerOnTime: " + myManager.getPowerOnTime());
        Log.d(TAG, "getPowerOffTime: " + myManager.getPowerOffTime());
        return true;
    }

}
