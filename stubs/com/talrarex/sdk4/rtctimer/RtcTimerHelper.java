// Stand-in for the XBH board SDK's com.talrarex.sdk4.rtctimer.RtcTimerHelper (not to be had). A
// plain device: the RTC schedules are one per process, kept from what is added and returned as
// JSON. Only the members the board code calls.
package com.talrarex.sdk4.rtctimer;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RtcTimerHelper {
    private static final String TAG = "RtcTimerHelper";
    private static final JSONArray dateSchedules = new JSONArray();
    private static JSONObject weeklySchedule;

    public boolean cleanPowerOnOffWithWeeklyData() {
        weeklySchedule = null;
        return true;
    }

    public boolean cleanPowerOnOffWithDateData() {
        synchronized (dateSchedules) {
            while (dateSchedules.length() > 0) {
                dateSchedules.remove(0);
            }
        }
        return true;
    }

    /**
     * on and off are {year, month, day, hour, minute}. Refused when either is not five numbers.
     */
    public boolean addPowerOnOffWithDate(int[] on, int[] off) {
        if (on == null || off == null || on.length != 5 || off.length != 5) {
            return false;
        }
        try {
            synchronized (dateSchedules) {
                dateSchedules.put(new JSONObject().put("powerOn", new JSONArray(on)).put("powerOff", new JSONArray(off)));
            }
            Log.i(TAG, "addPowerOnOffWithDate " + dateSchedules);
            return true;
        } catch (JSONException e) {
            return false;
        }
    }

    /**
     * on and off are {hour, minute}, week runs Monday to Sunday (1 on). Refused when a shape is
     * wrong.
     */
    public boolean setPowerOnOffWithWeekly(int[] on, int[] off, int[] week) {
        if (on == null || off == null || week == null || on.length != 2 || off.length != 2 || week.length != 7) {
            return false;
        }
        try {
            weeklySchedule = new JSONObject().put("powerOn", new JSONArray(on)).put("powerOff", new JSONArray(off))
                    .put("week", new JSONArray(week));
            Log.i(TAG, "setPowerOnOffWithWeekly " + weeklySchedule);
            return true;
        } catch (JSONException e) {
            return false;
        }
    }

    public String getPowerOnOffWithDateJson() {
        synchronized (dateSchedules) {
            return dateSchedules.toString();
        }
    }

    public String getPowerOnOffWithWeeklyJson() {
        JSONObject schedule = weeklySchedule;
        return schedule == null ? "{}" : schedule.toString();
    }
}
