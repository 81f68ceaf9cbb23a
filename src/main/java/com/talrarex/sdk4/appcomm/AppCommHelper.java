/*
 * Manages installed apps (install, uninstall, kill, clear data, launch, task snapshots) and the
 * boot and no-operation protection settings, picking a backend per call. Most methods check
 * UserAPI.isSupprotMW3() on every call and use either the UNFAppCommon singleton or, otherwise,
 * the app-comm interface from XbhAidlApi. On the isSupprotMW3 path, protection settings are read
 * and written as system properties through DatabaseHelper. Task and thumbnail methods, launch and
 * the install-forbid switch always use the AIDL interface. A RemoteException is printed and turned
 * into false, null or "" rather than thrown.
 */
package com.talrarex.sdk4.appcomm;

import android.os.RemoteException;

import com.talrarex.sdk4.client.UserAPI;
import com.talrarex.sdk4.database.DatabaseHelper;
import com.talrarex.unf4.AppComm.UNFAppCommon;

import xbh.platform.aidl.XbhAidlApi;

public class AppCommHelper {
    private static final  String TAG="XBH-SDK-AppCommHelper";
    /**
     * Used only on the isSupprotMW3 path, to read and write the protection system properties.
     */
    private DatabaseHelper databaseHelper = new DatabaseHelper();
    /**
     * On the AIDL path the call's result is not used, so true means only that no RemoteException
     * was thrown. The UNF path returns that backend's own result.
     */
    public boolean silentInstallApp(String pkgPath) {
        boolean isSupprotMW3= UserAPI.isSupprotMW3();
        try {
            if(isSupprotMW3){
                return UNFAppCommon.getInstance().UNFSilentInstallApp(pkgPath);
            }
            XbhAidlApi.getInstance().getAppCommInterface().silentInstallApp(pkgPath);
            return true;
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }
    /**
     * Same pattern as silentInstallApp: a true result from the AIDL path only means no
     * RemoteException was thrown.
     */
    public boolean silentUninstallApp(String packageName) {
        boolean isSupprotMW3= UserAPI.isSupprotMW3();
        try {
            if(isSupprotMW3){
                return UNFAppCommon.getInstance().UNFSilentUninstallApp(packageName);
            }
            XbhAidlApi.getInstance().getAppCommInterface().silentUninstallApp(packageName);
            return true;
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }
    /**
     * Same pattern as silentInstallApp: only a RemoteException on the AIDL path makes it return
     * false.
     */
    public boolean killRunningApp(String packageName) {
        boolean isSupprotMW3= UserAPI.isSupprotMW3();
        try {
            if(isSupprotMW3){
                return UNFAppCommon.getInstance().UNFKillRunningApp(packageName);
            }
            XbhAidlApi.getInstance().getAppCommInterface().killRunningApp(packageName);
            return true;
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }
    /**
     * Same pattern as silentInstallApp: a true result from the AIDL path only means no
     * RemoteException was thrown.
     */
    public boolean clearApplicationCacheData(String packageName) {
        boolean isSupprotMW3= UserAPI.isSupprotMW3();
        try {
            if(isSupprotMW3){
                return UNFAppCommon.getInstance().UNFClearApplicationCacheData(packageName);
            }
            XbhAidlApi.getInstance().getAppCommInterface().clearApplicationCacheData(packageName);
            return true;
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }
    /**
     * Unlike the cache variant, this passes on the AIDL call's own boolean.
     */
    public boolean clearApplicationUserData(String packageName) {
        boolean isSupprotMW3= UserAPI.isSupprotMW3();
        try {
            if(isSupprotMW3){
                return UNFAppCommon.getInstance().UNFClearApplicationUserData(packageName);
            }
            return XbhAidlApi.getInstance().getAppCommInterface().clearApplicationUserData(packageName);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }
    /**
     * Returns null when the remote call fails, so callers must check for null before using the
     * string.
     */
    public String getAppTaskThumbnail(int taskId, boolean isReduce) {
        try {
            return XbhAidlApi.getInstance().getAppCommInterface().getAppTaskThumbnail(taskId, isReduce);
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }
    public boolean removeAppTask(int taskId) {
        try {
            return XbhAidlApi.getInstance().getAppCommInterface().removeAppTask(taskId);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }
    public boolean updateTaskSnapshot() {
        try {
            return XbhAidlApi.getInstance().getAppCommInterface().updateTaskSnapshot();
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * There is no isSupprotMW3 branch here; every launch goes through the AIDL interface.
     */
    public boolean startAppByPackageName(String packageName){
        try {
            return XbhAidlApi.getInstance().getAppCommInterface().startAppByPackageName(packageName);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean setForbidInstallAppsStatus(boolean open) {
        try {
            return XbhAidlApi.getInstance().getAppCommInterface().setForbidInstallAppsStatus(open);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean getForbidInstallAppsStatus() {
        try {
            return XbhAidlApi.getInstance().getAppCommInterface().getForbidInstallAppsStatus();
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }
    /**
     * On the isSupprotMW3 path an unset persist.sys.bootApk reads as "". That looks the same as a
     * failed remote call, so "" cannot tell "not set" apart from "error".
     */
    public String getPowerProtect(){
        try {
            if(UserAPI.isSupprotMW3()){
                return databaseHelper.getStringSystemProperties("persist.sys.bootApk","");
            }
            return XbhAidlApi.getInstance().getAppCommInterface().getPowerProtect();
        } catch (RemoteException e) {
            e.printStackTrace();
            return "";
        }
    }
    /**
     * Gives no result, so the caller cannot tell whether the property write or the remote call
     * worked.
     */
    public void setPowerProtect(String packageName){
        try {
            if(UserAPI.isSupprotMW3()){
                databaseHelper.setSystemProperties("persist.sys.bootApk",packageName);
            }else{
                XbhAidlApi.getInstance().getAppCommInterface().setPowerProtect(packageName);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
    public String getAppProtectPackageName(){
        try {
            if(UserAPI.isSupprotMW3()){
                return databaseHelper.getStringSystemProperties("persist.lgo.nooperateStartPkg","");
            }
            return XbhAidlApi.getInstance().getAppCommInterface().getAppProtectPackageName();
        } catch (RemoteException e) {
            e.printStackTrace();
            return "";
        }
    }
    /**
     * A RemoteException can only come from the AIDL branch; failures in the UNF or property paths
     * are not reported.
     */
    public void setAppProtect(String packageName,int time){
        try {
            if(UserAPI.isSupprotMW3()){
                // If the model property is unset, the default "" never contains "2381", so the
                // code falls through to the property writes.
                String customerModel = databaseHelper.getStringSystemProperties("ro.product.customer.model", "");
                if(customerModel.contains("2381")){
                    UNFAppCommon.getInstance().UNFSetAppProtect(packageName,time);
                    return;
                }
                // A null package or a zero time leaves the existing property unchanged. For
                // example, setAppProtect(null, 30) writes only persist.lgo.keepNopAliveTimeSec =
                // "30".
                if(packageName!=null){
                    databaseHelper.setSystemProperties("persist.lgo.nooperateStartPkg",packageName);
                }
                if(time!=0){
                    databaseHelper.setSystemProperties("persist.lgo.keepNopAliveTimeSec",Integer.toString(time));
                }
            }else{
                XbhAidlApi.getInstance().getAppCommInterface().setAppProtect(packageName,time);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
    /**
     * Returns the time as text, for example "30" after setAppProtect(pkg, 30) on the isSupprotMW3
     * path. Returns "" if it is unset or the call failed.
     */
    public String getAppProtectTime(){
        try {
            if(UserAPI.isSupprotMW3()){
                return databaseHelper.getStringSystemProperties("persist.lgo.keepNopAliveTimeSec","");
            }
            return XbhAidlApi.getInstance().getAppCommInterface().getAppProtectTime();
        } catch (RemoteException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Both backends return their own result here, so true reflects the backend's answer and not
     * just the absence of an exception.
     */
    public boolean silentInstallAppStart(String path, boolean isStart) {
        boolean isSupprotMW3= UserAPI.isSupprotMW3();
        try {
            if(isSupprotMW3){
                return UNFAppCommon.getInstance().UNFSilentInstallAppStart(path,isStart);
            }
            return XbhAidlApi.getInstance().getAppCommInterface().silentInstallAppStart(path,isStart);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }
}
