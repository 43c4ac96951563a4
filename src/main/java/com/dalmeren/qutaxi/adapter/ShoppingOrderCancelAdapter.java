/*
 * Shows a list of names as single-choice rows, highlighting the row whose position equals the
 * single selection reported by the EasyAdapter superclass with a visible image and a distinct
 * title color. The description view of the shared qcx_country_item layout is always hidden. The
 * list is held without copying and must be non-null, since getItemCount calls size on it directly.
 */
package com.dalmeren.qutaxi.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.model.resp.QcxCountryBean;

import java.util.List;

public class ShoppingOrderCancelAdapter extends EasyAdapter<ShoppingOrderCancelAdapter.MessageViewHolder> {
    private Context context;
    private List<QcxCountryBean> list;

    public ShoppingOrderCancelAdapter(Context context, List<QcxCountryBean> list) {
        this.context = context;
        this.list = list;
    }




    /**
     * Both branches set the image visibility and the title color, so a recycled row never keeps
     * the highlight from a previously selected position.
     */
    @Override
    public void whenBindViewHolder(MessageViewHolder holder, int position) {
        QcxCountryBean bean = list.get(position);
        holder.qcx_country_title.setText(bean.getName());
        holder.qcx_country_content.setVisibility(View.GONE);

        if (getSingleSelectedPosition() == position) {
            holder.qcx_country_image.setVisibility(View.VISIBLE);
            holder.qcx_country_title.setTextColor(Color.parseColor("#00BA5D"));
        } else {
            holder.qcx_country_image.setVisibility(View.GONE);
            holder.qcx_country_title.setTextColor(Color.parseColor("#202226"));
        }
    }

    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MessageViewHolder(LayoutInflater.from(context).inflate(R.layout.qcx_country_item, parent, false));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the title, selection image and content views looked up once from qcx_country_item.
     */
    class MessageViewHolder extends RecyclerView.ViewHolder {
        TextView qcx_country_title;
        ImageView qcx_country_image;
        TextView qcx_country_content;

        public MessageViewHolder(View itemView) {
            super(itemView);
            qcx_country_title = itemView.findViewById(R.id.qcx_country_title);
            qcx_country_content = itemView.findViewById(R.id.qcx_country_content);
            qcx_country_image = itemView.findViewById(R.id.qcx_country_image);
        }
    }
}
