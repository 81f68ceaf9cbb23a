/*
 * Drives YbManager and the per-board classes under Robolectric. Before each call it picks a board
 * by setting Build model and brand plus system properties. It then checks the trace each board
 * leaves: a broadcast on the application, a line in the su log file named by SU_STUB_LOG, a log
 * line under a vendor SDK's tag, a system setting, or a not-supported toast. setUp clears
 * YbManager's static instance and starts a visible Activity before every test. The helpers read
 * ShadowLog, the broadcast list and the su log; the su log is polled because its lines can appear
 * after the call returns.
 */
package com.syberex.common.board;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.text.format.Formatter;
import android.view.View;

import com.syberex.common.R;
import com.syberex.common.board.devices.HsdYB;
import com.syberex.common.board.devices.JdfYB;
import com.syberex.common.board.devices.QjYB;
import com.syberex.common.board.devices.XbhYB;
import com.syberex.common.board.devices.YsYB;
import com.syberex.common.board.devices.ZhYB;
import com.ys.rkapi.MyManager;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowSystemProperties;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.InetAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;

import xbh.platform.aidl.IPlatformAidl;
import xbh.platform.aidl.XbhAidlApi;
import xbh.platform.service.XbhPlatformService;

/**
 * Each job through YbManager, on the boards that do it differently: a broadcast board (WyYB), a
 * shell board through the su stand-in's log, the vendor-SDK boards through their stand-ins, and
 * OtherYB. Boards that only /proc/version names are driven through their getInstance().
 */
@RunWith(RobolectricTestRunner.class)
public class YbManagerTest {
    /**
     * Power schedule in object form: switchType plus a switchDetails value that is itself JSON
     * text, holding one window from 08:00 to 20:00 and three day entries flagged true, false,
     * true. Each board turns this into its own form; the SMDT board, for instance, is expected to
     * log week [1, 0, 1, 0, 0, 0, 0] with on 8:0 and off 20:0.
     */
    static final String SCHEDULE = "{\"switchType\":2,\"switchDetails\":\"{\\\"TimeAlways\\\":[{\\\"startTime\\\":\\\"08:00\\\","
            + "\\\"endTime\\\":\\\"20:00\\\"}],\\\"date\\\":[{\\\"name\\\":\\\"一\\\",\\\"checked\\\":true},"
            + "{\\\"name\\\":\\\"二\\\",\\\"checked\\\":false},{\\\"name\\\":\\\"三\\\",\\\"checked\\\":true}]}\"}";
    /**
     * Power schedule as a JSON string whose content is a JSON array, so it is parsed twice. The
     * runType 0 entry carries the power-on time 08:30 and runType 1 the power-off time 21:15, both
     * on week days 1, 3 and 5; the YS board turns those days into [1, 0, 1, 0, 1, 0, 0] and the ZH
     * board into monday, wednesday, friday.
     */
    static final String RUN_DATES = "\"[{\\\"status\\\":0,\\\"runType\\\":0,\\\"runDate\\\":\\\"w:1,3,5\\\",\\\"runTime\\\":\\\"08:30\\\"},"
            + "{\\\"status\\\":0,\\\"runType\\\":1,\\\"runDate\\\":\\\"w:1,3,5\\\",\\\"runTime\\\":\\\"21:15\\\"}]\"";

    /**
     * Application that receives every broadcast, settings write and system-service lookup the
     * boards make; the helpers below read its shadow.
     */
    private Application app;
    /**
     * Kept visible because the broadcast board hides the navigation bar through this activity's
     * decor view, and OtherYB screenshots draw the top activity.
     */
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The host's part: blankj is initialised at start, the process has one YbManager.
        com.blankj.utilcode.util.Utils.init(app);
        // YbManager keeps its instance in the static field myManager; nulling it before each test
        // keeps a board chosen in an earlier test from carrying over. set(null, null) works only
        // because the field is static.
        java.lang.reflect.Field field = YbManager.class.getDeclaredField("myManager");
        field.setAccessible(true);
        field.set(null, null);
        activity = Robolectric.buildActivity(Activity.class).setup().visible().get();
    }

    /**
     * props are key/value pairs, so an odd count throws ArrayIndexOutOfBoundsException on the last
     * key. Overrides go in before getInstance so the board choice can read them, as ys() needs for
     * persist.ys.factroy.code.
     */
    private YbManager board(String model, String brand, String... props) {
        ShadowBuild.setModel(model);
        ShadowBuild.setBrand(brand);
        for (int i = 0; i < props.length; i += 2) {
            ShadowSystemProperties.override(props[i], props[i + 1]);
        }
        return YbManager.getInstance(app);
    }

    private YbManager smdt() {
        return board("AIOT-133SE", "smdt");
    }

    private YbManager ys() {
        return board("rk3288", "ys", "persist.ys.factroy.code", "YS001");
    }

    private YbManager wy() {
        return board("WYST-T972", "wy");
    }

    private YbManager other() {
        return board("ak30a4", "other");
    }

    /**
     * Messages under tag in the order they were written; the vendor SDK classes log each call
     * here, so a call and its arguments show up as one string such as smdtSetLcdBackLight 0.
     */
    private static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /**
     * Actions of every broadcast the application sent in this test, oldest first; comparing the
     * whole list with equals also proves nothing else was sent.
     */
    private List<String> broadcasts() {
        List<String> actions = new ArrayList<>();
        for (Intent intent : shadowOf(app).getBroadcastIntents()) {
            actions.add(intent.getAction());
        }
        return actions;
    }

    private Intent lastBroadcast() {
        List<Intent> intents = shadowOf(app).getBroadcastIntents();
        // Throws IndexOutOfBoundsException when nothing has been broadcast, failing the test at
        // this call.
        return intents.get(intents.size() - 1);
    }

    private static File suLog() {
        // If SU_STUB_LOG is unset, new File(null) throws NullPointerException, so the shell-board
        // checks need the variable set.
        return new File(System.getenv("SU_STUB_LOG"));
    }

    /** The lines the su stand-in logged after offset, waiting up to 5 s for one containing expected. */
    private static String suSince(long offset, String expected) throws Exception {
        // Polls 50 times at 100 ms, re-reading the whole file and keeping what lies past offset,
        // and stops once expected appears. If it never does, the last text, possibly empty, is
        // returned and the caller's assertion fails on it.
        String text = "";
        for (int i = 0; i < 50 && !text.contains(expected); i++) {
            if (suLog().exists() && suLog().length() > offset) {
                text = new String(Files.readAllBytes(suLog().toPath())).substring((int) offset);
            }
            Thread.sleep(100);
        }
        return text;
    }

    private static long suOffset() {
        // Taken before a call so that suSince returns only that call's lines; 0 before the file
        // exists.
        return suLog().exists() ? suLog().length() : 0;
    }

    private String toastText() {
        // Runs pending main-looper work first, since the toast is posted there; if no toast was
        // shown, getLatestToast gives null and the next line throws NullPointerException.
        shadowOf(Looper.getMainLooper()).idle();
        // blankj shows its text in its own view
        android.widget.Toast toast = ShadowToast.getLatestToast();
        return ((android.widget.TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void powerSchedule() throws Exception {
        // broadcast board: both moments as {year, month, day, hour, minute}
        assertTrue(wy().setPowerOffTime(RUN_DATES));
        Intent intent = lastBroadcast();
        assertEquals("android.intent.action.setpoweronoff", intent.getAction());
        // Both arrays are laid out year, month, day, hour, minute: timeon[4] is the minute of
        // 08:30 and timeoff[3] the hour of 21:15.
        assertEquals(30, intent.getIntArrayExtra("timeon")[4]);
        assertEquals(21, intent.getIntArrayExtra("timeoff")[3]);

        // QJ board: its old-format schedule goes out with both times
        assertTrue(QjYB.getInstance().setPowerOffTime(SCHEDULE));
        intent = lastBroadcast();
        // From SCHEDULE's single window: hour 8 for on, hour 20 for off.
        assertEquals(8, intent.getIntArrayExtra("timeon")[3]);
        assertEquals(20, intent.getIntArrayExtra("timeoff")[3]);

        // ZH board: day numbers become day names
        ZhYB.getInstance().setPowerOffTime(RUN_DATES);
        intent = lastBroadcast();
        assertEquals("com.zhsd.setting.POWER_ON_OFF_TIMER", intent.getAction());
        // The ZH board sends one JSON text extra, data; settings[0] holds the week names and
        // sleepTime, which is the runType 1 time.
        JSONObject setting = new JSONObject(intent.getStringExtra("data")).getJSONArray("settings").getJSONObject(0);
        assertEquals("[\"monday\",\"wednesday\",\"friday\"]", setting.getJSONArray("week").toString());
        assertEquals("21:15", setting.getString("sleepTime"));

        // YS board: the weekly schedule with its days
        assertTrue(ys().setPowerOffTime(RUN_DATES));
        // The YS SDK reports the time followed by a seven-slot day mask; days 1, 3, 5 land in
        // slots 0, 2, 4.
        assertEquals("08:30 [1, 0, 1, 0, 1, 0, 0]", MyManager.getInstance(app).getPowerOnTime());
        assertEquals("21:15 [1, 0, 1, 0, 1, 0, 0]", MyManager.getInstance(app).getPowerOffTime());
        // its SDK service is bound through MyManager and is unbound the same way
        shadowOf(app).setUnbindServiceShouldThrowIllegalArgument(true);
        YsYB.getInstance().unBindAIDLService();
        assertTrue(logs("MyManager").contains("unBindAIDLService"));

        // SMDT board (API above 25): weekly mode to SmdtManagerNew; a day-mode slot with no end
        // time sets nothing
        assertTrue(smdt().setPowerOffTime(SCHEDULE));
        // The three day flags fill the first three slots and the rest stay 0; hours and minutes
        // are logged without zero padding.
        assertTrue(logs("SmdtManagerNew").contains("sys_setAutoPowerOnOff true [1, 0, 1, 0, 0, 0, 0] on=8:0 off=20:0"));
        // Switches SCHEDULE to day mode (switchType 1) and drops the endTime, leaving a window
        // with only a start.
        String broken = SCHEDULE.replace("\"switchType\":2", "\"switchType\":1").replace(",\\\"endTime\\\":\\\"20:00\\\"", "");
        assertTrue(smdt().setPowerOffTime(broken));
        // Searched in the joined list text so that any timed on/off line fails the check, whatever
        // its arguments.
        assertFalse(logs("SmdtManagerNew").toString().contains("sys_setAutoPowerOnOffTime"));
        // and on the path for API 25 and below
        com.syberex.common.board.utils.PowerUtils.setNewSmdtPower(android.app.smdt.SmdtManager.create(app), broken);
        assertFalse(logs("SmdtManager").toString().contains("smdtSetTimingSwitchMachine"));

        // JDF board: a schedule that does not parse sets nothing
        assertTrue(JdfYB.getInstance().setPowerOffTime("\"[]\""));

        // XBH board: the weekly schedule is written; a date schedule is read back
        XbhYB xbh = XbhYB.getInstance();
        assertTrue(xbh.setPowerOffTime(SCHEDULE));
        // Slots past the three listed days come out as 1 on this board, where the SMDT board gives
        // 0.
        assertTrue(logs("RtcTimerHelper").contains(
                "setPowerOnOffWithWeekly {\"powerOn\":[8,0],\"powerOff\":[20,0],\"week\":[1,0,1,1,1,1,1]}"));
        assertTrue(xbh.setPowerOffTime(SCHEDULE.replace("\"switchType\":2", "\"switchType\":1")));
        // In date mode the stored schedule is read back as JSON array text with one entry for the
        // single window.
        assertEquals(1, new org.json.JSONArray(xbh.getPowerOffTime()).length());
        // a schedule with a key missing is reported as not set
        assertFalse(xbh.setPowerOffTime("{\"switchType\":1}"));

        // OtherYB: refused
        assertFalse(other().setPowerOffTime(SCHEDULE));
        assertEquals(app.getString(R.string.not_supported), toastText());
        assertEquals(null, other().getPowerOffTime());
    }

    @Test
    public void shutdownAndReboot() throws Exception {
        wy().shutdown();
        wy().reboot();
        // Whole-list equality checks the order, shutdown before reboot, and that no other
        // broadcast was sent.
        assertEquals(Arrays.asList("android.intent.action.shutdown", "android.intent.action.reboot"), broadcasts());

        long offset = suOffset();
        HsdYB.getInstance().shutdown();
        assertTrue(suSince(offset, "reboot -p").contains("reboot -p"));
        offset = suOffset();
        HsdYB.getInstance().reboot();
        // Exact equality: a plain reboot with no -p is the only line after the offset.
        assertEquals("reboot\n", suSince(offset, "reboot"));

        smdt().shutdown();
        smdt().reboot();
        // Equality shows both the order and that nothing else was logged under this tag in the
        // test.
        assertEquals(Arrays.asList("shutDown", "smdtReboot"), logs("SmdtManager"));

        other().reboot();
        assertEquals(app.getString(R.string.not_supported), toastText());
    }

    @Test
    public void takeScreenshot() throws Exception {
        File dir = app.getExternalFilesDir(null);
        // SMDT board: the framework's image, rewritten as JPEG in place
        String path = new File(dir, "smdt.jpg").getAbsolutePath();
        assertEquals(path, smdt().takeScreenshot(path));
        // The path returned is the one passed in; decoding it checks that a readable image was
        // left there.
        assertNotNull(BitmapFactory.decodeFile(path));

        // shell board: screencap through su
        long offset = suOffset();
        path = new File(dir, "ys.jpg").getAbsolutePath();
        assertEquals(path, ys().takeScreenshot(path));
        // The path reaches the shell single-quoted.
        assertTrue(suSince(offset, "screencap").contains("/system/bin/screencap -p '" + path + "'"));
        assertNotNull(BitmapFactory.decodeFile(path));

        // JDF board: sample_snap writes a.bmp in its own folder, which is the answer
        String jdf = JdfYB.getInstance().takeScreenshot(path);
        // The result is JDF's own file, not the path passed in.
        assertTrue(jdf.endsWith("/JDFScreen/a.bmp"));
        assertTrue(new File(jdf).length() > 0);

        // ZH board: no capture arrives, so the wait gives up without a path
        java.util.concurrent.FutureTask<String> zh = new java.util.concurrent.FutureTask<>(
                () -> ZhYB.getInstance().takeScreenshot(null));
        Thread waiting = new Thread(zh);
        waiting.setDaemon(true);
        waiting.start();
        assertNull(zh.get(20, java.util.concurrent.TimeUnit.SECONDS));

        // OtherYB: the top activity drawn into a JPEG
        path = new File(dir, "other.jpg").getAbsolutePath();
        assertEquals(path, other().takeScreenshot(path));
        assertTrue(new File(path).length() > 0);
    }

    @Test
    public void rotateScreen() throws Exception {
        wy().rotateScreen(app, "90");
        // The angle is part of the action name.
        assertEquals(Arrays.asList("android.intent.rotation_90"), broadcasts());

        long offset = suOffset();
        HsdYB.getInstance().rotateScreen(app, "270");
        String su = suSince(offset, "reboot");
        // matches covers the whole text: either rotation property may be set, each command ends
        // with a space before its newline, and reboot must follow setprop with nothing else
        // logged.
        assertTrue(su, su.matches("setprop persist\\.sys\\.(hwrotation|displayrot) '270' \nreboot \n"));

        ys().rotateScreen(app, "180");
        assertTrue(logs("MyManager").contains("rotateScreen 180"));

        smdt().rotateScreen(app, "90");
        // Display 0 is rotated, then the device reboots, in that order.
        assertEquals(Arrays.asList("disp_setDisplayRotation 0 90", "sys_setReboot"), logs("SmdtManagerNew"));

        other().rotateScreen(app, "90");
        assertEquals(app.getString(R.string.not_supported), toastText());
    }

    @Test
    public void navigationBar() {
        wy().hideNavBar(true);
        View decor = activity.getWindow().getDecorView();
        // Hiding sets SYSTEM_UI_FLAG_HIDE_NAVIGATION on the visible activity's decor view, and
        // setSlideShowNavBar(false) clears it.
        assertTrue((decor.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) != 0);
        wy().setSlideShowNavBar(false);
        assertEquals(0, decor.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        smdt().hideNavBar(true);
        smdt().setSlideShowNavBar(false);
        // The SMDT flag is inverted: hiding sends false, and setSlideShowNavBar(false) sends true.
        assertEquals(Arrays.asList("smdtSetStatusBar false", "smdtSetStatusBar true"), logs("SmdtManager"));

        XbhYB.getInstance().hideNavBar(true);
        // XBH hides both bars, the navigation bar first.
        assertEquals(Arrays.asList("setNavBar false", "setStatusBar false"), logs("PictureHelper"));

        other().hideNavBar(true);
        assertEquals(app.getString(R.string.not_supported), toastText());
    }

    @Test
    public void brightnessAndBacklight() {
        wy().changeScreenLight(77);
        // The broadcast board writes the system brightness setting, read back here directly and
        // through getScreenLight.
        assertEquals(77, Settings.System.getInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, -1));
        assertEquals(77, wy().getScreenLight());
        wy().turnOffBacklight();
        wy().turnOnBacklight();
        assertEquals(Arrays.asList("android.intent.action.gotosleep", "android.intent.action.exitsleep"), broadcasts());

        QjYB.getInstance().changeScreenLight(40);
        // QJ sends the level as the brightness extra of its broadcast.
        assertEquals(40, lastBroadcast().getIntExtra("brightness", -1));

        smdt().changeScreenLight(200);
        assertEquals(200, smdt().getScreenLight());
        smdt().turnOffBacklight();
        smdt().turnOnBacklight();
        // containsAll ignores order and any other lines under the tag; 0 turns the backlight off
        // and 1 on.
        assertTrue(logs("SmdtManager").containsAll(Arrays.asList("smdtSetLcdBackLight 0", "smdtSetLcdBackLight 1")));

        ys().changeScreenLight(90);
        assertEquals(90, ys().getScreenLight());

        // Reading still works on OtherYB and gives 50 here; only setting is refused.
        assertEquals(50, other().getScreenLight());
        other().changeScreenLight(10);
        assertEquals(app.getString(R.string.not_supported), toastText());
    }

    @Test
    public void silentInstall() throws Exception {
        File apk = new File(app.getExternalFilesDir(null), "update.apk");
        // One byte is enough, since the routes only need an existing file; ys() refuses the same
        // path with .missing appended.
        Files.write(apk.toPath(), new byte[]{1});

        // AIOT-133SE: SmdtManagerNew answers through the callback
        assertTrue(smdt().silentInstallApk(apk.getPath()));
        assertTrue(logs("Update").contains("安装回调触发(可能是安装非自身App): 0"));
        // other SMDT models: SmdtManager
        board("SMDT-X", "shimeta").silentInstallApk(apk.getPath());
        // Brand shimeta with model SMDT-X is an SMDT board other than AIOT-133SE, so the install
        // goes to SmdtManager.
        assertTrue(logs("SmdtManager").contains("smdtSilentInstall " + apk.getPath()));

        assertTrue(ys().silentInstallApk(apk.getPath()));
        assertFalse(ys().silentInstallApk(apk.getPath() + ".missing"));

        // XBH board: the platform's binder service (the route when persist.xbh.mw3 is unset)
        XbhPlatformService service = new XbhPlatformService();
        // Registering under XbhAidlApi.SERVICE_NAME lets the binder lookup find this service;
        // started records each path handed to it.
        ShadowServiceManager.addBinderService(XbhAidlApi.SERVICE_NAME, IPlatformAidl.class, service);
        assertTrue(XbhYB.getInstance().silentInstallApk(apk.getPath()));
        assertEquals(Arrays.asList(apk.getPath()), service.started);

        // boards without a silent route open the system installer
        assertTrue(wy().silentInstallApk(apk.getPath()));
        // The installer start is read from the shadow's queue of started activities.
        Intent install = shadowOf(app).getNextStartedActivity();
        assertNotNull(install);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertFalse(other().silentInstallApk(apk.getPath()));
    }

    @Test
    public void setTime() {
        Calendar now = Calendar.getInstance();
        int y = now.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so March gives 2 and m is 3, matching the 1-based month in
        // the log.
        int m = now.get(Calendar.MONTH) + 1;
        int d = now.get(Calendar.DAY_OF_MONTH);
        assertTrue(smdt().setTime(y, m, d, 9, 5, 0));
        assertTrue(logs("SmdtManager").contains(String.format("setTime %04d-%02d-%02d 09:05", y, m, d)));
        // A date one year back is refused by the SMDT board.
        assertFalse(smdt().setTime(y - 1, m, d, 9, 5, 0));
        long millis = now.getTimeInMillis();
        assertTrue(smdt().setTime(millis));
        // The millisecond form goes to SmdtManagerNew, not SmdtManager.
        assertTrue(logs("SmdtManagerNew").contains("sys_setTime " + millis));

        assertTrue(ys().setTime(y, m, d, 10, 0, 0));
        assertTrue(logs("MyManager").contains(String.format("setTime %04d-%02d-%02d 10:00:00", y, m, d)));

        XbhYB.getInstance().setTime(millis);
        // The expected fields come from the same Calendar as millis, so they agree in any time
        // zone.
        assertTrue(logs("SystemHelper").contains(String.format("setTime %04d %02d %02d %02d:%02d:%02d", y, m, d,
                now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), now.get(Calendar.SECOND))));

        // Two days back is 2 × 86,400,000 ms.
        assertFalse(other().setTime(millis - 2 * 86400000L));
        assertEquals(app.getString(R.string.not_supported), toastText());
    }

    @Test
    public void musicVolumeWithDing() {
        // Every media source reports 300 ms duration and no preparation delay, so any sound
        // setMusicSound plays can be prepared under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        other().setMusicSound(0.5);
        // The fraction of the stream maximum, truncated: if max were 15, 0.5 would give 7.
        assertEquals((int) (0.5 * max), audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        other().setMusicSound(1.0);
        assertEquals(max, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void deviceFacts() {
        // The data directory reports 1000 blocks, 600 free and 400 available; the total uses the
        // 1000, and available storage uses the 400, not the 600.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000, 600, 400);
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // 512 MiB, compared after the same Formatter call.
        memory.availMem = 512L * 1024 * 1024;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
        YbManager manager = board("T960X-B", "x");

        assertEquals("T960X-B", manager.getAndroidModel());
        // 35 is the emulated API level, expected as both the version and the SDK string.
        assertEquals("35", manager.getAndroidVersion());
        assertEquals(android.os.Build.DISPLAY, manager.getAndroidDisplay());
        assertEquals("35", manager.getSdkVersion());
        assertEquals(app.getResources().getDisplayMetrics().widthPixels, manager.getDisplayWidth(app));
        assertEquals(app.getResources().getDisplayMetrics().heightPixels, manager.getDisplayHeight(app));
        assertEquals(Formatter.formatFileSize(app, 1000L * ShadowStatFs.BLOCK_SIZE), manager.getAllStorageMemory(app));
        assertEquals(Formatter.formatFileSize(app, 400L * ShadowStatFs.BLOCK_SIZE), manager.getAvailStorageMemory(app));
        assertEquals(Formatter.formatFileSize(app, memory.availMem), manager.getRunningMemory(app));
    }

    @Test
    public void networkIdentity() throws Exception {
        YbManager manager = other();
        String uuid = manager.getDeviceUUId(app);
        // Version 5 is the name-based SHA-1 UUID, and a second call must give the same value.
        assertEquals(5, UUID.fromString(uuid).version());
        assertEquals(uuid, manager.getDeviceUUId(app));
        String eth = manager.getEthMacAddress();
        // Interfaces depend on the host running the test, so empty is accepted; otherwise six
        // upper-case hex pairs joined by colons.
        assertTrue(eth, eth.isEmpty() || eth.matches("([0-9A-F]{2}:){5}[0-9A-F]{2}"));
        String wifiMac = manager.getWifiMacAddress(app);
        assertTrue(wifiMac == null || wifiMac.isEmpty() || wifiMac.matches("([0-9A-F]{2}:){5}[0-9A-F]{2}"));
        String ethIp = manager.getEthIpAddress();
        assertTrue(ethIp, ethIp.isEmpty() || ethIp.matches("\\d+\\.\\d+\\.\\d+\\.\\d+"));

        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        // Setting the WifiInfo address makes getWifiIpAddress return it in dotted form.
        shadowOf(wifi.getConnectionInfo()).setInetAddress(InetAddress.getByName("192.168.1.20"));
        assertEquals("192.168.1.20", manager.getWifiIpAddress(app));

        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_ETHERNET, 0, true, NetworkInfo.State.CONNECTED));
        // getEthMode follows the active network's type: ethernet, wifi, and none once there is no
        // active network.
        assertEquals("ethernet", manager.getEthMode());
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertEquals("wifi", manager.getEthMode());
        shadowOf(cm).setActiveNetworkInfo(null);
        assertEquals("none", manager.getEthMode());
    }
}
