// Stand-in for the XBH middleware's UNFDevice, i.e. the board's hardware: it keeps GPIO levels and
// directions, I2C data, USB power, 12 V / 4G power, device-control values and watchdog settings as
// they are set, answers the getters from them and keeps the hardware event listeners. The platform
// service stand-in (xbh.platform.service.XbhPlatformService) drives the same hardware.
package com.talrarex.unf4.Device;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class UNFDevice {
    private static final UNFDevice INSTANCE = new UNFDevice();

    /** Hardware ids (EnumDeviceHardwareInterface ordinals) this board has; the run tells them. */
    public final Set<Integer> supported = new HashSet<>();
    public final Map<Integer, Boolean> gpioLevel = new HashMap<>();
    /** Pin to direction: 0 input, 1 output. */
    public final Map<Integer, Integer> gpioDirection = new HashMap<>();
    public final Map<String, int[]> i2c = new HashMap<>();
    /** "usbType/index" to the scenario last set. */
    public final Map<String, Integer> usbPower = new HashMap<>();
    public boolean out12V;
    public boolean module4gPower;
    public boolean module4gReset;
    public final Map<String, String> deviceControl = new HashMap<>();
    public final Map<Integer, Boolean> softWdgEnable = new HashMap<>();
    public final Map<Integer, Integer> softWdgTimeOut = new HashMap<>();
    public final Map<Integer, Long> softWdgFed = new HashMap<>();
    public boolean hwWdgEnable;
    public boolean hwWdgManual;
    public int hwWdgTimeOut;
    public int hwWdgFeeds;
    /** U-Boot soft watchdog retry: enable flag, retry count and interval (count and interval as the board's U-Boot is set). */
    public boolean softIdleWdg;
    public int softIdleWdgCount;
    public int softIdleWdgTime;
    public int softWdgResetKey = -1;
    private final List<UNFDeviceNotifyListener> listeners = new ArrayList<>();

    public static UNFDevice getInstance() {
        return INSTANCE;
    }

    /** Clears everything an earlier run set. */
    public void reset() {
        supported.clear();
        gpioLevel.clear();
        gpioDirection.clear();
        i2c.clear();
        usbPower.clear();
        deviceControl.clear();
        softWdgEnable.clear();
        softWdgTimeOut.clear();
        softWdgFed.clear();
        listeners.clear();
        out12V = module4gPower = module4gReset = hwWdgEnable = hwWdgManual = softIdleWdg = false;
        hwWdgTimeOut = hwWdgFeeds = softIdleWdgCount = softIdleWdgTime = 0;
        softWdgResetKey = -1;
    }

    /** A hardware event, as the board would raise it, handed to every listener. */
    public void raiseHwEvent(int state, int value) {
        for (UNFDeviceNotifyListener listener : new ArrayList<>(listeners)) {
            listener.UNFOnHwControlEvent(state, value);
        }
    }

    public boolean UNFIsSupport(int hardwareId) {
        return supported.contains(hardwareId);
    }

    public boolean UNFSetI2CData(int bus, int[] address, int[] data) {
        i2c.put(bus + ":" + Arrays.toString(address), data.clone());
        return true;
    }

    public int[] UNFGetI2CData(int bus, int[] address, int dataLength) {
        int[] data = i2c.get(bus + ":" + Arrays.toString(address));
        return data == null ? new int[dataLength] : Arrays.copyOf(data, dataLength);
    }

    /** Writing a level drives the pin as an output. */
    public boolean UNFSetGpioData(int pin, boolean level) {
        gpioDirection.put(pin, 1);
        gpioLevel.put(pin, level);
        return true;
    }

    public boolean UNFGetGpioData(int pin) {
        return Boolean.TRUE.equals(gpioLevel.get(pin));
    }

    public boolean UNFsetGpioDirection(int pin, int dir, int value) {
        if (dir != 0 && dir != 1) {
            return false;
        }
        gpioDirection.put(pin, dir);
        if (dir == 1) {
            gpioLevel.put(pin, value == 1);
        }
        return true;
    }

    public boolean UNFGetGpioInputData(int pin) {
        return Integer.valueOf(0).equals(gpioDirection.get(pin)) && UNFGetGpioData(pin);
    }

    public boolean UNFSetUsbPower(int usbType, int index, int scenario) {
        if (usbType < 0) {
            return false;
        }
        usbPower.put(usbType + "/" + index, scenario);
        return true;
    }

    public boolean UNFSet12VOutPower(boolean enable) {
        out12V = enable;
        return true;
    }

    public boolean UNFSet4gModulePower(boolean enable) {
        module4gPower = enable;
        return true;
    }

    public boolean UNFSet4gModuleReset(boolean enable) {
        module4gReset = enable;
        return true;
    }

    public boolean UNFSetDeviceControl(int ctrl, int key, int value) {
        return UNFSetDeviceControl(ctrl, String.valueOf(key), value);
    }

    public boolean UNFSetDeviceControl(int ctrl, String key, int value) {
        deviceControl.put(ctrl + ":" + key, String.valueOf(value));
        return true;
    }

    public String UNFGetDeviceControl(int ctrl, int key) {
        return UNFGetDeviceControl(ctrl, String.valueOf(key));
    }

    public String UNFGetDeviceControl(int ctrl, String key) {
        String value = deviceControl.get(ctrl + ":" + key);
        return value == null ? "" : value;
    }

    public boolean UNFSetSoftWatchDogEnable(int id, boolean enable) {
        softWdgEnable.put(id, enable);
        softWdgFed.put(id, SystemClock.uptimeMillis());
        return true;
    }

    /** Feeding works only on an enabled soft watchdog. */
    public boolean UNFSoftWatchDogFeed(int id) {
        if (!UNFGetSoftWdg(id)) {
            return false;
        }
        softWdgFed.put(id, SystemClock.uptimeMillis());
        return true;
    }

    public boolean UNFSetSoftWatchDogTime(int id, int timeMs) {
        softWdgTimeOut.put(id, timeMs);
        return true;
    }

    public boolean UNFGetSoftWdg(int id) {
        return Boolean.TRUE.equals(softWdgEnable.get(id));
    }

    public int UNFGetSoftWdgTimeOut(int id) {
        Integer timeOut = softWdgTimeOut.get(id);
        return timeOut == null ? -1 : timeOut;
    }

    /** Milliseconds left before the soft watchdog times out; -1 when it is off. */
    public int UNFGetSoftWdgTime(int id) {
        Long fed = softWdgFed.get(id);
        if (!UNFGetSoftWdg(id) || fed == null || !softWdgTimeOut.containsKey(id)) {
            return -1;
        }
        return (int) Math.max(0, softWdgTimeOut.get(id) - (SystemClock.uptimeMillis() - fed));
    }

    public boolean UNFSetHwWatchDogEnable(boolean enable) {
        hwWdgEnable = enable;
        return true;
    }

    public boolean UNFHwWatchDogFeed() {
        if (!hwWdgEnable) {
            return false;
        }
        hwWdgFeeds++;
        return true;
    }

    public boolean UNFSetHwWatchDogManualMode(boolean manual) {
        hwWdgManual = manual;
        return true;
    }

    public boolean UNFSetHwWatchDogTimeOut(int timeOutSec) {
        hwWdgTimeOut = timeOutSec;
        return true;
    }

    public int UNFGetHwWatchDogTimeOut() {
        return hwWdgTimeOut;
    }

    public boolean UNFGetSoftIdleWdg() {
        return softIdleWdg;
    }

    public int UNFGetSoftIdleWdgCount() {
        return softIdleWdg ? softIdleWdgCount : -1;
    }

    public int UNFGetSoftIdleWdgTime() {
        return softIdleWdg ? softIdleWdgTime : -1;
    }

    public int UNFSetSoftIdleWdg(int idle) {
        softIdleWdg = idle == 1;
        return 0;
    }

    public int UNFSetSoftWdgResetKey(int idKey) {
        softWdgResetKey = idKey;
        return 0;
    }

    public void UNFRegisterUNFDeviceListener(UNFDeviceNotifyListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void UNFUnregisterUNFDeviceListener(UNFDeviceNotifyListener listener) {
        listeners.remove(listener);
    }
}
