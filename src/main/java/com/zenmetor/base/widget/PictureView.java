package com.zenmetor.base.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.model.IPickerViewData;
import com.zenmetor.base.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A bottom picker of one column: seat counts, prices or delay times. The listener gets the picked
 * position, which getItemData turns back into the shown text.
 */
public class PictureView {
    private Context context;
    private OptionsPickerView.OnOptionsSelectListener listener;
    private OptionsPickerView pvCustomOptions;
    private String[] data;
    private String title;

    /**
     * A listener that only needs the position; the two middle values are the unused columns.
     */
    public interface OnItemClick extends OptionsPickerView.OnOptionsSelectListener {
        void click(int position, int id, int extra, View view);

        @Override
        default void onOptionsSelect(int options1, int options2, int options3, View v) {
            click(options1, options2, options3, v);
        }
    }

    public PictureView(Context context, OptionsPickerView.OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * The step between price choices: 1 up to 20, 5 up to 100, 10 above. Never zero.
     */
    public static int getLevel(int price) {
        if (price <= 20) {
            return 1;
        }
        if (price <= 100) {
            return 5;
        }
        return 10;
    }

    public void showChooseSeats() {
        showChooseSeats(1, 4);
    }

    /**
     * Offers min to max seats; position 0 is min.
     */
    public void showChooseSeats(int min, int max) {
        List<String> list = new ArrayList<>();
        for (int n = min; n <= max; n++) {
            list.add(n + "个");
        }
        show("选择座位数", list);
    }

    /**
     * Offers prices from one step up to the ceiling, in steps of getLevel(ceiling); the ceiling
     * itself is always the last choice.
     */
    public void showChoosePrice(double maxPrice) {
        int max = (int) maxPrice;
        int level = getLevel(max);
        List<String> list = new ArrayList<>();
        for (int n = level; n < max; n += level) {
            list.add(String.valueOf(n));
        }
        list.add(String.valueOf(max));
        show("选择价格", list);
    }

    /**
     * Ten times from fifteen minutes from now in five-minute steps.
     */
    public void showDelayTimeView() {
        SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.getDefault());
        long first = System.currentTimeMillis() + 15 * 60 * 1000;
        List<String> list = new ArrayList<>();
        for (int n = 0; n < 10; n++) {
            list.add(format.format(first + n * 5 * 60 * 1000));
        }
        show("设置延后时间", list);
    }

    public String getItemData(int position) {
        return data[position];
    }

    public void dismiss() {
        if (pvCustomOptions != null) {
            pvCustomOptions.dismiss();
        }
    }

    private void show(String title, List<String> list) {
        this.title = title;
        data = list.toArray(new String[0]);
        List<Item> items = new ArrayList<>();
        for (String text : data) {
            items.add(new Item(text));
        }
        pvCustomOptions = new OptionsPickerView.Builder(context, listener)
                .setLayoutRes(R.layout.choose_seat_num, view -> {
                    ((TextView) view.findViewById(R.id.title)).setText(this.title);
                    view.findViewById(R.id.tv_finish).setOnClickListener(v -> {
                        pvCustomOptions.returnData();
                        pvCustomOptions.dismiss();
                    });
                    view.findViewById(R.id.iv_cancel).setOnClickListener(v -> pvCustomOptions.dismiss());
                })
                .build();
        pvCustomOptions.setPicker(items);
        pvCustomOptions.setSelectOptions(0);
        pvCustomOptions.show();
    }

    private static class Item implements IPickerViewData {
        private final String text;

        private Item(String text) {
            this.text = text;
        }

        @Override
        public String getPickerViewText() {
            return text;
        }
    }
}
