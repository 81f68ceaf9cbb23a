// Stand-in for the XBH board SDK's com.talrarex.sdk4.picture.PictureHelper (not to be had). A plain
// device: the panel's state is one per process, kept from what is set and answered from that; each
// call is logged under the tag "PictureHelper". Only the members the board code calls.
package com.talrarex.sdk4.picture;

import android.util.Log;

public class PictureHelper {
    private static final String TAG = "PictureHelper";
    private static int backlight = 100;

    public boolean setNavBar(boolean show) {
        Log.i(TAG, "setNavBar " + show);
        return true;
    }

    public boolean setStatusBar(boolean show) {
        Log.i(TAG, "setStatusBar " + show);
        return true;
    }

    public boolean setBacklight(int value) {
        Log.i(TAG, "setBacklight " + value);
        backlight = value;
        return true;
    }

    public int getBacklight() {
        return backlight;
    }
}
