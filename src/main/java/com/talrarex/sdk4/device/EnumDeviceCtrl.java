package com.talrarex.sdk4.device;

/**
 * What DeviceHelper.setDeviceControl / getDeviceControl address: a register, a file node or a
 * driver parameter. The ordinal is the id sent to the device, so keep the order.
 */
public enum EnumDeviceCtrl {
    REGISTER,
    FILE_NODE,
    DRIVER_PARAM
}
