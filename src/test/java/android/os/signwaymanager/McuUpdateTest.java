/*
 * Drives SignwayManager.McuUpdateVersion against a SignwayDevice whose MCU flash, registers, IIC
 * flag and action log the tests read afterwards. setUp registers a SignwayManager built on
 * device.service as the "signway" system service, then takes the manager from
 * SignwayManager.getInstance. Progress codes reach the codes list through the codes::add callback,
 * and each test checks either the tail of that list or the whole sequence.
 */
package android.os.signwaymanager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The MCU firmware update through SignwayManager.McuUpdateVersion against the MCU behind /dev/sfct. */
@RunWith(RobolectricTestRunner.class)
public class McuUpdateTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private SignwayDevice device;
    private SignwayManager manager;
    /**
     * JUnit creates a new test instance for each test, so every test starts with an empty list of
     * progress codes.
     */
    private final List<Integer> codes = new ArrayList<>();

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        device = new SignwayDevice();
        shadowOf(app).setSystemService("signway", new SignwayManager(app, device.service));
        manager = SignwayManager.getInstance(app);
    }

    @Test
    public void fullUpdateWritesThePaddedImageAndReports1() throws Exception {
        byte[] image = new byte[1000];
        for (int i = 0; i < image.length; i++) {
            // Multiplying by 7 makes neighbouring bytes differ (index 37 gives 259, stored as 3),
            // so a shifted or cut copy fails the comparison.
            image[i] = (byte) (i * 7);
        }
        File file = tmp.newFile("fw.bin");
        Files.write(file.toPath(), image);

        manager.McuUpdateVersion(codes::add, file.getPath());

        // Only the last two codes are fixed; the ones before them are not checked here.
        assertEquals(Arrays.asList(7, 1), codes.subList(codes.size() - 2, codes.size()));
        // The expected flash is 0x3000 (12288) bytes: the 1000 image bytes first, then 11288 bytes
        // of 0xff.
        byte[] expected = new byte[0x3000];
        Arrays.fill(expected, (byte) 0xff);
        System.arraycopy(image, 0, expected, 0, image.length);
        assertArrayEquals(expected, device.mcuFlash.toByteArray());
        // the watchdog and the MCU's IIC flag are given back at the end
        assertEquals(1, device.mcuIicEnable);
        assertEquals(1, manager.getWatchdogStatus());
    }

    @Test
    public void missingFileReports4BeforeErasing() {
        manager.McuUpdateVersion(codes::add, new File(tmp.getRoot(), "none.bin").getPath());

        assertEquals(Arrays.asList(9, 10, 4), codes);
        // No i2cReadWrite action carrying the token 153 may appear in the device log, which is how
        // the test sees that the run stopped early.
        assertFalse(device.actions.stream().anyMatch(a -> a.startsWith("i2cReadWrite") && a.contains(" 153 ")));
    }

    @Test
    public void wrongMcuVersionReports8() throws Exception {
        // Changing byte 3 after REG_VERSION gives an MCU version the update does not go on with,
        // and the test expects code 8 right after 9.
        device.mcuRegisters[SignwayDevice.REG_VERSION + 3] = (byte) 0xA3;
        File file = tmp.newFile("fw.bin");

        manager.McuUpdateVersion(codes::add, file.getPath());

        assertEquals(Arrays.asList(9, 8), codes);
        // The flash stays empty, and the IIC flag and the watchdog are still given back on this
        // early exit.
        assertEquals(0, device.mcuFlash.size());
        assertEquals(1, device.mcuIicEnable);
        assertEquals(1, manager.getWatchdogStatus());
    }

    @Test
    public void unreadableFileReports4NotSuccess() {
        // exists and is a regular file, but reading it fails
        manager.McuUpdateVersion(codes::add, "/proc/self/mem");

        // Only the final code is asserted, leaving open how far the update gets before the read
        // fails.
        assertEquals(4, (int) codes.get(codes.size() - 1));
        assertEquals(1, manager.getWatchdogStatus());
    }
}
