/*
 * Lists discount coupons, each row showing the expiry date, the amount and the coupon name.
 * getView reuses recycled rows through a ViewHolder kept in the view's tag and passes the row to
 * initializeViews, which formats and fills the three texts.
 */
package com.zenmetor.apublic.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenmetor.apublic.R;
import com.zenmetor.apublic.entity.DiscountEntity;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class ItemDiscountAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater layoutInflater = null;
    private List<DiscountEntity.CouponEntity> objects = null;

    public ItemDiscountAdapter(Context context, List<DiscountEntity.CouponEntity> objects) {
        this.context = context;
        this.objects = objects;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return objects.size();
    }

    @Override
    public DiscountEntity.CouponEntity getItem(int position) {
        return objects.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_discount, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        // Every row this adapter inflates gets its holder as its tag first, so reading the tag
        // back works for new and recycled rows alike.
        initializeViews(getItem(position), (ViewHolder) convertView.getTag());
        return convertView;
    }

    private void initializeViews(final DiscountEntity.CouponEntity object, ViewHolder holder) {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd", Locale.SIMPLIFIED_CHINESE);
        // The validity time goes through Long.valueOf and is formatted as milliseconds since the
        // epoch in the yyyy.MM.dd pattern.
        String date = sdf.format(Long.valueOf(object.getValidityTime()));
        holder.time.setText(String.format("有效期至：%s", date));
        // The pattern drops trailing zeros and keeps at most two decimals: 5.0 shows as 5, 12.5 as
        // 12.5 and 3.456 as 3.46.
        DecimalFormat formatter = new DecimalFormat("##.##");
        holder.moy.setText(formatter.format(object.getPrice()));
        holder.name.setText(object.getName());
    }

    protected class ViewHolder {
        private TextView time;
        private TextView moy;
        private TextView name;

        public ViewHolder(View view) {
            time = (TextView) view.findViewById(R.id.time);
            moy = (TextView) view.findViewById(R.id.moy);
            name = (TextView) view.findViewById(R.id.name);
        }
    }
}
