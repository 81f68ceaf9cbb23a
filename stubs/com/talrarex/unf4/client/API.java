// Stand-in for the XBH middleware client (com.talrarex.unf4.client.API): hands out the middleware's
// function service and registers middleware message listeners with it.
package com.talrarex.unf4.client;

import android.os.RemoteException;

import xbh.platform.middleware.IXBHMessageListener;

public class API {
    private static final API INSTANCE = new API();
    private final FuncAPI funcAPI = new FuncAPI();

    public static API getInstance() {
        return INSTANCE;
    }

    public FuncAPI getFuncAPI() throws RemoteException {
        return funcAPI;
    }

    public void registerMiddlewareListener(int eventType, IXBHMessageListener listener) throws RemoteException {
        funcAPI.addListener(eventType, listener);
    }

    public void unregisterMiddlewareListener(IXBHMessageListener listener) throws RemoteException {
        funcAPI.removeListener(listener);
    }
}
