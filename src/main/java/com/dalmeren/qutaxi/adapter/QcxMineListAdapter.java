/*
 * Shows RespItemMessage entries as rows with a title, content text, a logo and a background taken
 * from each entry. The base adapter inflates rows through onBaseCreateViewHolder and fills them in
 * onBaseBindViewHolder.
 */
package com.dalmeren.qutaxi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.model.resp.RespItemMessage;

import java.util.List;

public class QcxMineListAdapter extends BaseRecyclerAdapter<RespItemMessage, QcxMineListAdapter.MessageViewHolder> {
    private Context context;


    public QcxMineListAdapter(Context context, List<RespItemMessage> list) {
        super(list);
        this.context = context;
    }

    @Override
    public MessageViewHolder CreateViewHolder(View view) {
        return new MessageViewHolder(view);
    }

    @Override
    public MessageViewHolder onBaseCreateViewHolder(ViewGroup parent, int viewType) {
        return new MessageViewHolder(LayoutInflater.from(context).inflate(R.layout.qcx_mine_list_item, parent, false));
    }

    @Override
    public void onBaseBindViewHolder(MessageViewHolder holder, int position) {
        RespItemMessage itemMessageRespVo = list.get(position);

        // A bound position is always below the list size, so the remainder is 0 only at position
        // 0. Only the first row shows this text: with 4 items, positions 1 to 3 give remainders 1
        // to 3 and are hidden.
        if (position % list.size() != 0) {
            holder.mine_money_item_money_tv.setVisibility(View.GONE);
        } else {
            holder.mine_money_item_money_tv.setVisibility(View.VISIBLE);
        }

        holder.mine_money_item_title.setText(itemMessageRespVo.getTitle());
        holder.mine_money_item_money.setText(itemMessageRespVo.getContent());
        // Glide treats an Integer model as a drawable resource id, so the logo value is loaded as
        // a local resource.
        Glide.with(context).load(Integer.valueOf(itemMessageRespVo.getLogoImage())).into(holder.qcx_mine_item_image);
        // The background value is applied directly as a resource id.
        holder.qcx_mine_item_layout.setBackgroundResource(itemMessageRespVo.getBgImage());

    }


    class MessageViewHolder extends BaseRecyclerAdapter.BaseViewHolder {

        @BindView(R.id.qcx_mine_item_layout)
        LinearLayout qcx_mine_item_layout;

        @BindView(R.id.mine_money_item_title)
        TextView mine_money_item_title;
        @BindView(R.id.mine_money_item_money)
        TextView mine_money_item_money;
        @BindView(R.id.mine_money_item_money_tv)
        TextView mine_money_item_money_tv;
        @BindView(R.id.qcx_mine_item_image)
        ImageView qcx_mine_item_image;


        public MessageViewHolder(View view) {
            super(view);
        }
    }
}
