/* Stand-in for TimePickerDialog (com.jzxiang.pickerview, not served by any registry): a DialogFragment with a title, cancel/sure
 * buttons and wheels (month, day, hours, minutes, or hours and minutes) starting at the current time the Builder gives; sure
 * hands the picked time, kept between the min and max, to the callback; cancel calls onCancel and closes. Shown with
 * setShowsDialog(false) it lies at the bottom of the activity's content instead of in a dialog. The wheels are plain
 * NumberPickers, so the wheel text colours and size are taken but not applied; there is no year wheel, so the year text is unused. */
package com.jzxiang.pickerview;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.jzxiang.pickerview.config.PickerConfig;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Builder fills its own PickerConfig, and build gives that same object to a new dialog.
 * onCreateView reads it to lay out the button bar and one NumberPicker per Calendar field. The
 * wheels and fields lists are filled in step, so index i pairs a wheel with its field, and
 * pickedMillis walks both to rebuild the time. When the fragment is not shown as a dialog, onStart
 * attaches its view to the content area and onDestroyView takes it off.
 */
public class TimePickerDialog extends DialogFragment {
    protected PickerConfig mPickerConfig = new PickerConfig();
    private final List<NumberPicker> wheels = new ArrayList<>();
    private final List<Integer> fields = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setClickable(true);
        LinearLayout bar = new LinearLayout(getActivity());
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.addView(text(mPickerConfig.mCancelString, v -> {
            onCancel(getDialog());
            dismiss();
        }));
        TextView title = text(mPickerConfig.mTitleString, null);
        title.setGravity(Gravity.CENTER);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(text(mPickerConfig.mSureString, v -> {
            if (mPickerConfig.mCallBack != null) mPickerConfig.mCallBack.onDateSet(this, pickedMillis());
            dismiss();
        }));
        root.addView(bar);

        wheels.clear();
        fields.clear();
        LinearLayout row = new LinearLayout(getActivity());
        if (mPickerConfig.mType == Type.MONTH_DAY_HOUR_MIN) {
            addWheel(row, Calendar.MONTH, 1, 12, mPickerConfig.mMonth);
            addWheel(row, Calendar.DAY_OF_MONTH, 1, 31, mPickerConfig.mDay);
        }
        addWheel(row, Calendar.HOUR_OF_DAY, 0, 23, mPickerConfig.mHour);
        addWheel(row, Calendar.MINUTE, 0, 59, mPickerConfig.mMinute);
        root.addView(row);
        return root;
    }

    private TextView text(String text, View.OnClickListener click) {
        TextView view = new TextView(getActivity());
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setText(text);
        view.setTextColor(mPickerConfig.mThemeColor);
        view.setOnClickListener(click);
        return view;
    }

    /** A wheel for one Calendar field, labelled value + unit, set to the current time's value. */
    private void addWheel(LinearLayout row, int field, int min, int max, String unit) {
        Calendar current = Calendar.getInstance();
        current.setTimeInMillis(mPickerConfig.mCurrentCalendar);
        String[] labels = new String[max - min + 1];
        for (int i = 0; i < labels.length; i++) labels[i] = (i + min < 10 ? "0" : "") + (i + min) + unit;
        NumberPicker wheel = new NumberPicker(getActivity());
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        wheel.setDisplayedValues(labels);
        // Calendar counts months from 0, the wheel from 1.
        wheel.setValue(current.get(field) + (field == Calendar.MONTH ? 1 : 0));
        wheel.setWrapSelectorWheel(mPickerConfig.cyclic);
        row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        wheels.add(wheel);
        fields.add(field);
    }

    /** The wheels' time on the current time's date (and year), kept between the min and max. */
    private long pickedMillis() {
        Calendar picked = Calendar.getInstance();
        picked.setTimeInMillis(mPickerConfig.mCurrentCalendar);
        picked.set(Calendar.SECOND, 0);
        picked.set(Calendar.MILLISECOND, 0);
        int day = picked.get(Calendar.DAY_OF_MONTH);
        // The day goes in last, cut to the picked month's length, so that the 31st never rolls into the next month.
        picked.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < wheels.size(); i++) {
            int value = wheels.get(i).getValue();
            if (fields.get(i) == Calendar.DAY_OF_MONTH) day = value;
            else picked.set(fields.get(i), value - (fields.get(i) == Calendar.MONTH ? 1 : 0));
        }
        picked.set(Calendar.DAY_OF_MONTH, Math.min(day, picked.getActualMaximum(Calendar.DAY_OF_MONTH)));
        return Math.max(mPickerConfig.mMinCalendar, Math.min(mPickerConfig.mMaxCalendar, picked.getTimeInMillis()));
    }

    @Override
    public void onStart() {
        super.onStart();
        View view = getView();
        if (getShowsDialog() && getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else if (view != null && view.getParent() == null && getActivity() != null) {
            ViewGroup content = getActivity().findViewById(android.R.id.content);
            content.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
    }

    @Override
    public void onDestroyView() {
        View view = getView();
        if (!getShowsDialog() && view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        super.onDestroyView();
    }

    public static class Builder {
        private final PickerConfig mPickerConfig = new PickerConfig();

        public Builder setCallBack(OnDateSetListener listener) {
            mPickerConfig.mCallBack = listener;
            return this;
        }

        public Builder setCancelStringId(String text) {
            mPickerConfig.mCancelString = text;
            return this;
        }

        public Builder setSureStringId(String text) {
            mPickerConfig.mSureString = text;
            return this;
        }

        public Builder setTitleStringId(String text) {
            mPickerConfig.mTitleString = text;
            return this;
        }

        public Builder setYearText(String text) {
            return this;
        }

        public Builder setMonthText(String text) {
            mPickerConfig.mMonth = text;
            return this;
        }

        public Builder setDayText(String text) {
            mPickerConfig.mDay = text;
            return this;
        }

        public Builder setHourText(String text) {
            mPickerConfig.mHour = text;
            return this;
        }

        public Builder setMinuteText(String text) {
            mPickerConfig.mMinute = text;
            return this;
        }

        public Builder setCyclic(boolean cyclic) {
            mPickerConfig.cyclic = cyclic;
            return this;
        }

        public Builder setMinMillseconds(long millseconds) {
            mPickerConfig.mMinCalendar = millseconds;
            return this;
        }

        public Builder setMaxMillseconds(long millseconds) {
            mPickerConfig.mMaxCalendar = millseconds;
            return this;
        }

        public Builder setCurrentMillseconds(long millseconds) {
            mPickerConfig.mCurrentCalendar = millseconds;
            return this;
        }

        public Builder setThemeColor(int color) {
            mPickerConfig.mThemeColor = color;
            return this;
        }

        public Builder setType(Type type) {
            mPickerConfig.mType = type;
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

        public TimePickerDialog build() {
            TimePickerDialog dialog = new TimePickerDialog();
            dialog.mPickerConfig = mPickerConfig;
            return dialog;
        }
    }
}
