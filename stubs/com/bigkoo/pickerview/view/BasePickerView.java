/* Stand-in for BasePickerView (com.bigkoo.pickerview 4.x, not served by any registry): a bottom dialog with a cancel/submit bar
 * (or the app's own layout from setLayoutRes) above the wheels a subclass makes; submit hands the choice over through returnData. */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

/**
 * Builds the picker from Android NumberPicker wheels and shows it with no slide-in or slide-out
 * animation, whereas the library's BasePickerView draws its own wheel views and animates the
 * picker in from the bottom.
 */
public abstract class BasePickerView {
    protected final PickerOptions options;
    /** The whole picker: bar or custom layout, divider, wheels. */
    protected final LinearLayout root;
    private Dialog dialog;

    protected BasePickerView(PickerOptions options) {
        this.options = options;
        root = new LinearLayout(options.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        if (options.layoutRes != 0) {
            View custom = LayoutInflater.from(options.context).inflate(options.layoutRes, root, false);
            root.addView(custom);
            if (options.customListener != null) options.customListener.customLayout(custom);
        } else {
            LinearLayout bar = new LinearLayout(options.context);
            bar.addView(button(options.textContentCancel, options.textColorCancel, v -> dismiss()),
                    new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            bar.addView(button(options.textContentConfirm, options.textColorConfirm, v -> {
                returnData();
                dismiss();
            }), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            ((TextView) bar.getChildAt(1)).setGravity(Gravity.END);
            root.addView(bar);
        }
        View divider = new View(options.context);
        divider.setBackgroundColor(options.dividerColor);
        root.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
    }

    private TextView button(String text, int color, View.OnClickListener click) {
        TextView button = new TextView(options.context);
        int pad = (int) (12 * options.context.getResources().getDisplayMetrics().density);
        button.setPadding(pad, pad, pad, pad);
        button.setText(text);
        button.setTextColor(color);
        button.setOnClickListener(click);
        return button;
    }

    /** A wheel of the values min..max, labelled by labels when given. */
    protected NumberPicker wheel(int min, int max, String[] labels) {
        NumberPicker wheel = new NumberPicker(options.context);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheel.setDisplayedValues(null);
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        wheel.setDisplayedValues(labels);
        return wheel;
    }

    /** Hands the wheels' current choice to the app's listener. */
    public abstract void returnData();

    public void setDialogOutSideCancelable(boolean cancelable) {
        options.cancelable = cancelable;
        if (dialog != null) dialog.setCanceledOnTouchOutside(cancelable);
    }

    public void show() {
        if (dialog == null) {
            dialog = new Dialog(options.context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(root);
            dialog.setCanceledOnTouchOutside(options.cancelable);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }
}
