/*
 * Converts time strings and millisecond values between the formats used for display. String inputs
 * are parsed with the pattern yyyy-MM-dd HH:mm:ss, except in dateToWeek, which uses yyyy-MM-dd.
 * They are reformatted with android.text.format.DateFormat in the default time zone, and the
 * string formatters return null when parsing fails. getYYMMDDHHMMSSLByString turns such a string
 * into epoch milliseconds for the difference methods and for handleDate, which express a gap in
 * whole hours or days or as a today/yesterday label.
 */
package com.drametor.edutohomeapp.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    /**
     * MM-dd
     *
     * @param time
     * @return
     */
    public static String getMMDD(String time) {
        // The pattern needs both the date and the time; a string holding only the date part fails
        // to parse, and the method then returns null.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date;

        try {
            date = format.parse(time);
            return android.text.format.DateFormat.format("MM-dd", date).toString();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * MM-dd HH:mm
     *
     * @param time
     * @return
     */
    public static String getMMDDHHMM(String time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date;

        try {
            date = format.parse(time);
            return android.text.format.DateFormat.format("MM-dd HH:mm", date).toString();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * yyyy-MM-dd HH:mm
     *
     * @param time
     * @return
     */
    public static String getYYMMDDHHMM(String time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date;

        try {
            date = format.parse(time);
            return android.text.format.DateFormat.format("yyyy-MM-dd HH:mm", date).toString();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * yyyy-MM-dd
     *
     * @param time
     * @return
     */
    public static String getYYMMDD(String time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date;

        try {
            date = format.parse(time);
            return android.text.format.DateFormat.format("yyyy-MM-dd", date).toString();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * yyyy年MM月
     *
     * @param time
     * @return
     */
    public static String getYYMM(String time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date;

        try {
            date = format.parse(time);
            return android.text.format.DateFormat.format("yyyy年MM月", date).toString();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 将long型转为yyyy-MM-dd HH:mm
     *
     * @param time
     * @return
     */
    public static String getYYMMDDHHMMStr(long time) {
        // time is in epoch milliseconds and is shown in the device's default time zone.
        return android.text.format.DateFormat.format("yyyy-MM-dd HH:mm", new Date(time)).toString();
    }

    /**
     * 将long型转为yyyy-MM-dd HH:mm:ss
     *
     * @param time
     * @return
     */
    public static String getYYMMDDHHMMSSStr(long time) {
        return android.text.format.DateFormat.format("yyyy-MM-dd HH:mm:ss", new Date(time)).toString();
    }

    /**
     * 将long型转为yyyy-MM-dd
     *
     * @param time
     * @return
     */
    public static String getYYMMDDStr(long time) {
        return android.text.format.DateFormat.format("yyyy-MM-dd", new Date(time)).toString();
    }

    public static String getHHMMStr(String time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date;

        try {
            date = format.parse(time);
            return android.text.format.DateFormat.format("HH:mm", date).toString();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 将long型转为yyyy年MM月
     *
     * @param time
     * @return
     */
    public static String getYYMMStr(long time) {
        return android.text.format.DateFormat.format("yyyy年MM月", new Date(time)).toString();
    }

    /**
     * 将long型转为yyyy.MM.dd
     *
     * @param time
     * @return
     */
    public static String getYYMMDDStrs(long time) {
        return android.text.format.DateFormat.format("yyyy.MM.dd", new Date(time)).toString();
    }

    /**
     * yyyy-MM-dd HH:mm:ss转为long类型
     *
     * @param time
     * @return
     */
    public static long getYYMMDDHHMMSSLByString(String time) {
        // Null, empty or blank input returns 0, as does an unparsable string below, so callers
        // cannot tell those cases apart from the epoch itself.
        if (time == null || time.trim().equals("")) {
            return 0;
        } else {
            long unixLong = 0;
            SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
                    Locale.getDefault());
            Date date;
            try {
                date = sf.parse(time);
                unixLong = date.getTime();
            } catch (ParseException e) {
                e.printStackTrace();
            }
            return unixLong;
        }
    }

    /**
     * 获取时间差（开始时间和结束时间）
     *
     * @param startTime yyyy-MM-dd HH:mm:ss
     * @return
     */
    public static long getDisTime(String startTime, String endTime) {
        // Whole hours from start to end, truncated toward zero by long division: an end 90 minutes
        // after the start gives 1, and one 90 minutes before it gives -1. A blank or unparsable
        // side counts as 0 ms.
        return (getYYMMDDHHMMSSLByString(endTime) - getYYMMDDHHMMSSLByString(startTime)) / (1 * 3600 * 1000);
    }

    /**
     * 获取时间差（当前到指定时间）
     *
     * @param startTime yyyy-MM-dd HH:mm:ss
     * @return
     */
    public static long getDisTime(String startTime) {
        // Positive while startTime is still ahead of now; for example, 2 hours 30 minutes ahead
        // gives 2.
        return (getYYMMDDHHMMSSLByString(startTime) - System.currentTimeMillis()) / (1 * 3600 * 1000);
    }

    /**
     * 获取时间差（当前到指定时间）
     *
     * @param startTime yyyy-MM-dd HH:mm:ss
     * @return
     */
    public static long getDayTime(String startTime) {
        // Whole days until startTime, truncated, at 86,400,000 ms per day, so 36 hours ahead gives
        // 1 and anything under 24 hours gives 0.
        return (getYYMMDDHHMMSSLByString(startTime) - System.currentTimeMillis()) / (24 * 3600 * 1000);
    }

    /**
     * 获取时间差（指定到当前）
     *
     * @param validTo2 yyyy-MM-dd HH:mm:ss
     * @return
     */
    public static long getDisTimes(String validTo2) {
        // The reverse sign of getDisTime(String): hours elapsed since validTo2, positive once that
        // time has passed.
        return (System.currentTimeMillis() - getYYMMDDHHMMSSLByString(validTo2)) / (1 * 3600 * 1000);
    }

    /**
     * 将String型转为星期
     *
     * @param time yyyy-MM-dd
     * @return
     */
    public static String dateToWeek(String time) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        String[] weekDays = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        Calendar cal = Calendar.getInstance(); // 获得一个日历
        Date date = null;
        try {
            date = f.parse(time);
            cal.setTime(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes weekDays,
        // which starts with the Sunday label. If parsing fails, the calendar keeps the current
        // time and today's weekday is returned.
        int w = cal.get(Calendar.DAY_OF_WEEK) - 1; // 指示一个星期中的某天。
        return weekDays[w];
    }

    public static String handleDate(String string) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        Date currentDate;
        try {
            // Formatting today's date and parsing it again drops the time of day, giving local
            // midnight at the start of today.
            currentDate = sdf.parse(sdf.format(new Date()));
            // Days from the time to today's midnight, rounded up: any time today or later gives y
            // below 1 ("today"), any time yesterday gives 1.
            long y = (long) Math.ceil((currentDate.getTime() - getYYMMDDHHMMSSLByString(string)) / (1 * 3600 * 1000 * 24.0));
            if (y < 1) {
                return "今天";
            } else if (y == 1) {
                return "昨天";
            } else {
                // For example, a time 36 hours before today's midnight gives 1.5, rounded up to 2,
                // so the date is shown instead. An unparsable string counts as 0 ms, also lands
                // here and comes back null from getYYMMDD.
                return getYYMMDD(string);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Reached only if parsing today's date fails; the input is then returned unchanged.
        return string;
    }

}
