/*
 * Shows wallet bill entries as list rows, each labelled by the kind of money movement and its
 * cash-out state. getView picks one of two row layouts from the cash-out state. It then maps the
 * mark code to a Chinese title, a plus or minus sign and a text colour, and maps the cash-out
 * state to a status text. Every call inflates a new row instead of reusing convertView, and
 * getCount and getItem read the constructor's list directly.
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
import com.zenmetor.apublic.entity.WalletEntity;
import com.zenmetor.layout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class ItemWalletAdapter extends BaseAdapter {

    private List<WalletEntity.WaterBillEntity> objects;
    private Context context;
    private LayoutInflater layoutInflater;

    /**
     * Keeps the caller's list itself, so entries the caller adds appear once the owner calls
     * notifyDataSetChanged; with a null list getCount throws.
     */
    public ItemWalletAdapter(Context context, List<WalletEntity.WaterBillEntity> objects) {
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
    public WalletEntity.WaterBillEntity getItem(int position) {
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
        WalletEntity.WaterBillEntity object = getItem(position);
        // Cash-out state 3 uses the item_wallet_t layout and every other state uses item_wallet;
        // because the layout varies per entry, a new view is inflated each time and convertView is
        // ignored.
        if (object.getEnchshmentState() == 3) {
            convertView = layoutInflater.inflate(R.layout.item_wallet_t, container, false);
        } else {
            convertView = layoutInflater.inflate(R.layout.item_wallet, container, false);
        }
        // The holder is not stored as a tag, since the row is never handed back for reuse here.
        ViewHolder holder = new ViewHolder(convertView);
        holder.walletItemTime.setText(object.getBillTime());
        // Marks 1 to 8 each set a title and a sign, and only mark 3 is a debit with a minus sign.
        // Marks 6 to 8 also colour the title. Any other mark leaves title and sign empty, so only
        // the raw amount shows, and the colours stay at the layout defaults.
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

        // States 0 to 2 set the status text, while state 3 and unknown values leave walletItemB
        // with whatever the layout gives it.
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
        // The sign is prefixed to the amount as text; for example mark 3 with amount 50 shows -50,
        // and an unknown mark shows just 50.
        holder.walletItemA.setText(pm+object.getBillMoney());
        holder.walletItemTitle.setText(title);
        // Scaling runs on the freshly inflated row after all its text is set.
        AutoUtils.autoSize(convertView);

        return convertView;
    }

    /**
     * Holds the four text views of the inflated row; getView writes the amount into walletItemA
     * and the cash-out status into walletItemB.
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
