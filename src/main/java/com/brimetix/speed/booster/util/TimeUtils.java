/*
 * Formats millisecond timestamps as text in the default locale and builds today's timestamp for a
 * given hour. formatClock follows the system 12/24-hour setting through two shared static
 * formatters. The other formatting methods create a new formatter on each call.
 */
package com.brimetix.speed.booster.util;

import android.content.Context;
import android.provider.Settings;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public class TimeUtils {

    private static SimpleDateFormat format24h = new SimpleDateFormat("HH:mm", Locale
            .getDefault());
    private static SimpleDateFormat format12h = new SimpleDateFormat("hh:mm", Locale
            .getDefault());

    public static String formatTime(long milliSeconds, String dateFormat) {
        return formatTimeInZone(milliSeconds, dateFormat, null);
    }

    public static String formatTimeInZone(long milliSeconds, String dateFormat,
                                           TimeZone timeZone) {
        SimpleDateFormat formatter = new SimpleDateFormat(dateFormat, Locale
                .getDefault());

        // Create a calendar object that will convert the date and time value in
        // milliseconds to date.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(milliSeconds);
        // time zone
        if (timeZone != null) {
            formatter.setTimeZone(timeZone);
        }
        return formatter.format(calendar.getTime());

    }

    public static long getTimeOfDayMillis(int hourOfDay) {
        Calendar calendar = Calendar.getInstance();
        // The other fields keep today's date in the default zone, so 7 gives today at 07:00:00.000
        // local time.
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        return calendar.getTimeInMillis();
    }

    public static String formatClock(Context context, long time) {
        String strTimeFormat =
                Settings.System.getString(context.getContentResolver(),
                        Settings.System.TIME_12_24);
        // Only the exact value "12" selects the 12-hour pattern, which has no am/pm marker; null
        // or any other value gives 24-hour output.
        if (strTimeFormat != null && strTimeFormat.equals("12")) {
            try {
                // The zone is set on each call because the static formatter captured the default
                // zone when the class was loaded.
                format12h.setTimeZone(TimeZone.getDefault());
                return format12h.format(time);
            } catch (Exception e) {
                // fall back to the 24h format
            }
        }

        format24h.setTimeZone(TimeZone.getDefault());
        return format24h.format(time);

    }
}
