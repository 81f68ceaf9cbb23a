/*
 * Declares the app-level calls of a platform binder service: silent install and uninstall, killing
 * apps and clearing their data, task thumbnails and removal, starting by package name, an install
 * ban switch, and power and app protection settings. Stub is a Binder that registers itself under
 * its descriptor, and asInterface returns an IAppCommAidl only for a local object found under that
 * descriptor, so null or a binder from another process gives null.
 */
package xbh.platform.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

// AIDL远程接口-应用公共
public interface IAppCommAidl extends IInterface {

    void silentInstallApp(String path) throws RemoteException;

    void silentUninstallApp(String packageName) throws RemoteException;

    void killRunningApp(String packageName) throws RemoteException;

    void clearApplicationCacheData(String packageName) throws RemoteException;

    /**
     * Clearing user data answers with a boolean, while clearing cache data returns nothing.
     */
    boolean clearApplicationUserData(String packageName) throws RemoteException;

    String getAppTaskThumbnail(int taskId, boolean isReduce) throws RemoteException;

    boolean removeAppTask(int taskId) throws RemoteException;

    boolean updateTaskSnapshot() throws RemoteException;

    boolean startAppByPackageName(String packageName) throws RemoteException;

    boolean setForbidInstallAppsStatus(boolean open) throws RemoteException;

    boolean getForbidInstallAppsStatus() throws RemoteException;

    String getPowerProtect() throws RemoteException;

    void setPowerProtect(String packageName) throws RemoteException;

    String getAppProtectPackageName() throws RemoteException;

    /**
     * Package and time are set together in one call but read back through two getters, with the
     * time coming back as a String.
     */
    void setAppProtect(String packageName, int time) throws RemoteException;

    String getAppProtectTime() throws RemoteException;

    /**
     * silentInstallAppStart adds a start flag to the install and answers with a boolean, unlike
     * silentInstallApp, which returns nothing.
     */
    boolean silentInstallAppStart(String path, boolean isStart) throws RemoteException;

    // 本地服务端Binder实现
    abstract class Stub extends Binder implements IAppCommAidl {
        // 接口描述符
        private static final String DESCRIPTOR = "xbh.platform.aidl.IAppCommAidl";

        // 构造函数
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        // 将IBinder转换为接口, 本地对象直接返回. The device's transaction codes for this
        // interface are not known, so no proxy is made and any other binder gives null.
        public static IAppCommAidl asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface inf = iBinder.queryLocalInterface(DESCRIPTOR);
            if (inf instanceof IAppCommAidl) {
                return (IAppCommAidl) inf;
            }
            return null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
