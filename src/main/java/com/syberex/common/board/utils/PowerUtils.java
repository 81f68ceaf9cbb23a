package com.syberex.common.board.utils;

import android.app.smdt.SmdtManager;
import android.app.smdt.SmdtManagerNew;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.TimeUtils;
import com.ys.rkapi.MyManager;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class PowerUtils {
    private static final String TAG = "PowerUtils";
    public static final String POWER_ON = "poerOn";
    public static final String POWER_OFF = "poerOff";
    public static final int FLAG_ON_TIME = 1;
    public static final int FLAG_OFF_TIME = 2;

    public PowerUtils() {
    }

    public static void sendPowerCast(Context context, String action, int[] timeon, int[] timeoff) {
        Intent intent = new Intent(action);
        intent.putExtra("timeon", timeon);
        intent.putExtra("timeoff", timeoff);
        intent.putExtra("enable", true);
        context.getApplicationContext().sendBroadcast(intent);
    }

    public static void sendPowerCast_Qinji(Context context, String action, int[] timeon, int[] timeoff) {
        Intent intent = new Intent(action);
        intent.putExtra("timeon", timeon);
        intent.putExtra("timeoff", timeoff);
        intent.putExtra("enable", true);
        intent.addFlags(Intent.FLAG_RECEIVER_FOREGROUND);
        intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        context.sendBroadcast(intent);
    }

    public static String oldToNewJson(String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            String switchDetails = jsonObject.getString("switchDetails");
            Log.e("PowerUtils", "oldToNewJson: --------switchDetails--------->" + switchDetails);
            switchDetails = TxtDataUtils.toJsonStr(switchDetails);
            jsonObject = new JSONObject(switchDetails);
            JSONArray timeTable = jsonObject.getJSONArray("TimeAlways");
            JSONArray dateArray = jsonObject.getJSONArray("date");
            if (timeTable.length() == 0) {
                return "";
            } else {
                JSONObject result = new JSONObject();
                JSONArray jsonArray = new JSONArray();

                for(int i = 0; i < timeTable.length(); ++i) {
                    JSONObject item = timeTable.getJSONObject(i);
                    String startTime = item.getString("startTime");
                    String endTime = item.getString("endTime");
                    JSONObject newObj = new JSONObject();
                    newObj.put("startTime", startTime);
                    newObj.put("endTime", endTime);
                    jsonArray.put(newObj);
                }

                result.put("data", jsonArray);
                String week = getWeekJson(dateArray);
                result.put("week", week);
                result.put("type", 1);
                result.put("status", 1);
                result.put("message", "获取成功");
                return result.toString();
            }
        } catch (Exception e) {
            Log.e("PowerUtils", e.getMessage(), e);
            return "";
        }
    }

    public static String getWeekJson(JSONArray arr) {
        String powerWeek = "";

        try {
            for(int i = 0; i < arr.length(); ++i) {
                JSONObject item = arr.getJSONObject(i);
                String name = item.getString("name");
                boolean checked = item.getBoolean("checked");
                if (name.equals("一")) {
                    if (checked) {
                        powerWeek = powerWeek + "1,";
                    }
                } else if (name.equals("二")) {
                    if (checked) {
                        powerWeek = powerWeek + "2,";
                    }
                } else if (name.equals("三")) {
                    if (checked) {
                        powerWeek = powerWeek + "3,";
                    }
                } else if (name.equals("四")) {
                    if (checked) {
                        powerWeek = powerWeek + "4,";
                    }
                } else if (name.equals("五")) {
                    if (checked) {
                        powerWeek = powerWeek + "5,";
                    }
                } else if (name.equals("六")) {
                    if (checked) {
                        powerWeek = powerWeek + "6,";
                    }
                } else if (name.equals("日") && checked) {
                    powerWeek = powerWeek + "7,";
                }
            }

            return powerWeek;
        } catch (JSONException e) {
            Log.e("PowerUtils", e.getMessage(), e);
            return powerWeek;
        }
    }

    public static int[] getPowerOnJson(String timeAlways, String powerType) {
        Long[] startTime = getPowerTime("poerOn", getPowerStr(timeAlways, "poerOn"));
        Long[] endTime = getPowerTime("poerOff", getPowerStr(timeAlways, "poerOff"));
        if (startTime != null && endTime != null) {
            Long endH = endTime[0] * 24L + endTime[1];
            Long endM = endTime[2];
            Long startH = startTime[0] * 24L + startTime[1];
            Long startM = startTime[2];
            Calendar close = Calendar.getInstance();
            close.add(Calendar.MINUTE, (int)(endH * 60L + endM));
            Calendar open = Calendar.getInstance();
            if (startH * 60L + startM > endH * 60L + endM) {
                Long diff = startH * 60L + startM - (endH * 60L + endM);
                Long mins = diff % 60L;
                Long hour = diff / 60L;
                open.add(Calendar.MINUTE, (int)(endH * 60L + endM) + (int)(hour * 60L + mins));
            } else {
                open.add(Calendar.MINUTE, (int)(startH * 60L + startM) + 1440);
            }

            int[] openTime = new int[]{open.get(Calendar.YEAR), open.get(Calendar.MONTH) + 1, open.get(Calendar.DAY_OF_MONTH), open.get(Calendar.HOUR_OF_DAY), open.get(Calendar.MINUTE)};
            int[] closeTime = new int[]{close.get(Calendar.YEAR), close.get(Calendar.MONTH) + 1, close.get(Calendar.DAY_OF_MONTH), close.get(Calendar.HOUR_OF_DAY), close.get(Calendar.MINUTE)};
            return powerType.equals("poerOn") ? openTime : closeTime;
        } else {
            return null;
        }
    }

    public static String getPowerStr(String timeAlways, String type) {
        String startWeek = "";
        String closeWeek = "";
        String startTime;
        String endTime;
        if (timeAlways.startsWith("\"")) {
            timeAlways = timeAlways.substring(1, timeAlways.length() - 1);
            timeAlways = timeAlways.replaceAll("\\\\", "");
            if (timeAlways.startsWith("\"")) {
                timeAlways = timeAlways.substring(1, timeAlways.length() - 1);
            }

            JSONTokener tokener = new JSONTokener(timeAlways);

            try {
                JSONArray timearr = (JSONArray)tokener.nextValue();

                for(int i = 0; i < timearr.length(); ++i) {
                    JSONObject item = (JSONObject)timearr.get(i);
                    Integer status = item.getInt("status");
                    Integer runType = item.getInt("runType");
                    startTime = item.getString("runDate");
                    if (startTime.indexOf(":") != -1) {
                        startTime = startTime.substring(startTime.indexOf(":") + 1);
                    }

                    endTime = item.getString("runTime");
                    if (runType == 0 && status == 0) {
                        startWeek = startTime + ";" + endTime;
                    } else if (runType == 1 && status == 0) {
                        closeWeek = startTime + ";" + endTime;
                    }
                }
            } catch (Exception e) {
                Log.e("PowerUtils", e.getMessage(), e);
            }
        } else {
            String[] tmpTimeAlways = selectPowerSettimes(timeAlways);
            startTime = tmpTimeAlways[0];
            endTime = tmpTimeAlways[1];
            startWeek = startTime;
            closeWeek = endTime;
        }

        return "poerOn".equals(type) ? startWeek : closeWeek;
    }

    public static Long[] getPowerTime(String type, String timeAlways) {
        Date nowTime = new Date();
        Integer weekDay = getWeekDay(nowTime);
        Log.e("Time", "getPowerTime: ---------->" + timeAlways);
        if (!TextUtils.isEmpty(timeAlways)) {
            String[] powerArr = timeAlways.split(";");
            String weeks = powerArr[0];
            String[] powerTime = powerArr[1].split(":");
            Date setTime = new Date();
            boolean isEqual = false;
            setTime.setHours(Integer.parseInt(powerTime[0]));
            setTime.setMinutes(Integer.parseInt(powerTime[1]));
            // When the configured minute is the current one, push "now" a few minutes ahead
            if (setTime.getHours() == nowTime.getHours() && setTime.getMinutes() == nowTime.getMinutes()) {
                isEqual = true;
                nowTime.setMinutes(nowTime.getMinutes() + 3);
            }

            if (weeks.indexOf(weekDay.toString()) != -1) {
                if (setTime.getTime() > nowTime.getTime()) {
                    return formatDuring(setTime.getTime() - nowTime.getTime());
                } else {
                    Integer betweenDay = getBetweenDay(weeks, weekDay);
                    if (type.equals("poerOn") && isEqual) {
                        setTime.setMinutes(setTime.getMinutes() + 3);
                    }

                    setTime.setDate(setTime.getDate() + betweenDay);
                    return formatDuring(setTime.getTime() - nowTime.getTime());
                }
            } else {
                Integer nextDay = getNextDay(weeks);
                setTime.setDate(setTime.getDate() + nextDay);
                if (type.equals("poerOn") && isEqual) {
                    setTime.setMinutes(setTime.getMinutes() + 3);
                }

                return formatDuring(setTime.getTime() - nowTime.getTime());
            }
        } else {
            return null;
        }
    }

    public static Integer getNextDay(String weeks) {
        Integer nextDay = 1;
        if (!TextUtils.isEmpty(weeks)) {
            String[] weekTimes = weeks.split(",");

            for(String week : weekTimes) {
                if (!TextUtils.isEmpty(week)) {
                    Calendar c = Calendar.getInstance();

                    while(true) {
                        c.add(Calendar.DAY_OF_MONTH, 1);
                        if (weeks.indexOf("" + getWeekDay(c.getTime())) != -1) {
                            return nextDay;
                        }

                        nextDay = nextDay + 1;
                    }
                }
            }
        }

        return nextDay;
    }

    public static Integer getBetweenDay(String weekDays, Integer today) {
        Integer timesDay = 0;
        String[] days = weekDays.split(",");

        for(int i = 0; i < days.length; ++i) {
            Integer day = Integer.parseInt(days[i]);
            if (day == today) {
                if (i == days.length - 1) {
                    timesDay = Integer.parseInt(days[0]) + (7 - today);
                } else {
                    timesDay = Integer.parseInt(days[i + 1]) - today;
                }
                break;
            }
        }

        return timesDay;
    }

    public static Long[] formatDuring(Long mss) {
        long days = mss / TimeConstants.DAY;
        long hours = mss % TimeConstants.DAY / TimeConstants.HOUR;
        long minutes = mss % TimeConstants.HOUR / TimeConstants.MIN;
        long seconds = mss % TimeConstants.MIN / TimeConstants.SEC;
        return new Long[]{days, hours, minutes, seconds};
    }

    public static Integer getWeekDay(Date date) {
        Calendar cd = Calendar.getInstance();
        cd.setTime(date);
        int week = cd.get(Calendar.DAY_OF_WEEK);
        // Monday = 1 ... Sunday = 7
        return week != Calendar.SUNDAY ? week - 1 : 7;
    }

    public static String[] selectPowerSettimes(String jsonTime) {
        String weekType = "";
        String[] powerTimes = null;

        try {
            JSONObject alwaysObj = new JSONObject(jsonTime);
            JSONArray data = alwaysObj.getJSONArray("data");
            if (data != null && data.length() > 0) {
                weekType = alwaysObj.getString("week");
                int type = alwaysObj.getInt("type");
                if (type == 1) {
                    powerTimes = selectTimeByWeek(data);
                }
            } else {
                weekType = "";
            }
        } catch (JSONException e) {
            Log.e("PowerUtils", e.getMessage(), e);
        }

        String[] powerResult = new String[2];
        if (powerTimes != null && powerTimes.length > 0) {
            if (TextUtils.isEmpty(weekType)) {
                weekType = "1,2,3,4,5,6,7";
            }

            powerResult[0] = weekType + ",;" + powerTimes[0];
            powerResult[1] = weekType + ",;" + powerTimes[1];
        } else {
            powerResult[0] = "";
            powerResult[1] = "";
        }

        return powerResult;
    }

    private static String[] getOffTime(Map<String, Long> offMap) {
        Long minOff = -1L;
        String offtime = "";

        for(Map.Entry<String, Long> entry : offMap.entrySet()) {
            if (TextUtils.isEmpty(offtime)) {
                offtime = entry.getKey();
                minOff = entry.getValue();
            } else {
                Long offValue = entry.getValue();
                if (offValue < minOff) {
                    offtime = entry.getKey();
                    minOff = offValue;
                }
            }
        }

        return new String[]{minOff + "", offtime};
    }

    private static String[] getOnTime(Map<String, Long> onMap, long offmintime) {
        Long minOn = -1L;
        String ontime = "";
        Map<String, Long> tmpMap = new HashMap();

        // Power-on times not after the earliest power-off are moved to the next day
        for(Map.Entry<String, Long> entry : onMap.entrySet()) {
            if (entry.getValue() <= offmintime) {
                tmpMap.put(entry.getKey(), entry.getValue() + TimeConstants.DAY);
            } else {
                tmpMap.put(entry.getKey(), entry.getValue());
            }
        }

        for(Map.Entry<String, Long> entry : tmpMap.entrySet()) {
            if (TextUtils.isEmpty(ontime)) {
                ontime = entry.getKey();
                minOn = entry.getValue();
            } else {
                Long onValue = entry.getValue();
                if (onValue < minOn) {
                    ontime = entry.getKey();
                    minOn = onValue;
                }
            }
        }

        return new String[]{minOn + "", ontime};
    }

    public static void setSmdtPower(SmdtManager mSmdtManager, String data) {
        Long[] startTime = getPowerTime("poerOn", getPowerStr(data, "poerOn"));
        Long[] endTime = getPowerTime("poerOff", getPowerStr(data, "poerOff"));
        if (startTime != null && endTime != null) {
            Long endH = endTime[0] * 24L + endTime[1];
            Long endM = endTime[2];
            Long startH = startTime[0] * 24L + startTime[1];
            Long startM = startTime[2];
            // Power-on delay is counted from the power-off moment
            if (startH * 60L + startM > endH * 60L + endM) {
                Long diff = startH * 60L + startM - (endH * 60L + endM);
                startM = diff % 60L;
                startH = diff / 60L;
            }

            char power_off_h = (char)endH.intValue();
            char power_off_m = (char)endM.intValue();
            char power_on_h = (char)startH.intValue();
            char power_on_m = (char)startM.intValue();
            char start_repead = 3;
            mSmdtManager.smdtSetPowerOnOff(power_off_h, power_off_m, power_on_h, power_on_m, start_repead);
            Log.e("time::::", "onH:" + startH + "======onM:" + startM + "========offh:" + power_off_h + "======offM:" + endM);
        } else {
            Log.e("time", "没有找到开关机时间");
            mSmdtManager.smdtSetPowerOnOff('\u0000', '\u0003', '\u0000', '\u0003', '\u0000');
        }

    }

    public static int[] getWeekPowerTimeByJson(String data, int type) {
        int[] times = new int[2];
        if (data == null) {
            return times;
        } else {
            try {
                JSONObject jsonObject = new JSONObject(data);
                String switchDetails = jsonObject.getString("switchDetails");
                switchDetails = TxtDataUtils.toJsonStr(switchDetails);
                jsonObject = new JSONObject(switchDetails);
                JSONArray timeTable = jsonObject.getJSONArray("TimeAlways");
                if (timeTable.length() == 0) {
                    return times;
                }

                JSONObject item = timeTable.getJSONObject(0);
                String key = type == FLAG_ON_TIME ? "startTime" : "endTime";
                String time = item.getString(key);
                String[] arr = time.split(":");
                times[0] = Integer.parseInt(arr[0]);
                times[1] = Integer.parseInt(arr[1]);
            } catch (Exception e) {
                Log.e("PowerUtils", "getPowerTimeByJson: " + e.getMessage(), e);
                return new int[2];
            }

            return times;
        }
    }

    public static List<int[]> getPowerTimeByJson(String data, int type) {
        return getPowerTimeByJson(data, type, false, true);
    }

    public static List<int[]> getPowerTimeByJson(String data, int type, boolean sort, boolean hasNextDay) {
        List<int[]> timeList = new ArrayList();
        if (data == null) {
            return timeList;
        } else {
            try {
                JSONObject jsonObject = new JSONObject(data);
                String switchDetails = jsonObject.getString("switchDetails");
                switchDetails = TxtDataUtils.toJsonStr(switchDetails);
                jsonObject = new JSONObject(switchDetails);
                JSONArray timeTable = jsonObject.getJSONArray("TimeAlways");
                if (timeTable.length() == 0) {
                    return timeList;
                }

                for(int i = 0; i < timeTable.length(); ++i) {
                    JSONObject item = timeTable.getJSONObject(i);
                    String key = type == FLAG_ON_TIME ? "startTime" : "endTime";
                    String startTime = item.getString(key);
                    long currentTime = System.currentTimeMillis();
                    String[] startArr = startTime.split(":");
                    Calendar startCalendar = Calendar.getInstance();
                    startCalendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(startArr[0]));
                    startCalendar.set(Calendar.MINUTE, Integer.parseInt(startArr[1]));
                    startCalendar.set(Calendar.SECOND, 0);
                    if (currentTime >= startCalendar.getTimeInMillis() && hasNextDay) {
                        startCalendar.add(Calendar.DAY_OF_MONTH, 1);
                    }

                    timeList.add(new int[]{startCalendar.get(Calendar.YEAR), startCalendar.get(Calendar.MONTH) + 1, startCalendar.get(Calendar.DAY_OF_MONTH), startCalendar.get(Calendar.HOUR_OF_DAY), startCalendar.get(Calendar.MINUTE)});
                }
            } catch (Exception e) {
                Log.e("PowerUtils", "getPowerTimeByJson: " + e.getMessage(), e);
            }

            if (sort) {
                // Compare as zero-padded yyyyMMddHHmm numbers
                Collections.sort(timeList, (int[] o1, int[] o2) -> {
                    StringBuilder builder1 = new StringBuilder();
                    StringBuilder builder2 = new StringBuilder();
                    int len1 = o1.length;

                    int len2;
                    for(len2 = 0; len2 < len1; ++len2) {
                        int i = o1[len2];
                        builder1.append(i < 10 ? "0" + i : i);
                    }

                    len2 = o2.length;

                    for(int index = 0; index < len2; ++index) {
                        int j = o2[index];
                        builder2.append(j < 10 ? "0" + j : j);
                    }

                    return (int)(Long.parseLong(builder1.toString()) - Long.parseLong(builder2.toString()));
                });
            }

            return timeList;
        }
    }

    public static int[] getPowerWeekByJson(String data) {
        int[] weeks = new int[]{1, 1, 1, 1, 1, 1, 1};

        try {
            JSONObject jsonObject = new JSONObject(data);
            String switchDetails = jsonObject.getString("switchDetails");
            switchDetails = TxtDataUtils.toJsonStr(switchDetails);
            jsonObject = new JSONObject(switchDetails);
            JSONArray jsonArray = jsonObject.getJSONArray("date");

            for(int i = 0; i < jsonArray.length(); ++i) {
                JSONObject item = jsonArray.getJSONObject(i);
                String name = item.getString("name");
                boolean checked = item.getBoolean("checked");
                if (name.equals("一")) {
                    if (!checked) {
                        weeks[0] = 0;
                    }
                } else if (name.equals("二")) {
                    if (!checked) {
                        weeks[1] = 0;
                    }
                } else if (name.equals("三")) {
                    if (!checked) {
                        weeks[2] = 0;
                    }
                } else if (name.equals("四")) {
                    if (!checked) {
                        weeks[3] = 0;
                    }
                } else if (name.equals("五")) {
                    if (!checked) {
                        weeks[4] = 0;
                    }
                } else if (name.equals("六")) {
                    if (!checked) {
                        weeks[5] = 0;
                    }
                } else if (name.equals("日") && !checked) {
                    weeks[6] = 0;
                }
            }

            return weeks;
        } catch (JSONException e) {
            Log.e("PowerUtils", e.getMessage(), e);
            return weeks;
        }
    }

    private static void setYSPowOnDay(MyManager myManager, DateFormat sdf, String startTime, String endTime) {
        String[] startArr = startTime.split(":");
        String[] endArr = endTime.split(":");
        int openHour = Integer.parseInt(startArr[0]);
        int openMinute = Integer.parseInt(startArr[1]);
        int closeHour = Integer.parseInt(endArr[0]);
        int closeMinute = Integer.parseInt(endArr[1]);
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH) + 1;
        int day = cal.get(Calendar.DAY_OF_MONTH);
        int closeDay = cal.get(Calendar.DAY_OF_MONTH);
        long continuTime = TimeUtils.getTimeSpan(startTime, endTime, sdf, TimeConstants.MIN);
        Date nowDate = new Date();
        String currentTime = sdf.format(nowDate);
        Log.e("PowerUtils", "setNewYSPower: ------continuTime------->" + continuTime);
        Log.e("PowerUtils", "setNewYSPower: ------currentTime------->" + currentTime);
        int ret;
        long startOff;
        long endOff;
        if (continuTime > 0L) {
            startOff = TimeUtils.getTimeSpan(currentTime, startTime, sdf, TimeConstants.MIN);
            endOff = TimeUtils.getTimeSpan(currentTime, endTime, sdf, TimeConstants.MIN);
            Log.e("PowerUtils", "setNewYSPower:----startOff------11---------> " + startOff);
            Log.e("PowerUtils", "setNewYSPower:----endOff-------11--------> " + endOff);
            if (endOff >= 0L) {
                if (startOff < 0L) {
                    ret = -1;
                } else if (startOff == 0L) {
                    ret = 0;
                } else {
                    ret = 1;
                }

                ++day;
                ++closeDay;
            }
        } else {
            startOff = TimeUtils.getTimeSpan(currentTime, startTime, sdf, TimeConstants.MIN);
            endOff = TimeUtils.getTimeSpan(currentTime, endTime, sdf, TimeConstants.MIN);
            Log.e("PowerUtils", "setNewYSPower:----startOff------22---------> " + startOff);
            Log.e("PowerUtils", "setNewYSPower:----endOff-------22--------> " + endOff);
            if (startOff >= 0L && endOff > 0L) {
                ++day;
                ++closeDay;
            } else {
                ++day;
            }
        }

        myManager.setPowerOnOff(new int[]{year, month, day, openHour, openMinute}, new int[]{year, month, closeDay, closeHour, closeMinute});
    }

    public static void setNewSmdtPower(SmdtManager mSmdtManager, String data) {
        if (TextUtils.isEmpty(data)) {
            mSmdtManager.smdtSetTimingSwitchMachine("8:00", "20:00", "0");
        } else {
            try {
                JSONObject jsonObject = new JSONObject(data);
                int switchType = jsonObject.getInt("switchType");
                String switchDetails = jsonObject.getString("switchDetails");
                switchDetails = TxtDataUtils.toJsonStr(switchDetails);
                jsonObject = new JSONObject(switchDetails);
                JSONArray timeTable = jsonObject.getJSONArray("TimeAlways");
                if (timeTable.length() == 0) {
                    return;
                }

                String startTime;
                String endTime;
                if (switchType == 1) {
                    String[] times = selectTimeByWeek(timeTable);
                    if (times == null) {
                        return;
                    }
                    startTime = times[1];
                    endTime = times[0];
                    mSmdtManager.smdtSetTimingSwitchMachine(startTime, endTime, "1");
                } else if (switchType == 2 && timeTable.length() > 0) {
                    JSONObject item = timeTable.getJSONObject(0);
                    startTime = item.getString("startTime");
                    endTime = item.getString("endTime");
                    mSmdtManager.smdtSetTimingSwitchMachine(endTime, startTime, "1");
                }
            } catch (JSONException e) {
                Log.e("PowerUtils", e.getMessage(), e);
            }
        }

    }

    public static void setNewSmdtPower2(SmdtManagerNew mSmdtManager, String data) {
        if (!TextUtils.isEmpty(data)) {
            Log.e("PowerUtils", "setNewSmdtPower2: -------ApiVersion--->" + mSmdtManager.info_getApiVersion());

            try {
                JSONObject jsonObject = new JSONObject(data);
                int switchType = jsonObject.getInt("switchType");
                String switchDetails = jsonObject.getString("switchDetails");
                switchDetails = TxtDataUtils.toJsonStr(switchDetails);
                jsonObject = new JSONObject(switchDetails);
                JSONArray timeTable = jsonObject.getJSONArray("TimeAlways");
                JSONArray dateArray = jsonObject.getJSONArray("date");
                int[] dows = new int[7];
                int max = Math.min(dateArray.length(), 7);

                for(int i = 0; i < max; ++i) {
                    if (dateArray.getJSONObject(i).getBoolean("checked")) {
                        dows[i] = 1;
                    }
                }

                if (timeTable.length() == 0) {
                    return;
                }

                int ret;
                if (switchType == 1) {
                    Calendar[] calendars = selectCalendarByWeek(timeTable);
                    if (calendars == null) {
                        return;
                    }
                    ret = mSmdtManager.sys_setAutoPowerOnOffTime(true, calendars[0].getTime().getTime(), calendars[1].getTime().getTime());
                    Log.e("PowerUtils", "setNewSmdtPower2: -------result----日模式--->" + ret);
                    Log.e("PowerUtils", "setNewSmdtPower2: -------result----开机-1-->" + calendars[0].getTime().getTime());
                    Log.e("PowerUtils", "setNewSmdtPower2: -------result----关机-1-->" + calendars[1].getTime().getTime());
                    Log.e("PowerUtils", "setNewSmdtPower2: -------result----开机--2->" + TimeUtils.millis2String(calendars[0].getTime().getTime()));
                    Log.e("PowerUtils", "setNewSmdtPower2: -------result----关机--2->" + TimeUtils.millis2String(calendars[1].getTime().getTime()));
                    String s1 = mSmdtManager.sys_getAutoPowerOnOff(0);
                    String s2 = mSmdtManager.sys_getAutoPowerOnOff(1);
                    String s3 = mSmdtManager.sys_getAutoPowerOnOff(2);
                    String s4 = mSmdtManager.sys_getAutoPowerOnOff(3);
                    Log.e("PowerUtils", "setNewSmdtPower2: -------s1------->" + s1);
                    Log.e("PowerUtils", "setNewSmdtPower2: -------s2------->" + s2);
                    Log.e("PowerUtils", "setNewSmdtPower2: -------s3------->" + s3);
                    Log.e("PowerUtils", "setNewSmdtPower2: -------s4------->" + s4);
                } else if (switchType == 2 && timeTable.length() > 0) {
                    JSONObject item = timeTable.getJSONObject(0);
                    String startTime = item.getString("startTime");
                    String endTime = item.getString("endTime");
                    String[] startTimeArr = startTime.split(":");
                    int startHour = Integer.parseInt(startTimeArr[0]);
                    int startMinute = Integer.parseInt(startTimeArr[1]);
                    String[] endTimeArr = endTime.split(":");
                    int endHour = Integer.parseInt(endTimeArr[0]);
                    int endMinute = Integer.parseInt(endTimeArr[1]);
                    Log.e("PowerUtils", "开启时间 - 小时: " + startHour + ", 分钟: " + startMinute);
                    Log.e("PowerUtils", "关闭时间 - 小时: " + endHour + ", 分钟: " + endMinute);
                    ret = mSmdtManager.sys_setAutoPowerOnOff(true, dows, startHour, startMinute, endHour, endMinute);
                    // On failure, retry with the end time moved a few minutes later
                    if (ret > 100) {
                        Log.e("PowerUtils", "setNewSmdtPower2: -------result1-----周模式-->" + ret);
                        endMinute += 4;
                        endHour = (endHour + endMinute / 60) % 24;
                        endMinute %= 60;
                        ret = mSmdtManager.sys_setAutoPowerOnOff(true, dows, startHour, startMinute, endHour, endMinute);
                    }

                    Log.e("PowerUtils", "setNewSmdtPower2: -------result2-----周模式-->" + ret);
                }
            } catch (JSONException e) {
                Log.e("PowerUtils", e.getMessage(), e);
            }

        }
    }

    private static String[] selectTimeByWeek(JSONArray timeTable) {
        String[] times = null;
        Map<String, Long> onMap = new HashMap();
        Map<String, Long> offMap = new HashMap();

        try {
            for(int i = 0; i < timeTable.length(); ++i) {
                JSONObject item = timeTable.getJSONObject(i);
                String startTime = item.getString("startTime");
                String endTime = item.getString("endTime");
                long currentTime = System.currentTimeMillis();
                String[] startArr = startTime.split(":");
                Calendar startCalendar = Calendar.getInstance();
                startCalendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(startArr[0]));
                startCalendar.set(Calendar.MINUTE, Integer.parseInt(startArr[1]));
                startCalendar.set(Calendar.SECOND, 0);
                if (currentTime >= startCalendar.getTimeInMillis()) {
                    startCalendar.add(Calendar.DAY_OF_MONTH, 1);
                }

                onMap.put(startTime, startCalendar.getTimeInMillis() - currentTime);
                String[] endArr = endTime.split(":");
                Calendar endCalendar = Calendar.getInstance();
                endCalendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(endArr[0]));
                endCalendar.set(Calendar.MINUTE, Integer.parseInt(endArr[1]));
                endCalendar.set(Calendar.SECOND, 0);
                if (currentTime >= endCalendar.getTimeInMillis()) {
                    endCalendar.add(Calendar.DAY_OF_MONTH, 1);
                }

                offMap.put(endTime, endCalendar.getTimeInMillis() - currentTime);
                Log.d("PowerUtils", "onMap: " + onMap);
                Log.d("PowerUtils", "offMap: " + offMap);
            }
        } catch (JSONException e) {
            Log.e("PowerUtils", e.getMessage(), e);
        }

        if (!onMap.isEmpty() && !offMap.isEmpty()) {
            String[] offTime = getOffTime(offMap);
            String[] onTime = getOnTime(onMap, Long.parseLong(offTime[0]));
            Log.i("PowerUtils", "onMap: " + onMap);
            Log.i("PowerUtils", "offMap: " + offMap);
            Log.d("PowerUtils", "selectTimeByWeek: onTime->" + onTime[1] + ", offTime->" + offTime[1]);
            times = new String[]{onTime[1], offTime[1]};
            Log.e("PowerUtils", "selectTimeByWeek: --------times---------->" + Arrays.toString(times));
            return times;
        } else {
            return times;
        }
    }

    // Returns {next power-on, next power-off} for the given daily time slots
    private static Calendar[] selectCalendarByWeek(JSONArray timeTable) {
        if (timeTable != null && timeTable.length() != 0) {
            try {
                long currentTimeMillis = System.currentTimeMillis();
                Calendar currentCal = Calendar.getInstance();
                currentCal.setTimeInMillis(currentTimeMillis);
                int size = timeTable.length();
                Calendar[] starts = new Calendar[size];
                Calendar[] ends = new Calendar[size];

                for(int i = 0; i < size; ++i) {
                    JSONObject item = timeTable.getJSONObject(i);
                    String startStr = item.getString("startTime");
                    String[] startArr = startStr.split(":");
                    Calendar start = (Calendar)currentCal.clone();
                    start.set(Calendar.HOUR_OF_DAY, Integer.parseInt(startArr[0]));
                    start.set(Calendar.MINUTE, Integer.parseInt(startArr[1]));
                    start.set(Calendar.SECOND, 0);
                    start.set(Calendar.MILLISECOND, 0);
                    starts[i] = start;
                    String endStr = item.getString("endTime");
                    String[] endArr = endStr.split(":");
                    Calendar end = (Calendar)currentCal.clone();
                    end.set(Calendar.HOUR_OF_DAY, Integer.parseInt(endArr[0]));
                    end.set(Calendar.MINUTE, Integer.parseInt(endArr[1]));
                    end.set(Calendar.SECOND, 0);
                    end.set(Calendar.MILLISECOND, 0);
                    ends[i] = end;
                }

                Calendar openCal;
                Calendar closeCal;
                // Single slot that crosses midnight
                if (size == 1 && starts[0].after(ends[0])) {
                    openCal = Calendar.getInstance();
                    closeCal = Calendar.getInstance();
                    if (currentCal.before(ends[0])) {
                        closeCal.setTime(ends[0].getTime());
                        openCal.setTime(starts[0].getTime());
                    } else if (currentCal.before(starts[0])) {
                        openCal.setTime(starts[0].getTime());
                        closeCal.setTime(ends[0].getTime());
                        closeCal.add(Calendar.DAY_OF_MONTH, 1);
                    } else {
                        closeCal.setTime(ends[0].getTime());
                        closeCal.add(Calendar.DAY_OF_MONTH, 1);
                        openCal.setTime(starts[0].getTime());
                        openCal.add(Calendar.DAY_OF_MONTH, 1);
                    }

                    Log.d("PowerUtils", "最佳时间段(单组跨天特判): 开机=" + formatCalendar(openCal) + ", 关机=" + formatCalendar(closeCal));
                    return new Calendar[]{openCal, closeCal};
                } else {
                    openCal = Calendar.getInstance();
                    closeCal = Calendar.getInstance();
                    boolean found = false;

                    int i;
                    for(i = 0; i < size; ++i) {
                        if (!currentCal.before(starts[i]) && currentCal.before(ends[i])) {
                            closeCal.setTime(ends[i].getTime());
                            int nextIndex = i + 1;
                            if (nextIndex < size) {
                                openCal.setTime(starts[nextIndex].getTime());
                            } else {
                                openCal.setTime(starts[0].getTime());
                                openCal.add(Calendar.DAY_OF_MONTH, 1);
                            }

                            found = true;
                            break;
                        }
                    }

                    if (!found) {
                        for(i = 0; i < size - 1; ++i) {
                            if (!currentCal.before(ends[i]) && currentCal.before(starts[i + 1])) {
                                closeCal.setTime(ends[i + 1].getTime());
                                if (i + 2 < size) {
                                    openCal.setTime(starts[i + 2].getTime());
                                } else {
                                    openCal.setTime(starts[0].getTime());
                                    openCal.add(Calendar.DAY_OF_MONTH, 1);
                                }

                                found = true;
                                break;
                            }
                        }
                    }

                    if (!found && !currentCal.before(ends[size - 1])) {
                        closeCal.setTime(ends[0].getTime());
                        closeCal.add(Calendar.DAY_OF_MONTH, 1);
                        if (size > 1) {
                            openCal.setTime(starts[1].getTime());
                            openCal.add(Calendar.DAY_OF_MONTH, 1);
                        } else {
                            openCal.setTime(starts[0].getTime());
                            openCal.add(Calendar.DAY_OF_MONTH, 2);
                        }

                        found = true;
                    }

                    if (!found) {
                        closeCal.setTime(ends[0].getTime());
                        if (size > 1) {
                            openCal.setTime(starts[1].getTime());
                        } else {
                            openCal.setTime(starts[0].getTime());
                            openCal.add(Calendar.DAY_OF_MONTH, 1);
                        }
                    }

                    Log.d("PowerUtils", "最佳时间段: 开机=" + formatCalendar(openCal) + ", 关机=" + formatCalendar(closeCal));
                    return new Calendar[]{openCal, closeCal};
                }
            } catch (JSONException e) {
                Log.e("PowerUtils", "解析JSON出错: " + e.getMessage(), e);
            } catch (Exception e) {
                Log.e("PowerUtils", "计算时间出错: " + e.getMessage(), e);
            }

            return null;
        } else {
            return null;
        }
    }

    private static String formatCalendar(Calendar calendar) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        return sdf.format(calendar.getTime());
    }
}
