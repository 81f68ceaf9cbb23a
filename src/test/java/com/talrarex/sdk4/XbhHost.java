package com.talrarex.sdk4;

import android.os.RemoteException;

import com.talrarex.sdk4.client.UserAPI;
import com.talrarex.unf4.Device.UNFDevice;
import com.talrarex.unf4.client.API;
import com.talrarex.unf4.client.FuncAPI;

import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.shadows.ShadowSystemProperties;

import xbh.platform.aidl.IPlatformAidl;
import xbh.platform.aidl.XbhAidlApi;
import xbh.platform.service.XbhPlatformService;

/** The host's part: sets up the XBH device as the ROM would, for one route. */
public final class XbhHost {
    private XbhHost() {
    }

    /** Clears the device stand-ins, registers a fresh platform service and picks the route. */
    public static XbhPlatformService start(boolean mw3) throws RemoteException {
        func().reset();
        UNFDevice.getInstance().reset();
        XbhPlatformService service = new XbhPlatformService();
        ShadowServiceManager.addBinderService(XbhAidlApi.SERVICE_NAME, IPlatformAidl.class, service);
        route(mw3);
        return service;
    }

    public static void route(boolean mw3) {
        ShadowSystemProperties.override(UserAPI.PROP_MW3, Boolean.toString(mw3));
    }

    public static FuncAPI func() throws RemoteException {
        return API.getInstance().getFuncAPI();
    }
}
