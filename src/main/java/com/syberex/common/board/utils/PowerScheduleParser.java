package com.syberex.common.board.utils;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Arrays;

/**
 * Parses the weekly power schedule the YS board receives: a JSON array of entries such as
 * {"status":0,"runType":0,"runDate":"label:1,2,3","runTime":"08:30"}. runType 0 is power on and 1
 * power off, status 0 is active, and the days after ':' run from 1 (Monday) to 7 (Sunday).
 */
public class PowerScheduleParser {
    private static final String TAG = "PowerScheduleParser";

    private PowerScheduleParser() {
    }

    public static class PowerScheduleData {
        /** {hour, minute} of power on. */
        public int[] timeonArray = new int[2];
        /** {hour, minute} of power off. */
        public int[] timeoffArray = new int[2];
        /** Monday to Sunday, 1 on and 0 off. */
        public int[] weekdayArray = new int[7];

        @Override
        public String toString() {
            return "PowerScheduleData{timeonArray=" + Arrays.toString(timeonArray)
                    + ", timeoffArray=" + Arrays.toString(timeoffArray)
                    + ", weekdayArray=" + Arrays.toString(weekdayArray) + "}";
        }
    }

    /**
     * Active entries set the times of their runType and mark their days. Input may come quoted
     * with \" escapes. A parse failure is logged and leaves the arrays as far as they were filled.
     */
    public static PowerScheduleData parsePowerSchedule(String json) {
        PowerScheduleData data = new PowerScheduleData();
        try {
            JSONArray array = new JSONArray(TxtDataUtils.toJsonStr(json));
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                if (item.optInt("status", 0) != 0) {
                    continue;
                }
                String[] time = item.getString("runTime").split(":");
                int[] target = item.getInt("runType") == 0 ? data.timeonArray : data.timeoffArray;
                target[0] = Integer.parseInt(time[0].trim());
                target[1] = Integer.parseInt(time[1].trim());
                String days = item.optString("runDate", "");
                days = days.substring(days.indexOf(':') + 1);
                for (String day : days.split(",")) {
                    int d = day.trim().isEmpty() ? 0 : Integer.parseInt(day.trim());
                    if (d >= 1 && d <= 7) {
                        data.weekdayArray[d - 1] = 1;
                    }
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "parsePowerSchedule: " + e.getMessage(), e);
        }
        return data;
    }
}
