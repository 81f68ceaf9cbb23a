/*
 * Checks that DeviceHelper drives GPIO, I2C, USB power, watchdogs, events and device controls on
 * both routes picked by XbhHost.start, by asserting on UNFDevice's recorded state for the MW3
 * route and on XbhPlatformService.sent for the AIDL route. The shared assertions run once per
 * route through drivesSharedHardware, and each test then covers the calls that only one route
 * serves. The last test shows the failure values callers get when a route cannot serve a call, or
 * when the platform service is not registered.
 */
package com.talrarex.sdk4;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.talrarex.sdk4.device.DeviceHelper;
import com.talrarex.sdk4.device.EnumDeviceCtrl;
import com.talrarex.sdk4.device.EnumDeviceHardwareInterface;
import com.talrarex.sdk4.device.EnumDeviceUSB;
import com.talrarex.unf4.Device.UNFDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import xbh.platform.aidl.XbhAidlApi;
import xbh.platform.service.XbhPlatformService;

/** Hardware control through DeviceHelper on both routes. */
@RunWith(RobolectricTestRunner.class)
public class DeviceHelperTest {
    /**
     * A fresh helper per test, but UNFDevice is a shared instance, so its state is only clean
     * because XbhHost.start resets it first.
     */
    private final DeviceHelper helper = new DeviceHelper();
    private final UNFDevice hw = UNFDevice.getInstance();

    /** GPIO, I2C, USB power and the watchdogs, which both routes drive. */
    private void drivesSharedHardware() {
        // Writes three bytes to bus 1 at address 0x50, register 0x10; reading two bytes back at
        // the same spot expects the first two.
        assertTrue(helper.setI2CData(1, new int[]{0x50, 0x10}, new int[]{7, 8, 9}));
        assertArrayEquals(new int[]{7, 8}, helper.getI2CData(1, new int[]{0x50, 0x10}, 2));

        // Direction 1 with level 1 makes pin 5 an output driven high, which getGpioData then
        // reports.
        assertTrue(helper.setGpioDirection(5, 1, 1));
        assertTrue(helper.getGpioData(5));
        assertTrue(helper.setGpioData(5, false));
        assertFalse(helper.getGpioData(5));
        assertTrue(helper.setGpioDirection(6, 0, 0));
        assertEquals(Integer.valueOf(0), hw.gpioDirection.get(6));
        // Direction 2 is outside the accepted 0 and 1, so the call reports failure.
        assertFalse(helper.setGpioDirection(6, 2, 0));

        assertTrue(helper.setUsbPower(EnumDeviceUSB.EXT, 1, 3));
        assertTrue(helper.setUsbPower(EnumDeviceUSB.OTG, 0, 1));
        // The test expects keys of the form id/port, with EXT sent as 2 and OTG as 0; EXT port 1
        // set to 3 gives "2/1".
        assertEquals(Integer.valueOf(3), hw.usbPower.get("2/1"));
        assertEquals(Integer.valueOf(1), hw.usbPower.get("0/0"));

        // Feeding a soft watchdog that has not been enabled fails; the same holds for the hardware
        // watchdog a few lines down.
        assertFalse(helper.softWatchDogFeed(2));
        assertTrue(helper.setSoftWatchDogEnable(2, true));
        assertTrue(helper.setSoftWatchDogTime(2, 5000));
        assertTrue(helper.softWatchDogFeed(2));
        assertFalse(helper.hwWatchDogFeed());
        assertTrue(helper.setHwWatchDogEnable(true));
        assertTrue(helper.setHwWatchDogManualMode(true));
        assertTrue(helper.setHwWatchDogTimeOut(60));
        assertTrue(helper.hwWatchDogFeed());
        assertEquals(60, helper.getHwWatchDogTimeOut());
        assertTrue(hw.hwWdgManual);
        // The single successful hwWatchDogFeed is the only feed counted, because the failed feed
        // before enabling is not.
        assertEquals(1, hw.hwWdgFeeds);
    }

    @Test
    public void mw3RouteDrivesTheHardwareThroughUnfDevice() throws Exception {
        XbhPlatformService service = XbhHost.start(true);
        drivesSharedHardware();
        // On the MW3 route none of the shared calls reach the platform service.
        assertTrue(service.sent.isEmpty());

        // Marks input pin 6 as high on the device so the MW3-only getter has something to read.
        hw.gpioLevel.put(6, true);
        assertTrue(helper.getGpioInputData(6));
        assertTrue(helper.set12VOutPower(true));
        assertTrue(helper.set4gModulePower(true));
        assertTrue(helper.set4gModuleReset(false));
        assertTrue(hw.out12V && hw.module4gPower && !hw.module4gReset);

        assertTrue(helper.getSoftWdg(2));
        assertEquals(5000, helper.getSoftWdgTimeOut(2));
        // Robolectric's clock moves 1200 ms, so the remaining soft watchdog time is 5000 - 1200 =
        // 3800 ms.
        ShadowSystemClock.advanceBy(Duration.ofMillis(1200));
        assertEquals(3800, helper.getSoftWdgTime(2));
        // These MW3 calls report success as 0, unlike the boolean setters above.
        assertEquals(0, helper.setSoftIdleWdg(1));
        assertTrue(helper.getSoftIdleWdg());
        assertEquals(0, helper.SetSoftWdgResetKey(9));
        assertEquals(9, hw.softWdgResetKey);

        List<String> events = new ArrayList<>();
        DeviceHelper.IDeviceNotifyListener listener = new DeviceHelper.IDeviceNotifyListener() {
            @Override
            public void OnHwControlEvent(int nState, int nValue) {
                events.add(nState + ":" + nValue);
            }
        };
        // Only events raised while registered are delivered: event 1:42 arrives, and event 2:0
        // after unregistering does not.
        helper.registerNotifyListener(listener);
        hw.raiseHwEvent(1, 42);
        helper.unregisterNotifyListener(listener);
        hw.raiseHwEvent(2, 0);
        assertEquals("[1:42]", events.toString());
    }

    @Test
    public void aidlRouteDrivesTheHardwareThroughThePlatformService() throws Exception {
        XbhPlatformService service = XbhHost.start(false);
        drivesSharedHardware();
        // The service logs arguments in decimal, so 0x50 and 0x10 show as 80 and 16.
        assertTrue(service.sent.contains("setI2CData 1 [80, 16] [7, 8, 9]"));
        // On this route setGpioDirection(6, 0, 0) is sent to the service as an input request for
        // pin 6.
        assertTrue(service.sent.contains("setGpioInput 6"));
        assertTrue(service.sent.contains("setUsbPower 2 1 3"));

        // Seeds the service's ADC channel 3 and its NFC answer so the getters below have values to
        // return.
        service.adc.put(3, 812);
        service.nfcSupport = 1;
        hw.supported.add(4);
        assertTrue(helper.setPanelPower(false));
        assertFalse(helper.getPanelPower());
        assertTrue(helper.setLcdTestMode(2));
        assertEquals(2, service.lcdTestMode);
        assertEquals(812, helper.getAdcData(3));
        assertEquals(1, helper.getNfcSupport());
        assertTrue(helper.getSupportEnable(4));
        assertFalse(helper.getSupportEnable(5));
        // Nothing on the AIDL route goes through the middleware.
        assertTrue(XbhHost.func().calls.isEmpty());
    }

    @Test
    public void enumsSendTheirIds() throws Exception {
        XbhHost.start(true);
        // The supported set is keyed by the enum's ordinal, so NFC is reported as supported and
        // ADC is not.
        hw.supported.add(EnumDeviceHardwareInterface.NFC.ordinal());
        assertTrue(helper.isSupport(EnumDeviceHardwareInterface.NFC));
        assertFalse(helper.isSupport(EnumDeviceHardwareInterface.ADC));
        // The FILE_NODE control for node 3 is stored under "1:3", and the call returns 1 on
        // success.
        assertEquals(1, helper.setDeviceControl(EnumDeviceCtrl.FILE_NODE, 3, 17));
        assertEquals(1, helper.setDeviceControl(EnumDeviceCtrl.DRIVER_PARAM, "gain", 4));
        assertEquals("17", hw.deviceControl.get("1:3"));
        assertEquals("4", helper.getDeviceControl(EnumDeviceCtrl.DRIVER_PARAM, "gain"));
        // A control with no stored value reads back as an empty string rather than null.
        assertEquals("", helper.getDeviceControl(EnumDeviceCtrl.REGISTER, "gain"));
        // ON_BOARD port 2 lands under key "1/2", so value 0 is stored there.
        assertTrue(helper.setUsbPower(EnumDeviceUSB.ON_BOARD, 2, 0));
        assertEquals(Integer.valueOf(0), hw.usbPower.get("1/2"));
    }

    @Test
    public void fallbacksWithoutMw3OrWithoutTheService() throws Exception {
        // The AIDL route is chosen, so MW3-only calls return their failure values even where the
        // device holds data.
        XbhHost.start(false);
        hw.supported.add(0);
        hw.gpioLevel.put(1, true);
        assertFalse(helper.isSupport(EnumDeviceHardwareInterface.I2C));
        assertFalse(helper.getGpioInputData(1));
        assertFalse(helper.set12VOutPower(true));
        assertEquals(0, helper.setDeviceControl(EnumDeviceCtrl.REGISTER, 1, 1));
        assertEquals("", helper.getDeviceControl(EnumDeviceCtrl.REGISTER, 1));
        assertEquals(-1, helper.getSoftWdgTimeOut(0));
        assertEquals(-1, helper.getSoftIdleWdgCount());
        assertEquals(-1, helper.setSoftIdleWdg(1));
        // Failed MW3-only calls leave the device state untouched.
        assertFalse(hw.out12V || hw.softIdleWdg);

        // With the platform service unregistered, shared calls fall back to null, false, -1 or 0.
        ShadowServiceManager.setServiceAvailability(XbhAidlApi.SERVICE_NAME, false);
        assertNull(helper.getI2CData(1, new int[]{1}, 1));
        assertFalse(helper.setGpioDirection(1, 0, 0));
        assertFalse(helper.setUsbPower(EnumDeviceUSB.OTG, 0, 1));
        assertEquals(-1, helper.getAdcData(0));
        assertEquals(0, helper.getNfcSupport());
        assertEquals(0, helper.getHwWatchDogTimeOut());
        assertFalse(helper.getPanelPower());
    }
}
