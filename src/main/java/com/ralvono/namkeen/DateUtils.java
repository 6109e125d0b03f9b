package com.ralvono.namkeen;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Date helpers for the screens.
 */
public class DateUtils {

    /**
     * The display form of a date, "dd MMM yyyy": day "05", month "03", year "2025" give
     * "05 Mar 2025".
     */
    public static String formatDate(String day, String month, String year) {
        Calendar calendar = Calendar.getInstance();
        // clear() zeroes the time fields, so the hour of the call never reaches the result.
        calendar.clear();
        // Months arrive 1-based but Calendar counts from 0: "03" becomes 2, March.
        calendar.set(Integer.parseInt(year), Integer.parseInt(month) - 1, Integer.parseInt(day));
        return new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(calendar.getTime());
    }
}
