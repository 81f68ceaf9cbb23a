// Stand-in for the XBH board SDK's com.talrarex.sdk4.system.SystemHelper (not to be had). A plain
// device: each call is logged under the tag "SystemHelper" and lets the code run. Only the members
// the board code calls.
package com.talrarex.sdk4.system;

import android.os.RemoteException;
import android.util.Log;

public class SystemHelper {
    private static final String TAG = "SystemHelper";

    public boolean powerOff() {
        Log.i(TAG, "powerOff");
        return true;
    }

    public boolean reboot() {
        Log.i(TAG, "reboot");
        return true;
    }

    /**
     * rotate is 0 to 3 for 0, 90, 180 and 270 degrees.
     */
    public boolean rotate(int rotate) {
        Log.i(TAG, "rotate " + rotate);
        return true;
    }

    public boolean wakeup() {
        Log.i(TAG, "wakeup");
        return true;
    }

    public boolean gotoSleep() {
        Log.i(TAG, "gotoSleep");
        return true;
    }

    public boolean setTime(int year, int month, int day, int hour, int minute, int second) throws RemoteException {
        Log.i(TAG, String.format("setTime %04d %02d %02d %02d:%02d:%02d", year, month, day, hour, minute, second));
        return true;
    }
}
