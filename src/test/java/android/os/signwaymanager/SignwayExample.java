/*
 * Calls SignwayManager methods chosen at run time by name, turning text arguments into parameters
 * by reflection and printing each result. The mcu word instead runs a firmware update, printing
 * each progress code, and then compares the device's MCU flash with the file padded to 0x3000
 * bytes. The manager comes from SignwayManager.getInstance after a SignwayManager built on
 * device.service is registered as "signway", so what is printed reflects what SignwayDevice keeps.
 */
package android.os.signwaymanager;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Registers the device stand-in under "signway" as the ROM would, then makes the SignwayManager calls given in
 * -Dexample.args: each word is a method name, with its arguments after '=' split on ',' (e.g. setScalerBrightness=80,
 * setPowerOnTime=2025,1,2,7,30,4). A word mcu=/path/fw.bin runs McuUpdateVersion on that file and prints each
 * progress code, then compares what the MCU holds with the file.
 */
@RunWith(RobolectricTestRunner.class)
public class SignwayExample {

    @Test
    public void run() throws Exception {
        // With no example.args property, the default list reads device facts, sets and reads back
        // brightness and Wi-Fi state, and reads the clock.
        String args = System.getProperty("example.args",
                "getApiVersion getAndroidModel reqMcuVersion setScalerBrightness=80 getScalerBrightness"
                        + " setWifiEnabled=true isWifiEnabled getSystemTime");
        Application app = RuntimeEnvironment.getApplication();
        SignwayDevice device = new SignwayDevice();
        shadowOf(app).setSystemService("signway", new SignwayManager(app, device.service));
        SignwayManager manager = SignwayManager.getInstance(app);

        for (String word : args.trim().split("\\s+")) {
            String name = word.contains("=") ? word.substring(0, word.indexOf('=')) : word;
            // The limit -1 keeps trailing empty strings, so "setMAC=" yields one empty argument
            // rather than none; a word without '=' yields no arguments.
            String[] values = word.contains("=") ? word.substring(word.indexOf('=') + 1).split(",", -1) : new String[0];
            if (name.equals("mcu")) {
                String path = values[0];
                System.out.print("McuUpdateVersion " + path + " ->");
                manager.McuUpdateVersion(code -> System.out.print(" " + code), path);
                System.out.println();
                File file = new File(path);
                // The check runs only for files no bigger than 0x3000 bytes, the size of the
                // padded expectation the image is copied into.
                if (file.isFile() && file.length() <= 0x3000) {
                    byte[] expected = new byte[0x3000];
                    Arrays.fill(expected, (byte) 0xff);
                    byte[] image = Files.readAllBytes(file.toPath());
                    System.arraycopy(image, 0, expected, 0, image.length);
                    System.out.println("MCU flash: " + device.mcuFlash.size() + " bytes, same as the padded file: "
                            + Arrays.equals(expected, device.mcuFlash.toByteArray()));
                }
                continue;
            }
            // Matching on name and argument count takes the first public method found, so
            // overloads with the same count are not told apart.
            Method method = find(name, values.length);
            if (method == null) {
                System.out.println(word + " -> no such SignwayManager method");
                continue;
            }
            Class<?>[] types = method.getParameterTypes();
            Object[] call = new Object[types.length];
            for (int i = 0; i < types.length; i++) {
                // int and boolean parameters are parsed, where any text other than "true"
                // (ignoring case) gives false; every other type receives the raw String.
                call[i] = types[i] == int.class ? (Object) Integer.parseInt(values[i])
                        : types[i] == boolean.class ? (Object) Boolean.parseBoolean(values[i]) : values[i];
            }
            Object answer = method.invoke(manager, call);
            // Arrays are expanded element by element, so results such as getSystemTime print their
            // values rather than an array identity.
            String shown = answer instanceof int[] ? Arrays.toString((int[]) answer)
                    : answer instanceof Object[] ? Arrays.toString((Object[]) answer) : String.valueOf(answer);
            // The word getApiVersion prints "getApiVersion[] -> " followed by the value, because
            // an empty values array prints as [].
            System.out.println(name + Arrays.toString(values) + " -> "
                    + (method.getReturnType() == void.class ? "done" : shown));
        }
    }

    private static Method find(String name, int count) {
        for (Method m : SignwayManager.class.getMethods()) {
            if (m.getName().equals(name) && m.getParameterCount() == count) {
                return m;
            }
        }
        return null;
    }
}
