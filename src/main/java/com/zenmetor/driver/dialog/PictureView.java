/*
 * Lets the user pick one string from an array in a bottom picker built with the pickerview
 * library's OptionsPickerView and a custom layout. The strings in data are wrapped as Item objects
 * by initData and handed to the picker by initCustomOptionPicker, which also wires the layout's
 * title, finish and cancel views. show builds the picker on first use, while showChooseSeats and
 * showDelayTimeView replace data and title and then rebuild before showing. The listener receives
 * the selected index, and getItemData turns it back into the string at that position of the
 * current data.
 */
package com.zenmetor.driver.dialog;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.model.IPickerViewData;
import com.zenmetor.driver.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * @ProjectName: Driver
 * @Package: com.zenmetor.driver.dialog
 */
public class PictureView {
    /**
     * Built by the three-argument constructor or lazily by show(), and rebuilt by showChooseSeats
     * and showDelayTimeView with their own options and title.
     */
    private OptionsPickerView pvCustomOptions;
    private Context context;
    /**
     * Reused across rebuilds: initData clears it and refills it from data, so the picker only ever
     * holds the latest option set.
     */
    private List<Item> items = new ArrayList<Item>();
    /**
     * Only the three-argument constructor, showChooseSeats and showDelayTimeView assign it, so it
     * must be non-null before show() or initData fails on the loop.
     */
    private String[] data;
    private String title;
    private OptionsPickerView.OnOptionsSelectListener listener;

    /**
     * Builds nothing, so call showChooseSeats or showDelayTimeView before show or dismiss; dismiss
     * uses the picker with no null check.
     */
    public PictureView(Context context, OptionsPickerView.OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public PictureView(Context context, String[] data, OptionsPickerView.OnOptionsSelectListener listener) {
        this.context = context;
        this.data = data;
        this.listener = listener;
        initCustomOptionPicker();
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void show() {
        if (pvCustomOptions == null) {
            initCustomOptionPicker();
        }
        pvCustomOptions.show();
    }

    public void dismiss() {
        pvCustomOptions.dismiss();
    }

    /**
     * Rebuilds the picker with one to four seats, so an earlier option list is not shown.
     */
    public void showChooseSeats() {
        data = new String[]{"1个", "2个", "3个", "4个"};
        title = "选择座位数";
        initCustomOptionPicker();
        show();
    }

    public void showDelayTimeView() {
        data = new String[10];
        title = "设置延后时间";
        SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.getDefault());
        // The first option is 15 minutes after now; the int product 900000 fits easily before it
        // is added to the long.
        long currentTime = System.currentTimeMillis() + 15 * 60 * 1000;
        for (int n = 0; n < data.length; n++) {
            // Each later option is 5 minutes after the one before: at 10:00 the ten entries run
            // 10:15, 10:20, … up to 11:00 (n = 9 adds 45 minutes).
            long time = currentTime + n * 5 * 60 * 1000;
            // Formatted in the device's default time zone as hour and minute only, so a list that
            // passes midnight wraps, e.g. 23:55 is followed by 00:00.
            String dateString = format.format(time);
            data[n] = dateString;
        }
        initCustomOptionPicker();
        show();
    }

    /**
     * The position comes from the selection listener and indexes the current data array.
     */
    public String getItemData(int position) {
        return data[position];
    }

    private void initCustomOptionPicker() {//条件选择器初始化，自定义布局
        initData();
        pvCustomOptions = new OptionsPickerView.Builder(
                context, listener)//条件选择监听
                .setLayoutRes(R.layout.choose_seat_num, view -> {
                    final TextView title = (TextView) view.findViewById(R.id.title);
                    title.setText(this.title);

                    final TextView tvSubmit = (TextView) view
                            .findViewById(R.id.tv_finish);
                    final ImageView ivCancel = (ImageView) view
                            .findViewById(R.id.iv_cancel);

                    tvSubmit.setOnClickListener(v -> {
                        // The finish view hands the current selection back through returnData
                        // before closing; the cancel view below only closes.
                        pvCustomOptions.returnData();
                        pvCustomOptions.dismiss();
                    });

                    ivCancel.setOnClickListener(v -> pvCustomOptions.dismiss());
                })
                .build();
        pvCustomOptions.setPicker(items);
        // Every rebuild starts with the first entry selected, whatever was chosen before.
        pvCustomOptions.setSelectOptions(0);
        // Taps outside the picker don't close it, so the finish and cancel views are the only way
        // out.
        pvCustomOptions.setDialogOutSideCancelable(false);
    }

    private void initData() {
        // One Item per string, in order, so the picker's index equals the index into data that
        // getItemData relies on.
        items.clear();
        for (String text : data) {
            items.add(new Item(text));
        }
    }


    private class Item implements IPickerViewData {//数据源实体类
        private String itemText;

        private Item(String itemText) {
            super();
            this.itemText = itemText;
        }

        public void setItemText(String itemText) {
            this.itemText = itemText;
        }

        public String getItemText() {
            return itemText;
        }

        @Override
        public String getPickerViewText() {
            return itemText;
        }
    }
}
