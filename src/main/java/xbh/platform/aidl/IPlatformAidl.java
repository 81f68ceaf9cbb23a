/*
 * Lets a client obtain 26 sub-service interfaces from one platform service over binder, where each
 * getter returns another AIDL interface rather than plain data. A client turns a raw IBinder into
 * an IPlatformAidl with Stub.asInterface. It gets back either the in-process Stub itself or a
 * Proxy. Each Proxy getter writes the descriptor token, sends a numbered transaction and rebuilds
 * the returned binder into the typed sub-interface. On the service side, Stub.onTransact checks
 * the token, calls the concrete getter and writes a no-exception marker followed by the result
 * binder. When transact returns false, Proxy instead asks a process-wide default implementation
 * that setDefaultImpl stores once.
 */
package xbh.platform.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

// 平台主控AIDL
public interface IPlatformAidl extends IInterface {

    // AIDL远程接口-拦截器
    IInterceptorAidl getInterceptorInterface() throws RemoteException;

    // AIDL远程接口-数据库
    IDatabaseAidl getDatabaseInterface() throws RemoteException;

    // AIDL远程接口-窗口
    IWindowAidl getWindowInterface() throws RemoteException;

    // AIDL远程接口-信号源
    ISourceManagerAidl getSourceManagerInterface() throws RemoteException;

    // AIDL远程接口-蓝牙
    IBluetoothAidl getBluetoothInterface() throws RemoteException;

    // AIDL远程接口-声音
    ISoundAidl getSoundInterface() throws RemoteException;

    // AIDL远程接口-系统
    ISystemAidl getSystemInterface() throws RemoteException;

    // AIDL远程接口-设备
    IDeviceAidl getDeviceInterface() throws RemoteException;

    // AIDL远程接口-系统界面
    ISystemUIAidl getSystemUIInterface() throws RemoteException;

    // AIDL远程接口-应用公共
    IAppCommAidl getAppCommInterface() throws RemoteException;

    // AIDL远程接口-烧录信息
    IBurningInfoAidl getBurningInfoInterface() throws RemoteException;

    // AIDL远程接口-串口
    ISerialPortAidl getSerialPortInterface() throws RemoteException;

    // AIDL远程接口-图片
    IPictureAidl getPicInterface() throws RemoteException;

    // AIDL远程接口-OPS处理
    IOpsProcessAidl getOpsProcessInterface() throws RemoteException;

    // AIDL远程接口-接近传感器
    IProximitySensorAidl getProximitySensorInterface() throws RemoteException;

    // AIDL远程接口-光线传感器
    ILightSensorAidl getLightSensorInterface() throws RemoteException;

    // AIDL远程接口-用户按键处理
    IUserKeyProcessAidl getUserKeyProcessInterface() throws RemoteException;

    // AIDL远程接口-温度传感器
    ITempSensorAidl getTempSensorInterface() throws RemoteException;

    // AIDL远程接口-RTC & Timer
    IRtcTimerAidl getRtcTimerInterface() throws RemoteException;

    // AIDL远程接口-以太网
    IEthernetAidl getEthernetInterface() throws RemoteException;

    // AIDL远程接口-WIFI
    IWifiManagerAidl getWifiManagerInterface() throws RemoteException;

    // AIDL远程接口-用户
    IUserAidl getUserInterface() throws RemoteException;

    // AIDL远程接口-Hall
    IHallSensorAidl getHallSensorInterface() throws RemoteException;

    // AIDL远程接口-运动传感器
    IMotionSensorAidl getMotionSensorInterface() throws RemoteException;

    // AIDL远程接口-MCU NFC
    INfcByMcuAidl getNfcByMcuInterface() throws RemoteException;

    // AIDL远程接口-空气传感器
    IAirSensorAidl getAirSensorAidl() throws RemoteException;

    // 本地服务端Binder实现
    abstract class Stub extends Binder implements IPlatformAidl {
        // 接口描述符
        private static final String DESCRIPTOR = "xbh.platform.aidl.IPlatformAidl";

        /**
         * Each transaction code is FIRST_CALL_TRANSACTION plus an offset. Across the 26 constants,
         * the offsets 0 through 25 each appear once, so no two switch cases in onTransact collide.
         * The declaration order here is not the code order, so look a code up rather than count
         * it. With FIRST_CALL_TRANSACTION equal to 1, this interceptor code is 1 + 21 = 22.
         */
        static final int TRANSACTION_getInterceptorInterface = (IBinder.FIRST_CALL_TRANSACTION + 21);

        /**
         * Offset 23 gives code 24. Proxy and Stub both read this same constant, so the two ends of
         * a call agree only when both are built from this same table.
         */
        static final int TRANSACTION_getMotionSensorInterface = (IBinder.FIRST_CALL_TRANSACTION + 23);

        /**
         * Offset 24 gives code 25. These constants are compile-time constants, so a new getter
         * must take an offset not used here; a duplicate value would make the switch in onTransact
         * fail to compile.
         */
        static final int TRANSACTION_getNfcByMcuInterface = (IBinder.FIRST_CALL_TRANSACTION + 24);

        /**
         * Offset 25 is the highest in use and gives code 26, well inside the user range that ends
         * at LAST_CALL_TRANSACTION.
         */
        static final int TRANSACTION_getAirSensorAidl = (IBinder.FIRST_CALL_TRANSACTION + 25);

        /**
         * Offset 22 gives code 23, which falls between the interceptor and motion sensor codes
         * even though it is declared after both.
         */
        static final int TRANSACTION_getHallSensorInterface = (IBinder.FIRST_CALL_TRANSACTION + 22);

        /**
         * Offset 19 gives code 20. If an offset changed on only one side, the service would run a
         * different getter than the one the client asked for, and the client would wrap the
         * returned binder as the wrong type.
         */
        static final int TRANSACTION_getUserInterface = (IBinder.FIRST_CALL_TRANSACTION + 19);

        /**
         * Offset 4 gives code 5, which onTransact routes to getDeviceInterface.
         */
        static final int TRANSACTION_getDeviceInterface = (IBinder.FIRST_CALL_TRANSACTION + 4);

        /**
         * Offset 10 gives code 11 for the RTC timer getter.
         */
        static final int TRANSACTION_getRtcTimerInterface = (IBinder.FIRST_CALL_TRANSACTION + 10);

        static final int TRANSACTION_getEthernetInterface = (IBinder.FIRST_CALL_TRANSACTION + 5);

        static final int TRANSACTION_getSoundInterface = (IBinder.FIRST_CALL_TRANSACTION + 12);

        static final int TRANSACTION_getWindowInterface = (IBinder.FIRST_CALL_TRANSACTION + 20);

        static final int TRANSACTION_getTempSensorInterface = (IBinder.FIRST_CALL_TRANSACTION + 16);

        static final int TRANSACTION_getPicInterface = (IBinder.FIRST_CALL_TRANSACTION + 8);

        static final int TRANSACTION_getSystemUIInterface = (IBinder.FIRST_CALL_TRANSACTION + 15);

        static final int TRANSACTION_getWifiManagerInterface = (IBinder.FIRST_CALL_TRANSACTION + 18);

        /**
         * Offset 1 gives code 2 for the bluetooth getter.
         */
        static final int TRANSACTION_getBluetoothInterface = (IBinder.FIRST_CALL_TRANSACTION + 1);

        /**
         * Offset 0 makes this the lowest code, equal to FIRST_CALL_TRANSACTION itself. Codes
         * outside the user range, such as INTERFACE_TRANSACTION in onTransact, belong to the
         * binder framework.
         */
        static final int TRANSACTION_getAppCommInterface = (IBinder.FIRST_CALL_TRANSACTION + 0);

        static final int TRANSACTION_getProximitySensorInterface = (IBinder.FIRST_CALL_TRANSACTION + 9);

        static final int TRANSACTION_getUserKeyProcessInterface = (IBinder.FIRST_CALL_TRANSACTION + 17);

        static final int TRANSACTION_getSystemInterface = (IBinder.FIRST_CALL_TRANSACTION + 14);

        static final int TRANSACTION_getSourceManagerInterface = (IBinder.FIRST_CALL_TRANSACTION + 13);

        static final int TRANSACTION_getLightSensorInterface = (IBinder.FIRST_CALL_TRANSACTION + 6);

        static final int TRANSACTION_getSerialPortInterface = (IBinder.FIRST_CALL_TRANSACTION + 11);

        static final int TRANSACTION_getDatabaseInterface = (IBinder.FIRST_CALL_TRANSACTION + 3);

        static final int TRANSACTION_getOpsProcessInterface = (IBinder.FIRST_CALL_TRANSACTION + 7);

        /**
         * Offset 2 gives code 3. Together with the other 25 constants, it covers every getter of
         * the interface exactly once.
         */
        static final int TRANSACTION_getBurningInfoInterface = (IBinder.FIRST_CALL_TRANSACTION + 2);

        // 构造函数
        public Stub() {
            // Registering this object under DESCRIPTOR lets queryLocalInterface in asInterface
            // find it within the same process. Without it, every caller would go through a Proxy
            // and Parcels even when the service is local.
            this.attachInterface(this, DESCRIPTOR);
        }

        // 将IBinder转换为接口, 本地对象直接返回, 否则创建代理
        public static IPlatformAidl asInterface(IBinder iBinder) {
            // A null binder yields null rather than a Proxy with nothing to transact on.
            if (iBinder == null) {
                return null;
            }
            // queryLocalInterface returns the object attached in the Stub constructor only when
            // the binder lives in this process and was registered under this descriptor. For a
            // remote binder it returns null.
            IInterface inf = iBinder.queryLocalInterface(DESCRIPTOR);
            // The instanceof test means a local object registered under the same descriptor but
            // not implementing IPlatformAidl is not cast; such a binder falls through to a Proxy.
            if ((inf != null) && (inf instanceof IPlatformAidl)) {
                return (IPlatformAidl) inf;
            }
            // A new Proxy is created on every call and nothing is cached here, so two calls with
            // the same binder give two distinct Proxy objects that share one remote.
            return new IPlatformAidl.Stub.Proxy(iBinder);
        }

        // 处理远程事务
        // code 事务代码, data 输入数据, reply 返回结果
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Dispatches on the code chosen by a Proxy method. Each handled case returns true,
            // which the Proxy receives as its transact status. Every getter case takes the same
            // four steps in the same order: check the token, call the subclass's concrete getter,
            // write the no-exception marker, then write the result binder.
            switch (code) {
                // This is the framework's descriptor query. It is answered with the descriptor
                // string alone and does not go through enforceInterface.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                // Code 1, offset 0; the cases below follow in ascending code order up to code 26.
                case TRANSACTION_getAppCommInterface: {
                    // enforceInterface reads the token the Proxy wrote with writeInterfaceToken
                    // and throws SecurityException if it is not DESCRIPTOR, so it must be the
                    // first read of data. These getters take no arguments, so the token is all the
                    // data holds.
                    data.enforceInterface(DESCRIPTOR);
                    IAppCommAidl result = getAppCommInterface();
                    // The marker must come before the result, because the Proxy calls
                    // readException before readStrongBinder. If the getter throws, neither write
                    // here is reached.
                    reply.writeNoException();
                    // A null result is written as a null binder, so the client receives null for a
                    // sub-interface the service does not supply. A non-null result is sent as its
                    // own binder, so the client's later calls on it go straight to that object.
                    reply.writeStrongBinder(result != null ? result.asBinder() : null);
                    return true;
                }
                // Code 2. From here on each case repeats the pattern above and differs only in the
                // getter it calls and the sub-interface type it writes back.
                case TRANSACTION_getBluetoothInterface: {
                    data.enforceInterface(DESCRIPTOR);
                    IBluetoothAidl result = getBluetoothInterface();
                    reply.writeNoException();
                    reply.writeStrongBinder(result != null ? result.asBinder() : null);
                    return true;
                }
                // Code 3, the burning-info getter.
                case TRANSACTION_getBurningInfoInterface: {
                    data.enforceInterface(DESCRIPTOR);
                    IBurningInfoAidl result = getBurningInfoInterface();
                    reply.writeNoException();
                    reply.writeStrongBinder(result != null ? result.asBinder() : null);
                    return true;
                }
                // Code 4. The getter is called on every transaction and this Stub caches nothing,
                // so the client gets whatever the subclass returns at that moment.
                case TRANSACTION_getDatabaseInterface: {
                    data.enforceInterface(DESCRIPTOR);
                    IDatabaseAidl result = getDatabaseInterface();
                    reply.writeNoException();
                    reply.writeStrongBinder(result != null ? result.asBinder() : null);
                    return true;
                }
                // Code 5, the device getter.
                case TRANSACTION_getDeviceInterface: {
                    data.enforceInterface(DESCRIPTOR);
                    IDeviceAidl result = getDeviceInterface();
                    reply.writeNoException();
                    reply.writeStrongBinder(result != null ? result.asBinder() : null);
                    return true;
                }
                // Code 6, offset 5, the ethernet getter.
                case TRANSACTION_getEthernetInterface: {
                    data.enforceInterface(DESCRIPTOR);
                    IEthernetAidl result = getEthernetInterface();
                    reply.writeNoException();
                    reply.writeStrongBinder(result != null ? result.asBinder() : null);
                    return true;
                }
                // Code 7, the light sensor getter.
                case TRANSACTION_getLightSensorInterface: {
                    data.enforceInterface(DESCRIPTOR);
                    ILightSensorAidl result = getLightSensorInterface();
                    reply.writeNoException();
                    reply.writeStrongBinder(result != null ? result.asBinder() : null);
                    return true;
                }
                // Code 8. For a remote caller the getter runs on one of the service process's
                // binder threads, so concrete getters can be entered from several threads at once.
                case TRANSACTION_getOpsProcessInterface: {
                    data.enforceInterface(DESCRIPTOR);
                    IOpsProcessAidl result = getOpsProcessInterface();
                    reply.writeNoException();
                    reply.writeStrongBinder(result != null ? result.asBinder() : null);
                    return true;
                }
                // Code 9, the picture getter, whose method is named getPicInterface.
                case TRANSACTION_getPicInterface: {
                    data.enforceInterface(DESCRIPTOR);
                    IPictureAidl result = getPicInterface();
                    reply.writeNoException();
                    reply.writeStrongBinder(result != null ? result.asBinder() : null);
                    return true;
                }
                // Code 10, the proximity sensor getter.
                case TRANSACTION_getProximitySensorInterface: {
                    data.enforceInterface(DESCRIPTOR);
                    IProximitySensorAidl result = getProximitySensorInterface();
                    reply.writeNoException();
                    reply.writeStrongBinder(result != null ? result.asBinder() : null);
                    return true;
                }
                // Code 11, the RTC timer getter.
                case TRANSACTION_getRtcTimerInterface: {
                    data.enforceInterface(DESCRIPTOR);
                    IRtcTimerAidl result = getRtcTimerInterface();
                    reply.writeNoException();
                    reply.writeStrongBinder(result != null ? result.asBinder() : null);
                    return true;
                }
                // Code 12, the serial port getter.
                case TRANSACTION_getSerialPortInterface: {
                    data.enforceInterface(DESCRIPTOR);
                    ISerialPortAidl result = getSerialPortInterface();
                    reply.writeNoException();
                    reply.writeStrongBinder(result != null ? result.asBinder() : null);
                    return true;
                }
                // Code 13, the sound getter.
                case TRANSACTION_getSoundInterface: {
                    data.enforceInterface(DESCRIPTOR);
                    ISoundAidl result = getSoundInterface();
                    reply.writeNoException();
                    reply.writeStrongBinder(result != null ? result.asBinder() : null);
                    return true;
                }
                // Code 14, the source manager getter.
                case TRANSACTION_getSourceManagerInterface: {
                    data.enforceInterface(DESCRIPTOR);
                    ISourceManagerAidl result = getSourceManagerInterface();
                    reply.writeNoException();
                    reply.writeStrongBinder(result != null ? result.asBinder() : null);
                    return true;
                }
                // Code 15, the system getter.
                case TRANSACTION_getSystemInterface: {
                    data.enforceInterface(DESCRIPTOR);
                    ISystemAidl result = getSystemInterface();
                    reply.writeNoException();
                    reply.writeStrongBinder(result != null ? result.asBinder() : null);
                    return true;
                }
                // Code 16, the system UI getter.
                case TRANSACTION_getSystemUIInterface: {
                    data.enforceInterface(DESCRIPTOR);
                    ISystemUIAidl result = getSystemUIInterface();
                    reply.writeNoException();
                    reply.writeStrongBinder(result != null ? result.asBinder() : null);
                    return true;
                }
                // Code 17, the temperature sensor getter.
                case TRANSACTION_getTempSensorInterface: {
                    data.enforceInterface(DESCRIPTOR);
                    ITempSensorAidl result = getTempSensorInterface();
                    reply.writeNoException();
                    reply.writeStrongBinder(result != null ? result.asBinder() : null);
                    return true;
                }
                // Code 18, the user key getter.
                case TRANSACTION_getUserKeyProcessInterface: {
                    data.enforceInterface(DESCRIPTOR);
                    IUserKeyProcessAidl result = getUserKeyProcessInterface();
                    reply.writeNoException();
                    reply.writeStrongBinder(result != null ? result.asBinder() : null);
                    return true;
                }
                // Code 19, the wifi manager getter.
                case TRANSACTION_getWifiManagerInterface: {
                    data.enforceInterface(DESCRIPTOR);
                    IWifiManagerAidl result = getWifiManagerInterface();
                    reply.writeNoException();
                    reply.writeStrongBinder(result != null ? result.asBinder() : null);
                    return true;
                }
                // Code 20, the user getter.
                case TRANSACTION_getUserInterface: {
                    data.enforceInterface(DESCRIPTOR);
                    IUserAidl result = getUserInterface();
                    reply.writeNoException();
                    reply.writeStrongBinder(result != null ? result.asBinder() : null);
                    return true;
                }
                // Code 21, the window getter.
                case TRANSACTION_getWindowInterface: {
                    data.enforceInterface(DESCRIPTOR);
                    IWindowAidl result = getWindowInterface();
                    reply.writeNoException();
                    reply.writeStrongBinder(result != null ? result.asBinder() : null);
                    return true;
                }
                // Code 22, the interceptor getter. Its case appears late even though its method is
                // declared first in the interface.
                case TRANSACTION_getInterceptorInterface: {
                    data.enforceInterface(DESCRIPTOR);
                    IInterceptorAidl result = getInterceptorInterface();
                    reply.writeNoException();
                    reply.writeStrongBinder(result != null ? result.asBinder() : null);
                    return true;
                }
                // Code 23, the hall sensor getter.
                case TRANSACTION_getHallSensorInterface: {
                    data.enforceInterface(DESCRIPTOR);
                    IHallSensorAidl result = getHallSensorInterface();
                    reply.writeNoException();
                    reply.writeStrongBinder(result != null ? result.asBinder() : null);
                    return true;
                }
                // Code 24, the motion sensor getter.
                case TRANSACTION_getMotionSensorInterface: {
                    data.enforceInterface(DESCRIPTOR);
                    IMotionSensorAidl result = getMotionSensorInterface();
                    reply.writeNoException();
                    reply.writeStrongBinder(result != null ? result.asBinder() : null);
                    return true;
                }
                // Code 25, the MCU NFC getter.
                case TRANSACTION_getNfcByMcuInterface: {
                    data.enforceInterface(DESCRIPTOR);
                    INfcByMcuAidl result = getNfcByMcuInterface();
                    reply.writeNoException();
                    reply.writeStrongBinder(result != null ? result.asBinder() : null);
                    return true;
                }
                // Code 26, the highest in use. Its getter name ends in Aidl rather than Interface,
                // and Proxy and Default use that same name.
                case TRANSACTION_getAirSensorAidl: {
                    data.enforceInterface(DESCRIPTOR);
                    IAirSensorAidl result = getAirSensorAidl();
                    reply.writeNoException();
                    reply.writeStrongBinder(result != null ? result.asBinder() : null);
                    return true;
                }
            }
            // Codes not matched above go to Binder's own handling, which returns false for codes
            // it does not know. A Proxy seeing false then tries the default implementation.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Installs the fallback that every Proxy method in this process uses when transact returns
         * false. While none is set, a non-null value is stored and true is returned, and null
         * stores nothing and returns false. Once a value is stored, any further call throws
         * IllegalStateException, even with null, so nothing in this code can replace or clear it.
         */
        public static boolean setDefaultImpl(IPlatformAidl impl) {
            // The field is static on Proxy, so one default is shared by every Proxy of this
            // interface in the process.
            if (IPlatformAidl.Stub.Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else if (impl != null) {
                IPlatformAidl.Stub.Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        /**
         * Returns null until setDefaultImpl has stored a value. Proxy methods call this twice on a
         * fallback, once to test and once to use the result.
         */
        public static IPlatformAidl getDefaultImpl() {
            return IPlatformAidl.Stub.Proxy.sDefaultImpl;
        }

        @Override
        public IBinder asBinder() {
            // The Stub is its own binder, so handing it to writeStrongBinder or returning it from
            // a service binding sends this very object.
            return this;
        }

        // AIDL客户端代理
        private static class Proxy implements IPlatformAidl {
            /**
             * Set in the constructor and only read afterwards. Every getter transacts on this
             * binder.
             */
            private IBinder mRemote;

            // 远程事务未处理时使用的默认实现
            public static IPlatformAidl sDefaultImpl;

            // 构造函数
            Proxy(IBinder iBinder) {
                // The binder is stored as given; asInterface has already returned before this
                // point when the binder was null.
                mRemote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                // Returns the remote binder, not the Proxy. Passing it to asInterface again
                // therefore creates another Proxy on the same remote.
                return mRemote;
            }

            // 获取接口描述
            public String getInterfaceDescriptor() {
                // Answered from the local constant without any transaction, so it says nothing
                // about what the remote side actually serves.
                return DESCRIPTOR;
            }

            @Override
            // 获取应用公共Interface接口
            public IAppCommAidl getAppCommInterface() throws RemoteException {
                // Both Parcels come from the framework pool and go back to it in the finally block
                // on every path. That includes the early return through the default implementation
                // and a RemoteException from transact or readException.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                IAppCommAidl _result;
                try {
                    // The token must be the first thing written, because the Stub's
                    // enforceInterface reads it first and rejects any other descriptor.
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Flag 0 makes this a two-way call that blocks until the service has written
                    // its reply. If the remote process has died, transact throws RemoteException,
                    // which reaches the caller after the Parcels are recycled.
                    boolean _status = mRemote.transact(IPlatformAidl.Stub.TRANSACTION_getAppCommInterface, _data, _reply, 0);
                    // A false status means the remote side did not handle the code. Only then, and
                    // only if a default is set, the call is answered locally by that default
                    // instead of from the reply.
                    if (!_status) {
                        if (IPlatformAidl.Stub.getDefaultImpl() != null) {
                            return IPlatformAidl.Stub.getDefaultImpl().getAppCommInterface();
                        }
                    }
                    // Rethrows any exception the service wrote in place of the no-exception
                    // marker. It must be read before the binder that follows it in the reply.
                    _reply.readException();
                    // The returned binder is wrapped by the sub-interface's own Stub.asInterface.
                    // Later calls on the result go to that binder, not through mRemote.
                    _result = IAppCommAidl.Stub.asInterface(_reply.readStrongBinder());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                // Reached only after the reply has been read; the early return through the default
                // bypasses it.
                return _result;
            }

            @Override
            // 获取蓝牙Interface接口
            public IBluetoothAidl getBluetoothInterface() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                IBluetoothAidl _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Sends code 2. The rest mirrors getAppCommInterface, with the reply read as
                    // an IBluetoothAidl binder.
                    boolean _status = mRemote.transact(IPlatformAidl.Stub.TRANSACTION_getBluetoothInterface, _data, _reply, 0);
                    if (!_status) {
                        if (IPlatformAidl.Stub.getDefaultImpl() != null) {
                            return IPlatformAidl.Stub.getDefaultImpl().getBluetoothInterface();
                        }
                    }
                    _reply.readException();
                    _result = IBluetoothAidl.Stub.asInterface(_reply.readStrongBinder());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            // 获取烧录信息Interface接口
            public IBurningInfoAidl getBurningInfoInterface() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                IBurningInfoAidl _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Sends code 3, which the Stub maps back to getBurningInfoInterface.
                    boolean _status = mRemote.transact(IPlatformAidl.Stub.TRANSACTION_getBurningInfoInterface, _data, _reply, 0);
                    if (!_status) {
                        if (IPlatformAidl.Stub.getDefaultImpl() != null) {
                            return IPlatformAidl.Stub.getDefaultImpl().getBurningInfoInterface();
                        }
                    }
                    _reply.readException();
                    _result = IBurningInfoAidl.Stub.asInterface(_reply.readStrongBinder());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            // 获取数据库Interface接口
            public IDatabaseAidl getDatabaseInterface() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                IDatabaseAidl _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Sends code 4. On a false status the default's getDatabaseInterface answers
                    // instead, and its result skips the reply entirely.
                    boolean _status = mRemote.transact(IPlatformAidl.Stub.TRANSACTION_getDatabaseInterface, _data, _reply, 0);
                    if (!_status) {
                        if (IPlatformAidl.Stub.getDefaultImpl() != null) {
                            return IPlatformAidl.Stub.getDefaultImpl().getDatabaseInterface();
                        }
                    }
                    _reply.readException();
                    _result = IDatabaseAidl.Stub.asInterface(_reply.readStrongBinder());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            // 获取设备Interface接口
            public IDeviceAidl getDeviceInterface() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                IDeviceAidl _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Sends code 5, which reaches the device case in onTransact.
                    boolean _status = mRemote.transact(IPlatformAidl.Stub.TRANSACTION_getDeviceInterface, _data, _reply, 0);
                    if (!_status) {
                        if (IPlatformAidl.Stub.getDefaultImpl() != null) {
                            return IPlatformAidl.Stub.getDefaultImpl().getDeviceInterface();
                        }
                    }
                    _reply.readException();
                    _result = IDeviceAidl.Stub.asInterface(_reply.readStrongBinder());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            // 获取以太网Interface接口
            public IEthernetAidl getEthernetInterface() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                IEthernetAidl _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Sends code 6, offset 5 from FIRST_CALL_TRANSACTION.
                    boolean _status = mRemote.transact(IPlatformAidl.Stub.TRANSACTION_getEthernetInterface, _data, _reply, 0);
                    if (!_status) {
                        if (IPlatformAidl.Stub.getDefaultImpl() != null) {
                            return IPlatformAidl.Stub.getDefaultImpl().getEthernetInterface();
                        }
                    }
                    _reply.readException();
                    _result = IEthernetAidl.Stub.asInterface(_reply.readStrongBinder());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            // 获取光感Interface接口
            public ILightSensorAidl getLightSensorInterface() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                ILightSensorAidl _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Sends code 7, which reaches the light sensor case.
                    boolean _status = mRemote.transact(IPlatformAidl.Stub.TRANSACTION_getLightSensorInterface, _data, _reply, 0);
                    if (!_status) {
                        if (IPlatformAidl.Stub.getDefaultImpl() != null) {
                            return IPlatformAidl.Stub.getDefaultImpl().getLightSensorInterface();
                        }
                    }
                    _reply.readException();
                    _result = ILightSensorAidl.Stub.asInterface(_reply.readStrongBinder());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            // 获取OPS处理Interface接口
            public IOpsProcessAidl getOpsProcessInterface() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                IOpsProcessAidl _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Sends code 8. The calling thread blocks here until the service's getter
                    // returns.
                    boolean _status = mRemote.transact(IPlatformAidl.Stub.TRANSACTION_getOpsProcessInterface, _data, _reply, 0);
                    if (!_status) {
                        if (IPlatformAidl.Stub.getDefaultImpl() != null) {
                            return IPlatformAidl.Stub.getDefaultImpl().getOpsProcessInterface();
                        }
                    }
                    _reply.readException();
                    _result = IOpsProcessAidl.Stub.asInterface(_reply.readStrongBinder());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            // 获取图片Interface接口
            public IPictureAidl getPicInterface() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                IPictureAidl _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Sends code 9, which the Stub answers with getPicInterface.
                    boolean _status = mRemote.transact(IPlatformAidl.Stub.TRANSACTION_getPicInterface, _data, _reply, 0);
                    if (!_status) {
                        if (IPlatformAidl.Stub.getDefaultImpl() != null) {
                            return IPlatformAidl.Stub.getDefaultImpl().getPicInterface();
                        }
                    }
                    _reply.readException();
                    _result = IPictureAidl.Stub.asInterface(_reply.readStrongBinder());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            // 获取接近传感器Interface接口
            public IProximitySensorAidl getProximitySensorInterface() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                IProximitySensorAidl _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Sends code 10, which reaches the proximity sensor case.
                    boolean _status = mRemote.transact(IPlatformAidl.Stub.TRANSACTION_getProximitySensorInterface, _data, _reply, 0);
                    if (!_status) {
                        if (IPlatformAidl.Stub.getDefaultImpl() != null) {
                            return IPlatformAidl.Stub.getDefaultImpl().getProximitySensorInterface();
                        }
                    }
                    _reply.readException();
                    _result = IProximitySensorAidl.Stub.asInterface(_reply.readStrongBinder());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            // 获取RTC定时器Interface接口
            public IRtcTimerAidl getRtcTimerInterface() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                IRtcTimerAidl _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Sends code 11, which reaches the RTC timer case.
                    boolean _status = mRemote.transact(IPlatformAidl.Stub.TRANSACTION_getRtcTimerInterface, _data, _reply, 0);
                    if (!_status) {
                        if (IPlatformAidl.Stub.getDefaultImpl() != null) {
                            return IPlatformAidl.Stub.getDefaultImpl().getRtcTimerInterface();
                        }
                    }
                    _reply.readException();
                    _result = IRtcTimerAidl.Stub.asInterface(_reply.readStrongBinder());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            // 获取串口Interface接口
            public ISerialPortAidl getSerialPortInterface() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                ISerialPortAidl _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Sends code 12, which reaches the serial port case.
                    boolean _status = mRemote.transact(IPlatformAidl.Stub.TRANSACTION_getSerialPortInterface, _data, _reply, 0);
                    if (!_status) {
                        if (IPlatformAidl.Stub.getDefaultImpl() != null) {
                            return IPlatformAidl.Stub.getDefaultImpl().getSerialPortInterface();
                        }
                    }
                    _reply.readException();
                    _result = ISerialPortAidl.Stub.asInterface(_reply.readStrongBinder());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            // 获取声音Interface接口
            public ISoundAidl getSoundInterface() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                ISoundAidl _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Sends code 13, which reaches the sound case.
                    boolean _status = mRemote.transact(IPlatformAidl.Stub.TRANSACTION_getSoundInterface, _data, _reply, 0);
                    if (!_status) {
                        if (IPlatformAidl.Stub.getDefaultImpl() != null) {
                            return IPlatformAidl.Stub.getDefaultImpl().getSoundInterface();
                        }
                    }
                    _reply.readException();
                    _result = ISoundAidl.Stub.asInterface(_reply.readStrongBinder());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            // 获取信号源Interface接口
            public ISourceManagerAidl getSourceManagerInterface() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                ISourceManagerAidl _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Sends code 14, which reaches the source manager case.
                    boolean _status = mRemote.transact(IPlatformAidl.Stub.TRANSACTION_getSourceManagerInterface, _data, _reply, 0);
                    if (!_status) {
                        if (IPlatformAidl.Stub.getDefaultImpl() != null) {
                            return IPlatformAidl.Stub.getDefaultImpl().getSourceManagerInterface();
                        }
                    }
                    _reply.readException();
                    _result = ISourceManagerAidl.Stub.asInterface(_reply.readStrongBinder());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            // 获取系统Interface接口
            public ISystemAidl getSystemInterface() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                ISystemAidl _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Sends code 15, which reaches the system case.
                    boolean _status = mRemote.transact(IPlatformAidl.Stub.TRANSACTION_getSystemInterface, _data, _reply, 0);
                    if (!_status) {
                        if (IPlatformAidl.Stub.getDefaultImpl() != null) {
                            return IPlatformAidl.Stub.getDefaultImpl().getSystemInterface();
                        }
                    }
                    _reply.readException();
                    _result = ISystemAidl.Stub.asInterface(_reply.readStrongBinder());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            // 获取系统界面Interface接口
            public ISystemUIAidl getSystemUIInterface() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                ISystemUIAidl _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Sends code 16, which reaches the system UI case.
                    boolean _status = mRemote.transact(IPlatformAidl.Stub.TRANSACTION_getSystemUIInterface, _data, _reply, 0);
                    if (!_status) {
                        if (IPlatformAidl.Stub.getDefaultImpl() != null) {
                            return IPlatformAidl.Stub.getDefaultImpl().getSystemUIInterface();
                        }
                    }
                    _reply.readException();
                    _result = ISystemUIAidl.Stub.asInterface(_reply.readStrongBinder());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            // 获取温度Interface接口
            public ITempSensorAidl getTempSensorInterface() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                ITempSensorAidl _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Sends code 17, which reaches the temperature sensor case.
                    boolean _status = mRemote.transact(IPlatformAidl.Stub.TRANSACTION_getTempSensorInterface, _data, _reply, 0);
                    if (!_status) {
                        if (IPlatformAidl.Stub.getDefaultImpl() != null) {
                            return IPlatformAidl.Stub.getDefaultImpl().getTempSensorInterface();
                        }
                    }
                    _reply.readException();
                    _result = ITempSensorAidl.Stub.asInterface(_reply.readStrongBinder());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            // 获取用户按键Interface接口
            public IUserKeyProcessAidl getUserKeyProcessInterface() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                IUserKeyProcessAidl _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Sends code 18, which reaches the user key case.
                    boolean _status = mRemote.transact(IPlatformAidl.Stub.TRANSACTION_getUserKeyProcessInterface, _data, _reply, 0);
                    if (!_status) {
                        if (IPlatformAidl.Stub.getDefaultImpl() != null) {
                            return IPlatformAidl.Stub.getDefaultImpl().getUserKeyProcessInterface();
                        }
                    }
                    _reply.readException();
                    _result = IUserKeyProcessAidl.Stub.asInterface(_reply.readStrongBinder());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            // 获取无线Interface接口
            public IWifiManagerAidl getWifiManagerInterface() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                IWifiManagerAidl _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Sends code 19, which reaches the wifi manager case.
                    boolean _status = mRemote.transact(IPlatformAidl.Stub.TRANSACTION_getWifiManagerInterface, _data, _reply, 0);
                    if (!_status) {
                        if (IPlatformAidl.Stub.getDefaultImpl() != null) {
                            return IPlatformAidl.Stub.getDefaultImpl().getWifiManagerInterface();
                        }
                    }
                    _reply.readException();
                    _result = IWifiManagerAidl.Stub.asInterface(_reply.readStrongBinder());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            // 用户Interface接口
            public IUserAidl getUserInterface() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                IUserAidl _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Sends code 20, which reaches the user case.
                    boolean _status = mRemote.transact(IPlatformAidl.Stub.TRANSACTION_getUserInterface, _data, _reply, 0);
                    if (!_status) {
                        if (IPlatformAidl.Stub.getDefaultImpl() != null) {
                            return IPlatformAidl.Stub.getDefaultImpl().getUserInterface();
                        }
                    }
                    _reply.readException();
                    _result = IUserAidl.Stub.asInterface(_reply.readStrongBinder());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            // 窗口Interface接口
            public IWindowAidl getWindowInterface() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                IWindowAidl _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Sends code 21, which reaches the window case.
                    boolean _status = mRemote.transact(IPlatformAidl.Stub.TRANSACTION_getWindowInterface, _data, _reply, 0);
                    if (!_status) {
                        if (IPlatformAidl.Stub.getDefaultImpl() != null) {
                            return IPlatformAidl.Stub.getDefaultImpl().getWindowInterface();
                        }
                    }
                    _reply.readException();
                    _result = IWindowAidl.Stub.asInterface(_reply.readStrongBinder());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            // 拦截接口
            public IInterceptorAidl getInterceptorInterface() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                IInterceptorAidl _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Sends code 22. The interceptor is declared first in the interface but
                    // carries offset 21.
                    boolean _status = mRemote.transact(IPlatformAidl.Stub.TRANSACTION_getInterceptorInterface, _data, _reply, 0);
                    if (!_status) {
                        if (IPlatformAidl.Stub.getDefaultImpl() != null) {
                            return IPlatformAidl.Stub.getDefaultImpl().getInterceptorInterface();
                        }
                    }
                    _reply.readException();
                    _result = IInterceptorAidl.Stub.asInterface(_reply.readStrongBinder());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            // 霍尔传感器接口
            public IHallSensorAidl getHallSensorInterface() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                IHallSensorAidl _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Sends code 23, which reaches the hall sensor case.
                    boolean _status = mRemote.transact(IPlatformAidl.Stub.TRANSACTION_getHallSensorInterface, _data, _reply, 0);
                    if (!_status) {
                        if (IPlatformAidl.Stub.getDefaultImpl() != null) {
                            return IPlatformAidl.Stub.getDefaultImpl().getHallSensorInterface();
                        }
                    }
                    _reply.readException();
                    _result = IHallSensorAidl.Stub.asInterface(_reply.readStrongBinder());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            // 运动传感器接口
            public IMotionSensorAidl getMotionSensorInterface() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                IMotionSensorAidl _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Sends code 24, which reaches the motion sensor case.
                    boolean _status = mRemote.transact(IPlatformAidl.Stub.TRANSACTION_getMotionSensorInterface, _data, _reply, 0);
                    if (!_status) {
                        if (IPlatformAidl.Stub.getDefaultImpl() != null) {
                            return IPlatformAidl.Stub.getDefaultImpl().getMotionSensorInterface();
                        }
                    }
                    _reply.readException();
                    _result = IMotionSensorAidl.Stub.asInterface(_reply.readStrongBinder());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            // MCU NFC接口
            public INfcByMcuAidl getNfcByMcuInterface() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                INfcByMcuAidl _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Sends code 25, which reaches the MCU NFC case.
                    boolean _status = mRemote.transact(IPlatformAidl.Stub.TRANSACTION_getNfcByMcuInterface, _data, _reply, 0);
                    if (!_status) {
                        if (IPlatformAidl.Stub.getDefaultImpl() != null) {
                            return IPlatformAidl.Stub.getDefaultImpl().getNfcByMcuInterface();
                        }
                    }
                    _reply.readException();
                    _result = INfcByMcuAidl.Stub.asInterface(_reply.readStrongBinder());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            // 空气传感器接口
            public IAirSensorAidl getAirSensorAidl() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                IAirSensorAidl _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Sends code 26, the last code in the table. Stub here is the same enclosing
                    // IPlatformAidl.Stub that the other methods name in full.
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getAirSensorAidl, _data, _reply, 0);
                    if (!_status) {
                        if (Stub.getDefaultImpl() != null) {
                            // The default's getAirSensorAidl is used only when the remote side
                            // left code 26 unhandled.
                            return Stub.getDefaultImpl().getAirSensorAidl();
                        }
                    }
                    _reply.readException();
                    _result = IAirSensorAidl.Stub.asInterface(_reply.readStrongBinder());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }
        }
    }

    // 默认空实现, 所有接口均返回null
    class Default implements IPlatformAidl {
        /**
         * A null binder means this object has nothing to send to another process. It only serves
         * locally, for example as the value given to setDefaultImpl.
         */
        @Override
        public IBinder asBinder() {
            return null;
        }

        /**
         * None of these getters throws despite declaring RemoteException. A Proxy falling back to
         * a plain Default therefore returns null for every sub-interface.
         */
        @Override
        public IAirSensorAidl getAirSensorAidl() throws RemoteException {
            return null;
        }

        /**
         * A subclass can override only the getters it supports and inherit null for the rest.
         */
        @Override
        public IAppCommAidl getAppCommInterface() throws RemoteException {
            return null;
        }

        @Override
        public IBluetoothAidl getBluetoothInterface() throws RemoteException {
            return null;
        }

        @Override
        public IBurningInfoAidl getBurningInfoInterface() throws RemoteException {
            return null;
        }

        @Override
        public IDatabaseAidl getDatabaseInterface() throws RemoteException {
            return null;
        }

        @Override
        public IDeviceAidl getDeviceInterface() throws RemoteException {
            return null;
        }

        @Override
        public IEthernetAidl getEthernetInterface() throws RemoteException {
            return null;
        }

        /**
         * The overrides are listed in name order, not in transaction code order; order has no
         * effect here.
         */
        @Override
        public IHallSensorAidl getHallSensorInterface() throws RemoteException {
            return null;
        }

        @Override
        public IInterceptorAidl getInterceptorInterface() throws RemoteException {
            return null;
        }

        @Override
        public ILightSensorAidl getLightSensorInterface() throws RemoteException {
            return null;
        }

        @Override
        public IMotionSensorAidl getMotionSensorInterface() throws RemoteException {
            return null;
        }

        @Override
        public INfcByMcuAidl getNfcByMcuInterface() throws RemoteException {
            return null;
        }

        @Override
        public IOpsProcessAidl getOpsProcessInterface() throws RemoteException {
            return null;
        }

        @Override
        public IPictureAidl getPicInterface() throws RemoteException {
            return null;
        }

        @Override
        public IProximitySensorAidl getProximitySensorInterface() throws RemoteException {
            return null;
        }

        @Override
        public IRtcTimerAidl getRtcTimerInterface() throws RemoteException {
            return null;
        }

        @Override
        public ISerialPortAidl getSerialPortInterface() throws RemoteException {
            return null;
        }

        @Override
        public ISoundAidl getSoundInterface() throws RemoteException {
            return null;
        }

        @Override
        public ISourceManagerAidl getSourceManagerInterface() throws RemoteException {
            return null;
        }

        @Override
        public ISystemAidl getSystemInterface() throws RemoteException {
            return null;
        }

        @Override
        public ISystemUIAidl getSystemUIInterface() throws RemoteException {
            return null;
        }

        @Override
        public ITempSensorAidl getTempSensorInterface() throws RemoteException {
            return null;
        }

        @Override
        public IUserAidl getUserInterface() throws RemoteException {
            return null;
        }

        @Override
        public IUserKeyProcessAidl getUserKeyProcessInterface() throws RemoteException {
            return null;
        }

        @Override
        public IWifiManagerAidl getWifiManagerInterface() throws RemoteException {
            return null;
        }

        @Override
        public IWindowAidl getWindowInterface() throws RemoteException {
            // Last of the 26 getter overrides. A getter added to IPlatformAidl needs a matching
            // override here, or this class no longer compiles.
            return null;
        }
    }
}
