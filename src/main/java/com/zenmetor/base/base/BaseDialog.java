/*
 * Builds a rounded white prompt in code rather than from a layout. Callers set the text and
 * buttons through the chained setters and then show it. onCreate runs when the dialog is first
 * shown and reads the fields once to build the views, so values set later do not change a dialog
 * that is already built. Each button calls its listener, if there is one, with this dialog and its
 * button code, and then closes the dialog.
 */
package com.zenmetor.base.base;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The app's prompt: a title, a message and one or two buttons under an optional picture.
 * twoButtons shows the negative button next to the positive one; type picks the picture:
 * 0 none, 1 a notice, 2 a reward, 3 a route that could not be planned.
 */
public class BaseDialog extends Dialog {
    private final boolean twoButtons;
    private final int type;
    private CharSequence title;
    private CharSequence message;
    private CharSequence positiveText;
    private CharSequence negativeText;
    private DialogInterface.OnClickListener positiveListener;
    private DialogInterface.OnClickListener negativeListener;

    public BaseDialog(Context context, boolean twoButtons, int type) {
        super(context);
        this.twoButtons = twoButtons;
        this.type = type;
    }

    /**
     * Covers both the back key and touches outside the window.
     */
    public BaseDialog setCancel(boolean cancel) {
        setCancelable(cancel);
        setCanceledOnTouchOutside(cancel);
        return this;
    }

    public BaseDialog setText(CharSequence title) {
        this.title = title;
        return this;
    }

    public BaseDialog setMessage(CharSequence message) {
        this.message = message;
        return this;
    }

    public BaseDialog setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
        positiveText = text;
        positiveListener = listener;
        return this;
    }

    public BaseDialog setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        negativeText = text;
        negativeListener = listener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        int pad = dp(20);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, dp(8));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(8));
        root.setBackground(background);

        // Any type other than 1, 2 or 3 leaves icon at 0, so no picture is added.
        int icon = type == 1 ? android.R.drawable.ic_dialog_info
                : type == 2 ? android.R.drawable.btn_star_big_on
                : type == 3 ? android.R.drawable.ic_dialog_map : 0;
        if (icon != 0) {
            ImageView image = new ImageView(context);
            image.setImageResource(icon);
            root.addView(image, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp(48)));
        }
        if (title != null) {
            root.addView(text(title, 18, Color.BLACK));
        }
        if (message != null) {
            root.addView(text(message, 15, Color.DKGRAY));
        }
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        // This button is added before the positive one, so with end gravity it sits to its left.
        // Without twoButtons, a negative text is ignored.
        if (twoButtons && negativeText != null) {
            buttons.addView(button(negativeText, Color.GRAY, negativeListener, DialogInterface.BUTTON_NEGATIVE));
        }
        // With no positive text, the dialog has no positive button.
        if (positiveText != null) {
            buttons.addView(button(positiveText, Color.parseColor("#06C1B0"), positiveListener, DialogInterface.BUTTON_POSITIVE));
        }
        root.addView(buttons);
        setContentView(root);
        // Makes the window's own background transparent so the rounded corners of the drawn
        // background show.
        if (getWindow() != null) {
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    /**
     * Text size is in scaled pixels, so it follows the user's font setting. Padding goes through
     * dp.
     */
    private TextView text(CharSequence value, int sp, int color) {
        TextView view = new TextView(getContext());
        view.setText(value);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, dp(6), 0, dp(6));
        return view;
    }

    private View button(CharSequence label, int color, DialogInterface.OnClickListener listener, int which) {
        TextView view = text(label, 16, color);
        view.setPadding(dp(16), dp(12), dp(16), dp(12));
        // Dismisses even when no listener was set, so every button closes the dialog.
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(this, which);
            }
            dismiss();
        });
        return view;
    }

    /**
     * Turns density pixels into pixels and cuts the result to an int: dp(20) on a screen of
     * density 2.0 gives 40, and dp(8) at density 1.5 gives 12.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getContext().getResources().getDisplayMetrics());
    }
}
