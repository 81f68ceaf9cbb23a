/*
 * Stand-in for the board ROM's "signway" system service (ISignwayManager) and for the MCU behind
 * /dev/sfct that McuUpdateManager programs over I2C. The host (a run or a test) registers it as the
 * ROM would: shadowOf(app).setSystemService("signway", new SignwayManager(app, device.service)).
 * What a setter or enable call is given, the matching getter or status call answers; device facts
 * come from android.os.Build and the host; every call is recorded in actions.
 */
package android.os.signwaymanager;

import android.content.res.Resources;
import android.os.Build;
import android.os.Environment;
import android.util.DisplayMetrics;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class SignwayDevice implements InvocationHandler {

    public static final String MCU_DEVICE = "/dev/sfct";
    // commands of the sfct driver and MCU registers, as McuUpdateManager uses them
    private static final int EEPROM_READ = 0x8112B2;
    private static final int EEPROM_WRITE = 0x8112B3;
    private static final int SET_IIC_ENABLE = 0x8112B4;
    private static final int GET_IIC_ENABLE = 0x8112B5;
    public static final int REG_VERSION = 0x08;
    private static final int REG_IAP_OPERATE = 0x99;
    private static final int REG_IAP_VERIFY = 0x9d;
    private static final int REG_IAP_DATA = 0xa0;
    private static final float GB = 1024f * 1024f * 1024f;

    public final ISignwayManager service = (ISignwayManager) Proxy.newProxyInstance(
            ISignwayManager.class.getClassLoader(), new Class<?>[]{ISignwayManager.class}, this);
    /** Every call made on the service, as "name arg1 arg2 ...". */
    public final List<String> actions = new ArrayList<>();
    /** The MCU's register space: version at 0x08..0x0b (byte 3's high nibble 5), state 0x98, IAP 0x99. */
    public final byte[] mcuRegisters = new byte[0x300];
    /** The blocks written to the IAP data register since the last erase. */
    public final ByteArrayOutputStream mcuFlash = new ByteArrayOutputStream();
    public int mcuIicEnable = 1;

    private final Map<String, Object[]> values = new HashMap<>();
    private final Map<Integer, String> openFiles = new HashMap<>();
    private final Map<Integer, ByteArrayOutputStream> serialLines = new HashMap<>();
    private final Map<Integer, Integer> gpioPins = new HashMap<>();
    private int nextFd = 3;

    public SignwayDevice() {
        mcuRegisters[REG_VERSION] = 0x01;
        mcuRegisters[REG_VERSION + 3] = 0x52;
    }

    @Override
    public synchronized Object invoke(Object proxy, Method m, Object[] args) {
        if (m.getDeclaringClass() == Object.class) {
            return m.getName().equals("equals") ? proxy == args[0]
                    : m.getName().equals("hashCode") ? System.identityHashCode(proxy) : "SignwayDevice";
        }
        String name = m.getName();
        Object[] a = args == null ? new Object[0] : args;
        record(name, a);
        Class<?> type = m.getReturnType();
        switch (name) {
            case "i2cDeviceOpen":
                return MCU_DEVICE.equals(a[0]) ? open((String) a[0]) : -1;
            case "serialDeviceOpen":
            case "rtcDeviceOpen":
            case "gpioDeviceOpen":
                return open((String) a[0]);
            case "i2cDeviceClose":
            case "serialDeviceClose":
            case "rtcDeviceClose":
            case "gpioDeviceClose":
                serialLines.remove(a[0]);
                return openFiles.remove(a[0]) != null ? 0 : -1;
            case "i2cReadWrite":
                return i2c((Integer) a[0], (Integer) a[1], (Integer) a[2], (byte[]) a[3], (Integer) a[4]);
            case "serialWrite": {
                // the line's TX is wired back to its RX: what is written is read back
                if (!openFiles.containsKey(a[0])) return -1;
                int n = Math.min((Integer) a[2], ((byte[]) a[1]).length);
                line((Integer) a[0]).write((byte[]) a[1], 0, n);
                return n;
            }
            case "serialRead": {
                if (!openFiles.containsKey(a[0])) return -1;
                byte[] pending = line((Integer) a[0]).toByteArray();
                int n = Math.min(Math.min((Integer) a[2], ((byte[]) a[1]).length), pending.length);
                System.arraycopy(pending, 0, a[1], 0, n);
                line((Integer) a[0]).reset();
                line((Integer) a[0]).write(pending, n, pending.length - n);
                return n;
            }
            case "rtcDeviceIoctl": {
                // the RTC answers with its time: year, month, day, hour, minute, second
                if (!openFiles.containsKey(a[0])) return -1;
                int[] now = clock();
                int[] value = (int[]) a[2];
                System.arraycopy(now, 0, value, 0, Math.min(now.length, value.length));
                return 0;
            }
            case "gpioPinCtrl": {
                if (!openFiles.containsKey(a[0])) return -1;
                int cmd = (Integer) a[2];
                if (cmd == SignwayCustGpio.SWCustGpioCMD.SW_SET_GPIO_VALUE) gpioPins.put((Integer) a[1], (Integer) a[3]);
                if (cmd == SignwayCustGpio.SWCustGpioCMD.SW_GET_GPIO_VALUE) {
                    Integer v = gpioPins.get(a[1]);
                    return v == null ? 0 : v;
                }
                return 0;
            }
            case "setSystemProperties":
                values.put("prop:" + a[0], new Object[]{a[1]});
                return 0;
            case "getSystemProperties":
                return answer("prop:" + a[0], type);
            case "setApkAuthInformations":
                values.put("auth:" + a[0], new Object[]{Arrays.copyOf((byte[]) a[1], (Integer) a[2])});
                return a[2];
            case "getApkAuthInformations": {
                Object[] v = values.get("auth:" + a[0]);
                byte[] info = v == null ? new byte[0] : (byte[]) v[0];
                int n = Math.min(Math.min(info.length, (Integer) a[2]), ((byte[]) a[1]).length);
                System.arraycopy(info, 0, a[1], 0, n);
                return n;
            }
            case "setsplitscreen":
                values.put("splitscreenposition", new Object[]{a[0]});
                values.put("splitscreenmode", new Object[]{a[1]});
                return true;
            case "setstaticethip":
                values.put("staticethip", new Object[]{a[0]});
                address("eth0", a[0], a[1], a[2], a[3]);
                return null;
            case "setwifistatic":
                address((String) a[0], a[1], a[2], a[3], a[4]);
                values.put("wifistatic", new Object[]{1});
                return true;
            case "setwifidhcp":
                values.put("wifistatic", new Object[]{0});
                return true;
            case "getipaddress":
            case "getnetmask":
            case "getgateway":
            case "getdns":
                return answer(name.substring(3) + ":" + a[0], type);
            case "getethipaddress":
                return answer("ipaddress:eth0", type);
            case "hidestatusbar":
                values.put("statusbar", a);
                return null;
            case "turnonlvds":
            case "turnofflvds":
                values.put("backlightpower", new Object[]{name.equals("turnonlvds")});
                return null;
            case "turnonhdmi":
            case "turnoffhdmi":
                values.put("hdmi#on", new Object[]{name.equals("turnonhdmi")});
                return null;
            case "getuartpath":
                return "/dev/ttyS" + a[0];
            case "reqmcuversion":
                return String.format("%02X%02X%02X%02X", mcuRegisters[REG_VERSION], mcuRegisters[REG_VERSION + 1],
                        mcuRegisters[REG_VERSION + 2], mcuRegisters[REG_VERSION + 3]);
            default:
                break;
        }
        if (name.startsWith("set") && a.length > 0) {
            values.put(topic(name), a);
            return type == boolean.class ? Boolean.TRUE : type == int.class ? (Object) 0 : null;
        }
        if ((name.startsWith("get") || name.startsWith("is")) && a.length == 0) {
            return answer(topic(name), type);
        }
        return convert(new Object[0], type);
    }

    /** setTimerEnable / getTimerStatus, setWifiEnabled / isWifiEnabled ... share one key. */
    private static String topic(String name) {
        String t = name.toLowerCase(Locale.ROOT).replaceFirst("^(set|get|is)", "");
        return t.replaceFirst("(enabled|enable|status)$", "#on");
    }

    private void record(String name, Object[] a) {
        StringBuilder sb = new StringBuilder(name);
        for (Object o : a) {
            sb.append(' ');
            if (o instanceof byte[]) sb.append("byte[").append(((byte[]) o).length).append(']');
            else if (o instanceof int[]) sb.append(Arrays.toString((int[]) o));
            else sb.append(o);
        }
        actions.add(sb.toString());
    }

    private int open(String path) {
        int fd = nextFd++;
        openFiles.put(fd, path);
        return fd;
    }

    private ByteArrayOutputStream line(int fd) {
        ByteArrayOutputStream l = serialLines.get(fd);
        if (l == null) serialLines.put(fd, l = new ByteArrayOutputStream());
        return l;
    }

    private void address(String iface, Object ip, Object mask, Object gateway, Object dns) {
        values.put("ipaddress:" + iface, new Object[]{ip});
        values.put("netmask:" + iface, new Object[]{mask});
        values.put("gateway:" + iface, new Object[]{gateway});
        values.put("dns:" + iface, new Object[]{dns});
    }

    private Object answer(String key, Class<?> type) {
        Object[] v = values.get(key);
        if (v != null) return convert(v, type);
        switch (key) {
            case "apiversion": return String.valueOf(Build.VERSION.SDK_INT);
            case "androidmodel": return Build.MODEL;
            case "androidversion": return Build.VERSION.RELEASE;
            case "firmwareversion": return Build.VERSION.INCREMENTAL;
            case "kernelversion": return System.getProperty("os.version");
            case "androiddisplay": return Build.DISPLAY;
            case "firmwaredate": return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date(Build.TIME));
            case "runningmemory": return Runtime.getRuntime().maxMemory() / GB;
            case "internalstoragememory": return Environment.getDataDirectory().getTotalSpace() / GB;
            case "systemtime": return clock();
            case "sdcardpath": return "/mnt/external_sd";
            case "usbpath": return "/mnt/usb_storage";
            case "boardresolution": {
                DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
                return dm.widthPixels + "x" + dm.heightPixels;
            }
            default: return convert(new Object[0], type);
        }
    }

    private int[] clock() {
        Object[] set = values.get("systemtime");
        if (set != null) return (int[]) convert(set, int[].class);
        Calendar c = Calendar.getInstance();
        return new int[]{c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH),
                c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND)};
    }

    private static Object convert(Object[] v, Class<?> type) {
        if (type == int.class) return v.length == 0 ? 0 : toInt(v[0]);
        if (type == boolean.class) return v.length != 0 && toInt(v[0]) != 0;
        if (type == float.class) return v.length == 0 ? 0f : ((Number) v[0]).floatValue();
        if (type == String.class) {
            StringBuilder sb = new StringBuilder();
            for (Object o : v) sb.append(sb.length() == 0 ? "" : ",").append(o);
            return sb.toString();
        }
        if (type == String[].class) {
            String[] s = new String[v.length];
            for (int i = 0; i < v.length; i++) s[i] = String.valueOf(v[i]);
            return s;
        }
        if (type == int[].class) {
            int[] n = new int[v.length];
            for (int i = 0; i < v.length; i++) n[i] = toInt(v[i]);
            return n;
        }
        return null;
    }

    private static int toInt(Object o) {
        if (o instanceof Number) return ((Number) o).intValue();
        if (o instanceof Boolean) return (Boolean) o ? 1 : 0;
        String s = String.valueOf(o).trim();
        if (s.equalsIgnoreCase("true")) return 1;
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ---- the MCU behind /dev/sfct ----

    private int i2c(int fd, int cmd, int reg, byte[] buf, int len) {
        if (!MCU_DEVICE.equals(openFiles.get(fd))) return -1;
        switch (cmd) {
            case SET_IIC_ENABLE:
                mcuIicEnable = reg;
                return 0;
            case GET_IIC_ENABLE:
                buf[0] = (byte) mcuIicEnable;
                return 0;
            case EEPROM_READ:
                System.arraycopy(mcuRegisters, reg, buf, 0, len);
                return len;
            case EEPROM_WRITE:
                mcuWrite(reg, Arrays.copyOf(buf, len));
                return len;
            default:
                return -1;
        }
    }

    /** Every write is an IAP operation; when it is done the IAP register reads AA 61. */
    private void mcuWrite(int reg, byte[] data) {
        boolean ok = true;
        if (reg == REG_IAP_OPERATE) {
            if ((data[0] & 0xff) == 0xee) mcuFlash.reset();
        } else if (reg == REG_IAP_DATA) {
            mcuFlash.write(data, 0, data.length);
        } else if (reg == REG_IAP_VERIFY) {
            long sum = 0;
            for (byte b : mcuFlash.toByteArray()) sum += b & 0xff;
            ok = (data[0] & 0xff) == (sum & 0xff) && (data[1] & 0xff) == ((sum >> 8) & 0xff);
        } else {
            System.arraycopy(data, 0, mcuRegisters, reg, data.length);
        }
        mcuRegisters[REG_IAP_OPERATE] = (byte) 0xaa;
        mcuRegisters[REG_IAP_OPERATE + 1] = (byte) (ok ? 0x61 : 0x00);
    }
}
