// Stand-in for the XBH middleware's AIDL callback IXBHMessageListener: the middleware calls
// notifyMessage for each event of a type the listener was registered for.
package xbh.platform.middleware;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface IXBHMessageListener extends IInterface {
    void notifyMessage(int type, int arg1, int arg2, int arg3, List<String> params) throws RemoteException;

    abstract class Stub extends Binder implements IXBHMessageListener {
        private static final String DESCRIPTOR = "xbh.platform.middleware.IXBHMessageListener";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
