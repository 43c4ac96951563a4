/*
 * Lists QcxCountryBean entries as a single-selection list, marking the selected row with a check
 * image and green text. titleType, fixed at construction, picks the row form: true shows only the
 * name, and false also shows the code in a second text view. The selected index comes from
 * EasyAdapter's getSingleSelectedPosition. Every bind sets visibility and color for both the
 * selected and unselected states, so a recycled row always reflects the current selection.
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

public class QcxCountryAdapter extends EasyAdapter<QcxCountryAdapter.MessageViewHolder> {
    private Context context;
    /**
     * Owned by the caller, and the item count and rows are read from it directly. Changes to it
     * need a notify call before the list shows them.
     */
    private List<QcxCountryBean> list;
    /**
     * True for rows that show only the name; false for rows that show the name plus the code.
     */
    private boolean titleType;

    public QcxCountryAdapter(Context context, List<QcxCountryBean> list, boolean titleType) {
        this.context = context;
        this.titleType = titleType;
        this.list = list;
    }


    @Override
    public void whenBindViewHolder(MessageViewHolder holder, int position) {
        QcxCountryBean messageObject = list.get(position);
        holder.qcx_country_title.setText(messageObject.getName());
        if (titleType) {
            holder.qcx_country_content.setVisibility(View.GONE);
            // Selection is compared against getSingleSelectedPosition on each bind, so a selection
            // change shows only once the affected rows are bound again.
            if (getSingleSelectedPosition() == position) {
                holder.qcx_country_image.setVisibility(View.VISIBLE);
                holder.qcx_country_title.setTextColor(Color.parseColor("#00BA5D"));
            } else {
                holder.qcx_country_image.setVisibility(View.GONE);
                holder.qcx_country_title.setTextColor(Color.parseColor("#202226"));

            }
        } else {
            // Rows with a code color both texts, so the content view's color is reset in both
            // branches as well.
            holder.qcx_country_content.setVisibility(View.VISIBLE);
            holder.qcx_country_content.setText(messageObject.getCode());
            if (getSingleSelectedPosition() == position) {
                holder.qcx_country_image.setVisibility(View.VISIBLE);
                holder.qcx_country_title.setTextColor(Color.parseColor("#00BA5D"));
                holder.qcx_country_content.setTextColor(Color.parseColor("#00BA5D"));
            } else {
                holder.qcx_country_image.setVisibility(View.GONE);
                holder.qcx_country_title.setTextColor(Color.parseColor("#202226"));
                holder.qcx_country_content.setTextColor(Color.parseColor("#202226"));
            }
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
     * Finds the title, content and check image by id once per holder. The content view exists even
     * in name-only mode, where it is just hidden.
     */
    class MessageViewHolder extends RecyclerView.ViewHolder {

        TextView qcx_country_title;
        TextView qcx_country_content;
        ImageView qcx_country_image;


        public MessageViewHolder(View itemView) {
            super(itemView);
            qcx_country_title = itemView.findViewById(R.id.qcx_country_title);//标题
            qcx_country_content = itemView.findViewById(R.id.qcx_country_content);//内容
            qcx_country_image = itemView.findViewById(R.id.qcx_country_image);

        }
    }


}
