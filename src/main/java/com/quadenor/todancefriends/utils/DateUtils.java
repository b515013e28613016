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
        Calendar a = Calendar.getInstance();
        a.set(Calendar.DATE, 1);
        a.roll(Calendar.DATE, -1);
        return a.get(Calendar.DATE);
    }

    public static int getMonthLastDay(int yaer, int month) {
        Calendar a = Calendar.getInstance();
        a.set(Calendar.YEAR, yaer);
        a.set(Calendar.MONTH, month - 1);
        a.set(Calendar.DATE, 1);
        a.roll(Calendar.DATE, -1);
        return a.get(Calendar.DATE);
    }

    public static List<String> gettMonths(Date date) {
        Calendar a = Calendar.getInstance();
        a.setTime(date);
        int lastDay = getMonthLastDay(a.get(Calendar.YEAR), a.get(Calendar.MONTH) + 1);
        List<String> days = new ArrayList<>();
        days.addAll(gettPlaceholderDate(a));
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

    public static List<String> gettPlaceholderDate(Calendar tag) {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // 设定时间为该月1日
            calendar.setTime(simpleDateFormat
                    .parse(tag.get(Calendar.YEAR) + "-" + (tag.get(Calendar.MONTH) + 1) + "-1"));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        int X = 0;
        switch (calendar.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.SUNDAY://Sunday
                X = 6;
                break;
            case Calendar.MONDAY://Monday
                X = 0;
                break;
            case Calendar.TUESDAY://Tuesday
                X = 1;
                break;
            case Calendar.WEDNESDAY://Wednesday
                X = 2;
                break;
            case Calendar.THURSDAY://Thursday
                X = 3;
                break;
            case Calendar.FRIDAY://Friday
                X = 4;
                break;
            case Calendar.SATURDAY://Saturday
                X = 5;
                break;
        }
        List<String> strings = new ArrayList<>();
        for (int i = 0; i < X; i++) {
            strings.add("");
        }
        return strings;
    }

    public static String getWeekString(String dateString) {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            calendar.setTime(simpleDateFormat
                    .parse(dateString));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String X = "";
        switch (calendar.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.SUNDAY://Sunday
                X = "星期日";
                break;
            case Calendar.MONDAY://Monday
                X = "星期一";
                break;
            case Calendar.TUESDAY://Tuesday
                X = "星期二";
                break;
            case Calendar.WEDNESDAY://Wednesday
                X = "星期三";
                break;
            case Calendar.THURSDAY://Thursday
                X = "星期四";
                break;
            case Calendar.FRIDAY://Friday
                X = "星期五";
                break;
            case Calendar.SATURDAY://Saturday
                X = "星期六";
                break;
            default:
                X = "日期";
                break;

        }
        return X;
    }

    public static int getWeek(Date date) {
        Calendar a = Calendar.getInstance();
        a.setTime(date);
        return a.get(Calendar.DAY_OF_WEEK);
    }

    /**
     * Date转String
     */
    public static String formatDate(Date date, String format) {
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

    public static final long ONE_DAY_MS = 24 * 60 * 60 * 1000;//一天的毫秒数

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
        String formatDate = formatDate(new Date(), "yyyy-MM-dd-HH-mm-ss");
        int[] str = new int[6];
        str[0] = Integer.parseInt(formatDate.split("-")[0]);
        str[1] = Integer.parseInt(formatDate.split("-")[1]);
        str[2] = Integer.parseInt(formatDate.split("-")[2]);
        str[3] = Integer.parseInt(formatDate.split("-")[3]);
        str[4] = Integer.parseInt(formatDate.split("-")[4]);
        str[5] = Integer.parseInt(formatDate.split("-")[5]);
        return str;
    }

    public static Calendar getCalendar(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month - 1, day);
        return calendar;
    }

    public static String getPreOrNextDay(int day, String time, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(parseServerTime(time, format));
        calendar.add(Calendar.DATE, day);
        return sdf.format(calendar.getTime());
    }

    public static String getPreOrNextMonth(int day, Date time, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(time);
        calendar.add(Calendar.MONTH, day);
        return sdf.format(calendar.getTime());
    }

    public static String getPreOrNextYear(int day, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, day);
        return sdf.format(calendar.getTime());
    }

    /**
     * 日期转换成时间戳
     */
    public static long dateToStamp(String date) throws ParseException {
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
