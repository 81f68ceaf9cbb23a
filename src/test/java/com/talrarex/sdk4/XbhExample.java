/*
 * Runs named SDK calls on the MW3 route and then on the AIDL route, printing each result followed
 * by whatever the middleware and the platform service received for that call. The instance
 * initializer fills a name-to-call map; run reads the names from the example.args system property,
 * resets the device state per route through XbhHost.start, seeds middleware answers and then
 * replays the calls in order.
 */
package com.talrarex.sdk4;

import com.talrarex.sdk4.appcomm.AppCommHelper;
import com.talrarex.sdk4.client.UserAPI;
import com.talrarex.sdk4.device.DeviceHelper;
import com.talrarex.sdk4.device.EnumDeviceUSB;
import com.talrarex.unf4.Dao.UNFDatabase;
import com.talrarex.unf4.Device.UNFDevice;
import com.talrarex.unf4.Network.UNFNetwork;
import com.talrarex.unf4.System.UNFSystem;
import com.talrarex.unf4.client.FuncAPI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import xbh.platform.service.XbhPlatformService;

/**
 * The XBH SDK on both routes. Run with
 * mvn -B -q test -Dtest=XbhExample -Dexample.args="install forbid gpio usb watchdog shell proxy"
 * Each name is one call (see CALLS); for the MW3 and the AIDL route it prints what came back and
 * what the middleware (FuncAPI) and the platform service were sent.
 */
@RunWith(RobolectricTestRunner.class)
public class XbhExample {
    private final AppCommHelper app = new AppCommHelper();
    private final DeviceHelper device = new DeviceHelper();
    /**
     * A LinkedHashMap keeps insertion order, so the list printed for an unknown name follows the
     * order below.
     */
    private final Map<String, Callable<Object>> calls = new LinkedHashMap<>();

    {
        calls.put("install", () -> app.silentInstallAppStart("/sdcard/demo.apk", true));
        calls.put("uninstall", () -> app.silentUninstallApp("com.demo"));
        // Forbids installs, reads the flag back and then tries an install, so the printout shows
        // what the install returns while installs are forbidden.
        calls.put("forbid", () -> app.setForbidInstallAppsStatus(true) + ", installs forbidden: "
                + app.getForbidInstallAppsStatus() + ", install now: " + app.silentInstallAppStart("/sdcard/demo2.apk", false));
        calls.put("powerProtect", () -> {
            app.setPowerProtect("com.demo");
            return app.getPowerProtect();
        });
        calls.put("keepAlive", () -> {
            app.setAppProtect("com.demo", 30);
            return app.getAppProtectPackageName() + " " + app.getAppProtectTime() + " s";
        });
        calls.put("gpio", () -> device.setGpioDirection(5, 1, 1) + ", pin 5 high: " + device.getGpioData(5));
        calls.put("i2c", () -> device.setI2CData(1, new int[]{0x50}, new int[]{1, 2})
                + ", read " + Arrays.toString(device.getI2CData(1, new int[]{0x50}, 2)));
        // Prints UNFDevice's whole usbPower map, so entries from earlier calls in the same route
        // show too.
        calls.put("usb", () -> device.setUsbPower(EnumDeviceUSB.EXT, 1, 1) + ", usb power " + UNFDevice.getInstance().usbPower);
        calls.put("watchdog", () -> device.setHwWatchDogEnable(true) + ", timeout set " + device.setHwWatchDogTimeOut(60)
                + ", timeout " + device.getHwWatchDogTimeOut() + " s, fed " + device.hwWatchDogFeed());
        calls.put("shell", () -> UNFSystem.getInstance().UNFExecuteCommand("getprop ro.product.model"));
        calls.put("proxy", () -> UNFNetwork.getInstance().setGlobalProxy("proxy.lan", 3128, Arrays.asList("localhost")));
        // Stores -1 and reads it back with 0 as the default; the answer seeded for id 28682 below
        // decides what comes back.
        calls.put("long", () -> UNFDatabase.getInstance().UNFSetLongDataFromProvider("demo", -1L)
                + ", read back " + UNFDatabase.getInstance().UNFGetLongDataFromProvider("demo", 0L));
    }

    @Test
    public void run() throws Exception {
        // Without the property, eight default names run; any run of whitespace separates names.
        String[] names = System.getProperty("example.args", "install forbid gpio usb watchdog shell proxy long").trim().split("\\s+");
        // The MW3 route runs first, then the AIDL route, each starting from reset devices and a
        // new service.
        for (boolean mw3 : new boolean[]{true, false}) {
            XbhPlatformService service = XbhHost.start(mw3);
            FuncAPI func = XbhHost.func();
            // What this device answers on the middleware: installs succeed, the shell and the
            // provider reply with what they hold.
            func.answer(6, true);
            func.answer(24577, "XBH-demo");
            func.answer(12306, true);
            func.answer(28681, true);
            // This hex string is what the database test expects -1L to be packed as, so the "long"
            // call reads back -1.
            func.answer(28682, "ffffffffffffffff");
            System.out.println("== " + (mw3 ? "MW3 middleware" : "AIDL platform service") + " route ("
                    + UserAPI.PROP_MW3 + "=" + mw3 + ")");
            for (String name : names) {
                Callable<Object> call = calls.get(name);
                if (call == null) {
                    System.out.println(name + ": unknown, choose from " + calls.keySet());
                    continue;
                }
                // Counts are taken before the call so the sublists below print only the messages
                // this call caused.
                int funcBefore = func.calls.size();
                int serviceBefore = service.sent.size();
                // Exceptions from a call are not caught, so one failing call ends the run.
                System.out.println(name + " -> " + call.call());
                for (FuncAPI.Call sent : func.calls.subList(funcBefore, func.calls.size())) {
                    System.out.println("    middleware got " + sent);
                }
                for (String sent : service.sent.subList(serviceBefore, service.sent.size())) {
                    System.out.println("    platform service got " + sent);
                }
            }
        }
    }
}
