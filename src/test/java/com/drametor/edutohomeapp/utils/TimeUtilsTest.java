/*
 * Tests TimeUtils on a fixed server time string and on times built from the current clock. They
 * cover formatting, parsing to milliseconds and back, blank and null input, whole-hour and
 * whole-day differences, and the naming of today and yesterday.
 */
package com.drametor.edutohomeapp.utils;

import com.drametor.edutohomeapp.AppTestRunner;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.Date;

@RunWith(AppTestRunner.class)
public class TimeUtilsTest {

    private static final String TIME = "2020-03-01 08:09:10";

    @Test
    public void convertsServerTimesForDisplay() {
        assertEquals("2020-03-01", TimeUtils.getYYMMDD(TIME));
        assertEquals("2020-03-01 08:09", TimeUtils.getYYMMDDHHMM(TIME));
        assertEquals("03-01 08:09", TimeUtils.getMMDDHHMM(TIME));
        assertEquals("08:09", TimeUtils.getHHMMStr(TIME));
        assertEquals("2020年03月", TimeUtils.getYYMM(TIME));
        // 1 March 2020 fell on a Sunday.
        assertEquals("星期日", TimeUtils.dateToWeek("2020-03-01"));
        // Parsing and formatting both use the default time zone, so the string comes back
        // unchanged whatever zone the test runs in.
        long millis = TimeUtils.getYYMMDDHHMMSSLByString(TIME);
        assertEquals(TIME, TimeUtils.getYYMMDDHHMMSSStr(millis));
        assertEquals("2020.03.01", TimeUtils.getYYMMDDStrs(millis));
    }

    @Test
    public void badInputGivesNullOrZero() {
        // A date with no time part does not match the full server format, and the result is null
        // rather than an exception.
        assertNull(TimeUtils.getYYMMDD("2020-03-01"));
        // Blank and null strings give 0 instead of throwing.
        assertEquals(0, TimeUtils.getYYMMDDHHMMSSLByString(" "));
        assertEquals(0, TimeUtils.getYYMMDDHHMMSSLByString(null));
    }

    @Test
    public void differencesAreWholeHoursAndDays() {
        // 08:00 to 09:30 is 1.5 hours, and the fraction is dropped, giving 1.
        assertEquals(1, TimeUtils.getDisTime("2020-03-01 08:00:00", "2020-03-01 09:30:00"));
        // 50 hours is 2 days and 2 hours. The extra 2 hours keep the result at 2 even though some
        // milliseconds pass before getDayTime reads the clock.
        String inTwoDays = TimeUtils.getYYMMDDHHMMSSStr(System.currentTimeMillis() + 50 * 3600 * 1000L);
        assertEquals(2, TimeUtils.getDayTime(inTwoDays));
    }

    @Test
    public void datesNearTodayAreNamed() {
        long day = 24 * 3600 * 1000L;
        String today = TimeUtils.getYYMMDDStr(new Date().getTime());
        // One second after today's midnight still counts as today.
        assertEquals("今天", TimeUtils.handleDate(today + " 00:00:01"));
        String yesterday = TimeUtils.getYYMMDDStr(new Date().getTime() - day);
        assertEquals("昨天", TimeUtils.handleDate(yesterday + " 00:00:00"));
        // A date older than yesterday is shown as its date alone.
        assertEquals("2020-03-01", TimeUtils.handleDate(TIME));
    }

    @Test
    public void timesDuringADayAreNamedByThatDay() {
        long day = 24 * 3600 * 1000L;
        String yesterday = TimeUtils.getYYMMDDStr(new Date().getTime() - day);
        assertEquals("昨天", TimeUtils.handleDate(yesterday + " 12:00:00"));
        String before = TimeUtils.getYYMMDDStr(new Date().getTime() - 2 * day);
        // Two days back is no longer named and comes back as the plain date.
        assertEquals(before, TimeUtils.handleDate(before + " 12:00:00"));
    }
}
