package com.talrarex.sdk4.device;

/**
 * USB port groups whose power DeviceHelper.setUsbPower switches.
 */
public enum EnumDeviceUSB {
    OTG,
    ON_BOARD,
    EXT
}
