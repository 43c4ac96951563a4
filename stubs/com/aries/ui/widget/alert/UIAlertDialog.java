/* Stand-in for UIAlertDialog (com.aries.ui, not served by any registry): an iOS-style alert: title and message over a divider and a
 * row of negative and positive buttons split by a divider, on a rounded background. A button calls its listener with
 * BUTTON_NEGATIVE or BUTTON_POSITIVE, or closes the dialog when it has none. Sizes are pixels, the title size is sp; the divider
 * colour is used as a colour value. */
package com.aries.ui.widget.alert;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

public class UIAlertDialog extends Dialog {

    UIAlertDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public static class DividerIOSBuilder {
        private final Context context;
        private int backgroundColor = Color.WHITE;
        private float backgroundRadius;
        private boolean cancelable = true;
        private boolean canceledOnTouchOutside = true;
        private int dividerColor = Color.LTGRAY;
        private int dividerWidth = 1;
        private int minHeight;
        private CharSequence title;
        private float titleTextSize = 17;
        private CharSequence message;
        private CharSequence negativeText;
        private DialogInterface.OnClickListener negativeListener;
        private CharSequence positiveText;
        private DialogInterface.OnClickListener positiveListener;
        private int positiveTextColor = Color.BLACK;

        public DividerIOSBuilder(Context context) {
            this.context = context;
        }

        public DividerIOSBuilder setBackgroundColor(int color) {
            backgroundColor = color;
            return this;
        }

        public DividerIOSBuilder setBackgroundRadius(float radius) {
            backgroundRadius = radius;
            return this;
        }

        public DividerIOSBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public DividerIOSBuilder setCanceledOnTouchOutside(boolean cancel) {
            canceledOnTouchOutside = cancel;
            return this;
        }

        public DividerIOSBuilder setDividerColor(int color) {
            dividerColor = color;
            return this;
        }

        public DividerIOSBuilder setDividerWidth(int width) {
            dividerWidth = width;
            return this;
        }

        public DividerIOSBuilder setMinHeight(int height) {
            minHeight = height;
            return this;
        }

        public DividerIOSBuilder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public DividerIOSBuilder setTitleTextSize(float size) {
            titleTextSize = size;
            return this;
        }

        public DividerIOSBuilder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public DividerIOSBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            negativeText = text;
            negativeListener = listener;
            return this;
        }

        public DividerIOSBuilder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            positiveText = text;
            positiveListener = listener;
            return this;
        }

        public DividerIOSBuilder setPositiveButtonTextColor(int color) {
            positiveTextColor = color;
            return this;
        }

        public UIAlertDialog create() {
            UIAlertDialog dialog = new UIAlertDialog(context);
            int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            GradientDrawable background = new GradientDrawable();
            background.setColor(backgroundColor);
            background.setCornerRadius(backgroundRadius);
            root.setBackground(background);

            LinearLayout body = new LinearLayout(context);
            body.setOrientation(LinearLayout.VERTICAL);
            body.setGravity(Gravity.CENTER);
            body.setMinimumHeight(minHeight);
            body.setPadding(pad, pad, pad, pad);
            if (title != null) {
                TextView titleView = text(title, Color.BLACK);
                titleView.setTextSize(titleTextSize);
                body.addView(titleView);
            }
            if (message != null) body.addView(text(message, Color.DKGRAY));
            root.addView(body);

            if (negativeText != null || positiveText != null) {
                root.addView(divider(ViewGroup.LayoutParams.MATCH_PARENT, dividerWidth));
                LinearLayout buttons = new LinearLayout(context);
                if (negativeText != null) {
                    buttons.addView(button(dialog, negativeText, Color.BLACK, negativeListener, DialogInterface.BUTTON_NEGATIVE),
                            new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                }
                if (negativeText != null && positiveText != null) {
                    buttons.addView(divider(dividerWidth, ViewGroup.LayoutParams.MATCH_PARENT));
                }
                if (positiveText != null) {
                    buttons.addView(button(dialog, positiveText, positiveTextColor, positiveListener, DialogInterface.BUTTON_POSITIVE),
                            new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                }
                root.addView(buttons);
            }
            dialog.setContentView(root);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            if (dialog.getWindow() != null) dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            return dialog;
        }

        private TextView text(CharSequence value, int color) {
            TextView view = new TextView(context);
            view.setGravity(Gravity.CENTER);
            view.setText(value);
            view.setTextColor(color);
            return view;
        }

        private View divider(int width, int height) {
            View divider = new View(context);
            divider.setBackgroundColor(dividerColor);
            divider.setLayoutParams(new LinearLayout.LayoutParams(width, height));
            return divider;
        }

        private TextView button(UIAlertDialog dialog, CharSequence label, int color, DialogInterface.OnClickListener listener, int which) {
            TextView button = text(label, color);
            int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
            button.setPadding(pad, pad, pad, pad);
            button.setOnClickListener(v -> {
                if (listener != null) listener.onClick(dialog, which);
                else dialog.dismiss();
            });
            return button;
        }
    }
}
