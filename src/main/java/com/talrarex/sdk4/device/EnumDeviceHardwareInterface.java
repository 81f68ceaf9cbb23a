package com.talrarex.sdk4.device;

/**
 * Hardware that DeviceHelper.isSupport asks about. The ordinal is the id sent to the device, so
 * keep the order.
 */
public enum EnumDeviceHardwareInterface {
    I2C,
    GPIO,
    USB,
    ADC,
    NFC,
    OUT_12V,
    MODULE_4G,
    WATCHDOG
}
