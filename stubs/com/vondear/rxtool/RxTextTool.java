/* Stand-in for RxTextTool (com.vondear.rxtool, not served by any registry): builds a styled text piece by piece; each style
 * call applies to the piece added last (getBuilder's text, then each append), and into() puts the result in a TextView. */
package com.vondear.rxtool;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

public final class RxTextTool {

    private RxTextTool() {
    }

    public static Builder getBuilder(CharSequence text) {
        return new Builder(text);
    }

    public static class Builder {
        private final SpannableStringBuilder text = new SpannableStringBuilder();
        private int start;

        Builder(CharSequence first) {
            append(first);
        }

        public Builder append(CharSequence piece) {
            start = text.length();
            text.append(piece == null ? "null" : piece);
            return this;
        }

        public Builder setForegroundColor(int color) {
            text.setSpan(new ForegroundColorSpan(color), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        public Builder setBold() {
            text.setSpan(new StyleSpan(Typeface.BOLD), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        public void into(TextView textView) {
            textView.setText(text);
        }
    }
}
