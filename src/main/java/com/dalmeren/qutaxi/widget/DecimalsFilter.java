/*
 * Builds the text as it would read after the edit, then rejects the edit if more than the allowed
 * number of digits follow the first dot.
 */
package com.dalmeren.qutaxi.widget;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 输入金额时限制小数位数，例如 new DecimalsFilter(2) 不接受 "1.234"。
 */
public class DecimalsFilter implements InputFilter {
    private final int decimals;

    public DecimalsFilter(int decimals) {
        this.decimals = decimals;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // The result is the kept prefix, the inserted slice of source and the kept suffix, in that
        // order.
        String result = dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        int dot = result.indexOf('.');
        if (dot >= 0 && result.length() - dot - 1 > decimals) {
            // An empty replacement drops the whole insertion, while null accepts it unchanged.
            return "";
        }
        return null;
    }
}
