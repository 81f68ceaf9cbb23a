/*
 * Checks the pure schedule code behind the power-on and power-off jobs. There are two recurring
 * inputs. SCHEDULE is shared with YbManagerTest and is the form oldToNewJson converts. RUN_DATES
 * is a JSON array wrapped in a quoted string, with entries that carry status, runType, runDate and
 * runTime. The tests feed these to PowerUtils' readers and converters, to PowerScheduleParser and
 * to TxtDataUtils.toJsonStr, and compare the days, hour-minute pairs and dates that come back.
 */
package com.syberex.common.board;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.syberex.common.board.utils.PowerScheduleParser;
import com.syberex.common.board.utils.PowerUtils;
import com.syberex.common.board.utils.TxtDataUtils;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.List;

/**
 * The schedule formats the power jobs rest on: PowerUtils' parsers and formats,
 * PowerScheduleParser and TxtDataUtils.
 */
@RunWith(RobolectricTestRunner.class)
public class PowerRulesTest {
    private static final String SCHEDULE = YbManagerTest.SCHEDULE;
    /** Every day, on 08:30 and off 21:15; the inactive entry is ignored. */
    private static final String RUN_DATES = "\"[{\\\"status\\\":0,\\\"runType\\\":0,\\\"runDate\\\":\\\"w:1,2,3,4,5,6,7\\\",\\\"runTime\\\":\\\"08:30\\\"},"
            + "{\\\"status\\\":1,\\\"runType\\\":0,\\\"runDate\\\":\\\"w:2\\\",\\\"runTime\\\":\\\"03:00\\\"},"
            + "{\\\"status\\\":0,\\\"runType\\\":1,\\\"runDate\\\":\\\"w:1,2,3,4,5,6,7\\\",\\\"runTime\\\":\\\"21:15\\\"}]\"";

    /**
     * Turns {year, month 1-12, day, hour, minute} into a Calendar. clear() zeroes the seconds and
     * milliseconds, so two moments differ by whole minutes, and the month is shifted to Calendar's
     * 0-based count.
     */
    private static Calendar at(int[] moment) {
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.set(moment[0], moment[1] - 1, moment[2], moment[3], moment[4]);
        return cal;
    }

    @Test
    public void runDateArrayGivesDaysAndTimes() {
        // getPowerStr gives the days, a semicolon, then the time of the entry with the matching
        // runType.
        assertEquals("1,2,3,4,5,6,7;08:30", PowerUtils.getPowerStr(RUN_DATES, PowerUtils.POWER_ON));
        assertEquals("1,2,3,4,5,6,7;21:15", PowerUtils.getPowerStr(RUN_DATES, PowerUtils.POWER_OFF));
        // the next power-off, then the power-on that follows it: 21:15 to 08:30 the next morning
        int[] on = PowerUtils.getPowerOnJson(RUN_DATES, PowerUtils.POWER_ON);
        int[] off = PowerUtils.getPowerOnJson(RUN_DATES, PowerUtils.POWER_OFF);
        // getPowerOnJson returns {year, month, day, hour, minute}. The off moment is 21:15, and
        // the next on moment is 08:30, which is 2 h 45 min to midnight plus 8 h 30 min, or 675
        // minutes later.
        assertEquals(21 * 60 + 15, off[3] * 60 + off[4]);
        assertEquals(11 * 60 + 15, (at(on).getTimeInMillis() - at(off).getTimeInMillis()) / 60000);
        // An empty array gives null instead of a moment.
        assertEquals(null, PowerUtils.getPowerOnJson("\"[]\"", PowerUtils.POWER_ON));
    }

    @Test
    public void oldScheduleConvertsToTheFormatItIsReadIn() throws Exception {
        // The old form converts to a week string with a trailing comma, 1,3, and a data list of
        // start and end slots.
        JSONObject converted = new JSONObject(PowerUtils.oldToNewJson(SCHEDULE));
        assertEquals("1,3,", converted.getString("week"));
        JSONObject slot = converted.getJSONArray("data").getJSONObject(0);
        assertEquals("08:00", slot.getString("startTime"));
        assertEquals("20:00", slot.getString("endTime"));
        // getPowerStr also reads the converted form, and its day list comes out as 1,3,, with the
        // empty fields kept.
        assertEquals("1,3,,;08:00", PowerUtils.getPowerStr(converted.toString(), PowerUtils.POWER_ON));
        assertEquals("1,3,,;20:00", PowerUtils.getPowerStr(converted.toString(), PowerUtils.POWER_OFF));
        // With the slot list emptied, conversion yields an empty string rather than an object
        // without slots.
        assertEquals("", PowerUtils.oldToNewJson(SCHEDULE.replaceAll("\\[\\{\\\\\"start.*?\\}\\]", "[]")));
        // only type 1 gives times
        converted.put("type", 2);
        assertArrayEquals(new String[]{"", ""}, PowerUtils.selectPowerSettimes(converted.toString()));
    }

    @Test
    public void weeklyScheduleReadsTimesAndDays() {
        // Times come back as {hour, minute}. An object without schedule fields gives {0, 0}.
        assertArrayEquals(new int[]{8, 0}, PowerUtils.getWeekPowerTimeByJson(SCHEDULE, PowerUtils.FLAG_ON_TIME));
        assertArrayEquals(new int[]{20, 0}, PowerUtils.getWeekPowerTimeByJson(SCHEDULE, PowerUtils.FLAG_OFF_TIME));
        assertArrayEquals(new int[]{0, 0}, PowerUtils.getWeekPowerTimeByJson("{}", PowerUtils.FLAG_ON_TIME));
        // unchecked days are off, days not listed stay on
        assertArrayEquals(new int[]{1, 0, 1, 1, 1, 1, 1}, PowerUtils.getPowerWeekByJson(SCHEDULE));
    }

    @Test
    public void dateScheduleListsSlotsInTimeOrder() throws Exception {
        // Moves the first start to 23:58 and appends a slot from 00:01 to 00:02, so time ordering
        // must put the appended slot first.
        String data = SCHEDULE.replace("08:00", "23:58").replace("}],", "},{\\\"startTime\\\":\\\"00:01\\\",\\\"endTime\\\":\\\"00:02\\\"}],");
        List<int[]> starts = PowerUtils.getPowerTimeByJson(data, PowerUtils.FLAG_ON_TIME, true, false);
        Calendar today = Calendar.getInstance();
        assertEquals(2, starts.size());
        // Both starts are dated with the current local date; 00:01 comes before 23:58.
        assertArrayEquals(new int[]{today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH), 0, 1},
                starts.get(0));
        assertArrayEquals(new int[]{23, 58}, new int[]{starts.get(1)[3], starts.get(1)[4]});
    }

    @Test
    public void dayArithmetic() {
        Calendar monday = Calendar.getInstance();
        monday.set(2024, Calendar.JANUARY, 1);
        // getWeekDay counts Monday as 1 and Sunday as 7.
        assertEquals(1, (int) PowerUtils.getWeekDay(monday.getTime()));
        monday.set(2024, Calendar.JANUARY, 7);
        assertEquals(7, (int) PowerUtils.getWeekDay(monday.getTime()));
        // getBetweenDay gives the gap to the next listed day. From 3 to 5 is 2 days. From 5 the
        // list wraps through 6 and 7 to 1, which is 3 days.
        assertEquals(2, (int) PowerUtils.getBetweenDay("1,3,5", 3));
        assertEquals(3, (int) PowerUtils.getBetweenDay("1,3,5", 5));
        // formatDuring splits milliseconds into days, hours, minutes and seconds. 90,061,000 ms is
        // 86,400 s + 3,600 s + 60 s + 1 s, so each part is 1.
        assertArrayEquals(new Long[]{1L, 1L, 1L, 1L}, PowerUtils.formatDuring(90061000L));
    }

    @Test
    public void weeklyParserReadsActiveEntries() {
        String runDates = "\"[{\\\"status\\\":0,\\\"runType\\\":0,\\\"runDate\\\":\\\"w:1,3,5\\\",\\\"runTime\\\":\\\"08:30\\\"},"
                + "{\\\"status\\\":1,\\\"runType\\\":1,\\\"runDate\\\":\\\"w:7\\\",\\\"runTime\\\":\\\"02:00\\\"},"
                + "{\\\"status\\\":0,\\\"runType\\\":1,\\\"runDate\\\":\\\"w:1,3,5\\\",\\\"runTime\\\":\\\"21:15\\\"}]\"";
        // The status-1 entry for day 7 is skipped. The weekday array marks only days 1, 3 and 5,
        // with position i standing for day i + 1.
        PowerScheduleParser.PowerScheduleData data = PowerScheduleParser.parsePowerSchedule(runDates);
        assertArrayEquals(new int[]{8, 30}, data.timeonArray);
        assertArrayEquals(new int[]{21, 15}, data.timeoffArray);
        assertArrayEquals(new int[]{1, 0, 1, 0, 1, 0, 0}, data.weekdayArray);
        assertTrue(data.toString().contains("[1, 0, 1, 0, 1, 0, 0]"));

        // Unparsable text gives zeroed arrays rather than an exception.
        data = PowerScheduleParser.parsePowerSchedule("not json");
        assertArrayEquals(new int[2], data.timeonArray);
        assertArrayEquals(new int[7], data.weekdayArray);
    }

    @Test
    public void quotedJsonIsUnwrapped() throws Exception {
        // A quoted string with escaped quotes is unwrapped and unescaped. Plain JSON comes back as
        // the same instance, and null becomes an empty string.
        assertEquals("{\"a\":[1]}", TxtDataUtils.toJsonStr("\"{\\\"a\\\":[1]}\""));
        String plain = "{\"a\":\"x\"}";
        assertSame(plain, TxtDataUtils.toJsonStr(plain));
        assertEquals("", TxtDataUtils.toJsonStr(null));
        assertEquals(1, new JSONArray(TxtDataUtils.toJsonStr("\"[{\\\"s\\\":0}]\"")).length());
    }
}
