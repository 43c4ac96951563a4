/*
 * Shows a list of access-status entries, one row each, with an icon, a title and a reason line.
 * Rows come either from onBaseCreateViewHolder, which inflates adapter_self_permission, or from
 * CreateViewHolder, which wraps a view it is given. onBaseBindViewHolder then fills the row at a
 * position from the list held by the base adapter.
 */
package com.dalmeren.qutaxi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.model.resp.GetAccessStatusBean;

import java.util.List;

public class SelfPermissionAdapter extends BaseRecyclerAdapter<GetAccessStatusBean.StatusList, SelfPermissionAdapter.SelfViewHolder> {

    /**
     * Used only to get a LayoutInflater for new rows.
     */
    private Context context;

    public SelfPermissionAdapter(Context context, List<GetAccessStatusBean.StatusList> list) {
        super(list);
        this.context = context;
    }

    @Override
    public SelfViewHolder CreateViewHolder(View view) {
        return new SelfViewHolder(view);
    }

    @Override
    public SelfViewHolder onBaseCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelfViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_self_permission, parent, false));
    }

    @Override
    public void onBaseBindViewHolder(SelfViewHolder holder, int position) {
        // A seized entry gets the network-no icon and shows its reason; otherwise it gets the
        // select icon and the reason line is GONE, so it takes no space.
        if (list.get(position).isSeized)
        {
            holder.ad_self_permission_image.setImageResource(R.mipmap.qbh_zj_network_no);
            holder.ad_self_permission_content.setVisibility(View.VISIBLE);
        }else {
            holder.ad_self_permission_image.setImageResource(R.mipmap.qcx_pay_select_icon);
            holder.ad_self_permission_content.setVisibility(View.GONE);
        }
        holder.ad_self_permission_title.setText(list.get(position).title);
        // The reason text is set in both cases, so a hidden line still holds the current entry's
        // text.
        holder.ad_self_permission_content.setText(list.get(position).reason);
    }

    class SelfViewHolder extends BaseViewHolder {

        @BindView(R.id.ad_self_permission_image)
        ImageView ad_self_permission_image;

        @BindView(R.id.ad_self_permission_title)
        TextView  ad_self_permission_title;

        @BindView(R.id.ad_self_permission_content)
        TextView  ad_self_permission_content;

        public SelfViewHolder(View itemView) {
            super(itemView);
        }
    }
}
