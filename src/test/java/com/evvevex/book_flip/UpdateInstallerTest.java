/*
 * Drives MainActivity's method channel under Robolectric the way the Dart code does, and checks
 * each answer to install. The apk helper builds real packages with aapt so that the package name
 * and version code can be chosen. The call helper sends a MethodCall through the engine's binary
 * messenger and pumps the main looper until the Answer is filled. The tests then inspect the
 * started activities, the shadow alarms, the PackageInstaller sessions and the log named by
 * SU_STUB_LOG. setUp builds a new activity for each test.
 */
package com.evvevex.book_flip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

/** The install call through the app's channel, as the Dart side makes it. */
@RunWith(RobolectricTestRunner.class)
public class UpdateInstallerTest {
    /**
     * Holds packages that lie outside the app's cache directory.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private MainActivity activity;
    private ShadowAlarmManager alarms;

    /** What the Dart side gets back. */
    private static class Answer implements MethodChannel.Result {
        /**
         * volatile because the test thread polls it while the reply is set elsewhere. kind is
         * written last in each callback, so once it is seen, value and message are already
         * visible.
         */
        volatile String kind;
        Object value;
        String message;

        @Override
        public void success(Object result) {
            value = result;
            kind = "success";
        }

        @Override
        public void error(String code, String msg, Object details) {
            message = msg;
            // The error code goes in kind, so tests compare it directly with codes such as
            // BAD_PACKAGE.
            kind = code;
        }

        @Override
        public void notImplemented() {
            kind = "notImplemented";
        }
    }

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume, so its Flutter engine
        // exists before any call is sent.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        alarms = shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE));
    }

    /** Builds an APK with aapt holding only a manifest. */
    private static File apk(File dir, String pkg, int versionCode) throws Exception {
        dir.mkdirs();
        // Each manifest gets a fresh temporary directory, so builds never share a file. The output
        // name joins package and version, e.g. com.example.other-2.apk.
        File manifest = new File(Files.createTempDirectory("manifest").toFile(), "AndroidManifest.xml");
        Files.write(manifest.toPath(), ("<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\""
                + " package=\"" + pkg + "\" android:versionCode=\"" + versionCode + "\"/>")
                .getBytes(StandardCharsets.UTF_8));
        File out = new File(dir, pkg + "-" + versionCode + ".apk");
        // aapt links against framework resources at a fixed host path, and -f overwrites an
        // earlier output of the same name.
        Process p = new ProcessBuilder("aapt", "package", "-f", "-M", manifest.getPath(),
                "-I", "/usr/share/android-framework-res/framework-res.apk", "-F", out.getPath())
                .redirectErrorStream(true).start();
        // The merged output is drained before waiting, so a full pipe cannot stall aapt. A
        // non-zero exit fails the test.
        p.getInputStream().readAllBytes();
        assertEquals(0, p.waitFor());
        return out;
    }

    /**
     * Idles the main looper and sleeps 50 ms per round, for up to 2000 rounds (about 100 s),
     * because the answer reaches the Result only through a task posted to the main looper. If
     * nothing arrives, the test fails with "no answer".
     */
    private Answer call(String method, String path) throws Exception {
        Answer answer = new Answer();
        activity.getFlutterEngine().getDartExecutor().getBinaryMessenger().send(MainActivity.CHANNEL,
                new MethodCall(method, Collections.singletonMap("path", path)), answer);
        for (int i = 0; answer.kind == null && i < 2000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertNotNull("no answer", answer.kind);
        return answer;
    }

    @Test
    public void refusedPackagesAnswerWithTheirErrorAndArmNothing() throws Exception {
        File cache = activity.getCacheDir();
        // A path that does not exist in the cache directory is refused as BAD_PACKAGE.
        assertEquals("BAD_PACKAGE", call("install", new File(cache, "none.apk").getPath()).kind);
        // A well-formed package with the app's own name, placed in the temporary folder rather
        // than the cache, also gets BAD_PACKAGE and is told apart by its message.
        Answer untrusted = call("install", apk(tmp.getRoot(), "com.evvevex.book_flip", 2).getPath());
        assertEquals("BAD_PACKAGE", untrusted.kind);
        assertEquals("安装包路径不受信任", untrusted.message);
        // Inside the cache, another package name gives PACKAGE_MISMATCH, and version code 1 gives
        // OLD_VERSION. Version 2 passes in the next test.
        assertEquals("PACKAGE_MISMATCH", call("install", apk(cache, "com.example.other", 2).getPath()).kind);
        assertEquals("OLD_VERSION", call("install", apk(cache, "com.evvevex.book_flip", 1).getPath()).kind);
        // A method other than install falls through to notImplemented.
        assertEquals("notImplemented", call("update", null).kind);
        // No refusal may arm a relaunch alarm.
        assertTrue(alarms.getScheduledAlarms().isEmpty());
    }

    @Test
    public void goodPackageFallsThroughSuAndBoardToPermissionThenSession() throws Exception {
        File good = apk(new File(activity.getCacheDir(), "update"), "com.evvevex.book_flip", 2);
        // While this app may not request installs, the first call still answers success, reports
        // method permission and opens the unknown-sources settings page.
        Answer first = call("install", good.getPath());
        assertEquals("success", first.kind);
        assertEquals("permission", ((Map<?, ?>) first.value).get("method"));
        List<String> started = new ArrayList<>();
        // Collects the action of every started activity, so the check holds wherever the settings
        // page falls in the sequence.
        for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; ) {
            started.add(i.getAction());
        }
        assertTrue(started.toString(), started.contains(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES));
        // The relaunch armed before the board step must not cover the settings page or the install prompt.
        assertTrue(shadowOf(alarms.getNextScheduledAlarm().operation).isCanceled());

        // Once installs are allowed, the same package goes to a non-silent PackageInstaller
        // session. Every alarm must be cancelled and exactly one session must exist.
        shadowOf(activity.getPackageManager()).setCanRequestPackageInstalls(true);
        Map<?, ?> second = (Map<?, ?>) call("install", good.getPath()).value;
        assertEquals("session", second.get("method"));
        assertEquals(false, second.get("silent"));
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            assertTrue(shadowOf(alarm.operation).isCanceled());
        }
        assertEquals(1, activity.getPackageManager().getPackageInstaller().getAllSessions().size());
        // Both su forms were tried with the copied package before the board and the session.
        String su = new String(Files.readAllBytes(new File(System.getenv("SU_STUB_LOG")).toPath()),
                StandardCharsets.UTF_8);
        // The su command must name the copy under Download/book_flip_update on external storage,
        // in single quotes, with -r and -d.
        File copy = new File(Environment.getExternalStorageDirectory(), "Download/book_flip_update/" + good.getName());
        assertTrue(su, su.contains("pm install -r -d '" + copy.getPath() + "'"));
    }
}
