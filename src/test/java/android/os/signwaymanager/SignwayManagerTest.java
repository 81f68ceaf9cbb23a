/*
 * Checks SignwayManager one job group at a time against a SignwayDevice. Most checks set a value
 * and read it back, or look for the expected command text in device.actions. setUp registers a
 * SignwayManager built on device.service as the "signway" service and takes the manager from
 * getInstance, with a new SignwayDevice for each test.
 */
package android.os.signwaymanager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.RemoteException;
import com.syberex.common.board.YbManager;
import java.lang.reflect.Proxy;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

/** One test per job group of SignwayManager, each through the "signway" service the ROM registers. */
@RunWith(RobolectricTestRunner.class)
public class SignwayManagerTest {

    private Application app;
    private SignwayDevice device;
    private SignwayManager manager;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        device = new SignwayDevice();
        shadowOf(app).setSystemService("signway", new SignwayManager(app, device.service));
        manager = SignwayManager.getInstance(app);
    }

    @Test
    public void deviceFacts() {
        // getAndroidModel is expected to return whatever model is set on ShadowBuild.
        ShadowBuild.setModel("T960X-A");
        assertEquals("T960X-A", manager.getAndroidModel());
        assertEquals("35", manager.getApiVersion());
        assertEquals(0, manager.setSN("SN42"));
        assertEquals("SN42", manager.getSN());
        manager.setMAC("00:11:22:33:44:55");
        assertEquals("00:11:22:33:44:55", manager.getMAC());
        assertEquals("01000052", manager.reqMcuVersion());
        // Only the unit suffix is asserted, leaving the amount free.
        assertTrue(manager.getRunningMemory().endsWith("GB"));
    }

    @Test
    public void hdcpKeys() {
        assertEquals(0, manager.writeHdcpRX14Key("key14"));
        assertEquals(0, manager.writeHdcpRX22Key("key22"));
        assertEquals(0, manager.RefreshHDCPKey());
        // The device logs each command followed by its argument, so the key text must appear right
        // after the command name.
        assertTrue(device.actions.contains("writeHdcprX14key key14"));
        assertTrue(device.actions.contains("writeHdcprX22key key22"));
    }

    @Test
    public void powerAndClock() {
        manager.setTimerEnable(1);
        assertEquals(1, manager.getTimerStatus());
        manager.setPowerOnTime(2025, 3, 4, 7, 30, 2);
        // setPowerOnTime takes six ints, but getPowerOnTime returns them as Strings in the same
        // order.
        assertArrayEquals(new String[]{"2025", "3", "4", "7", "30", "2"}, manager.getPowerOnTime());
        manager.setTime(2025, 3, 4, 8, 15);
        // setTime takes five fields with no seconds, and getSystemTime returns those same five as
        // ints.
        assertArrayEquals(new int[]{2025, 3, 4, 8, 15}, manager.getSystemTime());
        manager.setDeepStandbyOntime("07:00");
        manager.setDeepStandbyOntimeEnable("1");
        assertEquals("07:00", manager.getDeepStandbyOntime());
        assertTrue(manager.getDeepStandbyOntimeEnable());
        // Enabling the on-time leaves the off-time flag false, so the two flags are kept apart.
        assertFalse(manager.getDeepStandbyOfftimeEnable());
        manager.setAutoTimeEnable(1);
        assertEquals(1, manager.getAutoTimeStatus());
        manager.shutDown();
        manager.reboot();
        assertTrue(device.actions.contains("shutdown"));
        assertTrue(device.actions.contains("reboot"));
    }

    @Test
    public void display() {
        manager.setRKLvdsBLMode(1);
        manager.setScalerLvdsBLMode(2);
        assertEquals(2, manager.getScalerLvdsBLMode());
        // The two modes are read back in the opposite order from how they were set, so a setter
        // that overwrote the other mode would show up.
        assertEquals(1, manager.getRKLvdsBLMode());
        manager.setRotationScreen(90);
        assertEquals(90, manager.getRotationScreen());
        manager.hideStatusBar(true);
        assertEquals(1, manager.getStatusBar());
        assertTrue(manager.setsplitscreen(1, 2));
        assertEquals(1, manager.getSplitScreenPosition());
        // The first argument of setsplitscreen comes back from getSplitScreenPosition, and the
        // second from getSplitScreenMode.
        assertEquals(2, manager.getSplitScreenMode());
        manager.setScalerBrightness(70);
        assertEquals(70, manager.getScalerBrightness());
        manager.takeScreenshot("/sdcard/shot.png");
        // Only the command prefix is checked, not the path text after it.
        assertTrue(device.actions.stream().anyMatch(a -> a.startsWith("shotscreen ")));
    }

    @Test
    public void network() {
        manager.setStaticEthIPAddress("192.168.5.20", "255.255.255.0", "192.168.5.1", "192.168.5.2", "8.8.4.4");
        assertEquals("192.168.5.20", manager.getEthIpAddress());
        assertEquals("192.168.5.20", manager.getStaticEthIPAddress());
        assertEquals("255.255.255.0", manager.getNetMask("eth0"));
        assertEquals("192.168.5.1", manager.getGateway("eth0"));
        // These assertions fix the argument order: address, net mask, gateway, then the DNS that
        // getDns returns.
        assertEquals("192.168.5.2", manager.getDns("eth0"));
        assertTrue(manager.setWifiStatic("wlan0", "10.0.0.9", "255.0.0.0", "10.0.0.1", "10.0.0.2", "", 5));
        assertEquals(1, manager.isWifiStatic());
        assertEquals("10.0.0.9", manager.getIpAddress("wlan0"));
        assertTrue(manager.setWifiDhcp("wlan0", "wlan0", 5));
        // setWifiDhcp undoes setWifiStatic, so isWifiStatic goes from 1 back to 0.
        assertEquals(0, manager.isWifiStatic());
        manager.setWifiEnabled(true);
        manager.setEthernetEnabled(false);
        assertTrue(manager.isWifiEnabled());
        assertFalse(manager.isEthernetEnabled());
        manager.setEthMode("static");
        assertEquals("static", manager.getEthMode());
    }

    @Test
    public void storageAndApps() {
        manager.silentInstallApk("/sdcard/a.apk", "com.example.a");
        manager.silentUninstallApk("com.example.b");
        manager.execSuCmd("sync");
        assertTrue(device.actions.contains("installsilentapk /sdcard/a.apk com.example.a"));
        assertTrue(device.actions.contains("uninstallsilentapk com.example.b"));
        assertTrue(device.actions.contains("execsucmd sync"));
        assertEquals("/dev/ttyS3", manager.getUartPath("/dev/ttyS3"));
        // getUartPath hands back the path it was given, while the SD card path is a fixed value
        // from the device.
        assertEquals("/mnt/external_sd", manager.getSDcardPath());
    }

    @Test
    public void hardwareIo() {
        int serial = manager.serialDeviceOpen("/dev/ttyS1", 115200);
        assertEquals(3, manager.serialWrite(serial, new byte[]{1, 2, 3}, 3));
        byte[] read = new byte[8];
        assertEquals(3, manager.serialRead(serial, read, 8));
        // The read returns the three bytes written before, in order, so read[2] holds 3.
        assertEquals(3, read[2]);
        assertEquals(0, manager.serialDeviceClose(serial));

        int rtc = manager.rtcDeviceOpen("/dev/rtc0");
        manager.setTime(2026, 5, 6, 7, 8);
        int[] time = new int[5];
        assertEquals(0, manager.rtcDeviceIoctl(rtc, 0, time));
        // rtcDeviceIoctl with command 0 fills the array with the time that setTime set on the same
        // device.
        assertArrayEquals(new int[]{2026, 5, 6, 7, 8}, time);
        assertEquals(0, manager.rtcDeviceClose(rtc));
        // Closing the same handle a second time gives -1, unlike the -2 fallback checked when the
        // service fails.
        assertEquals(-1, manager.rtcDeviceClose(rtc));

        int gpio = manager.gpioDeviceOpen("/dev/gpio");
        manager.gpioPinCtrl(gpio, 200, SignwayCustGpio.SWCustGpioCMD.SW_SET_GPIO_VALUE, 1);
        // Pin 200 keeps the value set with SW_SET_GPIO_VALUE, so SW_GET_GPIO_VALUE returns 1.
        assertEquals(1, manager.gpioPinCtrl(gpio, 200, SignwayCustGpio.SWCustGpioCMD.SW_GET_GPIO_VALUE, 0));

        manager.setApkAuthInformations(2, new byte[]{9, 8, 7}, 3);
        byte[] info = new byte[3];
        // Reading slot 2 returns 3 and the same three bytes that were stored.
        assertEquals(3, manager.getApkAuthInformations(2, info, 3));
        assertArrayEquals(new byte[]{9, 8, 7}, info);

        manager.setWatchdogEnable(1);
        manager.setFanEnable(1);
        assertEquals(1, manager.getWatchdogStatus());
        assertEquals(1, manager.getFanStatus());
    }

    @Test
    public void systemProperties() {
        assertEquals(0, manager.setSystemProperties("persist.sys.demo", "on"));
        assertEquals("on", manager.getSystemProperties("persist.sys.demo"));
    }

    @Test
    public void remoteExceptionGivesTheFallback() {
        // Every method of this proxy throws RemoteException, so every manager call takes its
        // fallback path.
        ISignwayManager failing = (ISignwayManager) Proxy.newProxyInstance(ISignwayManager.class.getClassLoader(),
                new Class<?>[]{ISignwayManager.class}, (p, m, a) -> {
                    throw new RemoteException("service died");
                });
        // The new object is discarded and the checks use the manager from setUp, so the test
        // expects that constructing a SignwayManager changes the service that manager calls.
        new SignwayManager(app, failing);
        assertEquals("hhhh I am api version", manager.getApiVersion());
        assertEquals(-1, manager.getTimerStatus());
        assertEquals("0.0GB", manager.getRunningMemory());
        // Each method has its own fallback; here they are a fixed string, -1, "0.0GB", -2 and
        // false.
        assertEquals(-2, manager.rtcDeviceClose(3));
        assertFalse(manager.isWifiEnabled());
    }

    @Test
    public void xwstBoardDrivesTheServiceThroughYbManager() {
        // The model is set before YbManager.getInstance is called, and each YbManager action is
        // then checked through the SignwayManager state it changes.
        ShadowBuild.setModel("T960X");
        YbManager board = YbManager.getInstance(app);
        board.turnOffBacklight();
        // Turning the backlight off shows as an RK LVDS status of 0, and turning it on shows as 1.
        assertEquals(0, manager.getRKLvdsStatus());
        board.turnOnBacklight();
        assertEquals(1, manager.getRKLvdsStatus());
        board.changeScreenLight(55);
        assertEquals(55, manager.getScalerBrightness());
        board.rotateScreen(app, "180");
        assertEquals(180, manager.getRotationScreen());
        board.hideNavBar(true);
        assertEquals(1, manager.getStatusBar());
        // YbManager.shutdown reaches the device as the same "shutdown" command that
        // SignwayManager.shutDown records.
        board.shutdown();
        assertTrue(device.actions.contains("shutdown"));
    }
}
