package com.prirero.mini.utils;

import java.util.Locale;

public class CommonUtil {
    /** Price with two decimals, e.g. 12.5 gives "12.50". */
    public static String formatPrice(double price) {
        return String.format(Locale.CHINA, "%.2f", price);
    }

    /** Price with at most one decimal and no trailing ".0", e.g. 3.0 gives "3", 2.46 gives "2.5". */
    public static String formatPrice1(double price) {
        String text = String.format(Locale.CHINA, "%.1f", price);
        return text.endsWith(".0") ? text.substring(0, text.length() - 2) : text;
    }
}
