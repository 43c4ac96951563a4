/*
 * Screen for picking a date range and, unless jumpFlag is set, counts of children and adults,
 * which it returns to the caller as an activity result. initViews reads the starting values from
 * the launching intent and subscribes to the calendar list. The list's selection callback stores
 * the check-in and check-out times and a day count in fields. onClick toggles the two panels,
 * steps the counters held in the number text views, and on confirm packs those fields and the
 * counter texts into the result intent.
 */
package com.dalmeren.qutaxi.views.world.calendarlist;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalmeren.qutaxi.BaseActivity;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.utils.DateUtil;
import com.dalmeren.qutaxi.utils.StringUtil;

public class CalendarActivity extends BaseActivity {


    @BindView(R.id.calendarList_layout)
    LinearLayout calendarList_layout;//日历布局
    @BindView(R.id.world_calendar_time_tv)
    TextView world_calendar_time_tv;//日期选择
    @BindView(R.id.world_calendar_time_image)
    ImageView world_calendar_time_image;//箭头
    @BindView(R.id.calendarList)
    CalendarList calendarList;

    @BindView(R.id.world_calendar_zhu_child)
    TextView world_calendar_zhu_child;
    @BindView(R.id.world_calendar_zhu_person)
    TextView world_calendar_zhu_person;
    @BindView(R.id.world_calendar_zhu_image)
    ImageView world_calendar_zhu_image;
    @BindView(R.id.world_calendar_zhu_select)
    LinearLayout world_calendar_zhu_select;
    @BindView(R.id.world_calendar_zhu_layout)
    RelativeLayout world_calendar_zhu_layout;
    @BindView(R.id.world_calendar_zhu_child_number)
    TextView world_calendar_zhu_child_number;
    @BindView(R.id.world_calendar_zhu_child_add)
    ImageView world_calendar_zhu_child_add;
    @BindView(R.id.world_calendar_zhu_child_jian)
    ImageView world_calendar_zhu_child_jian;
    @BindView(R.id.world_calendar_zhu_person_number)
    TextView world_calendar_zhu_person_number;
    @BindView(R.id.world_calendar_zhu_person_add)
    ImageView world_calendar_zhu_person_add;
    @BindView(R.id.world_calendar_zhu_person_jian)
    ImageView world_calendar_zhu_person_jian;

    /**
     * Each toggle tap flips its flag. While a flag is true, the next tap hides its panel and
     * rotates the arrow to 180 degrees.
     */
    private boolean dateFlag = true;//是否显示日历
    private boolean zhuFlag = true;//是否显示入住人数选择
    /**
     * These stay 0 until the calendar reports a selection, so confirming without picking a range
     * returns 0 for both dates and for the day count.
     */
    private long checkInTime;//入住时间
    private long checkOutTime;//离店时间
    private int dayNumber;//天数
    private boolean jumpFlag;//是否只选择日期
    private String initialDate;//初始时间
    /**
     * Read once from the intent to seed the views; the buttons afterwards change only the text
     * views, never these fields.
     */
    private int childNumber;//儿童数量
    private int personNumber;//成人数量


    @Override
    protected void onInject() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViews() {

        // The back icon finishes without calling setResult, so the caller receives the default
        // cancelled result with no extras.
        titleView.get().setLeftOpt(R.mipmap.qcx_login_finish, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleView.get().getSeparateView().setVisibility(View.GONE);

        if (getIntent() != null){
            jumpFlag = getIntent().getBooleanExtra("jumpFlag", false);
            initialDate = getIntent().getStringExtra("initialDate");
            // Date-only mode hides both guest panels and skips reading the counts, so confirm then
            // returns whatever text the number views already hold.
            if (jumpFlag){
                titleView.get().setTitle(getString(R.string.world_select_date));
                world_calendar_zhu_layout.setVisibility(View.GONE);
                world_calendar_zhu_select.setVisibility(View.GONE);
            }else {
                childNumber = getIntent().getIntExtra("childNumber", 0);
                // Adults default to 1 and children to 0, matching the floors that the minus
                // buttons enforce.
                personNumber = getIntent().getIntExtra("personNumber", 1);
                titleView.get().setTitle(getString(R.string.world_calendar_title));
                world_calendar_zhu_layout.setVisibility(View.VISIBLE);
                world_calendar_zhu_select.setVisibility(View.VISIBLE);
                world_calendar_zhu_child.setText(childNumber + getString(R.string.world_calendar_zhu_child));
                world_calendar_zhu_person.setText(personNumber + getString(R.string.world_calendar_zhu_person));

                world_calendar_zhu_child_number.setText(childNumber + "");
                world_calendar_zhu_person_number.setText(personNumber + "");
            }

            // initialDate is only displayed and never parsed, so it does not set checkInTime or
            // checkOutTime.
            world_calendar_time_tv.setText(initialDate);
        }


        // Each selection overwrites all three fields together. The label joins both ends, each
        // formatted as month, day and weekday, and dayNumber comes from DateUtil.daysBetween on
        // the two dates.
        calendarList.setOnDateSelected(new CalendarList.OnDateSelected() {
            @Override
            public void selected(DateBean startBean,DateBean endBean) {
                world_calendar_time_tv.setText(DateUtil.getTimeStr(startBean.getDate().getTime(),"MM月dd日 E") + "-" + DateUtil.getTimeStr(endBean.getDate().getTime(),"MM月dd日 E"));
                checkInTime = startBean.getDate().getTime();
                checkOutTime = endBean.getDate().getTime();

                dayNumber = DateUtil.daysBetween(startBean.getDate(), endBean.getDate());

            }
        });
    }


    @OnClick({R.id.world_calendar_time_layout, R.id.world_calendar_sure, R.id.world_calendar_zhu_layout,
            R.id.world_calendar_zhu_person_jian, R.id.world_calendar_zhu_person_add, R.id.world_calendar_zhu_child_jian,
            R.id.world_calendar_zhu_child_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.world_calendar_sure://确认
                Intent intent = new Intent();
                intent.putExtra("startDate", checkInTime);
                intent.putExtra("endDate", checkOutTime);
                intent.putExtra("day", dayNumber);
                // Counts are sent as trimmed strings taken from the number views, not as ints, so
                // the receiver must read them with getStringExtra.
                intent.putExtra("childNumber", world_calendar_zhu_child_number.getText().toString().trim());
                intent.putExtra("personNumber", world_calendar_zhu_person_number.getText().toString().trim());
                // setResult must run before finish for the caller to receive RESULT_OK together
                // with these extras.
                setResult(RESULT_OK,intent);
                finish();
                break;
            case R.id.world_calendar_time_layout://时间布局
                if (dateFlag){
                    dateFlag = false;
                    // The arrow animates over 200 ms, while the panel's visibility changes at
                    // once.
                    world_calendar_time_image.animate().setDuration(200).rotation(180);
                    calendarList_layout.setVisibility(View.GONE);
                }else {
                    dateFlag = true;
                    world_calendar_time_image.animate().setDuration(200).rotation(0);
                    calendarList_layout.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.world_calendar_zhu_layout://入住人数布局
                if (zhuFlag){
                    zhuFlag = false;
                    world_calendar_zhu_image.animate().setDuration(200).rotation(180);
                    world_calendar_zhu_select.setVisibility(View.GONE);
                }else {
                    zhuFlag = true;
                    world_calendar_zhu_image.animate().setDuration(200).rotation(0);
                    world_calendar_zhu_select.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.world_calendar_zhu_child_jian://儿童减
                // Empty text resets the child count to 0 and shows the disabled minus icon without
                // parsing, because parseInt throws on an empty string.
                if (StringUtil.isEmpty(world_calendar_zhu_child_number.getText().toString().trim())){
                    world_calendar_zhu_child_jian.setImageResource(R.mipmap.shopping_order_jian_no);
                    world_calendar_zhu_child_number.setText("0");
                    world_calendar_zhu_child.setText("0" + getString(R.string.world_calendar_zhu_child));
                    return;
                }
                // Clamps at 0: a value already at or below 0 is rewritten as 0 instead of being
                // decremented.
                if (Integer.parseInt(world_calendar_zhu_child_number.getText().toString().trim()) <= 0){
                    world_calendar_zhu_child_jian.setImageResource(R.mipmap.shopping_order_jian_no);
                    world_calendar_zhu_child_number.setText("0");
                    world_calendar_zhu_child.setText("0" + getString(R.string.world_calendar_zhu_child));
                }else {
                    // The counters rely on the number view holding only digits, since parseInt
                    // throws on any other text. For example, 2 becomes 1 and keeps the enabled
                    // minus icon, while 1 becomes 0 and switches to the disabled one.
                    int i = Integer.parseInt(world_calendar_zhu_child_number.getText().toString().trim()) - 1;
                    world_calendar_zhu_child_number.setText(i + "");
                    world_calendar_zhu_child.setText(i + getString(R.string.world_calendar_zhu_child));

                    if (i <= 0){
                        world_calendar_zhu_child_jian.setImageResource(R.mipmap.shopping_order_jian_no);
                    }else {
                        world_calendar_zhu_child_jian.setImageResource(R.mipmap.shopping_order_jian_yes);
                    }
                }
                break;
            case R.id.world_calendar_zhu_child_add://儿童加
                // Add does nothing on empty text. Otherwise it raises the count by one, so from 0
                // the result is 1 and the minus icon is shown enabled.
                if (StringUtil.isEmpty(world_calendar_zhu_child_number.getText().toString().trim())){
                    return;
                }
                int i = Integer.parseInt(world_calendar_zhu_child_number.getText().toString().trim()) + 1;
                world_calendar_zhu_child_number.setText(i + "");
                world_calendar_zhu_child.setText(i + getString(R.string.world_calendar_zhu_child));

                if (i <= 0){
                    world_calendar_zhu_child_jian.setImageResource(R.mipmap.shopping_order_jian_no);
                }else {
                    world_calendar_zhu_child_jian.setImageResource(R.mipmap.shopping_order_jian_yes);
                }
                break;
            case R.id.world_calendar_zhu_person_jian://成人减
                // Same pattern as the child minus button, but with a floor of one adult: empty
                // text, or a value of 1 or less, is reset to 1.
                if (StringUtil.isEmpty(world_calendar_zhu_person_number.getText().toString().trim())){
                    world_calendar_zhu_person_jian.setImageResource(R.mipmap.shopping_order_jian_no);
                    world_calendar_zhu_person_number.setText("1");
                    world_calendar_zhu_person.setText("1" + getString(R.string.world_calendar_zhu_person));
                    return;
                }
                if (Integer.parseInt(world_calendar_zhu_person_number.getText().toString().trim()) <= 1){
                    world_calendar_zhu_person_jian.setImageResource(R.mipmap.shopping_order_jian_no);
                    world_calendar_zhu_person_number.setText("1");
                    world_calendar_zhu_person.setText("1" + getString(R.string.world_calendar_zhu_person));
                }else {
                    int j = Integer.parseInt(world_calendar_zhu_person_number.getText().toString().trim()) - 1;
                    world_calendar_zhu_person_number.setText(j + "");
                    world_calendar_zhu_person.setText(j + getString(R.string.world_calendar_zhu_person));

                    // For example, 3 becomes 2 and keeps the enabled minus icon, while 2 becomes 1
                    // and switches to the disabled image.
                    if (j <= 1){
                        world_calendar_zhu_person_jian.setImageResource(R.mipmap.shopping_order_jian_no);
                    }else {
                        world_calendar_zhu_person_jian.setImageResource(R.mipmap.shopping_order_jian_yes);
                    }
                }
                break;
            case R.id.world_calendar_zhu_person_add://成人加
                if (StringUtil.isEmpty(world_calendar_zhu_person_number.getText().toString().trim())){
                    return;
                }
                // Raising the adult count from 1 to 2 re-enables the minus icon, which was
                // disabled at the floor.
                int t = Integer.parseInt(world_calendar_zhu_person_number.getText().toString().trim()) + 1;
                world_calendar_zhu_person_number.setText(t + "");
                world_calendar_zhu_person.setText(t + getString(R.string.world_calendar_zhu_person));

                if (t <= 0){
                    world_calendar_zhu_person_jian.setImageResource(R.mipmap.shopping_order_jian_no);
                }else {
                    world_calendar_zhu_person_jian.setImageResource(R.mipmap.shopping_order_jian_yes);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected int getContentRes() {
        return R.layout.activity_calendar;
    }
}
