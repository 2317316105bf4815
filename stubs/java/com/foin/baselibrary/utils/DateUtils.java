// Stand-in for the base library (com.foin.baselibrary): the date formats and date helpers the app uses.
package com.foin.baselibrary.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    /** "yyyy-MM-dd HH:mm:ss", the form of the server's date-times. */
    public static final SimpleDateFormat dateSdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);

    /** "yyyy-MM-dd", the form of the server's dates. */
    public static final SimpleDateFormat yyyymmddSdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

    private static final String[] WEEK = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    private DateUtils() {
    }

    /**
     * Seconds left as a countdown: "mm:ss", or "HH:mm:ss" from one hour on.
     */
    public static String timestampFormat4(long seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        long hours = seconds / 3600;
        long minutes = seconds % 3600 / 60;
        long secs = seconds % 60;
        if (hours > 0) {
            return String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.CHINA, "%02d:%02d", minutes, secs);
    }

    /**
     * A "yyyy-MM-dd HH:mm:ss" date-time in another pattern; the text itself when it does not parse.
     */
    public static String format(String dateTime, String pattern) {
        if (TextUtils.isEmpty(dateTime)) {
            return "";
        }
        try {
            Date date = parse(dateTime);
            return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
        } catch (ParseException e) {
            return dateTime;
        }
    }

    /**
     * The day's label: 今天, 明天, 后天, or the weekday (周一 ...).
     */
    public static String getDateDetail(Date date) {
        Calendar today = Calendar.getInstance();
        clearTime(today);
        Calendar day = Calendar.getInstance();
        day.setTime(date);
        clearTime(day);
        long days = Math.round((day.getTimeInMillis() - today.getTimeInMillis()) / (24d * 3600 * 1000));
        if (days == 0) {
            return "今天";
        } else if (days == 1) {
            return "明天";
        } else if (days == 2) {
            return "后天";
        }
        return WEEK[day.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * Whether the first "yyyy-MM-dd HH:mm:ss" date-time is before the second (false when either does not parse).
     */
    public static boolean isBefore(String first, String second) {
        try {
            return parse(first).before(parse(second));
        } catch (ParseException e) {
            return false;
        }
    }

    /**
     * Whether the "yyyy-MM-dd HH:mm:ss" date-time is now or past (false when it does not parse).
     */
    public static boolean isPassDateTime(String dateTime) {
        try {
            return parse(dateTime).getTime() <= System.currentTimeMillis();
        } catch (ParseException e) {
            return false;
        }
    }

    private static Date parse(String dateTime) throws ParseException {
        synchronized (dateSdf) {
            return dateSdf.parse(dateTime);
        }
    }

    private static void clearTime(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }
}
