// Stand-in for the XBH middleware's UNFDeviceNotifyListener: the hardware event callback.
package com.talrarex.unf4.Device;

public interface UNFDeviceNotifyListener {
    void UNFOnHwControlEvent(int nState, int nValue);
}
