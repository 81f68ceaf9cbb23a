/*
 * Carries out YB on a vendor SDK's helper objects: PictureHelper for bars and backlight,
 * SystemHelper for power, rotation, sleep and the clock, and RtcTimerHelper for scheduled power on
 * and off. The private constructor, run once through Holder, creates the three helpers and
 * initializes UserAPI with the application context. setPowerOffTime first clears both weekly and
 * dated schedules. It then parses the JSON and installs either paired dated entries or one weekly
 * entry, and reports the outcome with toasts. Screenshots go through a shell-command helper rather
 * than the SDK.
 */
package com.syberex.common.board.devices;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.syberex.common.R;
import com.syberex.common.board.utils.CmdUtils;
import com.syberex.common.board.utils.PowerUtils;
import com.syberex.common.board.utils.TxtDataUtils;
import com.syberex.common.board.utils.Utils;
import com.talrarex.sdk4.appcomm.AppCommHelper;
import com.talrarex.sdk4.client.UserAPI;
import com.talrarex.sdk4.picture.PictureHelper;
import com.talrarex.sdk4.rtctimer.RtcTimerHelper;
import com.talrarex.sdk4.system.SystemHelper;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class XbhYB extends YB {
    private static final String TAG = "XbhYB";
    private final PictureHelper mPictureHelper;
    private final SystemHelper mSystemHelper;
    private final RtcTimerHelper mRtcTimerHelper;

    private static class Holder {
        private static final XbhYB INSTANCE = new XbhYB();
    }

    public static XbhYB getInstance() {
        return XbhYB.Holder.INSTANCE;
    }

    private XbhYB() {
        Context context = Utils.getApp();
        mPictureHelper = new PictureHelper();
        mSystemHelper = new SystemHelper();
        mRtcTimerHelper = new RtcTimerHelper();
        UserAPI.getInstance().init(context.getApplicationContext());
    }

    @Override
    public void shutdown() {
        // The helper's success flag is only logged; callers get nothing back. reboot does the
        // same.
        boolean powerOff = mSystemHelper.powerOff();
        Log.d(TAG, "do shutdown = " + powerOff);
    }

    @Override
    public void reboot() {
        boolean reboot = mSystemHelper.reboot();
        Log.d(TAG, "do reboot = " + reboot);
    }

    @Override
    public String takeScreenshot(String filePath) {
        // The path is returned whatever the command's outcome, so it is not a success signal.
        CmdUtils.screencap(filePath);
        return filePath;
    }

    @Override
    public void rotateScreen(Context context, String orientation) {
        // Maps degrees to the helper's index: "0"→0, "90"→1, "180"→2, "270"→3. Any other string
        // rotates nothing, yet the reboot below still runs; null throws here.
        if (orientation.equals("0")) {
            mSystemHelper.rotate(0);
        } else if (orientation.equals("90")) {
            mSystemHelper.rotate(1);
        } else if (orientation.equals("180")) {
            mSystemHelper.rotate(2);
        } else if (orientation.equals("270")) {
            mSystemHelper.rotate(3);
        }
        mSystemHelper.reboot();//重新启动
    }

    @Override
    public void hideNavBar(boolean hide) {
        // Both the navigation bar and the status bar follow the same flag, inverted because the
        // helper takes visibility.
        mPictureHelper.setNavBar(!hide);
        mPictureHelper.setStatusBar(!hide);
    }

    @Override
    public void setSlideShowNavBar(boolean hide) {
        mPictureHelper.setNavBar(!hide);
        mPictureHelper.setStatusBar(!hide);
    }

    @Override
    public void changeScreenLight(int screenLight) {
        mPictureHelper.setBacklight(screenLight);
    }

    @Override
    public int getScreenLight() {
        return mPictureHelper.getBacklight();
    }

    @Override
    public void turnOnBacklight() {
        mSystemHelper.wakeup();
        // Waking also hides the navigation bar.
        mPictureHelper.setNavBar(false);
    }

    @Override
    public void turnOffBacklight() {
        mSystemHelper.gotoSleep();
    }

    @Override
    public boolean silentInstallApk(String path) {
        AppCommHelper appCommHelper = new AppCommHelper();
        // Unlike the other subclasses, returns the SDK's own result; a new AppCommHelper is made
        // per call.
        return appCommHelper.silentInstallAppStart(path, true);
    }


    @Override
    public void setTime(int year, int month, int day, int hour, int minute, int second) {
        try {
            mSystemHelper.setTime(year, month, day, hour, minute, second);
        } catch (RemoteException e) {
            Log.e(TAG, "setTime: " + e.getMessage(), e);
        }
    }

    @Override
    public void setTime(long timestamps) {
        Date date = new Date(timestamps);
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        int year = cal.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so January (0) is sent as 1. Fields come from the default
        // time zone, and seconds are passed through.
        int month = cal.get(Calendar.MONTH) + 1;
        int day = cal.get(Calendar.DAY_OF_MONTH);
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        int minute = cal.get(Calendar.MINUTE);
        int second = cal.get(Calendar.SECOND);
        try {
            mSystemHelper.setTime(year, month, day, hour, minute, second);
        } catch (RemoteException e) {
            Log.e(TAG, "setTime: " + e.getMessage(), e);
        }
    }

    @Override
    public boolean setPowerOffTime(String strJson) {
        try {
            // Clearing happens before anything is checked, so a null or empty string removes every
            // schedule and returns true. Any later failure also leaves the old schedules gone.
            mRtcTimerHelper.cleanPowerOnOffWithWeeklyData();
            mRtcTimerHelper.cleanPowerOnOffWithDateData();
            if (StringUtils.isEmpty(strJson)) {
                return true;
            }
            JSONObject jsonObject = new JSONObject(strJson);
            int switchType = jsonObject.getInt("switchType");
            // "switchDetails" is itself a string of JSON; it is normalized by
            // TxtDataUtils.toJsonStr before being parsed. An empty "TimeAlways" array returns
            // false.
            String switchDetails = TxtDataUtils.toJsonStr(jsonObject.getString("switchDetails"));
            JSONObject switchDetailsObj = new JSONObject(switchDetails);
            JSONArray timeAlways = switchDetailsObj.getJSONArray("TimeAlways");
            if (timeAlways.length() == 0) return false;
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());
            Log.e(TAG, "setNewXBHPower: -------switchType--------->" + switchType);
            if (switchType == 1) {
                List<int[]> powerOnTimeList = PowerUtils.getPowerTimeByJson(strJson, PowerUtils.FLAG_ON_TIME);
                List<int[]> powerOffTimeList = PowerUtils.getPowerTimeByJson(strJson, PowerUtils.FLAG_OFF_TIME);
                // On and off times are paired by index, and the extra entries in the longer list
                // are ignored. For example, 3 on-times and 2 off-times give 2 pairs.
                int count = Math.min(powerOnTimeList.size(), powerOffTimeList.size());

                for (int i = 0; i < count; i++) {
                    int[] powerOnTime = powerOnTimeList.get(i);
                    int[] powerOffTime = powerOffTimeList.get(i);

                    Log.d(TAG, "powerOnTime: " + Arrays.toString(powerOnTime));
                    Log.d(TAG, "powerOffTime: " + Arrays.toString(powerOffTime));

                    boolean add = mRtcTimerHelper.addPowerOnOffWithDate(powerOnTime, powerOffTime);
                    // The first rejected pair returns false, and pairs added before it stay in
                    // place.
                    if (!add) {
                        return false;
                    }
                    ToastUtils.showShort(R.string.power_update);
                    Log.d(TAG, "添加日模式定时开关机: " + add);
                }
            } else if (switchType == 2) {
                int[] powerOnTime = PowerUtils.getWeekPowerTimeByJson(strJson, PowerUtils.FLAG_ON_TIME);
                int[] powerOffTime = PowerUtils.getWeekPowerTimeByJson(strJson, PowerUtils.FLAG_OFF_TIME);
                int[] powerWeek = PowerUtils.getPowerWeekByJson(strJson);
                // Times are joined without zero padding, so 8 and 5 become "8:5". The texts are
                // then parsed with the "HH:mm" format above.
                String onTimeText = powerOnTime[0] + ":" + powerOnTime[1];
                String offTimeText = powerOffTime[0] + ":" + powerOffTime[1];
                long minutes = TimeUtils.getTimeSpan(onTimeText, offTimeText, sdf, TimeConstants.MIN);
                // A positive span between the on text and the off text rejects the weekly schedule
                // with a failure toast.
                if (minutes > 0) {
                    ToastUtils.showShort(R.string.power_set_failed);
                    return false;
                }
                boolean add = mRtcTimerHelper.setPowerOnOffWithWeekly(powerOnTime, powerOffTime, powerWeek);

                if (!add) {
                    return false;
                }
                ToastUtils.showShort(R.string.power_update);
                Log.d(TAG, "setNewXBHPower: -----------powerOnOffWithWeeklyJson----->" + mRtcTimerHelper.getPowerOnOffWithWeeklyJson());
            }
        } catch (Exception e) {
            // Any exception, including a missing JSON key or a bad number, leads to a toast
            // carrying the message and a false result.
            Log.e(TAG, e.getMessage(), e);
            // Exceptions are shown as a toast, and the method returns false.
            ToastUtils.showShort(com.blankj.utilcode.util.Utils.getApp().getString(R.string.power_set_failed) + ": " + e.getMessage());
            return false;
        }
        // A switchType other than 1 or 2 reaches here with nothing added after the clear, and
        // still returns true.
        Log.d(TAG, "getPowerOnOffWithWeeklyJson: " + mRtcTimerHelper.getPowerOnOffWithWeeklyJson());
        Log.d(TAG, "getPowerOnOffWithDateJson: " + mRtcTimerHelper.getPowerOnOffWithDateJson());
        return true;
    }

    @Override
    public String getPowerOffTime() {
        // Uses a fresh helper rather than the field, and returns only the dated-schedule JSON, not
        // the weekly one.
        RtcTimerHelper rtcTimerHelper = new RtcTimerHelper();
        return rtcTimerHelper.getPowerOnOffWithDateJson();
    }
}
