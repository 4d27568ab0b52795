/*
 * Formats a message timestamp by comparing it with midnight today and midnight yesterday, and
 * formats a second count as a clock string.
 */
package com.veldedex.luluzhuan.uikit.common.util.sys;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 消息时间的显示
 */
public class TimeUtil {

    /**
     * 今天显示时:分，昨天显示"昨天"，今年显示月-日，更早显示年-月-日；abbreviate为false时日期后再加时:分
     */
    public static String getTimeShowString(long milliseconds, boolean abbreviate) {
        Calendar today = Calendar.getInstance();
        // These four lines move the calendar back to 00:00:00.000 today, the boundary for showing
        // only the clock.
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        Calendar yesterday = (Calendar) today.clone();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        Calendar time = Calendar.getInstance();
        time.setTimeInMillis(milliseconds);

        Date date = new Date(milliseconds);
        String clock = new SimpleDateFormat("HH:mm", Locale.CHINA).format(date);
        // Not before midnight today covers all of today and also any future time, so both show
        // only HH:mm.
        if (!time.before(today)) {
            return clock;
        }
        String day;
        // Between midnight yesterday and midnight today; for example 23:50 yesterday gives "昨天",
        // or "昨天 23:50" when not abbreviated.
        if (!time.before(yesterday)) {
            day = "昨天";
        } else if (time.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
            day = new SimpleDateFormat("M月d日", Locale.CHINA).format(date);
        } else {
            day = new SimpleDateFormat("yyyy年M月d日", Locale.CHINA).format(date);
        }
        return abbreviate ? day : day + " " + clock;
    }

    /**
     * 秒数显示为分:秒，满一小时为时:分:秒，如75为"01:15"
     */
    public static String secToTime(int time) {
        // Worked example: 3725 gives hour 1, minute 2, second 5, so "01:02:05".
        int hour = time / 3600;
        int minute = time % 3600 / 60;
        int second = time % 60;
        if (hour > 0) {
            return String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
        }
        return String.format(Locale.CHINA, "%02d:%02d", minute, second);
    }
}
