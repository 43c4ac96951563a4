/*
 * Renders water bill entries as list rows, following the same rules as the wallet list. The
 * cash-out state chooses the row layout and the status text. The mark code chooses a title, a plus
 * or minus sign and the colours of the title and amount. getView builds each row from scratch
 * rather than reusing convertView, and the list passed to the constructor is read directly by
 * getCount and getItem.
 */
package com.zenmetor.apublic.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenmetor.apublic.R;
import com.zenmetor.apublic.entity.WaterBillEntity;
import com.zenmetor.layout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class ItemWaterBillAdapter extends BaseAdapter {

    private List<WaterBillEntity.WaterBillsEntity> objects;
    private Context context;
    private LayoutInflater layoutInflater;

    /**
     * The caller's list is kept by reference, so its later changes show once the owner calls
     * notifyDataSetChanged; with a null list getCount throws.
     */
    public ItemWaterBillAdapter(Context context, List<WaterBillEntity.WaterBillsEntity> objects) {
        this.objects = new ArrayList<>();
        this.context = context;
        this.objects = objects;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return objects.size();
    }

    @Override
    public WaterBillEntity.WaterBillsEntity getItem(int position) {
        return objects.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup container) {
        String pm = "";
        String title = "";
        WaterBillEntity.WaterBillsEntity object = getItem(position);
        // State 3 selects the item_wallet_t layout and any other state selects item_wallet; since
        // the layout depends on the entry, every call inflates a new view and convertView goes
        // unused.
        if (object.getEnchshmentState() == 3) {
            convertView = layoutInflater.inflate(R.layout.item_wallet_t, container, false);
        } else {
            convertView = layoutInflater.inflate(R.layout.item_wallet, container, false);
        }
        // The holder lives only for this call and is not attached as a tag, because the row is
        // never reused.
        ViewHolder holder = new ViewHolder(convertView);
        holder.walletItemTime.setText(object.getBillTime());
        // Marks 1 to 8 set a title and sign, with mark 3 the only debit shown with a minus. Marks
        // 1 to 5 colour just the amount, and marks 6 to 8 colour both title and amount. An unknown
        // mark leaves title and sign empty and keeps the layout's colours.
        switch (object.getMark()) {
            case 1:
                title = "提现失败-金额返还";
                pm = "+";
                holder.walletItemA.setTextColor(context.getResources().getColor(R.color.color_add_text));
                break;
            case 2:
                title = "车费收入";
                pm = "+";
                holder.walletItemA.setTextColor(context.getResources().getColor(R.color.color_add_text));
                break;
            case 3:
                title = "提现";
                pm = "-";
                holder.walletItemA.setTextColor(context.getResources().getColor(R.color.color_rm_text));
                break;
            case 4:
                title = "打赏";
                pm = "+";
                holder.walletItemA.setTextColor(context.getResources().getColor(R.color.color_add_text));
                break;
            case 5:
                title = "悬赏收入";
                pm = "+";
                holder.walletItemA.setTextColor(context.getResources().getColor(R.color.color_add_text));
                break;
            case 6:
                title = "首次解救乘客奖励";
                pm = "+";
                holder.walletItemTitle.setTextColor(Color.parseColor("#FB5951"));
                holder.walletItemA.setTextColor(Color.parseColor("#FB5951"));
                break;
            case 7:
                title = "邀请新乘客奖励";
                pm = "+";
                holder.walletItemTitle.setTextColor(context.getResources().getColor(R.color.theme_background));
                holder.walletItemA.setTextColor(context.getResources().getColor(R.color.theme_background));
                break;
            case 8:
                title = "邀请新车主奖励";
                pm = "+";
                holder.walletItemTitle.setTextColor(context.getResources().getColor(R.color.theme_driver_background));
                holder.walletItemA.setTextColor(context.getResources().getColor(R.color.theme_driver_background));
                break;

            default:
                System.out.println("object.getMark()" + object.getMark());
                break;
        }

        // Only states 0, 1 and 2 write a status; state 3 and unknown values keep the layout's own
        // text in walletItemB.
        switch (object.getEnchshmentState()) {
            case 0:
                holder.walletItemB.setText("提现中");
                break;
            case 1:
                holder.walletItemB.setText("提现成功");
                break;
            case 2:
                holder.walletItemB.setText("提现失败");
                break;
            default:
                System.out.println("object.getEnchshmentState()" + object.getEnchshmentState());
                break;
        }

        holder.walletItemTime.setText(object.getBillTime());
        // The sign is joined to the amount as text, so mark 2 with amount 12.5 shows +12.5.
        holder.walletItemA.setText(pm+object.getBillMoney());
        holder.walletItemTitle.setText(title);
        // AutoUtils scales the new row only after every field has been filled.
        AutoUtils.autoSize(convertView);
        return convertView;
    }

    /**
     * Holds the four text views of one inflated row, with walletItemA taking the signed amount and
     * walletItemB the cash-out status.
     */
    private static class ViewHolder {
        private TextView  walletItemTitle, walletItemTime, walletItemA, walletItemB;
        private ViewHolder(View view) {
            walletItemTitle = (TextView) view.findViewById(R.id.wallet_item_title);
            walletItemTime = (TextView) view.findViewById(R.id.wallet_item_time);
            walletItemA = (TextView) view.findViewById(R.id.wallet_item_a);
            walletItemB = (TextView) view.findViewById(R.id.wallet_item_b);
        }
    }
}
