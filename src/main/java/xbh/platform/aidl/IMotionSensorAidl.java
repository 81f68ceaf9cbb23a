package xbh.platform.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

// AIDL远程接口-运动传感器
public interface IMotionSensorAidl extends IInterface {

    // 本地服务端Binder实现
    abstract class Stub extends Binder implements IMotionSensorAidl {
        // 接口描述符
        private static final String DESCRIPTOR = "xbh.platform.aidl.IMotionSensorAidl";

        // 构造函数
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        // 将IBinder转换为接口, 本地对象直接返回. The device's transaction codes for this
        // interface are not known, so no proxy is made and any other binder gives null.
        public static IMotionSensorAidl asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface inf = iBinder.queryLocalInterface(DESCRIPTOR);
            if (inf instanceof IMotionSensorAidl) {
                return (IMotionSensorAidl) inf;
            }
            return null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
