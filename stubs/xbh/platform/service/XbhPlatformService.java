// Stand-in for the XBH platform's binder service (the IPlatformAidl the ROM registers in
// ServiceManager under XbhAidlApi.SERVICE_NAME). Its app-comm interface keeps what it is given and
// answers from it; its device interface drives the same hardware stand-in as the MW3 route
// (com.talrarex.unf4.Device.UNFDevice) plus the panel, LCD test mode, ADC and NFC. Every call is
// logged in `sent`. The other sub-interfaces are not offered (null). Registering it is the host's
// part: ShadowServiceManager.addBinderService(XbhAidlApi.SERVICE_NAME, IPlatformAidl.class, service).
package xbh.platform.service;

import com.talrarex.unf4.Device.UNFDevice;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import xbh.platform.aidl.*;

public class XbhPlatformService extends IPlatformAidl.Stub {
    /** Each call the device received, e.g. "silentInstallAppStart /sdcard/a.apk true". */
    public final List<String> sent = new ArrayList<>();
    /** Installed package names (the run tells them; uninstall removes them). */
    public final Set<String> packages = new HashSet<>();
    public final List<String> installed = new ArrayList<>();
    public final List<String> started = new ArrayList<>();
    /** Recent tasks: task id to its thumbnail (the run tells them). */
    public final Map<Integer, String> tasks = new HashMap<>();
    public boolean forbidInstall;
    public String powerProtect = "";
    public String appProtectPackage = "";
    public String appProtectTime = "";
    public boolean panelPower = true;
    public int lcdTestMode;
    /** ADC channel readings and NFC support as the board reports them (the run tells them). */
    public final Map<Integer, Integer> adc = new HashMap<>();
    public int nfcSupport;

    private void log(Object... parts) {
        StringBuilder line = new StringBuilder();
        for (Object part : parts) {
            line.append(line.length() == 0 ? "" : " ")
                    .append(part instanceof int[] ? Arrays.toString((int[]) part) : part);
        }
        sent.add(line.toString());
    }

    private final IAppCommAidl appComm = new IAppCommAidl.Stub() {
        @Override
        public void silentInstallApp(String path) {
            silentInstallAppStart(path, false);
        }

        @Override
        public boolean silentInstallAppStart(String path, boolean isStart) {
            log("silentInstallAppStart", path, isStart);
            if (forbidInstall) {
                return false;
            }
            installed.add(path);
            if (isStart) {
                started.add(path);
            }
            return true;
        }

        @Override
        public void silentUninstallApp(String packageName) {
            log("silentUninstallApp", packageName);
            packages.remove(packageName);
        }

        @Override
        public void killRunningApp(String packageName) {
            log("killRunningApp", packageName);
            started.remove(packageName);
        }

        @Override
        public void clearApplicationCacheData(String packageName) {
            log("clearApplicationCacheData", packageName);
        }

        @Override
        public boolean clearApplicationUserData(String packageName) {
            log("clearApplicationUserData", packageName);
            return packages.contains(packageName);
        }

        @Override
        public String getAppTaskThumbnail(int taskId, boolean isReduce) {
            log("getAppTaskThumbnail", taskId, isReduce);
            return tasks.get(taskId);
        }

        @Override
        public boolean removeAppTask(int taskId) {
            log("removeAppTask", taskId);
            return tasks.remove(taskId) != null;
        }

        @Override
        public boolean updateTaskSnapshot() {
            log("updateTaskSnapshot");
            return !tasks.isEmpty();
        }

        @Override
        public boolean startAppByPackageName(String packageName) {
            log("startAppByPackageName", packageName);
            return packages.contains(packageName) && started.add(packageName);
        }

        @Override
        public boolean setForbidInstallAppsStatus(boolean open) {
            log("setForbidInstallAppsStatus", open);
            forbidInstall = open;
            return true;
        }

        @Override
        public boolean getForbidInstallAppsStatus() {
            return forbidInstall;
        }

        @Override
        public String getPowerProtect() {
            return powerProtect;
        }

        @Override
        public void setPowerProtect(String packageName) {
            log("setPowerProtect", packageName);
            powerProtect = packageName;
        }

        @Override
        public String getAppProtectPackageName() {
            return appProtectPackage;
        }

        @Override
        public void setAppProtect(String packageName, int time) {
            log("setAppProtect", packageName, time);
            appProtectPackage = packageName;
            appProtectTime = Integer.toString(time);
        }

        @Override
        public String getAppProtectTime() {
            return appProtectTime;
        }
    };

    private final IDeviceAidl device = new IDeviceAidl.Stub() {
        private final UNFDevice hw = UNFDevice.getInstance();

        @Override
        public boolean setI2CData(int bus, int[] address, int[] data) {
            log("setI2CData", bus, address, data);
            return hw.UNFSetI2CData(bus, address, data);
        }

        @Override
        public int[] getI2CData(int bus, int[] address, int dataLength) {
            return hw.UNFGetI2CData(bus, address, dataLength);
        }

        @Override
        public boolean setGpioData(int pin, boolean data) {
            log("setGpioData", pin, data);
            return hw.UNFSetGpioData(pin, data);
        }

        @Override
        public boolean getGpioData(int pin) {
            return hw.UNFGetGpioData(pin);
        }

        @Override
        public boolean setGpioInput(int pin) {
            log("setGpioInput", pin);
            return hw.UNFsetGpioDirection(pin, 0, 0);
        }

        @Override
        public int setUsbPower(int usbType, int index, int scenario) {
            log("setUsbPower", usbType, index, scenario);
            return hw.UNFSetUsbPower(usbType, index, scenario) ? 1 : 0;
        }

        @Override
        public boolean getPanelPower() {
            return panelPower;
        }

        @Override
        public boolean setPanelPower(boolean enable) {
            log("setPanelPower", enable);
            panelPower = enable;
            return true;
        }

        @Override
        public boolean getSupportEnable(int deviceId) {
            return hw.UNFIsSupport(deviceId);
        }

        @Override
        public boolean setLcdTestMode(int mode) {
            log("setLcdTestMode", mode);
            lcdTestMode = mode;
            return true;
        }

        @Override
        public int getAdcData(int channel) {
            Integer value = adc.get(channel);
            return value == null ? -1 : value;
        }

        @Override
        public int getNfcSupport() {
            return nfcSupport;
        }

        @Override
        public boolean setSoftWdg(int id, boolean enable) {
            log("setSoftWdg", id, enable);
            return hw.UNFSetSoftWatchDogEnable(id, enable);
        }

        @Override
        public boolean feedSoftWdg(int id) {
            log("feedSoftWdg", id);
            return hw.UNFSoftWatchDogFeed(id);
        }

        @Override
        public boolean setSoftWdgTimeOut(int id, int timeOut) {
            log("setSoftWdgTimeOut", id, timeOut);
            return hw.UNFSetSoftWatchDogTime(id, timeOut);
        }

        @Override
        public boolean setHardWdg(boolean enable) {
            log("setHardWdg", enable);
            return hw.UNFSetHwWatchDogEnable(enable);
        }

        @Override
        public boolean feedHardWdg() {
            log("feedHardWdg");
            return hw.UNFHwWatchDogFeed();
        }

        @Override
        public boolean setHardWdgManualMode(boolean manual) {
            log("setHardWdgManualMode", manual);
            return hw.UNFSetHwWatchDogManualMode(manual);
        }

        @Override
        public boolean setHardWdgTimeOut(int timeOut) {
            log("setHardWdgTimeOut", timeOut);
            return hw.UNFSetHwWatchDogTimeOut(timeOut);
        }

        @Override
        public int getHardWdgTimeOut() {
            return hw.UNFGetHwWatchDogTimeOut();
        }
    };

    @Override
    public IAppCommAidl getAppCommInterface() {
        return appComm;
    }

    @Override
    public IDeviceAidl getDeviceInterface() {
        return device;
    }

    @Override public IInterceptorAidl getInterceptorInterface() { return null; }
    @Override public IDatabaseAidl getDatabaseInterface() { return null; }
    @Override public IWindowAidl getWindowInterface() { return null; }
    @Override public ISourceManagerAidl getSourceManagerInterface() { return null; }
    @Override public IBluetoothAidl getBluetoothInterface() { return null; }
    @Override public ISoundAidl getSoundInterface() { return null; }
    @Override public ISystemAidl getSystemInterface() { return null; }
    @Override public ISystemUIAidl getSystemUIInterface() { return null; }
    @Override public IBurningInfoAidl getBurningInfoInterface() { return null; }
    @Override public ISerialPortAidl getSerialPortInterface() { return null; }
    @Override public IPictureAidl getPicInterface() { return null; }
    @Override public IOpsProcessAidl getOpsProcessInterface() { return null; }
    @Override public IProximitySensorAidl getProximitySensorInterface() { return null; }
    @Override public ILightSensorAidl getLightSensorInterface() { return null; }
    @Override public IUserKeyProcessAidl getUserKeyProcessInterface() { return null; }
    @Override public ITempSensorAidl getTempSensorInterface() { return null; }
    @Override public IRtcTimerAidl getRtcTimerInterface() { return null; }
    @Override public IEthernetAidl getEthernetInterface() { return null; }
    @Override public IWifiManagerAidl getWifiManagerInterface() { return null; }
    @Override public IUserAidl getUserInterface() { return null; }
    @Override public IHallSensorAidl getHallSensorInterface() { return null; }
    @Override public IMotionSensorAidl getMotionSensorInterface() { return null; }
    @Override public INfcByMcuAidl getNfcByMcuInterface() { return null; }
    @Override public IAirSensorAidl getAirSensorAidl() { return null; }
}
