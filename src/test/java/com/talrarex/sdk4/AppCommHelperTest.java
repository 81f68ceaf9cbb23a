/*
 * Exercises AppCommHelper on its two routes: with mw3 on, app commands go to FuncAPI as numbered
 * calls, and with it off, to the XBH platform service over AIDL. XbhHost.start picks the route and
 * returns the service, func() gives the FuncAPI whose calls list records commands and whose answer
 * sets a reply, and route switches between calls. Tests check results, recorded calls, the
 * service's state and the false, null or empty fallbacks when the service is absent.
 */
package com.talrarex.sdk4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.talrarex.sdk4.appcomm.AppCommHelper;
import com.talrarex.unf4.client.FuncAPI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.shadows.ShadowSystemProperties;

import xbh.platform.aidl.XbhAidlApi;
import xbh.platform.service.XbhPlatformService;

/** App management through AppCommHelper on both routes. */
@RunWith(RobolectricTestRunner.class)
public class AppCommHelperTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own helper; the route is
     * read on every call, not here.
     */
    private final AppCommHelper helper = new AppCommHelper();

    @Test
    public void mw3RouteSendsAppCommandsToTheMiddleware() throws Exception {
        XbhPlatformService service = XbhHost.start(true);
        FuncAPI func = XbhHost.func();
        // Only commands 6 and 5 are set to answer true; the install of b.apk and the uninstall,
        // left unanswered, return false.
        func.answer(6, true);
        func.answer(5, true);
        assertTrue(helper.silentInstallAppStart("/sdcard/a.apk", true));
        assertFalse(helper.silentInstallApp("/sdcard/b.apk"));
        assertFalse(helper.silentUninstallApp("com.x"));
        helper.killRunningApp("com.x");
        helper.clearApplicationCacheData("com.x");
        assertTrue(helper.clearApplicationUserData("com.x"));
        // Each call is recorded as code(arg, -1, -1, text): install-and-start is 6 with the start
        // flag as 1, then install 1, uninstall 2, kill 3, clear cache 4, clear user data 5.
        assertEquals("[6(1, -1, -1, /sdcard/a.apk), 1(-1, -1, -1, /sdcard/b.apk), 2(-1, -1, -1, com.x),"
                + " 3(-1, -1, -1, com.x), 4(-1, -1, -1, com.x), 5(-1, -1, -1, com.x)]", func.calls.toString());
        // Nothing reached the AIDL service on this route.
        assertTrue(service.sent.isEmpty());
    }

    @Test
    public void mw3KeepsPowerOnAndKeepAliveAppsInSystemProperties() throws Exception {
        XbhHost.start(true);
        FuncAPI func = XbhHost.func();
        helper.setPowerProtect("com.a");
        helper.setAppProtect("com.b", 30);
        // A null package with time 0 leaves com.b and 30 in place, as the reads below show.
        helper.setAppProtect(null, 0);
        assertEquals("com.a", helper.getPowerProtect());
        assertEquals("com.b", helper.getAppProtectPackageName());
        assertEquals("30", helper.getAppProtectTime());
        assertTrue(func.calls.isEmpty());

        // On model XB2381, setAppProtect becomes FuncAPI command 10 with the time first, and the
        // stored package stays com.b.
        ShadowSystemProperties.override("ro.product.customer.model", "XB2381");
        helper.setAppProtect("com.c", 60);
        assertEquals("[10(60, -1, -1, com.c)]", func.calls.toString());
        assertEquals("com.b", helper.getAppProtectPackageName());
    }

    @Test
    public void aidlRouteManagesAppsOnThePlatformService() throws Exception {
        XbhPlatformService service = XbhHost.start(false);
        // The service starts with com.x installed and a thumbnail for task 7, so the calls below
        // have something to act on.
        service.packages.add("com.x");
        service.tasks.put(7, "/data/thumb7.png");
        assertTrue(helper.silentInstallAppStart("/sdcard/a.apk", true));
        assertTrue(helper.silentInstallApp("/sdcard/b.apk"));
        assertTrue(helper.clearApplicationUserData("com.x"));
        assertTrue(helper.startAppByPackageName("com.x"));
        assertTrue(helper.silentUninstallApp("com.x"));
        // Clearing data fails once com.x has been uninstalled.
        assertFalse(helper.clearApplicationUserData("com.x"));
        assertEquals("/data/thumb7.png", helper.getAppTaskThumbnail(7, true));
        assertTrue(helper.updateTaskSnapshot());
        assertTrue(helper.removeAppTask(7));
        // Task 7 is already gone, so a second removal fails.
        assertFalse(helper.removeAppTask(7));
        assertEquals("[/sdcard/a.apk, /sdcard/b.apk]", service.installed.toString());

        assertTrue(helper.setForbidInstallAppsStatus(true));
        assertTrue(helper.getForbidInstallAppsStatus());
        // With installs forbidden, install-and-start is refused.
        assertFalse(helper.silentInstallAppStart("/sdcard/c.apk", false));

        helper.setPowerProtect("com.a");
        helper.setAppProtect("com.b", 45);
        assertEquals("com.a", helper.getPowerProtect());
        assertEquals("com.b", helper.getAppProtectPackageName());
        assertEquals("45", helper.getAppProtectTime());
        assertTrue(XbhHost.func().calls.isEmpty());
    }

    @Test
    public void withoutThePlatformServiceEveryAidlCallFallsBack() throws Exception {
        XbhHost.start(false);
        // With the service marked unavailable, each AIDL call falls back to false, null or an
        // empty string.
        ShadowServiceManager.setServiceAvailability(XbhAidlApi.SERVICE_NAME, false);
        assertFalse(helper.silentInstallApp("/sdcard/a.apk"));
        assertFalse(helper.silentInstallAppStart("/sdcard/a.apk", true));
        assertFalse(helper.clearApplicationUserData("com.x"));
        assertFalse(helper.removeAppTask(1));
        assertNull(helper.getAppTaskThumbnail(1, false));
        assertEquals("", helper.getPowerProtect());
        assertEquals("", helper.getAppProtectTime());
        helper.setAppProtect("com.b", 5);
        assertTrue(XbhHost.func().calls.isEmpty());
    }

    @Test
    public void routeFollowsTheMw3PropertyOnEveryCall() throws Exception {
        XbhPlatformService service = XbhHost.start(true);
        helper.silentInstallAppStart("/sdcard/a.apk", false);
        XbhHost.route(false);
        helper.silentInstallAppStart("/sdcard/b.apk", false);
        XbhHost.route(true);
        helper.silentInstallAppStart("/sdcard/c.apk", false);
        // a and c went to FuncAPI with start flag 0; b, sent while the route was off, reached the
        // service instead.
        assertEquals("[6(0, -1, -1, /sdcard/a.apk), 6(0, -1, -1, /sdcard/c.apk)]", XbhHost.func().calls.toString());
        assertEquals("[silentInstallAppStart /sdcard/b.apk false]", service.sent.toString());
    }

    @Test(expected = android.os.RemoteException.class)
    public void xbhAidlApiThrowsWhenTheServiceIsAbsent() throws Exception {
        XbhHost.start(false);
        ShadowServiceManager.setServiceAvailability(XbhAidlApi.SERVICE_NAME, false);
        // Unlike the helper, getDeviceInterface throws RemoteException when the service is missing
        // rather than falling back.
        XbhAidlApi.getInstance().getDeviceInterface();
    }
}
