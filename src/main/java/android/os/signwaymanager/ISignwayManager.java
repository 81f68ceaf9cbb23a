/*
 * Declares the calls of the board's "signway" system service, grouped as device facts, HDCP keys,
 * power and clock, display, network, storage and apps, hardware I/O and system properties. Every
 * method declares RemoteException, so any call can fail at the binder boundary whatever its return
 * type, and the void methods can report failure only that way. Many setters come paired with a
 * getter of the same subject, though the written and read forms do not always share a type. The
 * hardware I/O part follows an open, use, close order built on int handles.
 */
package android.os.signwaymanager;

import android.os.RemoteException;

/**
 * The "signway" system service of the board's ROM, as SignwayManager calls it. The arrays handed to
 * i2cReadWrite, serialRead, getApkAuthInformations and rtcDeviceIoctl are filled by the service.
 */
public interface ISignwayManager {
    void init() throws RemoteException;

    // device facts
    String getapiversion() throws RemoteException;
    /**
     * The device-fact getters down to getboardresolution return text, except the two memory
     * readings, which come back as float with no unit in the signature.
     */
    String getandroidmodel() throws RemoteException;
    String getandroidversion() throws RemoteException;
    String getfirmwareversion() throws RemoteException;
    String getkernelversion() throws RemoteException;
    String getandroiddisplay() throws RemoteException;
    String getfirmwaredate() throws RemoteException;
    float getrunningmemory() throws RemoteException;
    float getinternalstoragememory() throws RemoteException;
    String reqmcuversion() throws RemoteException;
    String getScalerVersion() throws RemoteException;
    String getboardresolution() throws RemoteException;
    /**
     * setSN and setMAC take the value as text and answer with an int, while their getters return
     * the stored text; the interface puts no format on either string.
     */
    int setSN(String sn) throws RemoteException;
    String getSN() throws RemoteException;
    int setMAC(String mac) throws RemoteException;
    String getMAC() throws RemoteException;

    // HDCP keys
    int refreshHDCPkey() throws RemoteException;
    /**
     * Each key write takes the whole key as one String and returns an int, while refreshHDCPkey
     * takes nothing.
     */
    int writeHdcprX14key(String key) throws RemoteException;
    int writeHdcprX22key(String key) throws RemoteException;

    // power and clock
    int settimerenable(int enable) throws RemoteException;
    int gettimerstatus() throws RemoteException;
    /**
     * Power on and off times are set as six ints ending in a weekday but read back as String
     * arrays, so the read form does not mirror the write form.
     */
    void setpowerontime(int year, int month, int day, int hour, int minute, int weekday) throws RemoteException;
    void setpowerofftime(int year, int month, int day, int hour, int minute, int weekday) throws RemoteException;
    String[] getpowerontime() throws RemoteException;
    String[] getpowerofftime() throws RemoteException;
    /**
     * Unlike the power on and off setters, setsystemofftime takes no weekday.
     */
    void setsystemofftime(int year, int month, int day, int hour, int minute) throws RemoteException;
    void shutdown() throws RemoteException;
    void reboot() throws RemoteException;
    void setdeepstandby() throws RemoteException;
    /**
     * The wake time is a single int, while the deep standby on and off times are set and read as
     * Strings; the interface fixes no format or unit for either.
     */
    void setdeepstandbywaketime(int time) throws RemoteException;
    void setdeepstandbyofftime(String time) throws RemoteException;
    void setdeepstandbyontime(String time) throws RemoteException;
    void setdeepstandbyontimeenable(String enable) throws RemoteException;
    void setdeepstandbyofftimeenable(String enable) throws RemoteException;
    boolean getdeepstandbyontimeenable() throws RemoteException;
    boolean getdeepstandbyofftimeenable() throws RemoteException;
    String getdeepstandbyofftime() throws RemoteException;
    String getdeepstandbyontime() throws RemoteException;
    /**
     * getsystemtime returns an int array, while setsystemtime takes year to minute as five ints,
     * with no seconds and no weekday.
     */
    int[] getsystemtime() throws RemoteException;
    void setsystemtime(int year, int month, int day, int hour, int minute) throws RemoteException;
    int setAutoTimeEnable(int enable) throws RemoteException;
    int getAutoTimeStatus() throws RemoteException;
    /**
     * setAutoTimeZoneEnable has no status getter here, unlike the auto time pair above it.
     */
    int setAutoTimeZoneEnable(int enable) throws RemoteException;

    // display
    int setrklvdsenable(int enable) throws RemoteException;
    int getrklvdsstatus() throws RemoteException;
    /**
     * turnofflvds and turnonlvds take no argument and return nothing, next to setrklvdsenable,
     * which takes an int and returns an int; the HDMI calls repeat that split.
     */
    void turnofflvds() throws RemoteException;
    void turnonlvds() throws RemoteException;
    void switchtvchannel() throws RemoteException;
    void turnoffhdmi() throws RemoteException;
    void turnonhdmi() throws RemoteException;
    int setHdmiEnable(int enable) throws RemoteException;
    int getHdmiStatus() throws RemoteException;
    /**
     * gethdmiinstatus returns text, while getHdmiStatus returns an int.
     */
    String gethdmiinstatus() throws RemoteException;
    void sethdmireset() throws RemoteException;
    int getbacklightpower() throws RemoteException;
    int setRkBacklightEnable(int enable) throws RemoteException;
    int getRkBacklightStatus() throws RemoteException;
    int setRKLvdsResolution(int value) throws RemoteException;
    int getRKLvdsResolution() throws RemoteException;
    int setRKLvdsMode(int value) throws RemoteException;
    int getRKLvdsMode() throws RemoteException;
    int setRKLvdsEvenOddSwap(int value) throws RemoteException;
    int getRKLvdsEvenOddSwap() throws RemoteException;
    int setRKLvdsChannel(int value) throws RemoteException;
    int getRKLvdsChannel() throws RemoteException;
    int setRKLvdsBitwidth(int value) throws RemoteException;
    int getRKLvdsBitwidth() throws RemoteException;
    int setRKLvdsBLMode(int mode) throws RemoteException;
    int getRKLvdsBLMode() throws RemoteException;
    int setRKHdmiResolution(int value) throws RemoteException;
    int getRKHdmiResolution() throws RemoteException;
    int setScalerLvdsEnable(int enable) throws RemoteException;
    int getScalerLvdsStatus() throws RemoteException;
    int setScalerBacklightEnable(int enable) throws RemoteException;
    int getScalerBacklightStatus() throws RemoteException;
    int setScalerBrightness(int bright) throws RemoteException;
    int getScalerBrightness() throws RemoteException;
    int setScalerInputSource(int source) throws RemoteException;
    int getScalerInputSource() throws RemoteException;
    int setScalerLvdsResolution(int value) throws RemoteException;
    int getScalerLvdsResolution() throws RemoteException;
    int setScalerLvdsMode(int mode) throws RemoteException;
    int getScalerLvdsMode() throws RemoteException;
    int setScalerLvdsEvenOddSwap(int swap) throws RemoteException;
    int getScalerLvdsEvenOddSwap() throws RemoteException;
    int setScalerLvdsChannel(int channel) throws RemoteException;
    int getScalerLvdsChannel() throws RemoteException;
    int setScalerLvdsBLMode(int mode) throws RemoteException;
    int getScalerLvdsBLMode() throws RemoteException;
    int settestpattern(int pattern) throws RemoteException;
    int gettestpattern() throws RemoteException;
    /**
     * Position and mode are set together in one call that answers with a boolean, but they are
     * read back through two separate getters.
     */
    boolean setsplitscreen(int position, int mode) throws RemoteException;
    int getsplitscreenposition() throws RemoteException;
    int getsplitscreenmode() throws RemoteException;
    void setrotationscreen(int rotation) throws RemoteException;
    int getrotationscreen() throws RemoteException;
    void setscreendisplay(String display) throws RemoteException;
    String getscreendisplay() throws RemoteException;
    /**
     * The status bar is hidden with a boolean but read back as an int.
     */
    void hidestatusbar(boolean enable) throws RemoteException;
    int getStatusBar() throws RemoteException;
    void shotscreen(String path) throws RemoteException;
    int setExtraDescFormat() throws RemoteException;

    // network
    int getcurrentnettype() throws RemoteException;
    String getethmacaddress() throws RemoteException;
    String getethmode() throws RemoteException;
    void setethmode(String mode) throws RemoteException;
    /**
     * The static address is set as five separate strings but read back through getstaticethip as
     * one String.
     */
    void setstaticethip(String ip, String netmask, String gateway, String dns1, String dns2) throws RemoteException;
    String getstaticethip() throws RemoteException;
    String getethipaddress() throws RemoteException;
    void setwifienabled(boolean enable) throws RemoteException;
    boolean iswifienabled() throws RemoteException;
    void setethernetenabled(boolean enable) throws RemoteException;
    boolean isethernetenabled() throws RemoteException;
    void setmobileenabled(boolean enable) throws RemoteException;
    boolean ismobileenabled() throws RemoteException;
    void switchethernet() throws RemoteException;
    /**
     * These four getters take the interface name, so the caller picks which interface's netmask,
     * gateway, DNS or address to read.
     */
    String getnetmask(String iface) throws RemoteException;
    String getgateway(String iface) throws RemoteException;
    String getdns(String iface) throws RemoteException;
    String getipaddress(String iface) throws RemoteException;
    /**
     * Both Wi-Fi address setters answer with a boolean and take an int period as their last
     * argument; iswifistatic reads the state back as an int, not a boolean.
     */
    boolean setwifidhcp(String ifaces, String ifaceBind, int period) throws RemoteException;
    boolean setwifistatic(String iface, String ip, String mask, String gateway, String dns1, String dns2, int period) throws RemoteException;
    int iswifistatic() throws RemoteException;
    int getcurrentNetDBM(int netType) throws RemoteException;
    int set4GModuleReset() throws RemoteException;

    // storage and apps
    String getsdcardpath() throws RemoteException;
    String getusbpath() throws RemoteException;
    void formatstorage(String path) throws RemoteException;
    /**
     * The install, uninstall, kill and command calls below return nothing, so only RemoteException
     * reports a failure from them.
     */
    void installupdate(String path) throws RemoteException;
    void installsilentapk(String path, String packageName) throws RemoteException;
    void uninstallsilentapk(String packageName) throws RemoteException;
    /**
     * Two uninstall calls exist: uninstallsilentapk returns nothing, while slientUninstallApk
     * returns an int.
     */
    int slientUninstallApk(String packageName) throws RemoteException;
    void killbackgroundapk(String packageName) throws RemoteException;
    void execsucmd(String cmd) throws RemoteException;

    // hardware I/O
    void setmcuwatchdog(boolean enable) throws RemoteException;
    int setWatchdogEnable(int enable) throws RemoteException;
    int getWatchdogStatus() throws RemoteException;
    int setWatchdogParameters(int param1, int param2) throws RemoteException;
    int feedWatchdog() throws RemoteException;
    int setApkWatchdogEnable(int enable) throws RemoteException;
    int getApkWatchdogStatus() throws RemoteException;
    /**
     * Both auth calls address their record by an int id and pass the byte count as its own
     * argument next to the array.
     */
    int setApkAuthInformations(int id, byte[] info, int len) throws RemoteException;
    int getApkAuthInformations(int id, byte[] info, int len) throws RemoteException;
    int setSpeakerPower(int on) throws RemoteException;
    int getSpeakerPower() throws RemoteException;
    int setSpeakerResistance(int value) throws RemoteException;
    int getSpeakerResistance() throws RemoteException;
    int setScalerVolume(int volume) throws RemoteException;
    int getScalerVolume() throws RemoteException;
    int setFanEnable(int enable) throws RemoteException;
    int getFanStatus() throws RemoteException;
    int setLedRGStatus(int on) throws RemoteException;
    int getLedRGStatus() throws RemoteException;
    /**
     * getuartpath turns an int serial id into a path String, the same type as the path
     * serialDeviceOpen takes together with a rate.
     */
    String getuartpath(int serialId) throws RemoteException;
    /**
     * Each device family from here down follows an open, use, close shape: the open call takes a
     * path and returns an int, and every other call of that family takes an int fd as its first
     * argument.
     */
    int serialDeviceOpen(String path, int rate) throws RemoteException;
    int serialDeviceClose(int fd) throws RemoteException;
    int serialRead(int fd, byte[] buffer, int len) throws RemoteException;
    int serialWrite(int fd, byte[] buffer, int len) throws RemoteException;
    int rtcDeviceOpen(String path) throws RemoteException;
    int rtcDeviceClose(int fd) throws RemoteException;
    /**
     * rtcDeviceIoctl exchanges its values through an int array rather than a byte buffer, with the
     * request kind given as a separate int.
     */
    int rtcDeviceIoctl(int fd, int type, int[] value) throws RemoteException;
    int i2cDeviceOpen(String path) throws RemoteException;
    int i2cDeviceClose(int fd) throws RemoteException;
    /**
     * i2cReadWrite carries cmd and reg as ints ahead of the buffer and its length.
     */
    int i2cReadWrite(int fd, int cmd, int reg, byte[] buf, int len) throws RemoteException;
    int gpioDeviceOpen(String path) throws RemoteException;
    int gpioDeviceClose(int fd) throws RemoteException;
    /**
     * gpioPinCtrl takes pin, type and value as ints on an open fd and answers with an int.
     */
    int gpioPinCtrl(int fd, int pin, int type, int value) throws RemoteException;

    // system properties
    int setSystemProperties(String key, String value) throws RemoteException;
    String getSystemProperties(String key) throws RemoteException;
}
