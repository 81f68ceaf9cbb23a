package com.syberex.common.board.utils;

/**
 * Reads system properties for the board checks.
 */
public class SystemPropertyUtils {

    private static final SystemPropertyUtils INSTANCE = new SystemPropertyUtils();

    private SystemPropertyUtils() {
    }

    public static SystemPropertyUtils getInstance() {
        return INSTANCE;
    }

    /**
     * Returns the property, or defaultValue when it is unset or cannot be read. Never null.
     */
    public String get(String key, String defaultValue) {
        String value = CommonUtils.getProperty(key, defaultValue);
        return value == null ? defaultValue : value;
    }
}
