package com.syberex.common.board.utils;

import java.util.Calendar;

/**
 * Date checks for the time setting calls.
 */
public class TimeSetUtil {

    private TimeSetUtil() {
    }

    /**
     * True when millis falls on today's date in the default time zone.
     */
    public static boolean isToday(long millis) {
        Calendar now = Calendar.getInstance();
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(millis);
        return now.get(Calendar.YEAR) == cal.get(Calendar.YEAR)
                && now.get(Calendar.DAY_OF_YEAR) == cal.get(Calendar.DAY_OF_YEAR);
    }
}
