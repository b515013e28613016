/*
 * Calendar and time helpers built on Calendar and SimpleDateFormat, creating a new formatter in
 * each call. gettMonths and gettPlaceholderDate together lay out a month grid whose weeks start on
 * Monday. The rest convert between text, Date and epoch milliseconds, shift dates, and render
 * recent times. Formatting uses the device's default zone, while parseServerTime reads server text
 * as GMT+8.
 */
package com.quadenor.todancefriends.utils;

import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 定义的时间工具类
 */
public class DateUtils {

    /**
     * 获得当前月的最后一天
     */
    public static int getCurrentMonthLastDay() {
        // Rolling day 1 back by one wraps within the same month to its last day instead of moving
        // into the previous month, so a 30-day month gives 30.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DATE, 1);
        calendar.roll(Calendar.DATE, -1);
        return calendar.get(Calendar.DATE);
    }

    /**
     * Month is 1-based. Setting the day to 1 before any field is read keeps a current day of 31
     * from pushing a 30-day target month into the next one.
     */
    public static int getMonthLastDay(int yaer, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, yaer);
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DATE, 1);
        calendar.roll(Calendar.DATE, -1);
        return calendar.get(Calendar.DATE);
    }

    /**
     * Builds the cells of a month view: blanks before the 1st, then "1" up to the last day, then
     * blanks up to 35 cells. A 31-day month starting on Sunday already has 6 + 31 = 37 cells and
     * gets no padding, so the list can exceed 35.
     */
    public static List<String> gettMonths(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int lastDay = getMonthLastDay(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1);
        List<String> days = new ArrayList<>();
        days.addAll(gettPlaceholderDate(calendar));
        for (int i = 0; i < lastDay; i++) {
            days.add((i + 1) + "");
        }
        if (days.size() < 35) {
            int length = 35 - days.size();
            for (int i = 0; i < length; i++) {
                days.add("");
            }
        }

        Log.e("zzhy", "getMonths: " + days.size());
        return days;
    }

    /**
     * Counts the blanks before the 1st in a Monday-first week: Monday needs none, Tuesday one, and
     * so on up to Sunday with six. If the rebuilt year-month-1 text fails to parse, the calendar
     * keeps the current time, and today's weekday decides the count.
     */
    public static List<String> gettPlaceholderDate(Calendar month) {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // 设定时间为该月1日
            calendar.setTime(simpleDateFormat
                    .parse(month.get(Calendar.YEAR) + "-" + (month.get(Calendar.MONTH) + 1) + "-1"));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        int leadingBlanks = 0;
        switch (calendar.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.SUNDAY://Sunday
                leadingBlanks = 6;
                break;
            case Calendar.MONDAY://Monday
                leadingBlanks = 0;
                break;
            case Calendar.TUESDAY://Tuesday
                leadingBlanks = 1;
                break;
            case Calendar.WEDNESDAY://Wednesday
                leadingBlanks = 2;
                break;
            case Calendar.THURSDAY://Thursday
                leadingBlanks = 3;
                break;
            case Calendar.FRIDAY://Friday
                leadingBlanks = 4;
                break;
            case Calendar.SATURDAY://Saturday
                leadingBlanks = 5;
                break;
        }
        List<String> strings = new ArrayList<>();
        for (int i = 0; i < leadingBlanks; i++) {
            strings.add("");
        }
        return strings;
    }

    /**
     * Unparsable input is logged, and the weekday name for today is returned instead.
     */
    public static String getWeekString(String dateString) {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            calendar.setTime(simpleDateFormat
                    .parse(dateString));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String weekName = "";
        switch (calendar.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.SUNDAY://Sunday
                weekName = "星期日";
                break;
            case Calendar.MONDAY://Monday
                weekName = "星期一";
                break;
            case Calendar.TUESDAY://Tuesday
                weekName = "星期二";
                break;
            case Calendar.WEDNESDAY://Wednesday
                weekName = "星期三";
                break;
            case Calendar.THURSDAY://Thursday
                weekName = "星期四";
                break;
            case Calendar.FRIDAY://Friday
                weekName = "星期五";
                break;
            case Calendar.SATURDAY://Saturday
                weekName = "星期六";
                break;
            default:
                weekName = "日期";
                break;

        }
        return weekName;
    }

    /**
     * Uses Calendar numbering, where 1 is Sunday and 7 is Saturday.
     */
    public static int getWeek(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    /**
     * Date转String
     */
    public static String formatDate(Date date, String format) {
        // An invalid pattern or a null date is logged and yields null instead of an exception.
        String sDate = null;
        SimpleDateFormat sdf = null;
        try {
            sdf = new SimpleDateFormat(format);
            sDate = sdf.format(date);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return sDate;
    }

    /**
     * 86,400,000 fits in an int, so the product is exact before it is widened to long.
     */
    public static final long ONE_DAY_MS = 24 * 60 * 60 * 1000;//一天的毫秒数

    /**
     * A null or empty pattern falls back to yyyy-MM-dd HH:mm:ss, and a parse failure yields null.
     */
    public static Date parseServerTime(String dateString, String pattern) {
        if (pattern == null || pattern.isEmpty()) {
            pattern = "yyyy-MM-dd HH:mm:ss";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.CHINESE);
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        Date time = null;
        try {
            time = sdf.parse(dateString);
        } catch (Exception exc) {
        }
        return time;
    }

    /**
     * 获取当前年，月，日，时，分，秒
     */
    public static int[] getDate() {
        // Splitting on - yields year, 1-based month, day, hour in 24-hour form, minute and second.
        String formatDate = formatDate(new Date(), "yyyy-MM-dd-HH-mm-ss");
        int[] fields = new int[6];
        fields[0] = Integer.parseInt(formatDate.split("-")[0]);
        fields[1] = Integer.parseInt(formatDate.split("-")[1]);
        fields[2] = Integer.parseInt(formatDate.split("-")[2]);
        fields[3] = Integer.parseInt(formatDate.split("-")[3]);
        fields[4] = Integer.parseInt(formatDate.split("-")[4]);
        fields[5] = Integer.parseInt(formatDate.split("-")[5]);
        return fields;
    }

    /**
     * Month is 1-based, and the time-of-day fields keep their values from the moment of the call.
     */
    public static Calendar getCalendar(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month - 1, day);
        return calendar;
    }

    /**
     * Moves the parsed time by day days, going back when day is negative and carrying into the
     * month, then formats it again with the same pattern.
     */
    public static String getPreOrNextDay(int day, String time, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(parseServerTime(time, format));
        calendar.add(Calendar.DATE, day);
        return sdf.format(calendar.getTime());
    }

    /**
     * Calendar.add clamps the day, so the 31st plus one month into a 30-day month gives the 30th.
     */
    public static String getPreOrNextMonth(int months, Date time, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(time);
        calendar.add(Calendar.MONTH, months);
        return sdf.format(calendar.getTime());
    }

    /**
     * Counts from the current moment, not from a given date.
     */
    public static String getPreOrNextYear(int years, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, years);
        return sdf.format(calendar.getTime());
    }

    /**
     * 日期转换成时间戳
     */
    public static long dateToStamp(String date) throws ParseException {
        // Gives midnight at the start of that day in the device zone as epoch milliseconds; text
        // that cannot be parsed throws ParseException.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date1 = simpleDateFormat.parse(date);
        return date1.getTime();
    }

    public static long dateToStamp(String date, String pattern) throws ParseException {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        Date date1 = simpleDateFormat.parse(date);
        return date1.getTime();
    }

    public static String getCustonFormatTime(long time, String formatStr) {
        SimpleDateFormat formatter = new SimpleDateFormat(formatStr);
        return formatter.format(new Date(time));

    }

    /**
     * d is in milliseconds and is shown as minutes and seconds only, so 125000 gives 02:05 in
     * zones with whole-hour offsets, and a value of an hour or more wraps around.
     */
    public static String formaTime(int d) {
        Date date = new Date(d);
        SimpleDateFormat sdf = new SimpleDateFormat("mm:ss");
        return sdf.format(date);
    }

    // 秒钟
    private static final int SECOND_MILLIS = 1 * 1000;
    // 分钟
    private static final int MINUTE_MILLIS = 60 * SECOND_MILLIS;
    // 小时
    private static final int HOUR_MILLIS = 60 * MINUTE_MILLIS;
    // 天
    private static final int DAY_MILLIS = 24 * HOUR_MILLIS;

    /**
     * Values below 10^12 count as seconds, so 1,600,000,000 becomes 1,600,000,000,000 ms. Future
     * or non-positive times give the unknown-time text. A time less than 24 hours old shows HH:mm
     * alone, even if it fell on the previous day, and an older time shows the full date.
     */
    public static String getTimeAgo(long time) {
        // 秒级时间戳转为毫秒
        if (time < 1000000000000L) {
            time *= 1000;
        }
        // 当前时间
        long now = System.currentTimeMillis();
        if (time > now || time <= 0) {
            return "未知时间";
        }
        long diff = now - time;
        if (diff < DAY_MILLIS) { // 1天内
            return getCustonFormatTime(time, "HH:mm");
        } else {
            return getCustonFormatTime(time, "yyyy-MM-dd HH:mm");
        }
    }


}
