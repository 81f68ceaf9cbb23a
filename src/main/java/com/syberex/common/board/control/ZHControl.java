/*
 * Controls a board's power, reboot, screenshots and power on and off timer, mostly by broadcasting
 * commands to a settings receiver and, for shutdown, by writing a command to a root shell. The
 * single instance comes from getZhBroadControl, whose double-checked locking lets only the first
 * call create it. setZHPoweroff turns two schedule strings into a timer JSON and hands it to
 * setPowerOnOff. The broadcasting methods take no Context and send through the current top
 * activity from ActivityUtils.
 */
package com.syberex.common.board.control;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.syberex.common.board.utils.PowerUtils;

import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 主板控制Action
 */
public class ZHControl {

    private static ZHControl zhBroadControl;

    private ZHControl() {

    }

    public static ZHControl getZhBroadControl() {
        if (zhBroadControl == null) {
            synchronized (ZHControl.class) {
                if (zhBroadControl == null) {
                    zhBroadControl = new ZHControl();
                }
            }
        }
        return zhBroadControl;
    }

    /**
     * Feeds "reboot -p" and "exit" to a su process and returns without waiting for it; if su
     * cannot be started the IOException is only printed.
     */
    public void shutdown() {
        try {
            Process proc = Runtime.getRuntime().exec("su");
            DataOutputStream os = new DataOutputStream(proc.getOutputStream());
            os.writeBytes("reboot -p\n");
            os.writeBytes("exit\n");
            os.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void rebootMachine() {
        // Same syscmd action as screenCut, told apart by the cmd extra.
        Intent intentReboot = new Intent("com.zhsd.setting.syscmd");
        intentReboot.putExtra("cmd", "reboot");
        Activity activity = ActivityUtils.getTopActivity();
        activity.sendBroadcast(intentReboot);
    }

    //开关机广播
    public void setZHPoweroff(String powerSettings) {
        try {
            JSONObject timerJson = new JSONObject();
            timerJson.put("checkSwitch", "true");
            timerJson.put("type", 0);
            // Each string is read as days;time, for example "1,3,5;08:00", whose days part becomes
            // the week array and whose time part becomes wakeupTime; poerOff gives sleepTime from
            // its second part.
            String poerOn = PowerUtils.getPowerStr(powerSettings, "poerOn");
            String poerOff = PowerUtils.getPowerStr(powerSettings, "poerOff");
            // Either string being empty sends the timer with an empty settings array.
            if (TextUtils.isEmpty(poerOn) || TextUtils.isEmpty(poerOff)) {
                JSONArray array = new JSONArray();
                timerJson.put("settings", array);
            } else {
                String[] onParts = poerOn.split(";");
                String[] offParts = poerOff.split(";");
                // Only the on string is checked for two parts; with any other count no settings
                // key is added and the JSON goes out with just checkSwitch and type.
                if (onParts.length == 2) {
                    String wakeupTime = onParts[1];
                    String sleepTime = offParts[1];
                    JSONArray array = new JSONArray();
                    JSONObject inner = new JSONObject();
                    inner.put("switch", "true");
                    inner.put("wakeupTime", wakeupTime);
                    inner.put("sleepTime", sleepTime);
                    inner.put("week", getjsonArray(onParts[0]));
                    array.put(inner);
                    timerJson.put("settings", array);
                }

            }
            // String.valueOf gives the JSON text, such as
            // {"checkSwitch":"true","type":0,"settings":[]}.
            setPowerOnOff(String.valueOf(timerJson));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each comma-separated day number adds its name, 1 = monday to 7 = sunday, so "1,3,5" gives
     * [monday, wednesday, friday]. Other entries add nothing.
     */
    private JSONArray getjsonArray(String week) {
        JSONArray array = new JSONArray();
        String[] split = week.split(",");
        for (int i = 0; i < split.length; i++) {
            // Trimming lets "1, 3" match; a repeated day such as "1,1" adds monday twice.
            switch (split[i].trim()) {
                case "1":
                    array.put("monday");
                    break;
                case "2":
                    array.put("tuesday");
                    break;
                case "3":
                    array.put("wednesday");
                    break;
                case "4":
                    array.put("thursday");
                    break;
                case "5":
                    array.put("friday");
                    break;
                case "6":
                    array.put("saturday");
                    break;
                case "7":
                    array.put("sunday");
                    break;
            }
        }
        return array;
    }

    public void setPowerOnOff(String settingtime) {
        Intent intent = new Intent("com.zhsd.setting.POWER_ON_OFF_TIMER");
        // The JSON text goes in "data", and owner is set to "0" on every call.
        intent.putExtra("data", settingtime);
        intent.putExtra("owner", "0");
        Activity activity = ActivityUtils.getTopActivity();
        activity.sendBroadcast(intent);
    }

    //屏幕截图
    public void screenCut(String parentPath, String name) {
        Intent intent = new Intent("com.zhsd.setting.syscmd");
        intent.putExtra("cmd", "screencap");
        intent.putExtra("fullscreen", true);
        intent.putExtra("scale", 1.5f);
        File file = new File(parentPath);
        if (!file.exists()) {
            file.mkdirs();
        }
        // No separator is added, so parentPath needs a trailing slash: "/sdcard/shots/" and "a"
        // give "/sdcard/shots/a.png", while mkdirs above creates only parentPath.
        intent.putExtra("filepath", parentPath + name + ".png");
        Activity activity = ActivityUtils.getTopActivity();
        activity.sendBroadcast(intent);
    }

}
