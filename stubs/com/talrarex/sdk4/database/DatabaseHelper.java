// Stand-in for the XBH SDK's DatabaseHelper: reads and writes the device's system properties.
package com.talrarex.sdk4.database;

import android.os.SystemProperties;

public class DatabaseHelper {
    public String getStringSystemProperties(String key, String def) {
        return SystemProperties.get(key, def);
    }

    public void setSystemProperties(String key, String value) {
        SystemProperties.set(key, value);
    }
}
