// Stand-in for the XBH platform's AIDL callback IUserListener (user changes); only what IUserAidl
// uses: the Stub and asInterface, which returns the listener living in this process (null else).
package xbh.platform.aidl.listener;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IUserListener extends IInterface {
    abstract class Stub extends Binder implements IUserListener {
        private static final String DESCRIPTOR = "xbh.platform.aidl.listener.IUserListener";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IUserListener asInterface(IBinder binder) {
            IInterface local = binder == null ? null : binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof IUserListener ? (IUserListener) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
