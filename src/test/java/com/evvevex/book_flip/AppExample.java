package com.evvevex.book_flip;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app under Robolectric and, as the Dart side would, calls {@code install} on its channel with each
 * APK path given in -Dexample.args, printing each answer.
 */
@RunWith(RobolectricTestRunner.class)
public class AppExample {

    @Test
    public void run() throws Exception {
        String args = System.getProperty("example.args", "/tmp/Download/book_flip_update.apk");
        // as the manifest's UtilsFileProvider does on a device when the process starts
        com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (String path : args.trim().split("\\s+")) {
            AtomicReference<String> answer = new AtomicReference<>();
            activity.getFlutterEngine().getDartExecutor().getBinaryMessenger().send(MainActivity.CHANNEL,
                    new MethodCall("install", Collections.singletonMap("path", path)), new MethodChannel.Result() {
                        @Override
                        public void success(Object result) {
                            answer.set("success " + result);
                        }

                        @Override
                        public void error(String code, String message, Object details) {
                            answer.set("error " + code + ": " + message);
                        }

                        @Override
                        public void notImplemented() {
                            answer.set("not implemented");
                        }
                    });
            // The answer comes from a background thread through runOnUiThread: run the main looper until it arrives.
            for (int i = 0; answer.get() == null && i < 4000; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
            System.out.println("install " + path + " -> " + (answer.get() == null ? "no answer" : answer.get()));
        }
    }
}
