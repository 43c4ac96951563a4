/*
 * Extends the library's time picker dialog with a cancel callback, and supplies a builder that
 * writes each setting into one PickerConfig and hands it to the dialog on build. The cancel
 * callback runs after the picker's own cancel handling, and only if a listener was set. The
 * builder's setters return the builder so calls can be chained, and none of them checks its value.
 */
package com.zenmetor.base.widget;

import android.content.DialogInterface;

import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.config.PickerConfig;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

/**
 * The time picker with a listener for its cancel button, which the screens use to mean "time not
 * fixed".
 */
public class TimeDialog extends TimePickerDialog {
    private OnCancleListener cancleListener;

    public interface OnCancleListener {
        void onCancle();
    }

    public void setCancleListener(OnCancleListener cancleListener) {
        this.cancleListener = cancleListener;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // super runs first so the dialog finishes its own cancel handling before the listener is
        // told.
        super.onCancel(dialog);
        if (cancleListener != null) {
            cancleListener.onCancle();
        }
    }

    /**
     * Collects the picker settings; build gives a TimeDialog. The year text and wheel colours and
     * size are accepted for the chain and left to the picker's own look.
     */
    public static class Builder {
        /**
         * The one config all setters write into; it is created with the builder, not by build.
         */
        private final PickerConfig config = new PickerConfig();

        public Builder setCallBack(OnDateSetListener listener) {
            config.mCallBack = listener;
            return this;
        }

        public Builder setCancelStringId(String text) {
            config.mCancelString = text;
            return this;
        }

        public Builder setSureStringId(String text) {
            config.mSureString = text;
            return this;
        }

        public Builder setTitleStringId(String text) {
            config.mTitleString = text;
            return this;
        }

        public Builder setYearText(String text) {
            return this;
        }

        public Builder setMonthText(String text) {
            config.mMonth = text;
            return this;
        }

        public Builder setDayText(String text) {
            config.mDay = text;
            return this;
        }

        public Builder setHourText(String text) {
            config.mHour = text;
            return this;
        }

        public Builder setMinuteText(String text) {
            config.mMinute = text;
            return this;
        }

        public Builder setCyclic(boolean cyclic) {
            config.cyclic = cyclic;
            return this;
        }

        public Builder setMinMillseconds(long millseconds) {
            // The minimum, maximum and starting times are all given in epoch milliseconds.
            config.mMinCalendar = millseconds;
            return this;
        }

        public Builder setMaxMillseconds(long millseconds) {
            config.mMaxCalendar = millseconds;
            return this;
        }

        public Builder setCurrentMillseconds(long millseconds) {
            config.mCurrentCalendar = millseconds;
            return this;
        }

        public Builder setThemeColor(int color) {
            config.mThemeColor = color;
            return this;
        }

        public Builder setType(Type type) {
            config.mType = type;
            return this;
        }

        public Builder setWheelItemTextNormalColor(int color) {
            return this;
        }

        public Builder setWheelItemTextSelectorColor(int color) {
            return this;
        }

        public Builder setWheelItemTextSize(int size) {
            return this;
        }

        public TimeDialog build() {
            TimeDialog dialog = new TimeDialog();
            // The builder's config object itself is handed over, so two dialogs built from one
            // builder share it and later setter calls change both.
            dialog.mPickerConfig = config;
            return dialog;
        }
    }
}
