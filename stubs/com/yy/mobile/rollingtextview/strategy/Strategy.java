/* Stand-in for RollingTextView's Strategy (com.yy.mobile.rollingtextview, not served by any registry): how each character
 * rolls from its old to its new value. NormalAnimation rolls forward through the character order, wrapping round. */
package com.yy.mobile.rollingtextview.strategy;

import java.util.List;

public class Strategy {

    private Strategy() {
    }

    public static Strategy NormalAnimation() {
        return new Strategy();
    }

    /**
     * The characters shown, in order, while rolling from {@code from} to {@code to}: the stretch of the first order list
     * holding both (forward, wrapping round), or just the two when no list holds both.
     */
    public CharSequence path(char from, char to, List<CharSequence> orders) {
        if (from == to) {
            return String.valueOf(to);
        }
        for (CharSequence order : orders) {
            String o = order.toString();
            int a = o.indexOf(from);
            int b = o.indexOf(to);
            if (a >= 0 && b >= 0) {
                StringBuilder sb = new StringBuilder();
                for (int i = a; ; i = (i + 1) % o.length()) {
                    sb.append(o.charAt(i));
                    if (i == b) {
                        return sb;
                    }
                }
            }
        }
        return new StringBuilder().append(from).append(to);
    }
}
