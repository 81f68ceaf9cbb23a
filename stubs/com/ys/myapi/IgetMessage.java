// Stand-in for the YS board service's AIDL interface com.ys.myapi.IgetMessage (not to be had).
// The board code only turns a binder into it with Stub.asInterface.
package com.ys.myapi;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IgetMessage extends IInterface {

    abstract class Stub extends Binder implements IgetMessage {
        private static final String DESCRIPTOR = "com.ys.myapi.IgetMessage";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IgetMessage asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IgetMessage) {
                return (IgetMessage) local;
            }
            return () -> obj;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
