/*
 * A bottom-anchored dialog that lets the user pick a date and time on three linked wheels (day,
 * hour, minute) and reports the choice as a millisecond value plus a text label. Callers configure
 * it through the chained setters before it is shown, and initView then wires the wheels, seeds
 * them from selectTime and caps the day range at endTime. Each wheel change recomputes selectTime
 * and refreshes the confirm button's label. Confirm reports the time to OnTimeSelectListener
 * unless DateUtil.timeCompare returns 1 against now plus thirty minutes. A tap on the outside view
 * reports the current choice to OnClickOutSideListener without that check.
 */
package com.dalmeren.qutaxi.dialog;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.hjq.toast.ToastUtils;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.dialog.wheel.DayWheelViews;
import com.dalmeren.qutaxi.dialog.wheel.HourWheelViews;
import com.dalmeren.qutaxi.dialog.wheel.MinuteWheelViews;
import com.dalmeren.qutaxi.dialog.wheel.OnItemSelectedListener;
import com.dalmeren.qutaxi.dialog.wheel.WheelView;
import com.dalmeren.qutaxi.utils.DateUtil;
import com.dalmeren.qutaxi.utils.UiUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class TimePickerDialog extends BaseDialog {

    /**
     * The latest date the day wheel offers, passed to setMaxDate in init. It defaults to 29 days
     * after construction unless setEndTime replaces it.
     */
    private long                 endTime;
    private DayWheelViews        mDayPicker;
    private HourWheelViews       mHourPicker;
    private MinuteWheelViews     mMinutePicker;
    /**
     * The minute step given to the minute wheel's setLevel. It defaults to 5 and can be changed
     * through setMinuteLevel.
     */
    private int                  minuteLevel;
    private int                  type         = 1;
    private OnClickOutSideListener outSideListener;

    public TimePickerDialog setType(int type) {
        this.type = type;
        return this;
    }

    private OnTimeSelectListener listener;
    /**
     * When false, the day wheel is hidden and every computed time uses only the hour and minute
     * wheels.
     */
    private boolean isShowDay = true;

    public TimePickerDialog setListener(OnTimeSelectListener listener) {
        this.listener = listener;
        return this;
    }

    public TimePickerDialog setOutSideListener(OnClickOutSideListener outSideListener) {
        this.outSideListener = outSideListener;
        return this;
    }

    @Override
    public void initView(View view) {
        init(view);
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_time_picker;
    }

    public TimePickerDialog()
    {
        // The 29L keeps the product in long arithmetic: 29*24*60*60*1000 = 2,505,600,000 ms, which
        // would overflow an int.
        endTime = System.currentTimeMillis() + 29L * 24 * 60 * 60 * 1000;
        minuteLevel = 5;
    }

    /**
     * Sums the three wheels' offsets, the same formula updateSelectTime uses when the day wheel is
     * shown.
     */
    private long getTime() {
        return mDayPicker.getDayTime()+mHourPicker.getHoursTime()+mMinutePicker.getMimuteTime();
    }

    private void init(View v)
    {
        setCancelable(true);
        mDayPicker = (DayWheelViews) v.findViewById(R.id.dialog_time_picker_day);
        initWheelView(mDayPicker);
        mDayPicker.setOnItemSelectedListener(daySelectedListener);
        mHourPicker = (HourWheelViews) v.findViewById(R.id.dialog_time_picker_hour);
        initWheelView(mHourPicker);
        mHourPicker.setOnItemSelectedListener(hourSelectedListener);
        mMinutePicker = (MinuteWheelViews) v.findViewById(R.id.dialog_time_picker_minute);
        initWheelView(mMinutePicker);
        mMinutePicker.setOnItemSelectedListener(minuteSelectedListener);

        // The links are made before setMaxDate and setCurrentItem, so those calls run with the
        // hour and minute wheels already attached.
        mHourPicker.setMinuteWheelView(mMinutePicker);
        mDayPicker.setHourWheelView(mHourPicker);

        mDayPicker.setMaxDate(endTime);
        mMinutePicker.setLevel(minuteLevel);

        // Seeds the day wheel from selectTime, which is 0 unless setSelectTime was called before
        // showing. It then reads the wheels back so selectTime holds the value they actually
        // display.
        mDayPicker.setCurrentItem(selectTime);
        selectTime = mDayPicker.getDayTime()+mHourPicker.getHoursTime()+mMinutePicker.getMimuteTime();
        setDataText(selectTime);
        // With isShowDay false, the day wheel is set GONE and takes no layout space.
        if (isShowDay){
            mDayPicker.setVisibility(View.VISIBLE);
        }else{
            mDayPicker.setVisibility(View.GONE);
            LinearLayout.LayoutParams params= (LinearLayout.LayoutParams) mHourPicker.getLayoutParams();
            params.weight=2;
            mDayPicker.setLayoutParams(params);
        }
        View btn = v.findViewById(R.id.dialog_time_picker_sure);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                // Without a listener, confirm does nothing, not even the time check.
                if(listener != null)
                {
                    long  l = 0;
                    String s = "";
                    if (isShowDay){
                        // With the day shown, the day part comes from the selected item's Date,
                        // while the outside and wheel handlers use getDayTime. The label joins the
                        // three items' texts with no separator.
                        l = mDayPicker.getCurrentItemDate().getTime()+mHourPicker.getHoursTime()+mMinutePicker.getMimuteTime();
                        s=String.format("%s%s%s", mDayPicker.getCurrentItemText(),
                                mHourPicker.getCurrentItemText(), mMinutePicker.getCurrentItemText());
                    }else{
                        // Without the day wheel, the result is the hour and minute offsets less
                        // the fixed 28800000 ms, the same formula used in updateSelectTime and the
                        // outside handler.
                        l = mHourPicker.getHoursTime()+mMinutePicker.getMimuteTime()-28800000;
                        s=String.format("%s%s",mHourPicker.getCurrentItemText(),
                                mMinutePicker.getCurrentItemText());
                    }
                    selectTime = l;

                    // Both sides are formatted as yyyy-MM-dd HH:mm, so the comparison works to the
                    // minute. The default lenient Calendar rolls a set minute over, for example
                    // 14:50 plus 30 becomes 15:20.
                    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(Calendar.MINUTE, calendar.get(Calendar.MINUTE) + 30);

                    // When timeCompare returns 1 for this pair, a toast is shown and the listener
                    // is not called, so the dialog stays open. selectTime has already been
                    // overwritten above.
                    if (1 == DateUtil.timeCompare(df.format(calendar.getTime()), DateUtil.getTimeStr(l, "yyyy-MM-dd HH:mm"))) {
                        ToastUtils.show(getString(R.string.owner_time_picker_dialog_jin));
                        return;
                    }

                    // The listener receives the dialog itself, so dismissing it is left to the
                    // caller.
                    listener.date(l,TimePickerDialog.this,s);
                }
            }
        });
        // A tap on the outside view reports the current wheels to outSideListener without the
        // 30-minute check. With the day shown, it uses getDayTime rather than the selected item's
        // Date.
        View outSide = v.findViewById(R.id.outside_view_dialog_time_picker);
        outSide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null!=outSideListener){
                    long  l = 0;
                    String s = "";
                    if (isShowDay){
                        l = mDayPicker.getDayTime()+mHourPicker.getHoursTime()+mMinutePicker.getMimuteTime();
                        s=String.format("%s%s%s", mDayPicker.getCurrentItemText(),
                                mHourPicker.getCurrentItemText(), mMinutePicker.getCurrentItemText());
                    }else{
                        l = mHourPicker.getHoursTime()+mMinutePicker.getMimuteTime()-28800000;
                        s=String.format("%s%s",mHourPicker.getCurrentItemText(),
                                mMinutePicker.getCurrentItemText());
                    }
                    selectTime = l;
                    //点击外部监听
                    outSideListener.OutSideClick(l,TimePickerDialog.this,s);
                }
            }
        });
    }

    /**
     * Shared styling for all three wheels. Non-cyclic means scrolling stops at the first and last
     * items; text sizes and line spacing go through UiUtils.getSize, and 21 items are visible.
     */
    private void initWheelView(WheelView wheelView) // 初始化时间滚动器
    {
        wheelView.setCyclic(false);
        wheelView.setCenterTextSizePx(UiUtils.getSize(26));
        wheelView.setOuterTextSizePx(UiUtils.getSize(14));
        wheelView.setDividerColor(Color.WHITE);
        wheelView.setTextColorCenter(0xFF34495E);
        wheelView.setItemsVisible(21);
        wheelView.setLineSpacingMultiplier(UiUtils.getSize(15));
    }

    @BindView(R.id.dialog_time_picker_sure)
    TextView tv_sure;
    private long selectTime;

    /**
     * Index 0 is the first day item. Only then is the hour wheel flagged as today and the minute
     * wheel as the current hour; any other day clears both flags.
     */
    private OnItemSelectedListener daySelectedListener = new OnItemSelectedListener() {
        @Override
        public void onItemSelected(int i)
        {
            if(i == 0)
            {
                mHourPicker.setToday(true);
                mMinutePicker.setNowHour(true);
            }
            else
            {
                mHourPicker.setToday(false);
                mMinutePicker.setNowHour(false);
            }
            updateSelectTime();
        }
    };

    /**
     * The minute wheel is flagged as the current hour only when the day is today and the first
     * hour item is chosen.
     */
    private OnItemSelectedListener hourSelectedListener = new OnItemSelectedListener()
    {
        @Override
        public void onItemSelected(int i)
        {
            if(mHourPicker.isToday() && i == 0)
                mMinutePicker.setNowHour(true);
            else
                mMinutePicker.setNowHour(false);
            updateSelectTime();
        }
    };

    private OnItemSelectedListener minuteSelectedListener = new OnItemSelectedListener()
    {
        @Override
        public void onItemSelected(int i)
        {
            updateSelectTime();
        }
    };

    /**
     * Runs after every wheel selection. It recomputes selectTime with the same formulas as the
     * outside handler and refreshes the confirm label.
     */
    private void updateSelectTime()
    {
        long l = 0;
        if (isShowDay){
            l = mDayPicker.getDayTime()+mHourPicker.getHoursTime()+mMinutePicker.getMimuteTime();
        }else{
            l = mHourPicker.getHoursTime()+mMinutePicker.getMimuteTime()-28800000;
        }
        selectTime = l;
        setDataText(l);
    }

    /**
     * tv_sure is assigned by the generated view binding, and while it is still null the label
     * update is skipped rather than failing.
     */
    private void setDataText(long time)
    {
        if (tv_sure==null){
            return;
        }
        // The label is the time formatted first with the qcx_time_format_ pattern and then with
        // the owner_time_picker_dialog_go pattern, joined directly.
        String s = DateUtil.formatDay(getContext().getString(R.string.qcx_time_format_),time);
        String g = DateUtil.getTimeStr(time, getString(R.string.owner_time_picker_dialog_go));
        String str = s + g;
        tv_sure.setText(str);
        tv_sure.setBackgroundResource(R.drawable.bg_5c6899_80);
    }

    /**
     * time is the millisecond value and time_str is the concatenated wheel texts.
     */
    public interface OnTimeSelectListener {
        void date(long time, TimePickerDialog timePickerDialog, String time_str);
    }

    // 外部点击监听
    public interface OnClickOutSideListener {
        void OutSideClick(long time, TimePickerDialog timePickerDialog, String time_str);
    }

    public TimePickerDialog setEndTime(long endTime)
    {
        this.endTime = endTime;
        return this;
    }

    public TimePickerDialog setMinuteLevel(int minuteLevel) // 设置分钟的间隔
    {
        this.minuteLevel = minuteLevel;
        return this;
    }

    /**
     * This moves the wheels only when set before initView runs. After that it just overwrites the
     * field until the next wheel change recomputes it.
     */
    public TimePickerDialog setSelectTime(long selectTime) {
        this.selectTime = selectTime;
        return this;
    }

    public TimePickerDialog setShowDay(boolean isShowDay) {
        this.isShowDay = isShowDay;
        return this;
    }
}
