package xbh.platform.aidl;

import android.os.RemoteException;
import android.os.ServiceManager;

/**
 * Entry point to the platform's binder service. Each call looks the service up in ServiceManager
 * under SERVICE_NAME, wraps it with IPlatformAidl.Stub.asInterface and forwards. A missing service
 * or sub-interface is reported as RemoteException, never as null.
 */
public class XbhAidlApi {
    // 平台服务在ServiceManager中的注册名
    public static final String SERVICE_NAME = "xbh_platform";

    private static final XbhAidlApi INSTANCE = new XbhAidlApi();

    private XbhAidlApi() {
    }

    public static XbhAidlApi getInstance() {
        return INSTANCE;
    }

    private IPlatformAidl getPlatform() throws RemoteException {
        IPlatformAidl platform = IPlatformAidl.Stub.asInterface(ServiceManager.getService(SERVICE_NAME));
        if (platform == null) {
            throw new RemoteException("service " + SERVICE_NAME + " is not running");
        }
        return platform;
    }

    public IAppCommAidl getAppCommInterface() throws RemoteException {
        IAppCommAidl appComm = getPlatform().getAppCommInterface();
        if (appComm == null) {
            throw new RemoteException("no app interface in " + SERVICE_NAME);
        }
        return appComm;
    }

    public IDeviceAidl getDeviceInterface() throws RemoteException {
        IDeviceAidl device = getPlatform().getDeviceInterface();
        if (device == null) {
            throw new RemoteException("no device interface in " + SERVICE_NAME);
        }
        return device;
    }
}
