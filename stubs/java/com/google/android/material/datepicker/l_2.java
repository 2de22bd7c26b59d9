package com.google.android.material.datepicker;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

// Stand-in for an obfuscated internal class of Material Components: called members only.
public final class l_2 {
    // The date of the UTC time, in the default locale's medium format.
    public static String b(long timeMillis) {
        DateFormat format = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault());
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(timeMillis));
    }
}
