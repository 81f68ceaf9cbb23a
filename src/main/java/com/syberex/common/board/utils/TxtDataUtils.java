package com.syberex.common.board.utils;

/**
 * Text clean-up for the JSON strings the server sends.
 */
public class TxtDataUtils {

    private TxtDataUtils() {
    }

    /**
     * Unwraps a JSON text that came as a quoted string, e.g. "{\"TimeAlways\":[]}" gives
     * {"TimeAlways":[]}. Plain input comes back as it is, and null gives "".
     */
    public static String toJsonStr(String data) {
        if (data == null) {
            return "";
        }
        String cleaned = data.trim();
        if (cleaned.length() > 1 && cleaned.startsWith("\"") && cleaned.endsWith("\"")) {
            return cleaned.substring(1, cleaned.length() - 1).replace("\\\"", "\"");
        }
        return data;
    }
}
