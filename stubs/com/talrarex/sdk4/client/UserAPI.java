// Stand-in for the XBH SDK's UserAPI. isSupprotMW3() answers from the device's system property
// "persist.xbh.mw3" ("true" on boards whose SDK route is the MW3 middleware, anything else or unset:
// the platform's binder service). A run picks the route with ShadowSystemProperties.override.
package com.talrarex.sdk4.client;

import android.content.Context;
import android.os.SystemProperties;

public class UserAPI {
    public static final String PROP_MW3 = "persist.xbh.mw3";
    private static final UserAPI INSTANCE = new UserAPI();
    private Context context;

    public static UserAPI getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context;
    }

    public static boolean isSupprotMW3() {
        return SystemProperties.getBoolean(PROP_MW3, false);
    }
}
