/*
 * Exposes a large set of device functions through one lazily created singleton. Each public method
 * reaches the function API via API.getInstance().getFuncAPI() and calls executeFunc_S,
 * executeFunc_B, executeFunc_I or executeFunc_F to match its result type, passing a fixed numeric
 * function code, three ints and a string. The remote result is returned as is, and a
 * RemoteException is printed and replaced by a fallback such as null, "", false, 0 or -1. A few
 * setters first pack their arguments into a JSON string with PlatformJsonUtil or into a
 * dash-joined string. Events run the other way: callers add UNFSystemNotifyListener objects to a
 * shared list, and one binder stub registered with the middleware fans each incoming message out
 * to that list under a lock.
 */
package com.talrarex.unf4.System;

import android.os.RemoteException;

import com.talrarex.unf4.client.API;
import com.talrarex.unf4.client.PlatformJsonUtil;
import com.talrarex.unf4.client.PlatformLogUtil;
import com.talrarex.unf4.client.UNF_ID;

import java.util.ArrayList;
import java.util.List;

import xbh.platform.middleware.IXBHMessageListener;

public class UNFSystem {
    /**
     * Log tag used only by the notification stub when it logs each message it delivers.
     */
    private final static String TAG = "XBH-SDK-UNFSystem";
    /**
     * Holds the singleton. It is volatile so that a thread that sees a non-null value in
     * getInstance's unlocked check also sees a fully constructed object.
     */
    private static volatile UNFSystem instance = null;
    /**
     * Static lock shared by register, unregister and the binder callback, so list edits and
     * message delivery never overlap.
     */
    private static final Object listenerLock = new Object();
    /**
     * Guarded by listenerLock in register and unregister. Each listener appears at most once.
     */
    private List<UNFSystemNotifyListener> mUNFSystemNotifyListenerList = new ArrayList<>();

    /**
     * Private so that the only way to get an instance is getInstance.
     */
    private UNFSystem() {
    }

    /**
     * Double-checked locking. The first null test skips the lock once the instance exists, and the
     * second test inside the lock stops two threads that both saw null from each building an
     * instance. Without volatile on instance, the unlocked read could see a partly built object.
     */
    public static UNFSystem getInstance() {
        if (instance == null) {
            synchronized (UNFSystem.class) {
                if (instance == null) {
                    instance = new UNFSystem();
                }
            }
        }
        return instance;
    }

    public String UNFExecuteCommand(String cmd) {
        try {
            // Sends cmd as the string argument with all three ints at 0 and returns the remote
            // string unchanged. Null comes back on RemoteException, so a null result means the
            // call failed rather than that the output was empty.
            return API.getInstance().getFuncAPI().executeFunc_S(24577, 0, 0, 0, cmd);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取屏老化测试模式开启状态
     *
     * @return
     */
    public boolean UNFGetBurnInModeState() {
        try {
            // Returns false both when the remote side reports the mode off and when the call
            // throws RemoteException, so false alone does not prove the mode is off.
            return API.getInstance().getFuncAPI().executeFunc_B(24578, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 设置屏老化测试模式状态
     *
     * @param enable
     * @return
     */
    public boolean UNFSetBurnInModeState(boolean enable) {
        try {
            // The flag travels in the first int slot as 1 or 0. Most boolean setters in this class
            // use the same encoding; UNFSettingsMainMenuControl instead puts its flag in the
            // second slot.
            return API.getInstance().getFuncAPI().executeFunc_B(24579, enable ? 1 : 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 设置系统升级包路径，通知启动系统升级
     *
     * @param path
     * @return
     */
    public boolean UNFUpdateSystem(String path) {
        try {
            // Only the path travels, in the string slot with the ints at 0. The boolean is
            // whatever the remote side reports, and false also stands for a RemoteException.
            return API.getInstance().getFuncAPI().executeFunc_B(24580, 0, 0, 0, path);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean UNFSetOTAServerAddress(String otaServerAddress) {
        try {
            // The address is forwarded unchanged; this method does not check its format.
            return API.getInstance().getFuncAPI().executeFunc_B(24581, 0, 0, 0, otaServerAddress);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 获取保存在数据库的固定的OTA服务器地址列表
     *
     * @return
     */
    public String UNFGetFixedOTAServerList() {
        try {
            // Unlike most string getters here, this one sends "" rather than null as the string
            // argument and falls back to "" rather than null on RemoteException, so callers should
            // test for empty, not null.
            return API.getInstance().getFuncAPI().executeFunc_S(24666, 0, 0, 0, "");
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 获取自定义的OTA服务器地址
     *
     * @return
     */
    public String UNFGetOTAServerCustomAddress() {
        try {
            // Uses the same "" argument and "" fallback as UNFGetFixedOTAServerList, so both OTA
            // getters can be handled alike.
            return API.getInstance().getFuncAPI().executeFunc_S(24667, 0, 0, 0, "");
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 不用传参，可以直接执行关机
     *
     * @return
     */
    public boolean UNFPowerOff() {
        try {
            // Takes no mode and sends a different function code from the UNFPowerOff(int)
            // overload; neither overload calls the other.
            return API.getInstance().getFuncAPI().executeFunc_B(24582, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean UNFPowerOff(int mode) {
        try {
            // Mode goes unchecked into the first int slot under its own function code.
            return API.getInstance().getFuncAPI().executeFunc_B(24707, mode, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean UNFGotoSleep() {
        try {
            return API.getInstance().getFuncAPI().executeFunc_B(24583, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Rotation is sent in the first int slot without a range check. UNFGetRotation reads it back
     * under another code and returns -1 on RemoteException.
     */
    public boolean UNFRotate(int rotation) {
        try {
            return API.getInstance().getFuncAPI().executeFunc_B(24689, rotation, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public void UNFSetDpi(int dpi) {
        try {
            // The boolean from the remote call is discarded, so the caller gets no sign of
            // success, failure or a RemoteException.
            API.getInstance().getFuncAPI().executeFunc_B(24692, dpi, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置mac地址
     *
     * @param mac 格式为 ：AABBCCDDEEFF
     */
    public boolean UNFSetMacAddr(String mac) {
        try {
            // The string is forwarded as given; this method does not check it against the
            // AABBCCDDEEFF form in the javadoc.
            return API.getInstance().getFuncAPI().executeFunc_B(12338, 0, 0, 0, mac);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Counterpart of UNFRotate with its own function code; UNFGetExtRotation reads the value back.
     */
    public boolean UNFExtRotate(int rotation) {
        try {
            return API.getInstance().getFuncAPI().executeFunc_B(24693, rotation, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Level goes unchecked into the first int slot.
     */
    public boolean UNFSetPanelMirror(int level) {
        try {
            return API.getInstance().getFuncAPI().executeFunc_B(24816, level, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean UNFWakeUP() {
        try {
            return API.getInstance().getFuncAPI().executeFunc_B(24688, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Returns -1 on RemoteException. The int getters here use different fallbacks, -1 for this one
     * and 0 for others such as UNFGetCpuTemperature, so check which fallback applies before
     * treating a value as an error.
     */
    public int UNFGetPowerStatus() {
        try {
            return API.getInstance().getFuncAPI().executeFunc_I(24661, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * 不需要传参，可以直接调用重启设备。
     *
     * @return
     */
    public boolean UNFReboot() {
        try {
            return API.getInstance().getFuncAPI().executeFunc_B(24584, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Falls back to -1, the same convention as UNFGetPowerStatus; UNFSetPowerOnMode writes the
     * value under the neighbouring code.
     */
    public int UNFGetPowerOnMode() {
        try {
            return API.getInstance().getFuncAPI().executeFunc_I(24585, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Mode goes unchecked into the first int slot.
     */
    public boolean UNFSetPowerOnMode(int mode) {
        try {
            return API.getInstance().getFuncAPI().executeFunc_B(24586, mode, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 设置开机动画
     *
     * @param path zip包路径
     * @return
     */
    public boolean UNFSetBootAnimation(String path) {
        try {
            // Fills the three int slots with UNF_ID.INT_DEF where UNFSetBootLogo uses 0. When
            // editing either method, keep the values each function code already receives.
            return API.getInstance().getFuncAPI().executeFunc_B(24588, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.INT_DEF, path);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean UNFSetBootLogo(String path) {
        try {
            // Sends only the path, in the string slot.
            return API.getInstance().getFuncAPI().executeFunc_B(24587, 0, 0, 0, path);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean UNFSetSntpServerEnable(boolean enable) {
        try {
            // SNTP setter and getter use separate function codes; the getter returns false on
            // RemoteException as well as when the feature is off.
            return API.getInstance().getFuncAPI().executeFunc_B(24589, enable ? 1 : 0, 0, 0,null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean UNFGetSntpServerEnable() {
        try {
            return API.getInstance().getFuncAPI().executeFunc_B(24590, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean UNFIsMicrophoneExist() {
        try {
            // False covers both "no microphone" and a failed remote call.
            return API.getInstance().getFuncAPI().executeFunc_B(24591, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean UNFGetMICEnable() {
        try {
            // Reads the state that UNFSetMICEnable writes, through a separate code.
            return API.getInstance().getFuncAPI().executeFunc_B(24592, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean UNFSetMICEnable(boolean enable) {
        try {
            return API.getInstance().getFuncAPI().executeFunc_B(24593, enable ? 1 : 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public String UNFGetPanelResolution() {
        try {
            // Returns the resolution text exactly as the remote side formats it, or null on
            // RemoteException; this class does not parse it.
            return API.getInstance().getFuncAPI().executeFunc_S(24594, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String UNFGetExtPanelResolution() {
        try {
            // Same contract as UNFGetPanelResolution, with the external panel's own function code.
            return API.getInstance().getFuncAPI().executeFunc_S(24694, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String UNFScreenShot() {
        try {
            // Returns the remote string, or null on RemoteException. The string argument is null
            // here; UNFScreenShotWithDirectory sends a directory path in that slot instead.
            return API.getInstance().getFuncAPI().executeFunc_S(24695, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    public boolean UNFCleanScreenShot(String path) {
        try {
            // The path is forwarded unchanged; the boolean is the remote side's answer, or false
            // on RemoteException.
            return API.getInstance().getFuncAPI().executeFunc_B(24697, 0, 0, 0, path);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public String UNFScreenShotWithDirectory(String path) {
        try {
            // Like UNFScreenShot but with the caller's path in the string slot and its own
            // function code; null on RemoteException.
            return API.getInstance().getFuncAPI().executeFunc_S(24597, 0, 0, 0, path);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    public boolean UNFGetFreezeEnable() {
        try {
            // False means either disabled or a failed remote call.
            return API.getInstance().getFuncAPI().executeFunc_B(24598, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean UNFSetFreezeEnable(boolean enable) {
        try {
            // The flag is encoded as 1 or 0 in the first int slot.
            return API.getInstance().getFuncAPI().executeFunc_B(24599, enable ? 1 : 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean UNFGetWOLStatus() {
        try {
            // Getter and setter for this flag use adjacent but separate function codes.
            return API.getInstance().getFuncAPI().executeFunc_B(24600, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean UNFSetWOLStatus(boolean enable) {
        try {
            return API.getInstance().getFuncAPI().executeFunc_B(24601, enable ? 1 : 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean UNFGetDebugEnable() {
        try {
            // Uses the same function code as UNFGetUartDebugStatus, so the two getters send
            // identical requests.
            return API.getInstance().getFuncAPI().executeFunc_B(24611, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean UNFSetDebugEnable(boolean enable) {
        try {
            // Uses the same function code as UNFSetUartDebugStatus, so the two setters send
            // identical requests and changing one code affects only one of them.
            return API.getInstance().getFuncAPI().executeFunc_B(24610, enable ? 1 : 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean UNFSetForbidInstallAppsStatus(boolean enable) {
        try {
            // The flag goes in the first int slot; getForbidInstallAppsStatus reads it back.
            return API.getInstance().getFuncAPI().executeFunc_B(24602, enable ? 1 : 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean getForbidInstallAppsStatus() {
        try {
            // Returns false on RemoteException, the same value as "installs allowed".
            return API.getInstance().getFuncAPI().executeFunc_B(24603, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 获取Soc CPU使用率
     *
     * @return 占用率[0,1]
     */
    public float UNFGetCPUUsage() {
        try {
            // The float comes straight from executeFunc_F. A RemoteException yields 0, which also
            // lies inside the documented [0,1] range, so a failed read looks like an idle CPU.
            return API.getInstance().getFuncAPI().executeFunc_F(24604, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 获取Soc CPU温度
     *
     * @return CPU温度, 单位℃
     */
    public int UNFGetCpuTemperature() {
        try {
            // Falls back to 0 on RemoteException, which reads like a real 0 ℃ measurement.
            return API.getInstance().getFuncAPI().executeFunc_I(24704, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 获取Soc 内存占用率
     *
     * @return 占用率[0,1]
     */
    public float UNFGetMemoryUsage() {
        try {
            // Same 0 fallback as UNFGetCPUUsage, inside the documented [0,1] range.
            return API.getInstance().getFuncAPI().executeFunc_F(24605, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 获取Soc 运行内存信息
     *
     * @return
     */
    public String UNFGetRunningMemory() {
        try {
            // Returns the memory text as sent by the remote side, or null on RemoteException.
            return API.getInstance().getFuncAPI().executeFunc_S(24698, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取Soc 剩余存储容量大小
     *
     * @return 存储容量大小, 单位为M
     */
    public float UNFGetFreeStorageCapacity() {
        try {
            // Float in the unit the javadoc gives; 0 on RemoteException, the same as an empty
            // store.
            return API.getInstance().getFuncAPI().executeFunc_F(24607, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 获取Soc 内置存储容量大小
     *
     * @return 存储容量大小, 单位为M
     */
    public float UNFGetInternalStorageMemory() {
        try {
            // Same 0 fallback and unit as UNFGetFreeStorageCapacity, under a different function
            // code.
            return API.getInstance().getFuncAPI().executeFunc_F(24606, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public boolean UNFEnableADB(boolean enable) {
        try {
            // The flag goes in the first int slot; UNFIsADBEnable reads it back.
            return API.getInstance().getFuncAPI().executeFunc_B(24608, enable ? 1 : 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean UNFIsADBEnable() {
        try {
            return API.getInstance().getFuncAPI().executeFunc_B(24609, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 定时定时开关机
     *
     * @param powerOnHour    开机时间，24时制的小时数。取值范围[1-24]。
     * @param powerOnMinute  开机时间，分钟数。 取值范围[1-60]。
     * @param powerOffHour   关机时间，24时制的小时数。取值范围[1-24]。
     * @param powerOffMinute 关机时间，分钟数。 取值范围[1-60]。
     * @param powerOffDelay  开机关机时间，距离系统当前的时间间隔，min
     * @param enable         是否开启开机关机
     * @return
     */
    public boolean UNFSetAlarmTime(int powerOnHour, int powerOnMinute, int powerOffHour, int powerOffMinute, int powerOffDelay, int weekMask, boolean enable) {
        // Packs the five time values and weekMask into a six-int array in a fixed order and hands
        // it to PlatformJsonUtil, while the enable flag travels separately in the first int slot.
        // For example, on at 7:30, off at 22:00, delay 0, weekMask 127, enabled gives params
        // [7,30,22,0,0,127] and a first slot of 1. The remote side reads fields by position, so
        // reordering the assignments below changes their meaning.
        try {
            int[] params = new int[6];
            params[0] = powerOnHour;
            params[1] = powerOnMinute;
            params[2] = powerOffHour;
            params[3] = powerOffMinute;
            params[4] = powerOffDelay;
            params[5] = weekMask;
            // A new PlatformJsonUtil per call, so nothing carries over from earlier calls.
            PlatformJsonUtil json = new PlatformJsonUtil();
            json.putInt(params);
            String jsonParam = json.getJsonString();
            // The other slots get UNF_ID.INT_DEF, and the JSON text goes in the string slot.
            return API.getInstance().getFuncAPI().executeFunc_B(24627, enable ? 1 : 0, UNF_ID.INT_DEF, UNF_ID.INT_DEF, jsonParam);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Shares its function code with the seven-argument overload but puts weekMask in the first int
     * slot, where that overload puts the enable flag, and sends UNF_ID.STR_DEF instead of a JSON
     * string.
     */
    public boolean UNFSetAlarmTime(int weekMask) {
        try {
            return API.getInstance().getFuncAPI().executeFunc_B(24627, weekMask, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean UNFSetPowerOnOffWithWeekly(int[] weekTime, int[] startLongTimes, int[] onOffStates) {
        try {
            // Builds one JSON payload from three arrays: weekTime as ints, startLongTimes widened
            // to longs, and onOffStates narrowed to bytes. All three arrays must be non-null; a
            // null one throws NullPointerException out of the method, because only RemoteException
            // is caught. The array lengths are not compared here.
            PlatformJsonUtil json = new PlatformJsonUtil();
            json.putInt(weekTime);
            // Widening int to long keeps every value exactly, e.g. 3600 stays 3600, and gives
            // putLong the long[] it is called with.
            long[] longTmp = new long[startLongTimes.length];
            for (int i = 0; i < startLongTimes.length; i++) {
                longTmp[i] = startLongTimes[i];
            }
            json.putLong(longTmp);
            // The (byte) cast keeps only the low 8 bits: 1 stays 1, but 200 becomes -56 and 256
            // becomes 0, so each state must fit in -128..127 to arrive unchanged.
            byte[] byteTmp = new byte[onOffStates.length];
            for (int i = 0; i < onOffStates.length; i++) {
                byteTmp[i] = (byte) onOffStates[i];
            }
            json.putByte(byteTmp);
            String jsonParam = json.getJsonString();
            // UNFAddPowerOnOffWithWeekly builds an identical payload and differs only in the
            // function code it sends.
            return API.getInstance().getFuncAPI().executeFunc_B(24711, 0, 0, 0, jsonParam);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean UNFSetPowerOnOffWithDate(int[] dateTime, int[] startLongTimes) {
        try {
            // Uses the same packing as the weekly variant without the byte array: dateTime as
            // ints, then startLongTimes widened to longs. Both arrays must be non-null for the
            // same reason.
            PlatformJsonUtil json = new PlatformJsonUtil();
            json.putInt(dateTime);
            long[] longTmp = new long[startLongTimes.length];
            for (int i = 0; i < startLongTimes.length; i++) {
                longTmp[i] = startLongTimes[i];
            }
            json.putLong(longTmp);
            String jsonParam = json.getJsonString();
            // UNFAddPowerOnOffWithDate differs from this only in its function code.
            return API.getInstance().getFuncAPI().executeFunc_B(24712, 0, 0, 0, jsonParam);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean UNFAddPowerOnOffWithWeekly(int[] weekTime, int[] startLongTimes, int[] onOffStates) {
        try {
            // The payload construction matches UNFSetPowerOnOffWithWeekly step for step, so a
            // change to the layout must be made in both.
            PlatformJsonUtil json = new PlatformJsonUtil();
            json.putInt(weekTime);
            long[] longTmp = new long[startLongTimes.length];
            for (int i = 0; i < startLongTimes.length; i++) {
                longTmp[i] = startLongTimes[i];
            }
            json.putLong(longTmp);
            byte[] byteTmp = new byte[onOffStates.length];
            for (int i = 0; i < onOffStates.length; i++) {
                byteTmp[i] = (byte) onOffStates[i];
            }
            json.putByte(byteTmp);
            String jsonParam = json.getJsonString();
            return API.getInstance().getFuncAPI().executeFunc_B(24713, 0, 0, 0, jsonParam);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean UNFAddPowerOnOffWithDate(int[] dateTime, int[] startLongTimes) {
        try {
            // Matches UNFSetPowerOnOffWithDate step for step apart from the function code.
            PlatformJsonUtil json = new PlatformJsonUtil();
            json.putInt(dateTime);
            long[] longTmp = new long[startLongTimes.length];
            for (int i = 0; i < startLongTimes.length; i++) {
                longTmp[i] = startLongTimes[i];
            }
            json.putLong(longTmp);
            String jsonParam = json.getJsonString();
            return API.getInstance().getFuncAPI().executeFunc_B(24714, 0, 0, 0, jsonParam);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 关机定时
     *
     * @param powerOffHour   关机时间，24时制的小时数。取值范围[1-24]。
     * @param powerOffMinute 关机时间，分钟数。 取值范围[1-60]。
     * @param powerOffDelay  设备开机多少min后进行关机动作
     * @param extra          附加参数
     * @param open           是否执行关机定时
     * @return
     */
    public boolean UNFSetPowerOffTime(int powerOffHour, int powerOffMinute, int powerOffDelay, int weekMask, int extra, boolean open) {
        try {
            // Joins the six values with '-' in a fixed order instead of using JSON. For example
            // hour 22, minute 30, delay 0, weekMask 127, extra 0, open true gives
            // "22-30-0-127-0-true". A negative value keeps its own minus sign, so a delay of -1
            // gives "22-30--1-127-0-true", and splitting that on '-' yields an empty field.
            String powerTime = Integer.toString(powerOffHour) + "-"
                    + Integer.toString(powerOffMinute) + "-"
                    + Integer.toString(powerOffDelay) + "-"
                    + Integer.toString(weekMask) + "-"
                    + Integer.toString(extra) + "-"
                    + Boolean.toString(open);
            // The whole string goes in the string slot, with all int slots at 0.
            return API.getInstance().getFuncAPI().executeFunc_B(24817, 0, 0, 0, powerTime);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public String UNFGetPowerOffTime() {
        try {
            // Returns the remote string, or null on RemoteException; this class does not parse it.
            return API.getInstance().getFuncAPI().executeFunc_S(24818, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 开机定时
     *
     * @param powerOnHour    开机时间，24时制的小时数。取值范围[1-24]。
     * @param powerOnMinute  开机时间，分钟数。 取值范围[1-60]。
     * @param powerOnDelay   设备关机多少min后进行开机动作
     * @param powerOnWeekDay 开机星期
     * @param extra          附加参数
     * @param open           是否执行开机定时
     * @return
     */
    public boolean UNFSetPowerOnTime(int powerOnHour, int powerOnMinute, int powerOnDelay, int powerOnWeekDay, int extra, boolean open) {
        try {
            // Same dash-joined layout as UNFSetPowerOffTime, with powerOnWeekDay in the fourth
            // field where that method puts weekMask. For example 7, 0, 0, 1, 0, false gives
            // "7-0-0-1-0-false".
            String powerTime = Integer.toString(powerOnHour) + "-"
                    + Integer.toString(powerOnMinute) + "-"
                    + Integer.toString(powerOnDelay) + "-"
                    + Integer.toString(powerOnWeekDay) + "-"
                    + Integer.toString(extra) + "-"
                    + Boolean.toString(open);
            return API.getInstance().getFuncAPI().executeFunc_B(24819, 0, 0, 0, powerTime);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public String UNFGetPowerOnTime() {
        try {
            // Null on RemoteException; the text is passed through unparsed.
            return API.getInstance().getFuncAPI().executeFunc_S(24820, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String UNFGetPowerOnOffWithWeeklyJson() {
        // Starts as null so the single return covers both the normal path and the RemoteException
        // path.
        String powerOnOffWeeklyJson = null;
        try {
            powerOnOffWeeklyJson = API.getInstance().getFuncAPI().executeFunc_S(24715, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return powerOnOffWeeklyJson;
    }

    public String UNFGetPowerOnOffWithDateJson() {
        // Same null-initialised pattern as the weekly getter, with its own code.
        String powerOnOffDateJson = null;
        try {
            powerOnOffDateJson = API.getInstance().getFuncAPI().executeFunc_S(24716, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return powerOnOffDateJson;
    }


    public boolean UNFCleanPowerOnOffWithWeeklyData() {
        try {
            // Weekly and dated entries are cleared by separate codes, so this call does not send
            // the dated entries' clear code.
            return API.getInstance().getFuncAPI().executeFunc_B(24717, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean UNFCleanPowerOnOffWithDateData() {
        try {
            // The counterpart for dated entries; false on RemoteException.
            return API.getInstance().getFuncAPI().executeFunc_B(24718, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean UNFSetWakeOnProximity(boolean enable) {
        try {
            // The flag goes in the first int slot; UNFGetWakeOnProximity reads it back.
            return API.getInstance().getFuncAPI().executeFunc_B(24612, enable ? 1 : 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 获取接近感应唤醒开关
     *
     * @return
     */
    public boolean UNFGetWakeOnProximity() {
        try {
            return API.getInstance().getFuncAPI().executeFunc_B(24613, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 获取设备当前温度
     *
     * @return 设备温度，单位℃
     */
    public int UNFGetDeviceTemperature() {
        try {
            // Falls back to 0 on RemoteException, unlike UNFGetEnvTemperatureToPoweroff, which
            // falls back to -1.
            return API.getInstance().getFuncAPI().executeFunc_I(24614, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 设置设备关机环温
     *
     * @param threshold 温度点，单位℃
     * @return 设置成功/失败
     */
    public boolean UNFSetEnvTemperatureToPoweroff(int threshold) {
        try {
            // The threshold goes unchecked into the first int slot; UNFGetEnvTemperatureToPoweroff
            // reads it back.
            return API.getInstance().getFuncAPI().executeFunc_B(24615, threshold, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 获取设备关机环温
     *
     * @return 温度点，单位℃
     */
    public int UNFGetEnvTemperatureToPoweroff() {
        try {
            // -1 on RemoteException.
            return API.getInstance().getFuncAPI().executeFunc_I(24616, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * 设置设备预警环温
     *
     * @param threshold 温度点，单位℃
     * @return 设置成功/失败
     */
    public boolean UNFSetEnvTemperatureToWarnning(int threshold) {
        try {
            // Same form as the power-off threshold setter, with its own code.
            return API.getInstance().getFuncAPI().executeFunc_B(24617, threshold, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 获取设备预警环温
     *
     * @return 设备温度点，单位℃
     */
    public int UNFGetEnvTemperatureToWarnning() {
        try {
            // -1 on RemoteException, matching the power-off threshold getter.
            return API.getInstance().getFuncAPI().executeFunc_I(24618, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * 获取当前系统编译时间
     *
     * @return 当前编译时间
     */
    public String UNFGetCurrentBuildTime() {
        try {
            // The build, model and user-code getters each return the remote text, or null on
            // RemoteException.
            return API.getInstance().getFuncAPI().executeFunc_S(24619, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取当前系统型号名称
     *
     * @return 当前名称
     */
    public String UNFGetCurrentModelName() {
        try {
            return API.getInstance().getFuncAPI().executeFunc_S(24620, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取当前系统客户代码
     *
     * @return 当前客户代码
     */
    public String UNFGetCurrentUserCode() {
        try {
            return API.getInstance().getFuncAPI().executeFunc_S(24621, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取触摸权限
     *
     * @return
     */
    public boolean UNFGetTouchControl() {
        try {
            // False also stands for a RemoteException.
            return API.getInstance().getFuncAPI().executeFunc_B(24629, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 设置触摸权限
     *
     * @param enable
     * @return
     */
    public boolean UNFSetTouchControl(boolean enable) {
        try {
            // The flag goes in the first int slot as 1 or 0.
            return API.getInstance().getFuncAPI().executeFunc_B(24630, enable ? 1 : 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 获取休眠时间
     *
     * @return
     */
    public int UNFGetSleepTime() {
        try {
            // Falls back to 0 on RemoteException, which by the mapping in UNFSetSleepTime's
            // javadoc is the 30-second mode, so a failed read looks like a valid setting.
            return API.getInstance().getFuncAPI().executeFunc_I(24631, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 设置休眠时间
     * 其中0=30秒，1=1分钟，2=2分钟，3=5分钟，4=10分钟，5=30分钟，6=永不休眠
     *
     * @param mode
     * @return
     */
    public boolean UNFSetSleepTime(int mode) {
        try {
            // Mode is sent unchecked; values outside 0..6 reach the remote side as given.
            return API.getInstance().getFuncAPI().executeFunc_B(24632, mode, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean UNFGetShutdownEnable() {
        try {
            // The shutdown enable flag and the shutdown time use separate codes; this getter
            // returns false on RemoteException.
            return API.getInstance().getFuncAPI().executeFunc_B(24670, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean UNFSetShutdownEnable(boolean enable) {
        try {
            return API.getInstance().getFuncAPI().executeFunc_B(24671, enable ? 1 : 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 获取无操作后自动关机时间
     *
     * @return
     */
    public int UNFGetShutdownTime() {
        try {
            // The 0 fallback matches mode 0 in the mapping documented on UNFSetShutdownTime, so a
            // failed read looks like a valid setting.
            return API.getInstance().getFuncAPI().executeFunc_I(24633, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 设置无操作后自动关机时间
     * 其中0=30秒，1=1分钟，2=2分钟，3=5分钟，4=10分钟，5=30分钟，6=永不关机
     *
     * @param mode
     * @return
     */
    public boolean UNFSetShutdownTime(int mode) {
        try {
            // Mode is sent unchecked; values outside 0..6 reach the remote side as given.
            return API.getInstance().getFuncAPI().executeFunc_B(24634, mode, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 恢复出厂设置，不清除系统数据
     *
     * @return
     */
    public boolean UNFRestoreUserSettings() {
        try {
            // The two restore methods use separate codes and take no arguments.
            return API.getInstance().getFuncAPI().executeFunc_B(24622, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 恢复出厂设置，系统数据清除
     *
     * @return
     */
    public boolean UNFRestoreSystemSettings() {
        try {
            return API.getInstance().getFuncAPI().executeFunc_B(24623, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * 获取プロジェクター内部クロック時間
     *
     * @return
     */
    public long UNFGetSystemRuntime() {
        try {
            // executeFunc_I returns an int, which Java widens to the long return type, so the
            // value stays within int range despite the long signature. All slots get the UNF_ID
            // defaults.
            return API.getInstance().getFuncAPI().executeFunc_I(24636, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 设置プロジェクター内部クロック時間
     *
     * @return
     */
    public boolean UNFSetSystemRuntime(long time) {
        return false;
    }

    /**
     * 设置プロジェクター外部クロック時間
     *
     * @param date
     * @return
     */
    public boolean UNFSetTime(long date) {
        try {
            // Converts date to decimal text, e.g. 123456789 becomes "123456789", and sends it in
            // the string slot with the int slots at 0.
            return API.getInstance().getFuncAPI().executeFunc_B(24703, 0, 0, 0, String.valueOf(date));
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean UNFSetSerialNumber(String sn) {
        try {
            // The serial string is forwarded unchanged; UNFGetSerialNumber reads it back under the
            // next code.
            return API.getInstance().getFuncAPI().executeFunc_B(24625, 0, 0, 0, sn);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public String UNFGetSerialNumber() {
        try {
            // Null on RemoteException.
            return API.getInstance().getFuncAPI().executeFunc_S(24626, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 设置设备ID
     *
     * @param id
     * @return
     */
    public boolean UNFSetDeviceId(String id) {
        try {
            // The ID is forwarded unchanged; UNFGetDeviceId reads it back under the next code.
            return API.getInstance().getFuncAPI().executeFunc_B(24708, 0, 0, 0, id);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public String UNFGetDeviceId() {
        try {
            return API.getInstance().getFuncAPI().executeFunc_S(24709, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 设置AuthID
     *
     * @param id
     * @return
     */
    public boolean UNFSetAuthId(String id) {
        try {
            // The setter and getter for this ID use separate codes, with the getter's code just
            // below the setter's.
            return API.getInstance().getFuncAPI().executeFunc_B(24691, 0, 0, 0, id);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public String UNFGetAuthId() {
        try {
            return API.getInstance().getFuncAPI().executeFunc_S(24690, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 烧写HDCP密钥
     *
     * @param hdcp hdcp密钥字符串
     * @param type mirror=2 main=1 other=0
     * @return
     */
    public boolean UNFBurnHDCPKey(String hdcp, int type) {
        try {
            // Type goes in the first int slot and the key text in the string slot; neither is
            // checked here.
            return API.getInstance().getFuncAPI().executeFunc_B(24628, type, 0, 0, hdcp);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 获取重力感应模组X、Y、Z轴的原始值
     *
     * @return 各轴原始值
     */
    public int[] UNFGetGravityXBYRaw() {
        try {
            // Reads a JSON string, parses it with a new PlatformJsonUtil and returns its paramsInt
            // array. Only RemoteException is caught and turned into null, so any unchecked
            // exception thrown while parsing reaches the caller.
            String jsonParam = API.getInstance().getFuncAPI().executeFunc_S(24642, 0, 0, 0, "");
            PlatformJsonUtil json = new PlatformJsonUtil();
            return json.getJsonObj(jsonParam).paramsInt;
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    public boolean UNFIsLightSensorExist() {
        try {
            // False covers both "no sensor" and a failed remote call.
            return API.getInstance().getFuncAPI().executeFunc_B(24624, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 设置环境参数
     *
     * @param id
     * @param prop
     * @return
     */
    public boolean UNFSetEnvironmentProp(String id, String prop) {
        try {
            // Packs id and then prop as two strings. Order matters: here id is first, while
            // UNFGetEnvironmentProp packs def first and id second.
            PlatformJsonUtil json = new PlatformJsonUtil();
            json.putString(id);
            json.putString(prop);
            String jsonParam = json.getJsonString();
            return API.getInstance().getFuncAPI().executeFunc_B(24637, 0, 0, 0, jsonParam);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public String UNFGetEnvironmentProp(String def, String id) {
        try {
            // Sends def then id as a two-string JSON payload and returns the remote string, or
            // null on RemoteException.
            PlatformJsonUtil json = new PlatformJsonUtil();
            json.putString(def);
            json.putString(id);
            String jsonParam = json.getJsonString();
            return API.getInstance().getFuncAPI().executeFunc_S(24638, 0, 0, 0, jsonParam);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }


    public int UNFGetLedMode() {
        try {
            // Getter, mode setter and state setter for the LED use three separate codes; the
            // getter falls back to -1.
            return API.getInstance().getFuncAPI().executeFunc_I(24639, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    public boolean UNFSetLedMode(int mode) {
        try {
            return API.getInstance().getFuncAPI().executeFunc_B(24640, mode, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean UNFSetLedState(boolean enable) {
        try {
            // Turns the LED state on or off through the first int slot, apart from the mode set by
            // UNFSetLedMode.
            return API.getInstance().getFuncAPI().executeFunc_B(24641, enable ? 1 : 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean UNFSetDataBase(String picturePath) {
        try {
            // Setter and getter both take a path and return only a boolean; no data other than
            // that flag comes back to this side.
            return API.getInstance().getFuncAPI().executeFunc_B(24643, 0, 0, 0, picturePath);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean UNFGetDataBase(String picturePath) {
        try {
            return API.getInstance().getFuncAPI().executeFunc_B(24644, 0, 0, 0, picturePath);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public int UNFGetStandbyMode() {
        try {
            // -1 on RemoteException; UNFSetStandbyMode writes the value under the next code.
            return API.getInstance().getFuncAPI().executeFunc_I(24649, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    public boolean UNFSetStandbyMode(int mode) {
        try {
            return API.getInstance().getFuncAPI().executeFunc_B(24650, mode, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean UNFSetWOSStatus(boolean enable) {
        try {
            // The flag goes in the first int slot; UNFGetWOSStatus reads it back.
            return API.getInstance().getFuncAPI().executeFunc_B(24662, enable ? 1 : 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * MAIN设备向外供电开关
     */
    public boolean UNFSetUsbEnable(boolean enable) {
        try {
            // Fills the unused int and string slots with the UNF_ID defaults rather than 0 and
            // null.
            return API.getInstance().getFuncAPI().executeFunc_B(24668, enable ? 1 : 0, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }


    public boolean UNFGetUsbEnable() {
        try {
            // False also stands for a RemoteException.
            return API.getInstance().getFuncAPI().executeFunc_B(24669, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }


    public boolean UNFGetWOSStatus() {
        try {
            return API.getInstance().getFuncAPI().executeFunc_B(24663, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean UNFRegisterNotifyListener(int eventType, UNFSystemNotifyListener listener) {
        // Removing before adding keeps each listener in the list once, so registering it again for
        // another event type does not make it fire twice per message. The list is not keyed by
        // event type, so every listener receives every message the stub gets. The middleware
        // registration then runs outside the lock on every call, passing the same shared stub with
        // the new eventType, and the method returns true even when that call throws
        // RemoteException.
        synchronized (listenerLock) {
            mUNFSystemNotifyListenerList.remove(listener);
            mUNFSystemNotifyListenerList.add(listener);
        }
        try {
            API.getInstance().registerMiddlewareListener(eventType, mIXBHMessageListener);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return true;
    }

    public boolean UNFUnregisterNotifyListener(UNFSystemNotifyListener listener) {
        // The stub is detached from the middleware only when the last listener leaves; while
        // others remain it stays registered. The remote unregister runs while holding
        // listenerLock, so delivery and registration wait for it. The method returns true even
        // when the listener was never in the list.
        synchronized (listenerLock) {
            mUNFSystemNotifyListenerList.remove(listener);
            if (mUNFSystemNotifyListenerList.size() == 0) {
                try {
                    API.getInstance().unregisterMiddlewareListener(mIXBHMessageListener);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }
        return true;
    }

    /**
     * 设置无线投屏激活码
     *
     * @param type 1:amazon  2:aircase airplay 3:aircase GoogleCast 4:aircase All 5:miracast 6:Intel PV
     * @param code
     * @return
     */
    public boolean setScreenCastActivationCode(int type, String code) {
        // Starts false, so a RemoteException yields false.
        boolean execSuccess = false;
        try {
            execSuccess = API.getInstance().getFuncAPI().executeFunc_B(24678,
                    type, UNF_ID.INT_DEF, UNF_ID.INT_DEF, code);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return execSuccess;
    }

    /**
     * 获取无线投屏激活码激活状态
     *
     * @param type 1:amazon  2:aircase 3:googlecast 4:all 5:miracast 6:Intel PV
     * @return 激活码不为空则已激活，激活码为空则未激活
     */
    public String getScreenCastActivationCode(int type) {
        // Null on RemoteException, which is distinct from the empty code the javadoc uses to mean
        // "not activated".
        String screenCastActivationCode = null;
        try {
            screenCastActivationCode = API.getInstance().getFuncAPI().executeFunc_S(24679,
                    type, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return screenCastActivationCode;
    }

    /**
     * 获取设备层中间件版本
     *
     * @return
     */
    public String UNFGetPlatformInfo() {
        // Returns the version text as received, or null on RemoteException.
        String versionJson = null;
        try {
            versionJson = API.getInstance().getFuncAPI().executeFunc_S(24696,
                    0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return versionJson;
    }

    /**
     * 获取设备Linux 内核版本（kernel）
     *
     * @return
     */
    public String UNFGetKernelVersion() {
        // Same null-initialised pattern as UNFGetPlatformInfo.
        String kernelVersion = null;
        try {
            kernelVersion = API.getInstance().getFuncAPI().executeFunc_S(24699,
                    0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return kernelVersion;
    }

    public boolean UNFSetUartDebugStatus(boolean enable) {
        try {
            // Sends the same function code as UNFSetDebugEnable, so both setters issue identical
            // requests.
            return API.getInstance().getFuncAPI().executeFunc_B(24610, enable ? 1 : 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean UNFGetUartDebugStatus() {
        try {
            // Sends the same function code as UNFGetDebugEnable.
            return API.getInstance().getFuncAPI().executeFunc_B(24611, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 设置CEC开关
     *
     * @param enable
     * @return
     */
    public boolean UNFSetCecEnable(boolean enable) {
        try {
            // The flag goes in the first int slot; UNFGetCecEnable reads it back under the next
            // code.
            return API.getInstance().getFuncAPI().executeFunc_B(24700, enable ? 1 : 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean UNFGetCecEnable() {
        try {
            return API.getInstance().getFuncAPI().executeFunc_B(24701, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean UNFSetSystemLog(boolean enable) {
        try {
            // The flag goes in the first int slot; no matching getter appears in this class.
            return API.getInstance().getFuncAPI().executeFunc_B(24702, enable ? 1 : 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public int UNFGetCurPanelIndex() {
        try {
            // Falls back to 0, unlike the -1 that UNFGetRotation uses.
            return API.getInstance().getFuncAPI().executeFunc_I(24705, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 获取网络状态
     *
     * @return
     */
    public int UNFGetNetWorkStatus() {
        try {
            // -1 on RemoteException.
            return API.getInstance().getFuncAPI().executeFunc_I(24706, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * 设置开机方式
     *
     * @param bSensorWake 1：光感开机
     *                    0：IR开机
     */
    public void UNFSetPowerOnToMcu(int bSensorWake) {
        try {
            // The result is discarded and the method is void, so neither a false from the remote
            // side nor a RemoteException reaches the caller.
            API.getInstance().getFuncAPI().executeFunc_B(24719, bSensorWake, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 清除MCU开关机方式
     */
    public void UNFClearPowerOnToMcu() {
        try {
            // The unused slots carry the UNF_ID defaults, and the result is discarded.
            API.getInstance().getFuncAPI().executeFunc_B(24720, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * MCU看门狗喂狗
     */
    public void UNFMcuWatchdogPet() {
        try {
            // The caller gets no feedback on whether the request reached the remote side; a
            // RemoteException is only printed.
            API.getInstance().getFuncAPI().executeFunc_B(24721, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取MCU版本信息
     *
     * @return
     */
    public String UNFGetInternalMcuVer() {
        try {
            // Null on RemoteException; all slots get the UNF_ID defaults.
            return API.getInstance().getFuncAPI().executeFunc_S(24736, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 停止串口线程
     */
    public boolean UNFStopSerialThread() {
        try {
            // Returns the remote boolean, or false on RemoteException.
            return API.getInstance().getFuncAPI().executeFunc_B(24722, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 获取本机屏幕方向
     *
     * @return
     */
    public int UNFGetRotation() {
        try {
            // -1 on RemoteException, the same fallback as UNFGetExtRotation.
            return API.getInstance().getFuncAPI().executeFunc_I(24723, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * 获取外接屏幕方向
     *
     * @return
     */
    public int UNFGetExtRotation() {
        try {
            return API.getInstance().getFuncAPI().executeFunc_I(24724, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * 设置设置主菜单中ui的隐藏、显示。
     *
     * @param id   ui的标识
     * @param open true:隐藏false:显示
     * @return
     */
    public boolean UNFSettingsMainMenuControl(int id, boolean open) {
        try {
            // Id goes in the first int slot and open in the second as 1 or 0, unlike most boolean
            // setters here, which use the first slot.
            return API.getInstance().getFuncAPI().executeFunc_B(24728, id, open ? 1 : 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 设置导致apk开机启动的可禁用广播状态，这些广播分别为：package.action(包名)、PACKAGE_ADDED(安装新apk)、
     * BOOT_COMPLETED(系统开机完成)。
     *
     * @param enable 是否开启
     * @param arrays 包名或Action
     * @return 设置执行情况
     */
    public boolean setApkStatus(boolean enable, ArrayList<String> arrays) {
        // A null list returns false before any remote call; an empty list sends nothing yet
        // returns true.
        if (null == arrays) return false;
        // Each entry is sent as its own call with the same flag. Results are ignored, and a
        // RemoteException on one entry is printed before the loop moves on to the next.
        for (String pkg : arrays) {
            try {
                API.getInstance().getFuncAPI().executeFunc_B(24729, enable ? 1 : 0, 0, 0, pkg);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        // True means only that the list was non-null, not that any entry was applied.
        return true;
    }

    /**
     * 远程系统升级后F.I.S和S.I.S信息更新。
     *
     * @param content {"fisInfo":"fisInfo","sisInfo":"sisInfo"}
     * @return 更新是否成功
     */
    public boolean UNFUpdateSettingsUiDeviceInfo(String content) {
        try {
            // The content string is forwarded unchanged.
            return API.getInstance().getFuncAPI().executeFunc_B(24731, 0, 0, 0, content);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 添加低内存运行包名。
     *
     * @param pkgName 低内存运行包名
     * @return 添加是否成功
     */
    public boolean UNFAddPackageToLowRam(String pkgName) {
        try {
            // The add and delete calls each take one package name in the string slot, under
            // separate codes.
            return API.getInstance().getFuncAPI().executeFunc_B(24732, 0, 0, 0, pkgName);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 删除低内存运行包名。
     *
     * @param pkgName 低内存运行包名
     * @return 删除是否成功
     */
    public boolean UNFDeletePackageToLowRam(String pkgName) {
        try {
            return API.getInstance().getFuncAPI().executeFunc_B(24733, 0, 0, 0, pkgName);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 获取低内存运行包名，返回一个JSON数组，如：["packname0","packname0"]。
     *
     * @param count 取指定的数量的包名
     * @return
     */
    public String UNFGetPackagesToLowRam(int count) {
        try {
            // Count goes in the first int slot; the JSON array text comes back unparsed, or null
            // on RemoteException.
            return API.getInstance().getFuncAPI().executeFunc_S(24734, count, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    public boolean UNFUpdatePanelIndex(String index) {
        try {
            // The index travels as a string in the string slot, not as an int.
            return API.getInstance().getFuncAPI().executeFunc_B(24737, 0, 0, 0, index);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 通过AIDL向FactoryMenu设备写入各种信息。
     *
     * @param idType 写入数据之类型
     * @param value
     * @return 是否写入成功
     */
    public boolean UNFSetDeviceInfoToFactory(int idType, String value) {
        try {
            // IdType goes in the first int slot and value in the string slot.
            return API.getInstance().getFuncAPI().executeFunc_B(24738, idType, 0, 0, value);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 通过AIDL向FactoryMenu获取各种信息。
     *
     * @param idType 读取数据之类型
     * @return
     */
    public String UNFGetDeviceInfoFromFactory(int idType) {
        try {
            // Null on RemoteException; idType selects what is read.
            return API.getInstance().getFuncAPI().executeFunc_S(24739, idType, 0, 0, null);

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * A single stub instance is passed to the middleware for every event type, so this one object
     * relays all incoming system messages. Being an instance field set at construction, it exists
     * before any register call.
     */
    private IXBHMessageListener mIXBHMessageListener = new IXBHMessageListener.Stub() {
        @Override
        public void notifyMessage(int type, int arg1, int arg2, int arg3, List<String> params) {
            // Incoming binder calls arrive on a binder thread, not the main thread, so listeners
            // must not touch UI directly. Each listener runs while this block holds listenerLock, the
            // lock that register and unregister take, so the list cannot change mid-delivery.
            synchronized (listenerLock) {
                if (!mUNFSystemNotifyListenerList.isEmpty()) {
                    for (UNFSystemNotifyListener listener : mUNFSystemNotifyListenerList) {
                        // Logged once per listener, so with three listeners one message is logged
                        // three times, and with none nothing is logged.
                        PlatformLogUtil.d(TAG, "notifyMessage i:" + type + "| i1:" + arg1 + "| i2:" + arg2 + "| i3:" + arg3);
                        // A listener that throws stops delivery to the listeners after it, since
                        // nothing here catches the exception. A listener that calls register or
                        // unregister from here re-enters listenerLock, which Java permits on the
                        // same thread, but changing the list mid-loop can throw
                        // ConcurrentModificationException.
                        listener.notifyMessage(type, arg1, arg2, arg3, params);
                    }
                }
            }
        }
    };

}
