/*
 * Forwards a large set of calls to an ISignwayManager binder service that is held in a static
 * field, and supplies a fixed fallback result whenever that service is missing or a call fails.
 * Callers get the shared instance through getInstance, which looks up the "signway" system service
 * on the given Context and, on the first non-null lookup, calls init on the service if one is
 * already stored. Most public methods share one shape: seed a default, call the matching service
 * method only when mService is non-null, log any RemoteException at verbose level, and return the
 * default if the call was skipped or threw. Four groups depart from that shape: the storage-path
 * getters return constants, the MCU update goes through a lazily created McuUpdateManager instead
 * of the service, and the screenshot and UART methods reshape their argument locally before
 * forwarding it.
 */
package android.os.signwaymanager;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;
import android.util.Slog;

/**
 * Every field is static, so all instances share one service reference, one context and one MCU
 * updater, however each instance was built. Constructing any new instance can therefore change
 * what every other instance forwards to.
 */
public class SignwayManager {

    private static final String TAG = "SignwayManager";
    private static final boolean DEBUG = true;

    /**
     * Holds the result of the first non-null getSystemService lookup. While it stays null, each
     * getInstance call repeats the lookup.
     */
    private static SignwayManager mSignwayManager;
    /**
     * Binder proxy that every forwarding method checks before it calls. Only the two-argument
     * constructor assigns it; passing null there makes every forwarding method fall back to its
     * default result.
     */
    private static ISignwayManager mService;
    /**
     * Created on the first McuUpdateVersion call and reused for every call after that, on any
     * instance.
     */
    private static McuUpdateManager McuUpdate ;
    /**
     * Overwritten by every getInstance call and by both constructors. McuUpdateVersion therefore
     * receives the context from whichever of those ran most recently.
     */
    private static Context mContext;

    /**
     * The stored context is replaced even when the cached instance is returned. Because of the
     * cast, whatever is registered under "signway" must be a SignwayManager; anything else throws
     * ClassCastException here.
     */
    public static SignwayManager getInstance(Context context) {
        Log.i(TAG, "getInstance start");
        mContext = context;
        // This block runs only until a lookup succeeds. Once mSignwayManager is non-null, later
        // calls skip both the lookup and init; if the lookup returns null, the next call tries
        // again.
        if (mSignwayManager == null) {
            mSignwayManager = (SignwayManager)context.getSystemService("signway");
            // mService is non-null here only if some instance, possibly the one just returned by
            // the lookup, was built with the two-argument constructor. If it is still null, init
            // is skipped, and it is not attempted again once the instance has been cached.
            if (mService != null) {
                try {
                    mService.init();
                } catch (RemoteException e) {
                    Log.v(TAG, "Remote exception while get api version: ", e);
                }
            }
        }
        return mSignwayManager;
    }

    /**
     * Leaves the static service reference as it is. The new instance forwards to whatever service
     * an earlier two-argument constructor stored, or to nothing if none has run.
     */
    public SignwayManager(Context context) {
        Log.i(TAG, "SignwayManager(Context context) start");
        mContext = context;

        if (mService == null) {
            Slog.v(TAG, "SignwayManagerService was null");
        }
    }

    /**
     * Writes service into the static field shared by all instances and replaces any earlier one. A
     * null service disables forwarding for every existing instance, not only this one.
     */
    public SignwayManager(Context context, ISignwayManager service) {
        Log.i(TAG, "SignwayManager(Context context, ISignwayManager service) start");
        mContext = context;
        mService = service;

        if (mService == null) {
            Slog.v(TAG, "SignwayManagerService was null");
        }
    }

    /**
     * Returns the service's answer exactly as received, null included. If there is no service, or
     * the call throws RemoteException, the fixed text seeded on the first line is returned
     * instead.
     */
    public String getApiVersion() {
        String signway_api_version = "hhhh I am api version";
        if (mService != null) {
            try {
                signway_api_version = mService.getapiversion();
            } catch (RemoteException e) {
                Log.v(TAG, "Remote exception while get api version: ", e);
            }
        }
        return signway_api_version;
    }

    /**
     * Uses the same fallback text as getApiVersion, so a caller cannot tell from that text which
     * getter produced it.
     */
    public String getAndroidModel() {
        String signway_model = "hhhh I am api version";
        if (mService != null) {
            try {
                signway_model = mService.getandroidmodel();
             } catch (RemoteException e) {
                 Log.v(TAG, "Remote exception while get android modle: ", e);
             }
        }
        return signway_model;
    }

    /**
     * The same pattern applies: the service string is passed through unchanged, and the seeded
     * text is returned when no call completes.
     */
    public String getAndroidVersion() {
        String android_version = "hhhh I am api version";
        if (mService != null) {
            try {
                android_version = mService.getandroidversion();
            } catch (RemoteException e) {
                Log.v(TAG, "Remote exception while get android version: ", e);
            }
        }
        return android_version;
    }

    /**
     * If the call throws, firmware_version is never reassigned, so the fallback text survives the
     * failure.
     */
    public String getFirmwareVersion() {
        String firmware_version = "hhhh I am api version";
        if (mService != null) {
            try {
                firmware_version = mService.getfirmwareversion();
            } catch (RemoteException e) {
                Log.v(TAG, "Remote exception while get firmware version: ", e);
            }
        }
        return firmware_version;
    }
   /**
    * Keeps only the first seven characters of whichever string ends up in kernel_version,
    * including the fallback: with no service the result is "hhhh I ". A service answer shorter
    * than seven characters makes substring throw StringIndexOutOfBoundsException, and a null
    * answer throws NullPointerException; neither exception is caught here.
    */
   public String getKernelVersion() {
        String kernel_version = "hhhh I am api version";
        if (mService != null) {
            try {
                kernel_version = mService.getkernelversion();
            } catch (RemoteException e) {
                Log.v(TAG, "Remote exception while get kernel version: ", e);
            }
        }
        return kernel_version.substring(0, 7);
    }

 /**
  * Passes the service's display string through unchanged and falls back to the seeded text when no
  * call completes.
  */
 public String getAndroidDisplay() {
        String android_display = "hhhh I am api version";
        if (mService != null) {
            try {
                android_display = mService.getandroiddisplay();
            } catch (RemoteException e) {
                Log.v(TAG, "Remote exception while get android display: ", e);
            }
        }
        return android_display;
    }
    
    /**
     * Returns the service's status code, or -1 when no call completes. The -1 is assigned before
     * the call, and a call that throws never assigns flag, so the -1 remains.
     */
    public int RefreshHDCPKey(){
         int flag = -1;                                               
         if (mService != null){                                                    
               try{                                     
                flag = mService.refreshHDCPkey();
               } catch(RemoteException e){
                Log.v(TAG,"RefreshHDCPKey error");
               }
         }
         return flag;                               
    }

    /**
     * Forwards key unchanged, with no null, length or format check here. Returns the service's
     * code, or -1 when there is no service or the call throws.
     */
    public int writeHdcpRX14Key(String key){
         int flag = -1;
         if (mService != null){
               try{
                flag = mService.writeHdcprX14key(key);
               } catch(RemoteException e){
                Log.v(TAG,"RefreshHDCPKey error");
               } 
         }
         return flag;
    }

    /**
     * Mirrors writeHdcpRX14Key but calls the service's second key-writing method; -1 means no call
     * completed.
     */
    public int writeHdcpRX22Key(String key){
         int flag = -1;
         if (mService != null){
               try{
                flag = mService.writeHdcprX22key(key);
               } catch(RemoteException e){
                Log.v(TAG,"writeHdcpRX22Key error");
               } 
         }
         return flag;
    }

    /**
     * Returns the service's date string as received, and the seeded text when there is no service
     * or the call fails.
     */
    public String getFirmwareDate() {
         String firmware_date = "hhhh I am api version";
         if (mService != null) {
             try {
                 firmware_date = mService.getfirmwaredate();
             } catch (RemoteException e) {
                 Log.v(TAG, "Remote exception while get firmware date: ", e);
             }
         }
         return firmware_date;
    }

    /**
     * Adds "GB" through string concatenation, which formats the float with Float.toString. A
     * service value of 2.0 gives "2.0GB"; no service or a failed call gives "0.0GB". The number is
     * neither scaled nor rounded here.
     */
    public String getRunningMemory() {
         float running_memory = 0;
         if (mService != null) {
             try {
                running_memory = mService.getrunningmemory();
             } catch (RemoteException e) {
                 Log.v(TAG, "Remote exception while get running memory: ", e);
             }
         }
         return running_memory + "GB";
    }
    
    /**
     * Uses the same formatting as getRunningMemory: a service value of 14.56 gives "14.56GB", and
     * the unavailable case gives "0.0GB", which looks like a real reading.
     */
    public String getInternalStorageMemory() {
         float storage_memory = 0;
         if (mService != null) {
             try {
                storage_memory = mService.getinternalstoragememory();
             } catch (RemoteException e) {
                 Log.v(TAG, "Remote exception while get internal storage: ", e);
             }
         }
         return storage_memory + "GB";
    }

    /**
     * Forwards enable unchanged, with no range check. Returns the service's code, or -1 when no
     * call completes.
     */
    public int setTimerEnable(int enable) {
         int flag = -1;
         if (mService != null) {
             try {
                 flag = mService.settimerenable(enable);
             } catch (RemoteException e) {
                 Log.v(TAG, "Remote exception while setTimerEnable ", e);
             }
         }
         return flag;
    }

    /**
     * -1 is the unavailable value; any other number comes straight from the service.
     */
    public int getTimerStatus() {
         int flag = -1;
         if (mService != null) {
             try {
                 flag = mService.gettimerstatus();
             } catch (RemoteException e) {
                 Log.v(TAG, "Remote exception while gettimerstatus ", e);
             }
         }
         return flag;
    }

    /**
     * Does not use mService, so it runs even when no binder service is set. The updater instance
     * is fetched once and cached statically. The callback, the image path and the shared static
     * context go straight to doProgramme; nothing is returned, and exceptions from doProgramme are
     * not caught here.
     */
    public void McuUpdateVersion(IResult mcu_update_result, String image_path) {
        if(McuUpdate == null){
            McuUpdate = McuUpdateManager.getRTDCommInstance();
        }
        McuUpdate.doProgramme(mcu_update_result,image_path,mContext);
    }

    /**
     * Forwards all six fields unchanged, with no range check on month, day, hour, minute or
     * weekday. A failure is only logged, so the caller gets no signal that the schedule was not
     * stored.
     */
    public void setPowerOnTime(int year, int month, int day, int hour, int minute, int weekday) {
        if (mService != null) {
            try {
                mService.setpowerontime(year, month, day, hour, minute, weekday);
            } catch (RemoteException e) {
                Log.v(TAG, "Remote exception while get api version: ", e);
            }
        }
    }
    
    /**
     * Takes the same date fields as setPowerOnTime but without weekday. Nothing is returned, so a
     * skipped or failed call cannot be detected.
     */
    public void setSystemOffTime(int year, int month, int day, int hour, int minute) {
        if (mService != null) {
            try {
                mService.setsystemofftime(year, month, day, hour, minute);
            } catch (RemoteException e) {
                Log.v(TAG, "Remote exception while get api version: ", e);
            }
        }
    }

    /**
     * Uses the same parameter order as setPowerOnTime, weekday last, and forwards the values to
     * the power-off setter.
     */
    public void setPowerOffTime(int year, int month, int day, int hour, int minute, int weekday) {
        if (mService != null) {
            try {
                mService.setpowerofftime(year, month, day, hour, minute, weekday);
            } catch (RemoteException e) {
                Log.v(TAG, "Remote exception while get api version: ", e);
            }
        }
    }

    /**
     * Returns null, not an empty array, when there is no service or the call throws, so callers
     * must check for null before indexing. The element layout of a real answer is set by the
     * service.
     */
    public String[] getPowerOnTime() {
        String[] power_on_time = null;

        if (mService != null) {
            try {
                power_on_time = mService.getpowerontime();
            } catch (RemoteException e) {
                Log.v(TAG, "Remote exception while get api version: ", e);
            }
        }
        return power_on_time;
    }

    /**
     * Follows the same rule as getPowerOnTime: null means no answer was obtained.
     */
    public String[] getPowerOffTime() {
        String[] power_off_time = null;

        if (mService != null) {
            try {
                power_off_time = mService.getpowerofftime();
            } catch (RemoteException e) {
                Log.v(TAG, "Remote exception while get api version: ", e);
            }
        }
        return power_off_time;
    }

    /**
     * Returns the service's code, or -1 when the call is skipped or fails.
     */
    public int setRKLvdsEnable(int enable) {
        int flag = -1;
        if (mService != null){
            try {
                flag = mService.setrklvdsenable(enable);
            } catch (RemoteException e) {
                Log.v(TAG, "Remote exception while setrklvdsenable: ", e);
            }
        }
        return flag;
    }
    
    /**
     * Fire-and-forget: the outcome is not reported back, and a RemoteException is only logged.
     */
    public void turnOffLvds() {
        if (mService != null){
            try {
                mService.turnofflvds();
            } catch (RemoteException e) {
                Log.v(TAG, "Remote exception while turn off lvds: ", e);
            }
        }
    }
    /**
     * The two error-level logs bracket the binder call. The second one appears only if
     * switchtvchannel returned without throwing, which lets a log reader tell whether the call
     * completed. The first log is written even when mService is null.
     */
    public void switchTvChannel() {
        Log.e(TAG,"switchTvChannel API---ALEXSMITH");
        if (mService != null){
            try {
                Log.e(TAG,"switchTvChannel API---11111");
                mService.switchtvchannel();
                Log.e(TAG,"switchTvChannel API---222222");
            } catch (RemoteException e) {
                Log.v(TAG, "Remote exception switchtvchannel: ", e);
            }
        }
    }
    /**
     * The counterpart of turnOffLvds, with the same silent handling of a missing service or a
     * failed call.
     */
    public void turnOnLvds() {
        if (mService != null){
            try {
                mService.turnonlvds();
            } catch (RemoteException e) {
                Log.v(TAG, "Remote exception while turn on lvds: ", e);
            }
        }
    }

    /**
     * -1 is returned when no call completes; any other value is the service's own.
     */
    public int getBackLightPower() {
        int flag = -1;
        if (mService != null) {
            try {
                flag = mService.getbacklightpower();
            } catch (RemoteException e) {
                Log.v(TAG, "Remote exception while getbacklightpower: ", e);
            }
        }
        return flag;
    }

    /**
     * Void call: the caller cannot tell whether HDMI output actually changed.
     */
    public void turnOffHDMI() {
        if (mService != null){
            try {
                mService.turnoffhdmi();
            } catch (RemoteException e) {
                Log.v(TAG, "Remote exception while turn off hdmi: ", e);
            }
        }
    }

    /**
     * Void call with the same silent-failure handling as turnOffHDMI.
     */
    public void turnOnHDMI(){
        if (mService != null){
            try {
                mService.turnonhdmi();
            } catch (RemoteException e) {
                Log.v(TAG, "Remote exception while turn on hdmi: ", e);
            }
        }
    }

    /**
     * Sends the request and returns at once. Whether anything happens is up to the service, and a
     * missing service or a RemoteException leaves no trace except a verbose log.
     */
    public void shutDown() {
        if (mService != null){
            try {
                mService.shutdown();
            } catch (RemoteException e) {
                Log.v(TAG, "Remote exception while get api version: ", e);
            }
        }
    }

    /**
     * Sends the request like shutDown and reports nothing back.
     */
    public void reboot() {
        if (mService != null){
            try {
                mService.reboot();
            } catch (RemoteException e) {
                Log.v(TAG, "Remote exception while get api version: ", e);
            }
        }
    }

    /**
     * Any path that does not end in ".png" is treated as a directory and given a timestamped file
     * name: "/sdcard/shots" becomes "/sdcard/shots/<millis>.png", where millis is
     * System.currentTimeMillis(). The check is case-sensitive, so "a.PNG" is also treated as a
     * directory. A trailing slash is kept, so "dir/" becomes "dir//<millis>.png".
     */
    public void takeScreenshot(String path) {
        String new_path =path;
        // This check runs before the service check, so a null path throws NullPointerException
        // even when mService is null.
        if(!path.endsWith(".png")){
            new_path=path+"/"+System.currentTimeMillis()+".png";
        }
        if (mService != null){
            try {
                mService.shotscreen(new_path);
            } catch (RemoteException e) {
                Log.v(TAG, "Remote exception while get api version: ", e);
            }
        }
    }
   /**
    * Builds the file name by the same rule as the one-argument overload, including the
    * case-sensitive suffix test, and then makes the same shotscreen request.
    */
   public void takeScreenshot(String path,int option) {
        String new_path =path;
        if(!path.endsWith(".png")){
            new_path=path+"/"+System.currentTimeMillis()+".png";
        }
        if (mService != null){
            try {
                mService.shotscreen(new_path);
            } catch (RemoteException e) {
                Log.v(TAG, "Remote exception while get api version: ", e);
            }
        }
    }

    /**
     * Forwards rotation unchanged; which values the service accepts is not checked here.
     */
    public void setRotationScreen(int rotation) {
        if (mService != null){
            try {
                mService.setrotationscreen(rotation);
            } catch (RemoteException e) {
                Log.v(TAG, "Remote exception while get api version: ", e);
            }
        }
    }

    /**
     * -1 means no answer was obtained; otherwise the service's rotation value is returned.
     */
    public int getRotationScreen() {
        int screen_rotation = -1;
        if (mService != null){
            try {
                screen_rotation = mService.getrotationscreen();
            } catch (RemoteException e) {
                Log.v(TAG, "Remote exception while get api version: ", e);
            }
        }
        return screen_rotation;
    }

    /**
     * An empty string is the unavailable result. A caller cannot tell it apart from a service that
     * genuinely answers "".
     */
    public String getScreenDisplay() {
        String screen_display = "";
        if (mService != null){
            try {
                screen_display = mService.getscreendisplay();
            } catch (RemoteException e) {
                Log.v(TAG, "Remote exception while get api version: ", e);
            }
        }
        return screen_display;
    }

    /**
     * Forwards the string unchanged and reports no outcome.
     */
    public void setScreenDisplay(String screen_display) {
        if (mService != null){
            try {
                mService.setscreendisplay(screen_display);
            } catch (RemoteException e) {
                Log.v(TAG, "Remote exception while get api version: ", e);
            }
        }
    }

    /**
     * Reduces the device name to its trailing number and asks the service for the path under that
     * number.
     */
    public String getUartPath(String device) {
        // The pattern keeps only the trailing digit run: "ttyS3" gives 3, and "/dev/ttyS12" gives
        // 12, because \d+ is greedy and anchored at the end. A name with no trailing digits is
        // left unchanged, so parseInt throws NumberFormatException; a null device throws
        // NullPointerException. Both happen before the service check.
        int serial_id = Integer.parseInt(device.replaceAll(".*?(\\d+)$", "$1"));

        // Returned as "" when there is no service or the call fails.
        String uart_path = "";
        if (mService != null){
            try {
                uart_path = mService.getuartpath(serial_id);
            } catch (RemoteException e) {
                Log.v(TAG, "Remote exception while get api version: ", e);
            }
        }
        return uart_path;
    }

    /**
     * true and false are both forwarded directly; the current state cannot be read back through
     * this method.
     */
    public void hideStatusBar(boolean enable) {
        if (mService != null){
            try {
                mService.hidestatusbar(enable);
            } catch (RemoteException e) {
                Log.v(TAG, "Remote exception while get api version: ", e);
            }
        }
    }

    /**
     * update_path goes to installupdate as given. The call returns nothing, and a RemoteException
     * is only logged, so the caller cannot tell whether an install started.
     */
    public void upgradeSystem(String update_path) {
        if (mService != null){
            try {
                mService.installupdate(update_path);
            } catch (RemoteException e) {
                Log.v(TAG, "Remote exception while get api version: ", e);
            }
        }
    }

    /**
     * Both strings are forwarded unchanged, and there is no result to inspect.
     */
    public void silentInstallApk(String package_path, String package_name) {
        if (mService != null) {
            try {
                mService.installsilentapk(package_path, package_name);
            } catch (RemoteException e) {
                Log.v(TAG, "Remote exception while get api version: ", e);
            }
        }
    }

    /**
     * A void variant; the int-returning slientUninstallApk further down calls a different service
     * method and reports a status.
     */
    public void silentUninstallApk(String package_name) {
        if (mService != null) {
            try {
                mService.uninstallsilentapk(package_name);
            } catch (RemoteException e) {
                Log.v(TAG, "Remote exception while get api version: ", e);
            }
        }
    }

    /**
     *
     *  Network Function
     * */
    public int getCurrentNetType() {
        // 0 is the unavailable value, so a failed call cannot be told apart from a service answer
        // of 0.
        int get_current_net_type = 0;
        if (mService != null) {
            try {
                get_current_net_type = mService.getcurrentnettype();
            } catch (RemoteException e) {
                Log.v(TAG, "Remote exception while get api version: ", e);
            }
         }
        return get_current_net_type;
    }
    public String getEthMacAddress() {
        // The seven-zero text is returned when no call completes. It is not shaped like a MAC
        // address, so a format check by the caller will catch it.
        String get_eth_mac_address = "0000000";
        if (mService != null) {
            try {
                get_eth_mac_address = mService.getethmacaddress();
            } catch (RemoteException e) {
                Log.v(TAG, "Remote exception while get api version: ", e);
            }
        }
        return get_eth_mac_address;
    }

    public String getEthMode() {
        // The fallback is the four-letter text "null", not a null reference, so a caller testing
        // for null will not detect the unavailable case.
        String get_eth_mode = "null";
        if (mService != null) {
            try {
                get_eth_mode = mService.getethmode();
            } catch (RemoteException e) {
                Log.v(TAG, "Remote exception while get api version: ", e);
            }
        }
        return get_eth_mode;
    }

    /**
     * All five strings are forwarded unchanged, with no address-format check here.
     */
    public void setStaticEthIPAddress(String ip, String netmask, String gate, String dns1, String dns2) {
        if (mService != null) {
            try {
                mService.setstaticethip(ip, netmask, gate, dns1, dns2);
            } catch (RemoteException e) {
                Log.v(TAG, "Remote exception while get api version: ", e);
            }
        }
    }

    public String getStaticEthIPAddress() {
        // This getter falls back to a real null, unlike getEthIpAddress, which falls back to text.
        String eth_ip_address = null;
        if (mService != null){
            try {
                eth_ip_address = mService.getstaticethip();
            } catch (RemoteException e) {
                Log.v(TAG, "Remote exception while get api version: ", e);
            }
        }
        return eth_ip_address;
    }

    public String getEthIpAddress() {
        // Uses the same seven-zero fallback as getEthMacAddress.
        String eth_ip_address = "0000000";
        if (mService != null){
            try {
                eth_ip_address = mService.getethipaddress();
            } catch (RemoteException e) {
                Log.v(TAG, "Remote exception while get api version: ", e);
            }
        }
        return eth_ip_address;
    }


    /**
     * A constant path with no service call, so it works even when mService is null. Nothing here
     * checks that the mount exists.
     */
    public String getUsbStoragePath() {
        return "/mnt/usb_storage";
    }
    /**
     * The numbered variants follow the same pattern with suffixes 1 to 4.
     */
    public String getUsbStorage1Path() {
        return "/mnt/usb_storage1";
    }
    public String getUsbStorage2Path() {
        return "/mnt/usb_storage2";
    }
    public String getUsbStorage3Path() {
        return "/mnt/usb_storage3";
    }
    public String getUsbStorage4Path() {
        return "/mnt/usb_storage4";
    }
    /**
     * A constant, like the USB paths, returned without any service call.
     */
    public String getExternalSdPath() {
        return "/mnt/external_sd";
    }

    /**
     * Void setter; use isWifiEnabled to read the state back.
     */
    public void setWifiEnabled(boolean enable) {
        if (mService != null) {
            try {
                mService.setwifienabled(enable);
            } catch (RemoteException e) {
                Log.v(TAG, "Remote exception while setWifiEnabled: ", e);
            }
        }
    }
    
    /**
     * Forwards mode unchanged; getEthMode returns the service's current value.
     */
    public void setEthMode(String mode) {
        if (mService != null) {
            try {
                mService.setethmode(mode);
            } catch (RemoteException e) {
                Log.v(TAG, "Remote exception while setEthMode: ", e);
            }
        }
    }
    
    /**
     * Void setter; isEthernetEnabled reads the state back.
     */
    public void setEthernetEnabled(boolean enable) {
        if (mService != null) {
            try {
                mService.setethernetenabled(enable);
            } catch (RemoteException e) {
                Log.v(TAG, "Remote exception while setEthernetEnabled: ", e);
            }
        }
    }
    
    /**
     * Void setter; isMobileEnabled reads the state back.
     */
    public void setMobileEnabled(boolean enable) {
        if (mService != null) {
            try {
                mService.setmobileenabled(enable);
            } catch (RemoteException e) {
                Log.v(TAG, "Remote exception while setMobileDataEnabled: ", e);
            }
        }
    }
    
    /**
     * Passes iface through and returns null when no answer is obtained.
     */
    public String getNetMask(String iface) {
        String ret = null;
        if (mService != null) {
            try {
                ret = mService.getnetmask(iface);
            } catch (RemoteException e) {
                Log.v(TAG, "Remote exception while getNetMask: ", e);
            }
        }
        return ret;
    }

    /**
     * Forwards path directly to the service. This wrapper does no confirmation or path check, and
     * reports no result.
     */
    public void formatStorage(String path) {
        if (mService != null) {
            try {
                mService.formatstorage(path);
            } catch (RemoteException e) {
                Log.v(TAG, "Remote exception while formatStorage: ", e);
            }
        }

    }
    /**
     * iface is forwarded unchanged; null is returned when no call completes.
     */
    public String getGateway(String iface) {
        String ret = null;
        
        if (mService != null) {
            try {
                ret = mService.getgateway(iface);
            } catch (RemoteException e) {
                Log.v(TAG, "Remote exception while getGateway: ", e);
            }
        }
        return ret;
    }

    /**
     * Same shape as getGateway: null when unavailable.
     */
    public String getDns(String iface) {
        String ret = null;
        
        if (mService != null) {
            try {
                ret = mService.getdns(iface);
            } catch (RemoteException e) {
                Log.v(TAG, "Remote exception while getDns: ", e);
            }
        }
        return ret;

    }

    /**
     * null when unavailable. getEthIpAddress above returns "0000000" in that case instead.
     */
    public String getIpAddress(String iface) {
        String ret = null;

        if (mService != null) {
            try {
                ret = mService.getipaddress(iface);
            } catch (RemoteException e) {
                Log.v(TAG, "Remote exception while getIpAddress: ", e);
            }
        }
        return ret;

    }
    
    /**
     * false covers both a refusal by the service and a skipped or failed call, so the two cannot
     * be told apart.
     */
    public boolean setWifiDhcp (String ifaces, String ifaceBind, int period) {
        boolean bret = false;
        if (mService != null) {
            try {
                bret = mService.setwifidhcp(ifaces, ifaceBind, period);
            } catch (RemoteException e) {
                Log.v(TAG, "Remote exception while setWifiDhcp: ", e);
            }
        }
        
        return bret;
    }

    /**
     * Forwards all seven arguments in order. false is returned when the service refuses, is
     * missing, or throws.
     */
    public boolean setWifiStatic(String iface, String ip, String mask, String gateway, String dns1, String dns2, int period) {
        boolean bret = false;

        if (mService != null) {
            try {
                bret = mService.setwifistatic(iface, ip, mask, gateway, dns1, dns2, period);
            } catch (RemoteException e) {
                Log.v(TAG, "Remote exception while setWifiStatic: ", e);
            }
        }
        return bret;
    }
    /**
     * Returns an int rather than a boolean, so -1 can mark the unavailable case separately from
     * the service's own values.
     */
    public int isWifiStatic() {
         int iret = -1;
         if (mService != null) {
             try {
                 iret = mService.iswifistatic();
             } catch (RemoteException e) {
                 Log.v(TAG, "Remote exception while isWifiStatic: ", e);
             }
         }
         
         return  iret;
    }

    /**
     * false is also the result when there is no service, so it does not prove Wi-Fi is off.
     */
    public boolean isWifiEnabled() {
        boolean iret = false;
		
        if (mService != null) {
            try {
                iret = mService.iswifienabled();
            } catch (RemoteException e) {
                Log.v(TAG, "Remote exception while isWifiEnabled: ", e);
            }
        }
        return iret;
    }

    /**
     * As with isWifiEnabled, false may mean the call was skipped or failed.
     */
    public boolean isEthernetEnabled() {
        boolean iret = false;

        if (mService != null) {
            try {
                iret = mService.isethernetenabled();
            } catch (RemoteException e) {
                Log.v(TAG, "Remote exception while isEthernetEnabled: ", e);
            }
        }
        return iret;
    }

    /**
     * false may mean either disabled or unavailable.
     */
    public boolean isMobileEnabled() {
        boolean iret = false;

        if (mService != null) {
            try {
                iret = mService.ismobileenabled();
            } catch (RemoteException e) {
                Log.v(TAG, "Remote exception while isMobileEnabled: ", e);
            }
        }
        return iret;
    }
    
    /**
     * Forwards net_type unchanged; -1 is returned when no call completes.
     */
    public int getCurrentNetDBM(int net_type) {
        int ret = -1;
        if (mService != null) {
            try {
                ret = mService.getcurrentNetDBM(net_type);
            } catch (RemoteException e) {
                Log.v(TAG, "Remote exception while get api version: ", e);
            }
        }
        return ret;
    }

    /**
     * null is returned when there is no service or the call throws.
     */
    public String getSDcardPath() {
        String ret = null;
        
        if (mService != null) {
            try {
                ret = mService.getsdcardpath();
            } catch (RemoteException e) {
                Log.v(TAG, "Remote exception while get api version: ", e);
            }
         }
        return ret;
    }

    /**
     * Falls back to the fixed text on the first line when no answer is obtained; otherwise the
     * service's path is returned.
     */
    public String getUSBStoragePath(int num) {
         String usb_path = "aaa I am usb path";
         if (mService != null) {
             try {
                 usb_path = mService.getusbpath();
             } catch (RemoteException e) {
                 Log.v(TAG, "Remote exception while get api version: ", e);
             }
         }
         return usb_path;
    }

    public int[] getSystemTime() {
         // The fallback is a zero-filled ten-element array, so callers can index 0 to 9 without a
         // null check when there is no service. A service answer replaces the array entirely, and
         // its length is whatever the service returns.
         int[] system_time = new int[10];
         if (mService != null) {
             try {
                 system_time = mService.getsystemtime();
             } catch (RemoteException e) {
                 Log.v(TAG, "Remote exception while get api version: ", e);
             }
         }
         return system_time;
    }

    /**
     * Forwards the five fields unchanged, with no range check, and reports no outcome.
     */
    public void setTime(int year, int month, int day, int hour, int minute) {
         if (mService != null) {
             try {
                 mService.setsystemtime(year, month, day, hour, minute);
             } catch (RemoteException e) {
                 Log.v(TAG, "Remote exception while get api version: ", e);
             }
         }
    }

    /**
     * package_name is forwarded unchanged, and nothing is returned.
     */
    public void killbackgroundapk(String package_name) {
         if (mService != null) {
             try {
                 mService.killbackgroundapk(package_name);
             } catch (RemoteException e) {
                 Log.v(TAG, "Remote exception while get api version: ", e);
             }
         }
    }

    /**
     * cmd is sent as one string with no quoting or validation here. Output and exit status are not
     * returned to the caller.
     */
    public void execSuCmd(String cmd) {
         if (mService != null) {
             try {
                 mService.execsucmd(cmd);
             } catch (RemoteException e) {
                 Log.v(TAG, "Remote exception while get api version: ", e);
             }
         }
    }

    /**
     * Void request; a missing service or a failed call is only logged.
     */
    public void setDeepStandby() {
         if (mService != null) {
             try {
                 mService.setdeepstandby();
             } catch (RemoteException e) {
                 Log.v(TAG, "Remote exception while get api version: ", e);
             }
         }
    }

    /**
     * time is forwarded as a bare int; its unit is set by the service.
     */
    public void setDeepStandbyWakeTime(int time) {
         if (mService != null) {
             try {
                 mService.setdeepstandbywaketime(time);
             } catch (RemoteException e) {
                 Log.v(TAG, "Remote exception while get api version: ", e);
             }
         }
    }
    /**
     * An empty string means no answer was obtained.
     */
    public String reqMcuVersion() {
         String mcu_version = "";

         if (mService != null) {
             try {
                 mcu_version = mService.reqmcuversion();
             } catch (RemoteException e) {
                 Log.v(TAG, "Remote exception while get api version: ", e);
             }
         }
         return mcu_version;
    }

    /**
     * Void setter; the boolean is forwarded directly.
     */
    public void setMcuWatchDog(boolean enable) {
         if (mService != null) {
             try {
                 mService.setmcuwatchdog(enable);
             } catch (RemoteException e) {
                 Log.v(TAG, "Remote exception while get api version: ", e);
             }
         }
    }

    /**
     * From here on most int methods use -2 as the unavailable value instead of -1, so callers must
     * check the sentinel that each method uses.
     */
    public int getRKLvdsStatus() {
          int status = -2;
          if (mService != null) {
             try {
                 status = mService.getrklvdsstatus();
             } catch (RemoteException e) {
                 Log.v(TAG, "Remote exception while get api version: ", e);
             }
         }
         return status;
    }

    /**
     * Returns the service's code, or -2 when no call completes.
     */
    public int setRKBacklightEnable(int enable) {
          int flag = -2;
          if (mService != null) {
              try {
                  flag = mService.setRkBacklightEnable(enable);
              } catch (RemoteException e) {
                  Log.v(TAG, "Remote exception while get api version: ", e);
              }
         }
         return flag;
    }
        
    /**
     * -2 means unavailable; other values come straight from the service.
     */
    public int getRKBacklightStatus() {
          int status = -2;
          if (mService != null) {
              try {
                  status = mService.getRkBacklightStatus();
              } catch (RemoteException e) {
                  Log.v(TAG, "Remote exception while get api version: ", e);
              }
         }
         return status;
    }

    /**
     * Returns an int code, unlike the void turnOnHDMI and turnOffHDMI, and uses -2 for the
     * unavailable case.
     */
    public int setHdmiEnable(int enable) {
          int flag = -2;
          if (mService != null) {
              try {
                  flag = mService.setHdmiEnable(enable);
              } catch (RemoteException e) {
                  Log.v(TAG, "Remote exception while get api version: ", e);
              }
         }
         return flag;
    }
    
    /**
     * -2 is returned when the call is skipped or throws.
     */
    public int getHdmiStatus() {
          int status = -2;
          if (mService != null) {
              try {
                  status = mService.getHdmiStatus();
              } catch (RemoteException e) {
                  Log.v(TAG, "Remote exception while get api version: ", e);
              }
         }
         return status;
    }
   
    /**
     * -2 is the unavailable value.
     */
    public int getStatusBar() {
          int status = -2;
          if (mService != null) {
              try {
                  status = mService.getStatusBar();
              } catch (RemoteException e) {
                  Log.v(TAG, "Remote exception while get api version: ", e);
              }
         }
         return status;
    }

    /**
     * Calls a different service method from the void silentUninstallApk and returns its status, or
     * -2 when no call completes.
     */
    public int slientUninstallApk(String pkg) {
          int status = -2;
          if (mService != null) {
              try {
                  status = mService.slientUninstallApk(pkg);
              } catch (RemoteException e) {
                  Log.v(TAG, "Remote exception while get api version: ", e);
              }
         }
         return status;
    }

    /**
     * Forwards on unchanged and returns the service's answer, or -2 when unavailable.
     */
    public int setSpeakerPower(int on){
         int power = -2;
         if(mService !=null){
             try {
                  power = mService.setSpeakerPower(on);
             } catch (RemoteException e) {
                  Log.v(TAG, "Remote exception while get api version: ", e);
             }
         }
         return power;
    }

    /**
     * -2 means no answer was obtained.
     */
    public int getSpeakerPower(){
         int status = -2;
         if(mService !=null){
             try {
                  status = mService.getSpeakerPower();
             } catch (RemoteException e) {
                  Log.v(TAG, "Remote exception while get api version: ", e);
             }
         }
         return status;
    }
    
    /**
     * value is forwarded unchanged; -2 is returned when the call is skipped or fails.
     */
    public int setSpeakerResistance(int value){
         int resis = -2;
         if(mService !=null){
             try {
                  resis = mService.setSpeakerResistance(value);
             } catch (RemoteException e) {
                  Log.v(TAG, "Remote exception while get api version: ", e);
             }
         }
         return resis;
    }

    /**
     * -2 is the unavailable result.
     */
    public int getSpeakerResistance(){
         int resis = -2;
         if(mService !=null){
             try {
                  resis = mService.getSpeakerResistance();
             } catch (RemoteException e) {
                  Log.v(TAG, "Remote exception while get api version: ", e);
             }
         }
         return resis;
    }

    /**
     * Forwards vol with no range check here; -2 is returned when unavailable.
     */
    public int setScalerVolume(int vol){
         int volume = -2;
         if(mService !=null){
             try {
                  volume = mService.setScalerVolume(vol);
             } catch (RemoteException e) {
                  Log.v(TAG, "Remote exception while get api version: ", e);
             }
         }
         return volume;
    }

    /**
     * -2 means no answer was obtained.
     */
    public int getScalerVolume(){
         int volume = -2;
         if(mService !=null){
             try {
                  volume = mService.getScalerVolume();
             } catch (RemoteException e) {
                  Log.v(TAG, "Remote exception while get api version: ", e);
             }
         }
         return volume;
    }

    /**
     * Returns the service's code, or -2 when the call is skipped or throws.
     */
    public int setWatchdogEnable(int enable){
         int result = -2;
         if(mService !=null){
             try {
                  result =  mService.setWatchdogEnable(enable);
             } catch (RemoteException e) {
                  Log.v(TAG, "Remote exception while get api version: ", e);
             }
         }
         return result;
    }

    /**
     * -2 means no answer was obtained.
     */
    public int getWatchdogStatus(){
         int status = -2;
         if(mService !=null){
             try {
                  status =  mService.getWatchdogStatus();
             } catch (RemoteException e) {
                  Log.v(TAG, "Remote exception while get api version: ", e);
             }
         }
         return status;
    }

    /**
     * Forwards both ints in the given order; their meaning and valid range are set by the service.
     * -2 is returned when unavailable.
     */
    public int setWatchdogParameters(int param1,int param2){
         int result = -2;
         if(mService !=null){
             try {
                  result =  mService.setWatchdogParameters(param1,param2);
             } catch (RemoteException e) {
                  Log.v(TAG, "Remote exception while get api version: ", e);
             }
         }
         return result;
    }

    /**
     * Returns the service's code, or -2 if the call never completes.
     */
    public int feedWatchdog(){
         int result = -2;
         if(mService !=null){
             try {
                  result = mService.feedWatchdog();
             } catch (RemoteException e) {
                  Log.v(TAG, "Remote exception while get api version: ", e);
             }
         }
         return result;
    }

    /**
     * Forwards enable unchanged; -2 is returned when the call is skipped or fails.
     */
    public int setFanEnable(int enable) {
        int result = -2;
        if(mService !=null){
            try {
                 result = mService.setFanEnable(enable);
            } catch (RemoteException e) {
                 Log.v(TAG, "Remote exception while get api version: ", e);
            }
        }
        return result;
    }

    /**
     * -2 is returned when no answer is obtained.
     */
    public int getFanStatus() {
        int result = -2;
        if(mService !=null){
            try {
                 result = mService.getFanStatus();
            } catch (RemoteException e) {
                 Log.v(TAG, "Remote exception while get api version: ", e);
            }
        }
        return result;
    }
    
    /**
     * Takes no argument and returns the service's code, or -2 when unavailable.
     */
    public int set4GModuleReset() {
        int result = -2;
        if(mService !=null){
            try {
                 result = mService.set4GModuleReset();
            } catch (RemoteException e) {
                 Log.v(TAG, "Remote exception while get api version: ", e);
            }
        }
        return result;
    }

     /**
      * The local is named power but holds the service's return code for the LED call; -2 when
      * unavailable.
      */
     public int setLedRGStatus(int on){
         int power = -2;
         if(mService !=null){
             try {
                  power = mService.setLedRGStatus(on);
             } catch (RemoteException e) {
                  Log.v(TAG, "Remote exception while get api version: ", e);
             }
         }
         return power;
    }

    /**
     * -2 is the unavailable value.
     */
    public int getLedRGStatus(){
         int status = -2;
         if(mService !=null){
             try {
                  status = mService.getLedRGStatus();
             } catch (RemoteException e) {
                  Log.v(TAG, "Remote exception while get api version: ", e);
             }
         }
         return status;
    }

    /*
     *  RK LVDS SETTING
     *  */

    public int setRKLvdsResolution(int width_height) {
         // width_height is forwarded as a single int; this method does no packing or splitting of
         // it. -2 is returned when no call completes.
         int result = -2;
         if(mService !=null){
             try {
                  result = mService.setRKLvdsResolution(width_height);
             } catch (RemoteException e) {
                  Log.v(TAG, "Remote exception while get api version: ", e);
             }
         }
         return result;
    }

    public int getRKLvdsResolution() {
         // Returns the service's single-int value as received, or -2.
         int result = -2;
         if(mService !=null){
             try {
                  result = mService.getRKLvdsResolution();
             } catch (RemoteException e) {
                  Log.v(TAG, "Remote exception while get api version: ", e);
             }
         }
         return result;
    }

    public int setRKLvdsMode(int mode) {
         // Forwards mode unchanged; -2 is returned when unavailable.
         int result = -2;
         if(mService !=null){
             try {
                  result = mService.setRKLvdsMode(mode);
             } catch (RemoteException e) {
                  Log.v(TAG, "Remote exception while get api version: ", e);
             }
         }
         return result;
    }

    public int getRKLvdsMode() {
         // -2 means no answer was obtained.
         int result = -2;
         if(mService !=null){
             try {
                  result = mService.getRKLvdsMode();
             } catch (RemoteException e) {
                  Log.v(TAG, "Remote exception while get api version: ", e);
             }
         }
         return result;
    }

    public int setRKLvdsEvenOddSwap(int swap) {
         // swap is forwarded unchanged; -2 is returned when unavailable.
         int result = -2;
         if(mService !=null){
             try {
                  result = mService.setRKLvdsEvenOddSwap(swap);
             } catch (RemoteException e) {
                  Log.v(TAG, "Remote exception while get api version: ", e);
             }
         }
         return result;
    }

    public int getRKLvdsEvenOddSwap() {
         // -2 is returned when the call is skipped or throws.
         int result = -2;
         if(mService !=null){
             try {
                  result = mService.getRKLvdsEvenOddSwap();
             } catch (RemoteException e) {
                  Log.v(TAG, "Remote exception while get api version: ", e);
             }
         }
         return result;
    }

    public int setRKLvdsChannel(int channel) {
         // Forwards channel unchanged; -2 is returned when unavailable.
         int result = -2;
         if(mService !=null){
             try {
                  result = mService.setRKLvdsChannel(channel);
             } catch (RemoteException e) {
                  Log.v(TAG, "Remote exception while get api version: ", e);
             }
         }
         return result;
    }

    public int getRKLvdsChannel() {
         // -2 means no answer was obtained.
         int result = -2;
         if(mService !=null){
             try {
                  result = mService.getRKLvdsChannel();
             } catch (RemoteException e) {
                  Log.v(TAG, "Remote exception while get api version: ", e);
             }
         }
         return result;
    }

    public int getRKLvdsBitwidth() {
         // In this pair the getter comes before the setter; both use -2 for unavailable.
         int result = -2;
         if(mService !=null){
             try {
                  result = mService.getRKLvdsBitwidth();
             } catch (RemoteException e) {
                  Log.v(TAG, "Remote exception while get api version: ", e);
             }
         }
         return result;
    }

    public int setRKLvdsBitwidth(int bitwidth) {
         // bitwidth is forwarded with no range check here.
         int result = -2;
         if(mService !=null){
             try {
                  result = mService.setRKLvdsBitwidth(bitwidth);
             } catch (RemoteException e) {
                  Log.v(TAG, "Remote exception while get api version: ", e);
             }
         }
         return result;
    }

    public int setRKLvdsBLMode(int mode) {
         // Forwards mode; -2 is returned when no call completes.
         int result = -2;
         if(mService !=null){
             try {
                  result = mService.setRKLvdsBLMode(mode);
             } catch (RemoteException e) {
                  Log.v(TAG, "Remote exception while get api version: ", e);
             }
         }
         return result;
    }

    public int getRKLvdsBLMode(){
         // -2 is the unavailable value.
         int mode = -2;
         if(mService !=null){
             try {
                  mode = mService.getRKLvdsBLMode();
             } catch (RemoteException e) {
                  Log.v(TAG, "Remote exception while get api version: ", e);
             }
         }
         return mode;
    }

    public int setRKHdmiResolution(int width_height){
         // Like setRKLvdsResolution, passes width_height as one int without interpreting it.
         int result = -2;
         if(mService !=null){
             try {
                  result = mService.setRKHdmiResolution(width_height);
             } catch (RemoteException e) {
                  Log.v(TAG, "Remote exception while get api version: ", e);
             }
         }
         return result;
    }

    public int getRKHdmiResolution(){
         // -2 means no answer was obtained.
         int res = -2;
         if(mService !=null){
             try {
                  res = mService.getRKHdmiResolution();
             } catch (RemoteException e) {
                  Log.v(TAG, "Remote exception while get api version: ", e);
             }
         }
         return res;
    }

    /**
    * SCALER VERSION AND SETTING
    * */
    public String getScalerVersion() {
         // The fallback is the text "null", not a null reference, just as in getEthMode.
         String version = "null";
         if(mService !=null){
             try {
                  version = mService.getScalerVersion();
             } catch (RemoteException e) {
                  Log.v(TAG, "Remote exception while get api version: ", e);
             }
         }
         return version;
    }

    public int setScalerLvdsEnable(int enable){
         // The scaler-side counterpart of setRKLvdsEnable, which instead returns -1 when
         // unavailable; this method returns -2.
         int result = -2;
         if(mService !=null){
             try {
                  result = mService.setScalerLvdsEnable(enable);
             } catch (RemoteException e) {
                  Log.v(TAG, "Remote exception while get api version: ", e);
             }
         }
         return result;
    }

    public int getScalerLvdsStatus(){
         // -2 is returned when the call is skipped or fails.
         int result = -2;
         if(mService !=null){
             try {
                  result = mService.getScalerLvdsStatus();
             } catch (RemoteException e) {
                  Log.v(TAG, "Remote exception while get api version: ", e);
             }
         }
         return result;
    }

    public int setScalerBacklightEnable(int enable){
         // Forwards enable unchanged; -2 is returned when unavailable.
         int result = -2;
         if(mService !=null){
             try {
                  result = mService.setScalerBacklightEnable(enable);
             } catch (RemoteException e) {
                  Log.v(TAG, "Remote exception while get api version: ", e);
             }
         }
         return result;
    }
    public int getScalerBacklightStatus(){
         // -2 means no answer was obtained.
         int status = -2;
         if(mService !=null){
             try {
                  status = mService.getScalerBacklightStatus();
             } catch (RemoteException e) {
                  Log.v(TAG, "Remote exception while get api version: ", e);
             }
         }
         return status;
    }
    public int setScalerBrightness(int bright){
         // Forwards bright with no range check; the service's reply, or -2, is returned.
         int brightness = -2;
         if(mService !=null){
             try {
                  brightness = mService.setScalerBrightness(bright);
             } catch (RemoteException e) {
                  Log.v(TAG, "Remote exception while get api version: ", e);
             }
         }
         return brightness;
    }
    public int getScalerBrightness(){
         // -2 is returned when the call is skipped or throws.
         int brightness = -2;
         if(mService !=null){
             try {
                  brightness = mService.getScalerBrightness();
             } catch (RemoteException e) {
                  Log.v(TAG, "Remote exception while get api version: ", e);
             }
         }
         return brightness;
    }
    public int setScalerInputSource(int source){
         // source is forwarded unchanged; -2 is returned when unavailable.
         int input = -2;
         if(mService !=null){
             try {
                  input = mService.setScalerInputSource(source);
             } catch (RemoteException e) {
                  Log.v(TAG, "Remote exception while get api version: ", e);
             }
         }
         return input;
    }
    public int getScalerInputSource(){
         // -2 means no answer was obtained.
         int input = -2;
         if(mService !=null){
             try {
                  input = mService.getScalerInputSource();
             } catch (RemoteException e) {
                  Log.v(TAG, "Remote exception while get api version: ", e);
             }
         }
         return input;
    }
    public int setScalerLvdsResolution(int width_height){
         // Forwards width_height as one int, like the RK variant.
         int resolution = -2;
         if(mService !=null){
             try {
                  resolution = mService.setScalerLvdsResolution(width_height);
             } catch (RemoteException e) {
                  Log.v(TAG, "Remote exception while get api version: ", e);
             }
         }
         return resolution;
    }
    public int getScalerLvdsResolution(){
         // -2 is the unavailable value.
         int resolution = -2;
         if(mService !=null){
             try {
                  resolution = mService.getScalerLvdsResolution();
             } catch (RemoteException e) {
                  Log.v(TAG, "Remote exception while get api version: ", e);
             }
         }
         return resolution;
    }
    public int setScalerLvdsMode(int mode){
         // Forwards mode; -2 is returned when unavailable.
         int result = -2;
         if(mService !=null){
             try {
                  result = mService.setScalerLvdsMode(mode);
             } catch (RemoteException e) {
                  Log.v(TAG, "Remote exception while get api version: ", e);
             }
         }
         return result;
    }
    public int getScalerLvdsMode(){
         // -2 means no answer was obtained.
         int result = -2;
         if(mService !=null){
             try {
                  result = mService.getScalerLvdsMode();
             } catch (RemoteException e) {
                  Log.v(TAG, "Remote exception while get api version: ", e);
             }
         }
         return result;
    }

    public int setScalerLvdsEvenOddSwap(int swap){
         // swap is forwarded unchanged; -2 is returned when unavailable.
         int result = -2;
         if(mService !=null){
             try {
                  result = mService.setScalerLvdsEvenOddSwap(swap);
             } catch (RemoteException e) {
                  Log.v(TAG, "Remote exception while get api version: ", e);
             }
         }
         return result;
    }
    public int getScalerLvdsEvenOddSwap(){
         // -2 is returned when no call completes.
         int result = -2;
         if(mService !=null){
             try {
                  result = mService.getScalerLvdsEvenOddSwap();
             } catch (RemoteException e) {
                  Log.v(TAG, "Remote exception while get api version: ", e);
             }
         }
         return result;
    }

    public int setScalerLvdsChannel(int channel){
         // Forwards channel; -2 is returned when unavailable.
         int result = -2;
         if(mService !=null){
             try {
                  result = mService.setScalerLvdsChannel(channel);
             } catch (RemoteException e) {
                  Log.v(TAG, "Remote exception while get api version: ", e);
             }
         }
         return result;
    }

    public int getScalerLvdsChannel(){
         // -2 means no answer was obtained.
         int result = -2;
         if(mService !=null){
             try {
                  result = mService.getScalerLvdsChannel();
             } catch (RemoteException e) {
                  Log.v(TAG, "Remote exception while get api version: ", e);
             }
         }
         return result;
    }
    public int setScalerLvdsBLMode(int mode){
         // Forwards mode; -2 is returned when unavailable.
         int result = -2;
         if(mService !=null){
             try {
                  result = mService.setScalerLvdsBLMode(mode);
             } catch (RemoteException e) {
                  Log.v(TAG, "Remote exception while get api version: ", e);
             }
         }
         return result;
    }
    public int getScalerLvdsBLMode(){
         // -2 is the unavailable value.
         int result = -2;
         if(mService !=null){
             try {
                  result = mService.getScalerLvdsBLMode();
             } catch (RemoteException e) {
                  Log.v(TAG, "Remote exception while get api version: ", e);
             }
         }
         return result;
    }
    public int setAutoTimeEnable(int enable){
         // Returns the service's code, or -2 when the call is skipped or fails.
         int result = -2;
         if(mService !=null){
             try {
                  result = mService.setAutoTimeEnable(enable);
             } catch (RemoteException e) {
                  Log.v(TAG, "Remote exception while get api version: ", e);
             }
         }
         return result;
    }

    public int getAutoTimeStatus(){
         // -2 means no answer was obtained.
         int result = -2;
         if(mService !=null){
             try {
                  result = mService.getAutoTimeStatus();
             } catch (RemoteException e) {
                  Log.v(TAG, "Remote exception while get api version: ", e);
             }
         }
         return result;
    }
    public int setAutoTimeZoneEnable(int enable){
         // Forwards enable unchanged; -2 is returned when unavailable.
         int result = -2;
         if(mService !=null){
             try {
                  result = mService.setAutoTimeZoneEnable(enable);
             } catch (RemoteException e) {
                  Log.v(TAG, "Remote exception while get api version: ", e);
             }
         }
         return result;
    }
    public int setExtraDescFormat(){
         // Takes no argument; returns the service's code, or -2.
         int result = -2;
         if(mService !=null){
             try {
                  result = mService.setExtraDescFormat();
             } catch (RemoteException e) {
                  Log.v(TAG, "Remote exception while get api version: ", e);
             }
         }
         return result;
    }
    public int setSystemProperties(String key, String value){
         // Both key and value go to the service unchanged, with no null check here; -2 is returned
         // when no call completes.
         int result = -2;
         if(mService !=null){
             try {
                  result = mService.setSystemProperties(key,value);
             } catch (RemoteException e) {
                  Log.v(TAG, "Remote exception while get api version: ", e);
             }
         }
         return result;
    }
    public String getSystemProperties(String key){
         // An empty string is returned when no call completes, so it cannot be told apart from a
         // property the service reports as "".
         String value = "";
         if(mService !=null){
             try {
                  value = mService.getSystemProperties(key);
             } catch (RemoteException e) {
                  Log.v(TAG, "Remote exception while get api version: ", e);
             }
         }
         return value;
    }

    public int setApkWatchdogEnable(int enable){
         // Forwards enable unchanged; -2 is returned when unavailable.
         int result = -2;
         if(mService !=null){
             try {
                  result = mService.setApkWatchdogEnable(enable);
             } catch (RemoteException e) {
                  Log.v(TAG, "Remote exception while get api version: ", e);
             }
         }
         return result;
    }

    public int getApkWatchdogStatus(){
         // -2 means no answer was obtained.
         int result = -2;
         if(mService !=null){
             try {
                  result =  mService.getApkWatchdogStatus();
             } catch (RemoteException e) {
                  Log.v(TAG, "Remote exception while get api version: ", e);
             }
         }
         return result;
    }

    public int setApkAuthInformations(int id, byte[] info ,int len){
         // id, info and len are forwarded separately. Nothing here checks that len fits within
         // info or that info is non-null.
         int result = -2;
         if(mService !=null){
             try {
                  result = mService.setApkAuthInformations(id,info,len);
             } catch (RemoteException e) {
                  Log.v(TAG, "Remote exception while get api version: ", e);
             }
         }
         return result;
    }

    public int getApkAuthInformations(int id, byte[] info ,int len){
         // Forwards the same three arguments as the setter and returns the service's code, or -2.
         int result = -2;
         if(mService !=null){
             try {
                  result = mService.getApkAuthInformations(id,info,len);
             } catch (RemoteException e) {
                  Log.v(TAG, "Remote exception while get api version: ", e);
             }
         }
         return result;
    }

    public int serialDeviceOpen(String path, int rate){
         // The int returned on success is what the close, read and write methods below expect as
         // fd. -1 is returned when no call completes.
         int result = -1;
         if(mService !=null){
             try {
                  result = mService.serialDeviceOpen(path,rate);
             } catch (RemoteException e) {
                  Log.v(TAG, "Remote exception while get api version: ", e);
             }
         }
         return result;
    }

    public int serialDeviceClose(int fd){
         // -2 is returned when the call is skipped or throws. This differs from the -1 that
         // serialDeviceOpen and serialRead use.
         int result = -2;
         if(mService !=null){
             try {
                  result = mService.serialDeviceClose(fd);
             } catch (RemoteException e) {
                  Log.v(TAG, "Remote exception while get api version: ", e);
             }
         }
         return result;
    }

    public int serialRead(int fd, byte[] buffer, int len){
         // Forwards fd, buffer and len unchanged; -1 is returned when no call completes.
         int result = -1;
         if(mService !=null){
             try {
                  result = mService.serialRead(fd,buffer,len);
             } catch (RemoteException e) {
                  Log.v(TAG, "Remote exception while get api version: ", e);
             }
         }
         return result;
    }

    public int serialWrite(int fd, byte[] buffer, int len){
         // Uses -2 as the unavailable value, unlike serialRead's -1.
         int result = -2;
         if(mService !=null){
             try {
                  result = mService.serialWrite(fd,buffer,len);
             } catch (RemoteException e) {
                  Log.v(TAG, "Remote exception while get api version: ", e);
             }
         }
         return result;
    }
    /**
    *
    * RTC DEVICE CONTROL
    * */
    public int rtcDeviceOpen(String path){
         // The returned fd is what rtcDeviceClose and rtcDeviceIoctl expect; -1 means no call
         // completed.
         int fd = -1;
         if(mService !=null){
             try {
                  fd = mService.rtcDeviceOpen(path);
             } catch (RemoteException e) {
                  Log.v(TAG, "Remote exception while get api version: ", e);
             }
         }
         return fd;
    }
    /**
     * Returns straight from inside the try, so the final -2 is reached only when there is no
     * service or the call throws.
     */
    public int rtcDeviceClose(int fd){
         if(mService !=null){
             try {
                  return mService.rtcDeviceClose(fd);
             } catch (RemoteException e) {
                  Log.v(TAG, "Remote exception while get api version: ", e);
             }
         }
         return -2;
    }

    /**
     * type and value are passed through unchanged; -2 is returned only when there is no service or
     * the call throws.
     */
    public int rtcDeviceIoctl(int fd, int type, int []value){
         if(mService !=null){
             try {
                  return mService.rtcDeviceIoctl(fd,type,value);
             } catch (RemoteException e) {
                  Log.v(TAG, "Remote exception while get api version: ", e);
             }
         }
         return -2;
    }
    /**
     * The returned fd feeds i2cDeviceClose and i2cReadWrite; -1 is returned when no call
     * completes.
     */
    public int i2cDeviceOpen(String path){
         int fd = -1;
         if(mService !=null){
             try {
                  fd = mService.i2cDeviceOpen(path);
             } catch (RemoteException e) {
                  Log.v(TAG, "Remote exception while get api version: ", e);
             }
         }
         return fd;
    }
    /**
     * -2 is returned when the call is skipped or fails.
     */
    public int i2cDeviceClose(int fd){
         int result = -2;
         if(mService !=null){
             try {
                  result = mService.i2cDeviceClose(fd);
             } catch (RemoteException e) {
                  Log.v(TAG, "Remote exception while get api version: ", e);
             }
         }
         return result;
    }
    /**
     * All five arguments are forwarded in order; cmd and reg are not interpreted here. -2 is
     * returned when no call completes.
     */
    public int i2cReadWrite(int fd, int cmd, int reg, byte[] buffer,int len){
         int result = -2;
         if(mService !=null){
             try {
                  result = mService.i2cReadWrite(fd,cmd,reg,buffer,len);
             } catch (RemoteException e) {
                  Log.v(TAG, "Remote exception while get api version: ", e);
             }
         }
         return result;
    }

    /**
     * Returns an fd for gpioDeviceClose and gpioPinCtrl, or -1 when unavailable.
     */
    public int gpioDeviceOpen(String path){
         int result = -1;
         if(mService !=null){
             try {
                  result = mService.gpioDeviceOpen(path);
             } catch (RemoteException e) {
                  Log.v(TAG, "Remote exception while get api version: ", e);
             }
         }
         return result;
    }

    /**
     * -2 is the unavailable value.
     */
    public int gpioDeviceClose(int fd){
         int result = -2;
         if(mService !=null){
             try {
                  result = mService.gpioDeviceClose(fd);
             } catch (RemoteException e) {
                  Log.v(TAG, "Remote exception while get api version: ", e);
             }
         }
         return result;
    }

    /**
     * fd, pin, type and value are forwarded unchanged; -2 is returned when no call completes.
     */
    public int gpioPinCtrl(int fd, int pin, int type,int value){
         int result = -2;
         if(mService !=null){
             try {
                  result = mService.gpioPinCtrl(fd,pin,type,value);
             } catch (RemoteException e) {
                  Log.v(TAG, "Remote exception while get api version: ", e);
             }
         }
         return result;
    }

    /**
     * sn is forwarded with no format check; -2 is returned when unavailable.
     */
    public int setSN(String sn){
         int result =-2;
         if(mService !=null){
             try {
                  result =  mService.setSN(sn);
             } catch (RemoteException e) {
                  Log.v(TAG, "Remote exception while get api version: ", e);
             }
         }
         return result;
    }
    /**
     * An empty string means no answer was obtained.
     */
    public String getSN(){
         String result="";
         if(mService !=null){
             try {
                  result = mService.getSN();
             } catch (RemoteException e) {
                  Log.v(TAG, "Remote exception while get api version: ", e);
             }
         }
         return result;
    }

    /**
     * mac is forwarded with no format check here; -2 is returned when unavailable.
     */
    public int setMAC(String mac){
         int result =-2;
         if(mService !=null){
             try {
                  result =  mService.setMAC(mac);
             } catch (RemoteException e) {
                  Log.v(TAG, "Remote exception while get api version: ", e);
             }
         }
         return result;
    }

    /**
     * Falls back to "", unlike getEthMacAddress, which falls back to seven zeros.
     */
    public String getMAC(){
         String result="";
         if(mService !=null){
             try {
                  result = mService.getMAC();
             } catch (RemoteException e) {
                  Log.v(TAG, "Remote exception while get api version: ", e);
             }
         }
         return result;
    }

    /**
     * time is sent as a string; its format is set by the service. Nothing is returned.
     */
    public void setDeepStandbyOfftime(String time){
         if(mService !=null){
             try {
                  mService.setdeepstandbyofftime(time);
             }catch (RemoteException e) {
                  Log.v(TAG, "Remote exception while setDeepStandbyTime: ", e);
             }
         }
    }

    /**
     * The on-time counterpart of setDeepStandbyOfftime; time is passed as a string.
     */
    public  void setDeepStandbyOntime(String time){
         if(mService !=null){
             try {
                  mService.setdeepstandbyontime(time);
             }catch (RemoteException e) {
                  Log.v(TAG, "Remote exception while setDeepStandbyTime: ", e);
             }
         }
    }


    /**
     * enable is a String here, not a boolean, and is forwarded as given. The matching getter
     * returns a boolean.
     */
    public void setDeepStandbyOntimeEnable(String enable){
         if(mService !=null){
             try {
                  mService.setdeepstandbyontimeenable(enable);
             }catch (RemoteException e) {
                  Log.v(TAG, "Remote exception while setDeepStandbyEnable: ", e);
             }
         }
    }

    /**
     * Takes a String enable like the on-time setter and returns nothing.
     */
    public void setDeepStandbyOfftimeEnable(String enable){
         if(mService !=null){
             try {
                  mService.setdeepstandbyofftimeenable(enable);
             }catch (RemoteException e) {
                  Log.v(TAG, "Remote exception while setDeepStandbyEnable: ", e);
             }
         }
    }

    /**
     * false may mean either disabled or no answer.
     */
    public boolean getDeepStandbyOntimeEnable(){
         boolean enable = false;
         if(mService !=null){
             try {
                   enable =  mService.getdeepstandbyontimeenable();
             }catch (RemoteException e) {
                  Log.v(TAG, "Remote exception while getDeepStandbyEnable: ", e);
             }
         }
         return enable;
    }

    /**
     * false covers both a disabled state and a failed call.
     */
    public boolean getDeepStandbyOfftimeEnable(){
         boolean enable = false;
         if(mService !=null){
             try {
                   enable = mService.getdeepstandbyofftimeenable();
             }catch (RemoteException e) {
                  Log.v(TAG, "Remote exception while getDeepStandbyEnable: ", e);
             }
         }
         return enable;
    }


    /**
     * An empty string is returned when no call completes.
     */
    public String getDeepStandbyOfftime(){
         String result = "";
         if(mService !=null){
             try {
                   result = mService.getdeepstandbyofftime();
             }catch (RemoteException e) {
                  Log.v(TAG, "Remote exception while getDeepStandbyOfftime: ", e);
             }
         }
         return result;
    }

    /**
     * "" is the unavailable result.
     */
    public String getDeepStandbyOntime(){
         String result = "";
         if(mService !=null){
             try {
                   result = mService.getdeepstandbyontime();
             }catch (RemoteException e) {
                  Log.v(TAG, "Remote exception while getDeepStandbyOntime: ", e);
             }
         }
         return result;
    }
    /**
     * Falls back to the text "android" when no call completes, so that value does not by itself
     * prove the service answered.
     */
    public String getHdmiInStatus(){
         String result = "android";
         if(mService !=null){
             try {
                   result = mService.gethdmiinstatus();
             }catch (RemoteException e) {
                  Log.v(TAG, "Remote exception while getHdmiInStatus: ", e);
             }
         }
         return result;
    }

    /**
     * Forwards both ints; false is returned when the service refuses, is missing, or throws.
     */
    public boolean setsplitscreen(int package_position, int mode) {
        boolean result = false;
        if(mService != null){
            try {
                result = mService.setsplitscreen(package_position,mode);
            } catch (RemoteException e) {
                Log.v(TAG, "Remote exception while setsplitscreen: ", e);
            }
        }
        return result;
    }

    /**
     * -1 means no answer was obtained.
     */
    public int getSplitScreenPosition() {
        int package_position = -1;
        if(mService != null) {
            try {
                package_position = mService.getsplitscreenposition();
            } catch (RemoteException e) {
                Log.v(TAG, "Remote exception while getSplitScreenPositon: ", e);
            }
        }
        return package_position;
    }

    /**
     * -1 is the unavailable value.
     */
    public int getSplitScreenMode(){
        int package_mode  = -1;
        if(mService != null){
            try {
                package_mode = mService.getsplitscreenmode();
            } catch (RemoteException e) {
                Log.v(TAG, "Remote exception while getSplitScreenMode: ", e);
            }
        }
        return package_mode;
    }

    /**
     * An empty string means no answer was obtained.
     */
    public String getBoardResolution(){
       String resolution = "";
        if(mService != null){
            try {
                resolution = mService.getboardresolution();
            } catch (RemoteException e) {
                Log.v(TAG, "Remote exception while getboardresolution: ", e);
            }
        }
        return resolution;
    }

    /**
     * Forwards pattern unchanged; -1 is returned when unavailable.
     */
    public int setTestPattern(int pattern){
       int result = -1;
       if(mService != null){
            try {
                result = mService.settestpattern(pattern);
            } catch (RemoteException e) {
                Log.v(TAG, "Remote exception while settestpattern: ", e);
            }
       }
       return result;
    }

    /**
     * -1 means no answer was obtained.
     */
    public int getTestPattern(){
       int pattern = -1;
       if(mService != null){
            try {
                pattern = mService.gettestpattern();
            } catch (RemoteException e) {
                Log.v(TAG, "Remote exception while gettestpattern: ", e);
            }
       }
       return pattern;
    }

    /**
     * Takes no argument and reports no result; a failure is only logged.
     */
    public void switchEthernet(){
       if (mService != null) {
            try {
                mService.switchethernet();
            } catch (RemoteException e) {
                Log.v(TAG, "Remote exception while switchEthernet: ", e);
            }
        }

    }
    /**
     * The error-level log is written on every call, even when mService is null, so its presence
     * does not show that the reset was sent.
     */
    public void setHDMIReset(){
       Log.e(TAG,"setHDMIReset");
       if (mService != null) {
            try {
                mService.sethdmireset();
            } catch (RemoteException e) {
                Log.v(TAG, "Remote exception while sethdmireset: ", e);
            }
        }

    }
}
