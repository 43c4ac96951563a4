/*
 * A bottom sheet for picking a departure time from three linked wheels (day, hour and minute),
 * where the day wheel drives the hour wheel and the hour wheel drives the minute wheel. The
 * chained setters only store options, and init reads them once when the view is built, so they
 * must be called before the dialog shows. Every wheel change recomputes the chosen time in
 * milliseconds and writes it into the confirm button. Confirming first checks the time against an
 * earliest allowed moment and then calls OnTimeSelectListener; a tap on the outside area reports
 * the same value to OnClickOutSideListener without that check.
 */
package com.dalmeren.qutaxi.dialog;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.hjq.toast.ToastUtils;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.dialog.wheel.DayWheelView;
import com.dalmeren.qutaxi.dialog.wheel.HourWheelView;
import com.dalmeren.qutaxi.dialog.wheel.MinuteWheelView;
import com.dalmeren.qutaxi.dialog.wheel.OnItemSelectedListener;
import com.dalmeren.qutaxi.dialog.wheel.WheelView;
import com.dalmeren.qutaxi.utils.DateUtil;
import com.dalmeren.qutaxi.utils.UiUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class OwnerTimePickerDialog extends BaseDialog {

    @BindView(R.id.dialog_time_picker_sure)
    TextView tv_sure;

    private DayWheelView mDayPicker;

    private HourWheelView mHourPicker;

    private MinuteWheelView mMinutePicker;
    private int type = 1;

    private OnTimeSelectListener listener;

    private boolean isShowDay = true;
    /**
     * Computed once, when the dialog object is created, as that moment plus six days of 86,400,000
     * ms. init passes it to the day wheel as its upper bound; setEndTime replaces it only if
     * called before init runs.
     */
    private long endTime = System.currentTimeMillis() + 6 * 86400000;//默认总共可选7天的时间。

    private int minuteLevel = 5;

    /**
     * Holds the preset from setSelectTime until init positions the day wheel with it. It is then
     * overwritten with the time the wheels show, and again on every wheel change, confirm or
     * outside tap.
     */
    private long selectTime;

    private OnClickOutSideListener outSideListener;


    /**
     * 设置取消监听
     */
    private OnCancelClickListener onCancelClickListener;

    public OwnerTimePickerDialog setType(int type) {
        this.type = type;
        return this;
    }

    public OwnerTimePickerDialog setListener(OnTimeSelectListener listener) {
        this.listener = listener;
        return this;
    }

    public OwnerTimePickerDialog setOutSideListener(OnClickOutSideListener outSideListener) {
        this.outSideListener = outSideListener;
        return this;
    }


    public OwnerTimePickerDialog setOnCancelClickListener(OnCancelClickListener onCancelClickListener) {
        this.onCancelClickListener = onCancelClickListener;
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_owner_time_picker;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void initView(View view) {
        init(view);
    }

    /**
     * All three wheels share this look: non-cyclic, so scrolling stops at the first and last item,
     * 21 visible rows, and larger text in the centre row than in the outer rows.
     */
    private void initWheelView(WheelView wheelView) {
        wheelView.setCyclic(false);
        wheelView.setCenterTextSizePx(UiUtils.getSize(26));
        wheelView.setOuterTextSizePx(UiUtils.getSize(14));
        wheelView.setDividerColor(0xffffffff);
        wheelView.setTextColorCenter(0xff34495e);
        wheelView.setItemsVisible(21);
        wheelView.setLineSpacingMultiplier(UiUtils.getSize(15));
    }

    /**
     * Called from every wheel's selection listener. With the day wheel shown, the result is the
     * sum of the three wheels' millisecond parts. Without it, only the hour and minute parts are
     * summed and a fixed 8 hours (28,800,000 ms) is subtracted. The local variable shadows the
     * field and is copied into it before the button text is refreshed.
     */
    private void updateSelectTime() {
        long selectTime;
        if (isShowDay) {
            selectTime = mDayPicker.getDayTime() + mHourPicker.getHoursTime() + mMinutePicker.getMimuteTime();
        } else {
            selectTime = mHourPicker.getHoursTime() + mMinutePicker.getMimuteTime() - 8 * 60 * 60 * 1000;//经过毫秒后GMT时区会增加8小时到当地时区
        }
        this.selectTime = selectTime;
        setDataText(selectTime);
    }

    private void setDataText(long dateMillia) {
        // tv_sure is filled by the view binding; if it is not bound yet, the text update is
        // skipped instead of throwing.
        if (tv_sure == null) return;
        String txt = "";
        txt += DateUtil.formatDay(getContext().getString(R.string.qcx_time_format_), dateMillia);
        txt += DateUtil.getTimeStr(dateMillia, getString(R.string.owner_time_picker_dialog_go));
        tv_sure.setText(txt);
        tv_sure.setBackgroundResource(R.drawable.bg_5c6899_80);
    }

    private void init(View parent) {
        setCancelable(true);
        mDayPicker = parent.findViewById(R.id.dialog_time_picker_day);
        initWheelView(mDayPicker);
        mDayPicker.setOnItemSelectedListener(daySelectedListener);
        mHourPicker = parent.findViewById(R.id.dialog_time_picker_hour);
        initWheelView(mHourPicker);
        mHourPicker.setOnItemSelectedListener(hourSelectedListener);
        mMinutePicker = parent.findViewById(R.id.dialog_time_picker_minute);
        initWheelView(mMinutePicker);
        mMinutePicker.setOnItemSelectedListener(minuteSelectedListener);
        // These links let a day change reach the hour wheel and an hour change reach the minute
        // wheel. The links, the end date and the minute step are all set before setCurrentItem
        // positions the day wheel.
        mHourPicker.setMinuteWheelView(mMinutePicker);
        mDayPicker.setHourWheelView(mHourPicker);
        mDayPicker.setMaxDate(endTime);
        mMinutePicker.setLevel(minuteLevel);
        mDayPicker.setCurrentItem(selectTime);
        // Re-reads the wheels instead of keeping the preset, so selectTime and the button text
        // match what is actually displayed.
        updateSelectTime();
        if (isShowDay) {
            mDayPicker.setVisibility(View.VISIBLE);
        } else {
            mDayPicker.setVisibility(View.GONE);
            //不展示天需要吧wheelview重新布局
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mHourPicker.getLayoutParams();
            lp.weight = 2;
            mDayPicker.setLayoutParams(lp);
        }
        parent.findViewById(R.id.dialog_time_picker_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    String time;
                    long dateTime;
                    if (isShowDay) {
                        dateTime = mDayPicker.getCurrentItemDate().getTime() + mHourPicker.getHoursTime() + mMinutePicker.getMimuteTime();
                        time = String.format("%s%s%s", mDayPicker.getCurrentItemText(),
                                mHourPicker.getCurrentItemText(), mMinutePicker.getCurrentItemText());
                    } else {
                        dateTime = mHourPicker.getHoursTime() + mMinutePicker.getMimuteTime() - 8 * 60 * 60 * 1000;//经过毫秒后GMT时区会增加8小时到当地时区
                        time = String.format("%s%s", mHourPicker.getCurrentItemText(),
                                mMinutePicker.getCurrentItemText());
                    }
                    selectTime = dateTime;

                    // Earliest allowed departure: take the minute of now plus 30, find how far it
                    // is below the next multiple of five, and add that gap plus 15 minutes to now.
                    // Example at 10:17: now plus 30 is 10:47, temp = (60 - 47) % 5 = 3, so the
                    // earliest time is 10:17 + 18 = 10:35. Because 30 is a multiple of five, this
                    // gives the same gap as using the current minute directly.
                    SimpleDateFormat minuteFormat = new SimpleDateFormat("mm");
                    Calendar minuTime = Calendar.getInstance();
                    minuTime.set(Calendar.MINUTE, minuTime.get(Calendar.MINUTE) + 30);
                    Date minuDate = minuTime.getTime();
                    String minuStr = minuteFormat.format(minuDate);

                    //计算当前时间的分钟分量剩余多少才能达到五的倍数
                    int temp = (60 - Integer.parseInt(minuStr)) % 5;
                    SimpleDateFormat currentTime = new SimpleDateFormat("yyyy-MM-dd HH:mm");

                    Calendar calendar = Calendar.getInstance();
                    //留一定余量只准用户 选15分钟后 五的倍数 出发 如当前分钟为 0 就可选15 +0 到30 区间
                    calendar.set(Calendar.MINUTE, calendar.get(Calendar.MINUTE) + 15 + temp);
                    Date date = calendar.getTime();
                    String current = currentTime.format(date);
                    String next = DateUtil.getTimeStr(dateTime, "yyyy-MM-dd HH:mm");

                    // When DateUtil.timeCompare returns 1, a toast is shown and the method returns
                    // early, so the listener is not called. Any other result passes the choice on.
                    int timeCompareResult = DateUtil.timeCompare(current, next);
                    if (timeCompareResult == 1) {
                        //选择的时间<当前时间
                        ToastUtils.show(getString(R.string.owner_time_picker_dialog_jin));
                        return;
                    }
                    // The dialog is passed along, and nothing here dismisses it, so closing is
                    // left to the listener. time is the wheels' current item texts joined with no
                    // separator.
                    listener.date(dateTime, OwnerTimePickerDialog.this, time);

                }


            }
        });

        // Builds the same value and text as the confirm path, but takes the day part from
        // getDayTime and skips the earliest-time check, so whatever is displayed is reported.
        parent.findViewById(R.id.outside_view_dialog_time_picker).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (outSideListener != null) {
                    String time;
                    long dateTime;
                    if (isShowDay) {
                        dateTime = mDayPicker.getDayTime() + mHourPicker.getHoursTime() + mMinutePicker.getMimuteTime();
                        time = String.format("%s%s%s", mDayPicker.getCurrentItemText(),
                                mHourPicker.getCurrentItemText(), mMinutePicker.getCurrentItemText());
                    } else {
                        dateTime = mHourPicker.getHoursTime() + mMinutePicker.getMimuteTime() - 8 * 60 * 60 * 1000;//经过毫秒后GMT时区会增加8小时到当地时区
                        time = String.format("%s%s", mHourPicker.getCurrentItemText(),
                                mMinutePicker.getCurrentItemText());
                    }
                    selectTime = dateTime;
                    outSideListener.OutSideClick(dateTime, OwnerTimePickerDialog.this, time);
                }

            }
        });


    }

    /**
     * Read only in init, so calling it after the view is built leaves the wheels unchanged.
     */
    public OwnerTimePickerDialog setEndTime(long endTime) {
        this.endTime = endTime;
        return this;
    }

    public OwnerTimePickerDialog setMinuteLevel(int minuteLevel) {
        this.minuteLevel = minuteLevel;
        return this;
    }

    private long getTime() {
        return mDayPicker.getDayTime() + mHourPicker.getHoursTime() + mMinutePicker.getMimuteTime();
    }

    public OwnerTimePickerDialog setSelectTime(long selectTime) {
        this.selectTime = selectTime;
        return this;
    }

    /**
     * false hides the day wheel and switches every computed time to the hour-plus-minute form
     * minus 8 hours.
     */
    public OwnerTimePickerDialog setShowDay(boolean showDay) {
        isShowDay = showDay;
        return this;
    }

    /**
     * Index 0 is the first day. Both lower wheels are told whether it is selected before the time
     * is recomputed.
     */
    private OnItemSelectedListener daySelectedListener = new OnItemSelectedListener() {
        @Override
        public void onItemSelected(int index) {
            if (index == 0) {//今天
                mHourPicker.setToday(true);
                mMinutePicker.setNowHour(true);
            } else {
                mHourPicker.setToday(false);
                mMinutePicker.setNowHour(false);
            }
            updateSelectTime();
        }


    };


    /**
     * The minute wheel is flagged as the current hour only when the hour wheel is on today and its
     * first item is picked; any other hour clears the flag.
     */
    private OnItemSelectedListener hourSelectedListener = new OnItemSelectedListener() {
        @Override
        public void onItemSelected(int index) {
            if (mHourPicker.isToday() && index == 0) {//今天
                mMinutePicker.setNowHour(true);
            } else {
                mMinutePicker.setNowHour(false);
            }
            updateSelectTime();
        }

    };

    private OnItemSelectedListener minuteSelectedListener = new OnItemSelectedListener() {
        @Override
        public void onItemSelected(int index) {
            updateSelectTime();
        }
    };

    /**
     * showDate is the chosen time in milliseconds, and date is the wheels' item texts joined
     * together.
     */
    public interface OnTimeSelectListener {
        void date(long showDate, OwnerTimePickerDialog dialog, String date);
    }

    public interface OnCancelClickListener {
        void OnCancelClick(long dateTime, OwnerTimePickerDialog dialog, String date);
    }

    public interface OnClickOutSideListener {
        void OutSideClick(long dateTime, OwnerTimePickerDialog dialog, String date);
    }

}
