package com.gallafen.base.libbase.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    /** Formats a time in milliseconds with the given pattern. */
    public static String getTime(long millis, String pattern) {
        // A new formatter is made per call because SimpleDateFormat is not thread-safe. It uses
        // the default locale and time zone.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /** Parses a date string with the pattern; 0 when it does not parse. */
    public static long getDateToTime(String date, String pattern) {
        try {
            Date d = new SimpleDateFormat(pattern, Locale.getDefault()).parse(date);
            // A null result gives 0 like a parse failure. Text after a valid prefix is ignored.
            return d == null ? 0 : d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /** Now as "yyyy-MM-dd HH:mm:ss". */
    public static String getCurrentTime() {
        return getTime(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
    }
}
