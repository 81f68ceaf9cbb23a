// Stand-in for the XBH middleware client's PlatformLogUtil: debug logging through android.util.Log.
package com.talrarex.unf4.client;

import android.util.Log;

public class PlatformLogUtil {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
