/*
 * Exposes device hardware controls (I2C, GPIO, USB and panel power, ADC, NFC, watchdogs and
 * low-level device control) through one helper that chooses a backend on every call. Most methods
 * ask UserAPI.isSupprotMW3() each time: when it is true they call the UNFDevice singleton,
 * otherwise they call the device interface from XbhAidlApi, whose calls may throw RemoteException.
 * Some operations exist on only one backend. Panel power, ADC, NFC, LCD test mode and
 * support-enable always use the AIDL interface, while GPIO input reads, 12V and 4G module power,
 * device control, listeners and the U-BOOT soft watchdog settings work only on MW3 and otherwise
 * return fixed defaults. The helper keeps no per-instance state, and it prints remote failures and
 * turns them into those same defaults instead of throwing them.
 */
package com.talrarex.sdk4.device;

import android.os.RemoteException;

import com.talrarex.sdk4.client.UserAPI;
import com.talrarex.unf4.Device.UNFDevice;
import com.talrarex.unf4.Device.UNFDeviceNotifyListener;

import xbh.platform.aidl.XbhAidlApi;

public class DeviceHelper {
    private static final String TAG = "XBH-SDK-DeviceHelper";
    /**
     * Adapts UNFDeviceNotifyListener so subclasses implement only OnHwControlEvent, which receives
     * the state and value ints from UNFOnHwControlEvent unchanged.
     */
    public abstract static class IDeviceNotifyListener implements UNFDeviceNotifyListener {

        @Override
        public void UNFOnHwControlEvent(int nState, int nValue) {
            OnHwControlEvent(nState,nValue);
        }
        public abstract void OnHwControlEvent(int nState, int nValue);
    };

    /**
     * 目前主要用来查询哪些HW设备支持
     * @param enumDeviceHardwareInterface
     * @return true: 支持
     */
    public boolean isSupport(EnumDeviceHardwareInterface enumDeviceHardwareInterface) {
        // Without MW3 no other backend is consulted, so every interface reports as unsupported.
        if (!UserAPI.isSupprotMW3()) {
            return false;
        }
        // The enum's ordinal is the id sent to the backend, so reordering
        // EnumDeviceHardwareInterface constants would change which hardware is queried.
        return UNFDevice.getInstance().UNFIsSupport(enumDeviceHardwareInterface.ordinal());
    }

    public boolean setI2CData(int bus, int[] address, int[] data) {
        // The MW3 flag is read once, before the try, so a single call never mixes the two
        // backends.
        boolean isSupprotMW3 = UserAPI.isSupprotMW3();
        try {
            if (isSupprotMW3) {
                return UNFDevice.getInstance().UNFSetI2CData(bus, address, data);
            }
            return XbhAidlApi.getInstance().getDeviceInterface().setI2CData(bus, address, data);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Returns null when the remote call throws, so callers must check for null before reading the
     * array.
     */
    public int[] getI2CData(int bus, int[] address, int dataLength) {
        boolean isSupprotMW3 = UserAPI.isSupprotMW3();
        try {
            if (isSupprotMW3) {
                return UNFDevice.getInstance().UNFGetI2CData(bus, address, dataLength);
            }
            return XbhAidlApi.getInstance().getDeviceInterface().getI2CData(bus, address, dataLength);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // Null here means only that a RemoteException was caught and printed.
        return null;
    }

    public boolean setGpioData(int nPin, boolean data) {
        boolean isSupprotMW3 = UserAPI.isSupprotMW3();
        try {
            if (isSupprotMW3) {
                return UNFDevice.getInstance().UNFSetGpioData(nPin, data);
            }
            return XbhAidlApi.getInstance().getDeviceInterface().setGpioData(nPin, data);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * A false result can mean a low pin or a failed remote call; the two cases look the same to
     * the caller.
     */
    public boolean getGpioData(int nPin) {
        boolean isSupprotMW3 = UserAPI.isSupprotMW3();
        try {
            if (isSupprotMW3) {
                return UNFDevice.getInstance().UNFGetGpioData(nPin);
            }
            return XbhAidlApi.getInstance().getDeviceInterface().getGpioData(nPin);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * eDir: 0 输入, 1 输出 (value == 1 输出高电平)
     */
    public boolean setGpioDirection(int nPin, int eDir, int value) {
        boolean isSupprotMW3 = UserAPI.isSupprotMW3();
        try {
            if (isSupprotMW3) {
                return UNFDevice.getInstance().UNFsetGpioDirection(nPin, eDir, value);
            }
            // The AIDL path has no direction call, so eDir 0 maps to setGpioInput. Any eDir other
            // than 0 or 1 skips both branches and returns false.
            if (eDir == 0) {
                return XbhAidlApi.getInstance().getDeviceInterface().setGpioInput(nPin);
            }
            if (eDir == 1) {
                // Output mode writes the level through setGpioData, which checks MW3 again and
                // uses the AIDL setter. For example, (5, 1, 1) drives pin 5 high, while (5, 1, 0)
                // or any value other than 1 drives it low.
                return setGpioData(nPin, value == 1);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 获取GPIO的输入信号值
     */
    public boolean getGpioInputData(int nPin) {
        // Input reads are MW3-only, so without MW3 the result is false, the same as a low input.
        if (UserAPI.isSupprotMW3()) {
            return UNFDevice.getInstance().UNFGetGpioInputData(nPin);
        }
        return false;
    }

    public boolean setUsbPower(EnumDeviceUSB enumDeviceUSB, int index,int nScenario) {
        boolean isSupprotMW3 = UserAPI.isSupprotMW3();
        boolean result = false;
        // The -1 default is passed to the backend unchanged if enumDeviceUSB matches no case
        // below. A null enum throws NullPointerException at the switch.
        int usbType = -1;
        // Maps the enum to backend codes: EXT is 2, ON_BOARD is 1 and OTG is 0.
        switch (enumDeviceUSB) {
            case EXT:
                usbType = 2;
                break;
            case ON_BOARD:
                usbType = 1;
                break;
            case OTG:
                usbType = 0;
                break;
        }
        try {
            if (isSupprotMW3) {
                return UNFDevice.getInstance().UNFSetUsbPower(usbType, index, nScenario);
            }
            // The AIDL call returns an int, and only exactly 1 counts as success. Because result
            // starts as false, any other code or a RemoteException makes the method return false.
            result
                    = XbhAidlApi.getInstance().getDeviceInterface()
                    .setUsbPower(usbType, index, nScenario) == 1;
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * This call ignores the MW3 flag and always goes through the AIDL interface, as do the
     * following AIDL-only methods.
     */
    public boolean getPanelPower() {
        try {
            return XbhAidlApi.getInstance().getDeviceInterface().getPanelPower();
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean setPanelPower(boolean enable) {
        try {
            return XbhAidlApi.getInstance().getDeviceInterface().setPanelPower(enable);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The device argument is passed as a raw int, with no enum mapping.
     */
    public boolean getSupportEnable(int device) {
        try {
            return XbhAidlApi.getInstance().getDeviceInterface().getSupportEnable(device);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean setLcdTestMode(int mode) {
        try {
            return XbhAidlApi.getInstance().getDeviceInterface().setLcdTestMode(mode);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * -1 is returned only when the remote call throws.
     */
    public int getAdcData(int channel) {
        try {
            return XbhAidlApi.getInstance().getDeviceInterface().getAdcData(channel);
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }

    }

    /**
     * 0 is the result on a RemoteException.
     */
    public int getNfcSupport() {
        try {
            return XbhAidlApi.getInstance().getDeviceInterface().getNfcSupport();
        } catch (RemoteException e) {
            e.printStackTrace();
            return 0;
        }

    }

    /**
     * Like the two 4G module methods below, this is MW3-only and returns false when MW3 is not
     * supported.
     */
    public boolean set12VOutPower(boolean enable){
        if (UserAPI.isSupprotMW3()) {
            return UNFDevice.getInstance().UNFSet12VOutPower(enable);
        }
        return false;
    }
    public boolean set4gModulePower(boolean enable){
        if (UserAPI.isSupprotMW3()) {
            return UNFDevice.getInstance().UNFSet4gModulePower(enable);
        }
        return false;
    }
    public boolean set4gModuleReset(boolean enable){
        if (UserAPI.isSupprotMW3()) {
            return UNFDevice.getInstance().UNFSet4gModuleReset(enable);
        }
        return false;
    }

    /**
     * HW 模块 用来控制 sdk 底层寄存器或者文件节点和驱动参数的界面
     */
    public int setDeviceControl(EnumDeviceCtrl enumDeviceCtrl,int key, int value){
        if (UserAPI.isSupprotMW3()) {
            // The boolean result becomes 1 or 0, so a return of 0 can mean either failure or no
            // MW3 support. The EnumDeviceCtrl ordinal is the control id, so the order of its
            // constants matters.
            return UNFDevice.getInstance().UNFSetDeviceControl(enumDeviceCtrl.ordinal(),key,value)?1:0;
        }
        return 0;
    }
    public int setDeviceControl(EnumDeviceCtrl enumDeviceCtrl,String key, int value){
        if (UserAPI.isSupprotMW3()) {
            // The String-key overload uses the same mapping: 1 on success, 0 on failure or without
            // MW3.
            return UNFDevice.getInstance().UNFSetDeviceControl(enumDeviceCtrl.ordinal(),key,value)?1:0;
        }
        return 0;
    }
    public String getDeviceControl(EnumDeviceCtrl enumDeviceCtrl,int key){
        if (UserAPI.isSupprotMW3()) {
            return UNFDevice.getInstance().UNFGetDeviceControl(enumDeviceCtrl.ordinal(),key);
        }
        // An empty string signals that MW3 is not supported.
        return "";
    }
    public String getDeviceControl(EnumDeviceCtrl enumDeviceCtrl,String key){
        if (UserAPI.isSupprotMW3()) {
            return UNFDevice.getInstance().UNFGetDeviceControl(enumDeviceCtrl.ordinal(),key);
        }
        // Returns the same empty-string default as the int-key overload.
        return "";
    }

    /**
     * @return true成功,false失败
     * 多实例 软狗使能
     */
    public boolean setSoftWatchDogEnable(int id, boolean enable) {
        boolean isSupprotMW3 = UserAPI.isSupprotMW3();
        try {
            if (isSupprotMW3) {
                // The id selects one of several soft watchdog instances. The same id is passed to
                // the AIDL setSoftWdg on the other path.
                return UNFDevice.getInstance().UNFSetSoftWatchDogEnable(id, enable);
            }
            return XbhAidlApi.getInstance().getDeviceInterface().setSoftWdg(id, enable);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

   /**
     * @return true 喂狗成功,false 喂狗失败
     * 多实例 软狗喂狗，通过id指定
     */
    public boolean softWatchDogFeed(int id) {
        boolean isSupprotMW3 = UserAPI.isSupprotMW3();
        try {
            if (isSupprotMW3) {
                // Each soft watchdog instance is fed separately by its id. Feeding one does not
                // reset the others.
                return UNFDevice.getInstance().UNFSoftWatchDogFeed(id);
            }
            return XbhAidlApi.getInstance().getDeviceInterface().feedSoftWdg(id);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

   /**
     *单位，毫秒 ，如时间到还未执行喂狗操作，默认将软狗超时。
     * @return true 设置成功，false 设置失败。
     * 多实例 软狗超时时间，通过id指定
     */
    public boolean setSoftWatchDogTime(int id, int time) {
        boolean isSupprotMW3 = UserAPI.isSupprotMW3();
        try {
            if (isSupprotMW3) {
                // The time is in milliseconds, as the comment above says, and is forwarded
                // unchanged to either backend.
                return UNFDevice.getInstance().UNFSetSoftWatchDogTime(id, time);
            }
            return XbhAidlApi.getInstance().getDeviceInterface().setSoftWdgTimeOut(id, time);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * @param enable 硬狗使能 true 使能,false 不使能
     * @return true设置成功,false 设置失败
     */
    public boolean setHwWatchDogEnable(boolean enable) {
        boolean isSupprotMW3 = UserAPI.isSupprotMW3();
        try {
            if (isSupprotMW3) {
                // The hardware watchdog has no id, so there is one hardware instance, unlike the
                // soft ones.
                return UNFDevice.getInstance().UNFSetHwWatchDogEnable(enable);
            }
            return XbhAidlApi.getInstance().getDeviceInterface().setHardWdg(enable);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     *
     * @return true 喂狗成功, false 喂狗失败
     */
    public boolean hwWatchDogFeed() {
        boolean isSupprotMW3 = UserAPI.isSupprotMW3();
        try {
            if (isSupprotMW3) {
                return UNFDevice.getInstance().UNFHwWatchDogFeed();
            }
            return XbhAidlApi.getInstance().getDeviceInterface().feedHardWdg();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * @param manual true手动模式
     *               false app自动喂狗, 底层内置一个计时器线程，根据设定间隔时间自动喂狗
     * @return true 设置成功, false 设置失败
     */
    public boolean setHwWatchDogManualMode(boolean manual) {
        boolean isSupprotMW3 = UserAPI.isSupprotMW3();
        try {
            if (isSupprotMW3) {
                // Passing false hands feeding to the backend's own timer thread, so manual
                // hwWatchDogFeed calls are needed only in manual mode.
                return UNFDevice.getInstance().UNFSetHwWatchDogManualMode(manual);
            }
            return XbhAidlApi.getInstance().getDeviceInterface().setHardWdgManualMode(manual);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * @param timeOut 单位：秒
     */
    public boolean setHwWatchDogTimeOut(int timeOut) {
        boolean isSupprotMW3 = UserAPI.isSupprotMW3();
        try {
            if (isSupprotMW3) {
                // This timeout is in seconds, while setSoftWatchDogTime takes milliseconds. For
                // example, 10 here means ten seconds, but 10 there means ten milliseconds.
                return UNFDevice.getInstance().UNFSetHwWatchDogTimeOut(timeOut);
            }
            return XbhAidlApi.getInstance().getDeviceInterface().setHardWdgTimeOut(timeOut);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * @return 单位：秒(s)
     */
    public int getHwWatchDogTimeOut() {
        boolean isSupprotMW3 = UserAPI.isSupprotMW3();

        try {
            if (isSupprotMW3) {
                return UNFDevice.getInstance().UNFGetHwWatchDogTimeOut();
            }
            return XbhAidlApi.getInstance().getDeviceInterface().getHardWdgTimeOut();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // A RemoteException yields 0, which cannot be told apart from a reported timeout of 0.
        return 0;
    }

    public void registerNotifyListener(IDeviceNotifyListener listener) {
        if (UserAPI.isSupprotMW3()) {
            // Without MW3 the listener is silently not registered, so its callback never fires on
            // the AIDL path.
            UNFDevice.getInstance().UNFRegisterUNFDeviceListener(listener);
        }
    }

    public void unregisterNotifyListener(IDeviceNotifyListener listener) {
        if (UserAPI.isSupprotMW3()) {
            // Unregistering is also MW3-only, matching registerNotifyListener.
            UNFDevice.getInstance().UNFUnregisterUNFDeviceListener(listener);
        }
    }

    public boolean getSoftWdg(int id) {
        // The && short-circuits, so UNFDevice is not touched when MW3 is unsupported and the
        // result is false.
        return UserAPI.isSupprotMW3() && UNFDevice.getInstance().UNFGetSoftWdg(id);
    }

    public int getSoftWdgTimeOut(int index) {
        if (UserAPI.isSupprotMW3()) {
            // -1 marks that MW3 is unsupported.
            return UNFDevice.getInstance().UNFGetSoftWdgTimeOut(index);
        }
        return -1;
    }

    public int getSoftWdgTime(int id) {
        if (UserAPI.isSupprotMW3()) {
            // Like getSoftWdgTimeOut, this returns -1 when MW3 is unsupported.
            return UNFDevice.getInstance().UNFGetSoftWdgTime(id);
        }
        return -1;
    }

    /**
     * 获取U-BOOT配置软件狗超时重试的状态是DISABLE或ENABLE
     * @return true(ENABLE)-配置U-BOOT软件狗超时重启,false(DISABLE)-配置U-BOOT软件狗超时不重启
     */
    public boolean getSoftIdleWdg() {
        if (UserAPI.isSupprotMW3()) {
            // Without MW3 the result is false, which looks the same as a DISABLE setting.
            return UNFDevice.getInstance().UNFGetSoftIdleWdg();
        }
        return false;
    }
    
    /*
     * 获取U-BOOT配置软件狗重试的次数
     * @return 软狗重试次数(ENABLE=1有效),否则-1
     */
    public int getSoftIdleWdgCount() {
        if (UserAPI.isSupprotMW3()) {
            // Without MW3 the count is -1, the same value the comment above gives for DISABLE.
            return UNFDevice.getInstance().UNFGetSoftIdleWdgCount();
        }
        return -1;
    }
    /**
     * 获取U-BOOT配置软件狗重试的间隔时间
     * @return 软狗重试间隔时间(ENABLE=1有效),否则-1
     */
    public int getSoftIdleWdgTime() {
        if (UserAPI.isSupprotMW3()) {
            // The interval uses the same -1 convention as the retry count.
            return UNFDevice.getInstance().UNFGetSoftIdleWdgTime();
        }
        return -1;
    }
    /**
     * 设置U-BOOT软件狗重试机制ENABLE或DISABLE
     * @return 不支持时返回-1
     */
    public int setSoftIdleWdg(int idle) {
        if (UserAPI.isSupprotMW3()) {
            // idle is forwarded unchanged; this method does no range check.
            return UNFDevice.getInstance().UNFSetSoftIdleWdg(idle);
        }
        return -1;
    }
    /**
     * 配置软件狗触发事件监听系统节点的ID
     * @return 不支持时返回-1
     */
    public int SetSoftWdgResetKey(int idKey) {
        if (UserAPI.isSupprotMW3()) {
            // idKey is passed through unchanged, and -1 means MW3 is unsupported.
            return UNFDevice.getInstance().UNFSetSoftWdgResetKey(idKey);
        }
        return -1;
    }
}
