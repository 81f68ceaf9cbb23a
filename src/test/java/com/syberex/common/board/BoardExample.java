/*
 * Runs YbManager calls against a simulated board and prints what each one caused. run reads the
 * model, brand, properties and call list from -Dexample.args, then prepares what the board code
 * reads: blankj Utils, a visible activity, media info, the XBH binder service, and disk and memory
 * figures. For each call it records the sizes of the log, the broadcast list and the su log,
 * invokes the method by name, and prints only what was added afterwards. sample supplies an
 * argument when a call names none. invoke picks a method by name and by its count of non-Context
 * parameters and converts the strings to that method's types.
 */
package com.syberex.common.board;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import com.syberex.common.board.devices.QjYB;
import com.syberex.common.board.devices.SmdtYB;
import com.syberex.common.board.devices.XbhYB;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowSystemProperties;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.management.ManagementFactory;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import xbh.platform.aidl.IPlatformAidl;
import xbh.platform.aidl.XbhAidlApi;
import xbh.platform.service.XbhPlatformService;

/**
 * The board library's example. Arguments (-Dexample.args), separated by spaces:
 *   model=M brand=B          the board's Build.MODEL and Build.BRAND
 *   prop:KEY=VALUE           a system property of the board (repeatable)
 *   calls=NAME[:ARG[:ARG..]],..  YbManager methods to call, in order, e.g. setTime:2025:6:1:8:0:0;
 *                            Context arguments are the app's.
 * Without arguments, takeScreenshot, silentInstallApk, setPowerOffTime, setTime, rotateScreen,
 * setMusicSound, changeScreenLight, hideNavBar and setSlideShowNavBar get sample ones.
 * Each call prints its result and what the board did: stand-in logs, su commands, broadcasts, toasts.
 */
@RunWith(RobolectricTestRunner.class)
public class BoardExample {
    /**
     * Log tags whose entries are echoed after each call; entries under other tags are left out.
     */
    private static final List<String> DEVICE_TAGS = Arrays.asList("SmdtManager", "SmdtManagerNew", "MyManager",
            "PictureHelper", "SystemHelper", "RtcTimerHelper", "Update");

    @Test
    public void run() throws Exception {
        // Arguments split on any whitespace. Inside calls=, commas separate calls and colons
        // separate a call's arguments.
        String[] args = System.getProperty("example.args", "model=AIOT-133SE brand=smdt calls=getAndroidModel,"
                + "getSdkVersion,takeScreenshot,rotateScreen:90,changeScreenLight:120,getScreenLight,setMusicSound:0.5,"
                + "setPowerOffTime,setTime,getEthMode,getDeviceUUId").trim().split("\\s+");
        Application app = RuntimeEnvironment.getApplication();
        String calls = "";
        for (String arg : args) {
            if (arg.startsWith("model=")) {
                // substring(6) drops the six-character prefix model=.
                ShadowBuild.setModel(arg.substring(6));
            } else if (arg.startsWith("brand=")) {
                ShadowBuild.setBrand(arg.substring(6));
            } else if (arg.startsWith("prop:") && arg.contains("=")) {
                // For prop:KEY=VALUE, the key runs from index 5 to the first '=' and the value is
                // everything after it, so the value may itself contain '='.
                ShadowSystemProperties.override(arg.substring(5, arg.indexOf('=')), arg.substring(arg.indexOf('=') + 1));
            } else if (arg.startsWith("calls=")) {
                // A later calls= argument replaces an earlier one.
                calls = arg.substring(6);
            }
        }
        // The host's part: blankj set up at start, a top activity, the ding's media, the XBH service.
        com.blankj.utilcode.util.Utils.init(app);
        // visible() shows the activity's window, so the board code finds a top activity.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().visible().get();
        // Every media source reports a 300 ms duration with no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        ShadowServiceManager.addBinderService(XbhAidlApi.SERVICE_NAME, IPlatformAidl.class, new XbhPlatformService());
        // The host's disk stands for the data partition, its free RAM for the device's.
        File root = new File("/");
        // Byte sizes are divided by the shadow's block size to give block counts. For example, 1
        // TB at 4096-byte blocks is about 244 million blocks, which fits in an int.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), (int) (root.getTotalSpace() / ShadowStatFs.BLOCK_SIZE),
                (int) (root.getFreeSpace() / ShadowStatFs.BLOCK_SIZE), (int) (root.getUsableSpace() / ShadowStatFs.BLOCK_SIZE));
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // Reads the host's free physical memory through the JDK's com.sun.management bean.
        memory.availMem = ((com.sun.management.OperatingSystemMXBean) ManagementFactory.getOperatingSystemMXBean()).getFreeMemorySize();
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);

        // Created only after the model, brand and properties are set, because the board type
        // printed next is read from them.
        YbManager manager = YbManager.getInstance(app);
        System.out.println("board type " + com.syberex.common.board.utils.CommonUtils.getBroadType() + ": "
                + YbFactory.getDevice().getClass().getSimpleName());
        File dir = app.getExternalFilesDir(null);
        File apk = new File(dir, "update.apk");
        // A two-byte file, written so that the sample silentInstallApk path names something that
        // exists.
        Files.write(apk.toPath(), new byte[]{'P', 'K'});
        // SU_STUB_LOG must be set; new File(null) throws NullPointerException.
        File suLog = new File(System.getenv("SU_STUB_LOG"));
        for (String call : calls.split(",")) {
            if (call.isEmpty()) {
                continue;
            }
            // For setTime:2025:6:1:8:0:0, the name is setTime and raw is 2025:6:1:8:0:0, which
            // gives six values. Without a colon, raw comes from sample, and an empty raw gives no
            // values at all.
            String name = call.contains(":") ? call.substring(0, call.indexOf(':')) : call;
            String raw = call.contains(":") ? call.substring(call.indexOf(':') + 1) : sample(name, dir, apk);
            String[] values = raw.isEmpty() ? new String[0] : raw.split(":");
            // These sizes, taken before the call, mark where the call's own logs, broadcasts and
            // su lines begin.
            int logs = ShadowLog.getLogs().size();
            int broadcasts = shadowOf(app).getBroadcastIntents().size();
            long su = suLog.exists() ? suLog.length() : 0;
            Object result;
            try {
                result = invoke(manager, app, name, values);
                // If no method takes that many values, the whole raw text is retried as a single
                // value. This serves arguments that contain colons, such as the sample
                // setPowerOffTime schedule.
                if ("no such call".equals(result) && values.length > 1) {
                    values = new String[]{raw};
                    result = invoke(manager, app, name, values);
                }
            } catch (Exception e) {
                // Reflection wraps the method's exception, so its cause is printed when present. A
                // bad number reaches here as a NumberFormatException with no cause and is printed
                // itself.
                result = "failed: " + (e.getCause() != null ? e.getCause() : e);
            }
            // Runs the main-looper tasks the call posted before its effects are read.
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println(name + "(" + String.join(", ", values) + ") -> " + result);
            if (name.equals("setMusicSound")) {
                AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
                System.out.println("    music volume " + audio.getStreamVolume(AudioManager.STREAM_MUSIC) + " of "
                        + audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
            }
            List<ShadowLog.LogItem> all = ShadowLog.getLogs();
            for (ShadowLog.LogItem item : all.subList(logs, all.size())) {
                if (DEVICE_TAGS.contains(item.tag)) {
                    System.out.println("    " + item.tag + ": " + item.msg);
                }
            }
            List<Intent> sent = shadowOf(app).getBroadcastIntents();
            for (Intent intent : sent.subList(broadcasts, sent.size())) {
                System.out.println("    broadcast: " + intent.getAction() + " " + intent.getExtras());
            }
            // If the su log has not grown yet, waits 300 ms so that su commands finishing after
            // the call returns still show.
            Thread.sleep(suLog.exists() && suLog.length() > su ? 0 : 300);
            if (suLog.exists() && suLog.length() > su) {
                // Shows only the text past the earlier length, with lines joined by " ; ".
                String lines = new String(Files.readAllBytes(suLog.toPath())).substring((int) su).trim();
                System.out.println("    su: " + lines.replace("\n", " ; "));
            }
            Toast toast = ShadowToast.getLatestToast();
            // A toast is printed only when it has a view holding the standard message TextView. It
            // is then reset, so the next call shows only its own toast.
            if (toast != null && toast.getView() != null) {
                System.out.println("    toast: " + ((TextView) toast.getView().findViewById(android.R.id.message)).getText());
                ShadowToast.reset();
            }
        }
        activity.finish();
    }

    /**
     * Returns the default argument text for a call written without one. Names not listed get an
     * empty string, meaning a call with no arguments.
     */
    private static String sample(String name, File dir, File apk) {
        switch (name) {
            case "takeScreenshot":
                return new File(dir, "screenshot.jpg").getPath();
            case "silentInstallApk":
                return apk.getPath();
            case "setPowerOffTime":
                // the schedule in the form the board reads
                return YbFactory.getDevice() instanceof SmdtYB || YbFactory.getDevice() instanceof QjYB
                        || YbFactory.getDevice() instanceof XbhYB ? YbManagerTest.SCHEDULE : YbManagerTest.RUN_DATES;
            case "setTime":
                // The current time in milliseconds, as the single value for setTime.
                return String.valueOf(System.currentTimeMillis());
            case "rotateScreen":
                return "90";
            case "setMusicSound":
                return "0.5";
            case "changeScreenLight":
                return "128";
            case "hideNavBar":
            case "setSlideShowNavBar":
                return "true";
            default:
                return "";
        }
    }

    /** Calls the YbManager method of that name whose non-Context parameters match the values. */
    private static Object invoke(YbManager manager, Context context, String name, String[] values) throws Exception {
        // getMethods lists public methods, inherited ones included, in no fixed order. The first
        // method whose name and count fit is called, so overloads with the same count are not told
        // apart.
        for (Method method : YbManager.class.getMethods()) {
            Class<?>[] types = method.getParameterTypes();
            // Only a Context in first position is filled from the caller, and it takes no value
            // from the list.
            boolean withContext = types.length > 0 && types[0] == Context.class;
            if (!method.getName().equals(name) || types.length - (withContext ? 1 : 0) != values.length) {
                continue;
            }
            Object[] params = new Object[types.length];
            for (int i = 0; i < types.length; i++) {
                // With a leading Context the values shift by one, so parameter i takes values[i -
                // 1].
                String value = withContext ? (i == 0 ? null : values[i - 1]) : values[i];
                Class<?> type = types[i];
                // int, long, boolean and boxed Double are parsed, and any other type receives the
                // string itself. Boolean.valueOf gives true only for "true" in any case and false
                // for any other text.
                params[i] = type == Context.class ? context
                        : type == int.class ? Integer.valueOf(value)
                        : type == long.class ? Long.valueOf(value)
                        : type == boolean.class ? Boolean.valueOf(value)
                        : type == Double.class ? Double.valueOf(value) : value;
            }
            Object result = method.invoke(manager, params);
            // void methods report "done", so every call prints a result.
            return method.getReturnType() == void.class ? "done" : result;
        }
        // Returned rather than thrown, so that run can retry with the whole text as one value.
        return "no such call";
    }
}
