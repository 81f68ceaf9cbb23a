/*
 * Declares the hardware calls of a platform binder service: I2C and GPIO data, USB and panel
 * power, support checks, LCD test mode, ADC readings, NFC support, and soft and hard watchdogs.
 * Stub registers itself under its descriptor, and asInterface hands back only a local object found
 * under that descriptor; null or any other binder gives null.
 */
package xbh.platform.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

// AIDL远程接口-设备
public interface IDeviceAidl extends IInterface {

    /**
     * I2C addresses travel as an int array, and a read asks for dataLength values, which come back
     * as an int array.
     */
    boolean setI2CData(int bus, int[] address, int[] data) throws RemoteException;

    int[] getI2CData(int bus, int[] address, int dataLength) throws RemoteException;

    boolean setGpioData(int pin, boolean data) throws RemoteException;

    boolean getGpioData(int pin) throws RemoteException;

    boolean setGpioInput(int pin) throws RemoteException;

    int setUsbPower(int usbType, int index, int scenario) throws RemoteException;

    boolean getPanelPower() throws RemoteException;

    boolean setPanelPower(boolean enable) throws RemoteException;

    boolean getSupportEnable(int device) throws RemoteException;

    boolean setLcdTestMode(int mode) throws RemoteException;

    int getAdcData(int channel) throws RemoteException;

    int getNfcSupport() throws RemoteException;

    /**
     * Soft watchdogs are addressed by an int id on each call, while the single hard watchdog takes
     * none; only the hard one has a timeout getter.
     */
    boolean setSoftWdg(int id, boolean enable) throws RemoteException;

    boolean feedSoftWdg(int id) throws RemoteException;

    boolean setSoftWdgTimeOut(int id, int timeOut) throws RemoteException;

    boolean setHardWdg(boolean enable) throws RemoteException;

    boolean feedHardWdg() throws RemoteException;

    boolean setHardWdgManualMode(boolean manual) throws RemoteException;

    boolean setHardWdgTimeOut(int timeOut) throws RemoteException;

    int getHardWdgTimeOut() throws RemoteException;

    // 本地服务端Binder实现
    abstract class Stub extends Binder implements IDeviceAidl {
        // 接口描述符
        private static final String DESCRIPTOR = "xbh.platform.aidl.IDeviceAidl";

        // 构造函数
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        // 将IBinder转换为接口, 本地对象直接返回. The device's transaction codes for this
        // interface are not known, so no proxy is made and any other binder gives null.
        public static IDeviceAidl asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            // queryLocalInterface finds an object only when it was attached under this same
            // descriptor in this process, as the Stub constructor does.
            IInterface inf = iBinder.queryLocalInterface(DESCRIPTOR);
            if (inf instanceof IDeviceAidl) {
                return (IDeviceAidl) inf;
            }
            return null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
