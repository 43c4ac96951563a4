/*
 * Shows a bottom-anchored dialog with year, month and day wheels and hands the chosen day back
 * through OnSelectedListener. Callers chain setListener, setMinDate, setMaxDate, setCurrentDate
 * and setType before initView runs, because only initView reads those fields. initView fills the
 * year wheel first, then the month wheel for the current date's year, then the day wheel for that
 * date's month. Afterwards a year change rebuilds the months and then the days, and a month change
 * rebuilds only the days. Each button calls the listener if one is set and then closes the dialog.
 */
package com.dalmeren.qutaxi.dialog.check;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.dialog.BaseDialog;
import com.dalmeren.qutaxi.dialog.wheel.OnItemSelectedListener;
import com.dalmeren.qutaxi.utils.DateUtil;

public class DateDialog extends BaseDialog{

    @BindView(R.id.dialog_time_year_wheel)
    YearWheel mYearWheel;
    @BindView(R.id.dialog_time_month_wheel)
    MonthWheelView mMonthWheelView;
    @BindView(R.id.dialog_time_day_wheel)
    DayWheelView mDayWheelView;
    @BindView(R.id.check_cq_yx)
    TextView check_cq_yx;


    private OnSelectedListener listener;

    /**
     * Default bounds in epoch milliseconds, used unless setMinDate or setMaxDate replace them
     * before initView.
     */
    private long minDate = DateUtil.getTimeFromString("1990-02-23","yyyy-MM-dd");
    private long maxDate = DateUtil.getTimeFromString("2050-06-23","yyyy-MM-dd");
    private long currentDate = System.currentTimeMillis();
    /**
     * 1 shows check_cq_yx with the date_dialog_long text beside the year wheel, 2 shows it with
     * the date_dialog_day text and hides the year wheel, and any other value, including the
     * default 0, hides it.
     */
    private int  type;

    @OnClick(R.id.check_cq_yx)
    void check_cq_yx(){
        if (listener != null) {
            listener.onLongTerm();
        }
        dismiss();
    }
    @OnClick(R.id.dialog_time_sure)
    void onSureClick(){
        if (listener != null) {
            // The value is the selected day's local midnight in milliseconds, as DayWheelView
            // builds it.
            listener.onSelected(mDayWheelView.getDay().getDate());
        }
        dismiss();
    }

    @OnClick(R.id.dialog_time_cancel)
    void onCancelClick(){
        dismiss();
    }

    @Override
    public void initView(View view) {
        if(type == 1){
            check_cq_yx.setVisibility(View.VISIBLE);
            check_cq_yx.setText(R.string.date_dialog_long);
            mYearWheel.setVisibility(View.VISIBLE);
        }else if(type == 2){
            check_cq_yx.setVisibility(View.VISIBLE);
            check_cq_yx.setText(R.string.date_dialog_day);
            mYearWheel.setVisibility(View.GONE);
        }else {
            check_cq_yx.setVisibility(View.GONE);
            mYearWheel.setVisibility(View.VISIBLE);
        }

        setCancelable(true);

        // Bounds go in before setCurrentYear because the selected index is computed as year minus
        // minYear; refresh then rebuilds the list from those bounds.
        mYearWheel.setMinYear(minDate);
        mYearWheel.setMaxYear(maxDate);
        mYearWheel.setCurrentYear(currentDate);
        mYearWheel.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                try {
                    // Months are rebuilt for the newly chosen year, then days for the month
                    // selected there; any exception ends the update silently.
                    mMonthWheelView.setYear(mYearWheel.getYear().getMillisecond());
                    mDayWheelView.setMonth(mMonthWheelView.getDate().getDate());
                }catch (Exception e){}
            }
        });
        mYearWheel.refresh();

        // Bounds and the current month must be set before setYear, because setYear rebuilds the
        // list at once using them.
        mMonthWheelView.setMaxDate(maxDate);
        mMonthWheelView.setMinDate(minDate);
        mMonthWheelView.setCurrentMoth(currentDate);
        mMonthWheelView.setYear(currentDate);
        mMonthWheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                mDayWheelView.setMonth(mMonthWheelView.getDate().getDate());
            }
        });

        // Same order as the month wheel: setMonth rebuilds immediately and selects currentDate's
        // day of month.
        mDayWheelView.setMaxDay(maxDate);
        mDayWheelView.setMinDay(minDate);
        mDayWheelView.setCurrentDay(currentDate);
        mDayWheelView.setMonth(currentDate);
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_time;
    }

    public interface OnSelectedListener{
        void onSelected(long date);
        void onLongTerm();
    }

    public DateDialog setListener(OnSelectedListener listener) {
        this.listener = listener;
        return this;
    }

    public DateDialog setMinDate(long minDate) {
        this.minDate = minDate;
        return this;
    }

    public DateDialog setMaxDate(long maxDate) {
        this.maxDate = maxDate;
        return this;
    }

    public DateDialog setCurrentDate(long currentDate) {
        this.currentDate = currentDate;
        return this;
    }

    public DateDialog setType(int type) {
        this.type = type;
        return this;
    }
}
