// Replacement for the YS SDK's com.ys.rkapi.Utils.Utils (not to be had): reads a system property.
// Only the member the board code calls.
package com.ys.rkapi.Utils;

import java.lang.reflect.Method;

public class Utils {

    private Utils() {
    }

    /**
     * The property's value, or "" when it is unset or cannot be read.
     */
    public static String getValueFromProp(String key) {
        try {
            Method get = Class.forName("android.os.SystemProperties").getMethod("get", String.class, String.class);
            String value = (String) get.invoke(null, key, "");
            return value == null ? "" : value;
        } catch (Exception e) {
            return "";
        }
    }
}
