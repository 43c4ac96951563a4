/*
 * Shows an editable list of NodeListBean entries, one item_update_driver_address row each. convert
 * binds this adapter's own fields to the row being drawn and sets its title. It also wires two
 * taps: the icon deletes that entry, and the row reports its position to the listener.
 * addEmptyData appends blank entries up to five.
 */
package com.dalmeren.qutaxi.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.StringUtils;
import com.hjq.toast.ToastUtils;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.adapter.city.BaseViewHolder;
import com.dalmeren.qutaxi.adapter.city.SimpleAdapter;
import com.dalmeren.qutaxi.model.resp.NodeListBean;

import java.util.List;

public class UpdateDriverAddressAdapter extends SimpleAdapter<NodeListBean> {

    @BindView(R.id.address_image)
    ImageView ivPoint;
    @BindView(R.id.address_tv)
    TextView tvTitle;
    @BindView(R.id.address_layout)
    RelativeLayout address_layout;


    public UpdateDriverAddressAdapter(Context context, List<NodeListBean> datas) {
        super(context, R.layout.item_update_driver_address, datas);
    }

    @Override
    protected void convert(BaseViewHolder holder, final NodeListBean item, final int position) {
        // The bound fields belong to the adapter, not to a holder, so they point at the most
        // recently bound row. The code below uses them at once, before another row is bound.
        ButterKnife.bind(this, holder.itemView);
        if (item == null) {
            return;
        }
        // An entry with no placeName shows the update_driver_address_add_tjd string plus its
        // 1-based number; for example, position 0 adds "1".
        tvTitle.setText(StringUtils.isEmpty(item.placeName) ? context.getString(R.string.update_driver_address_add_tjd) + (position + 1) : item.placeName);
        ivPoint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteData(position);
            }
        });
        address_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.pointAddress(position);
                }
            }
        });
    }

    public void addEmptyData() {
        // With five entries already present, a toast is shown and nothing is added.
        if (datas.size() >= 5) {
            ToastUtils.show(context.getString(R.string.driver_five_tjd));
            return;
        }
        NodeListBean nodeListBean = new NodeListBean();
        datas.add(nodeListBean);
        notifyDataSetChanged();
    }

    public void deleteData(int position) {
        // Rebinds every row after removal, so later rows get their new positions in their click
        // handlers.
        datas.remove(position);
        notifyDataSetChanged();
    }

    public void setListener(UpdateDriverAddressListener listener) {
        this.listener = listener;
    }

    private UpdateDriverAddressListener listener;

    public interface UpdateDriverAddressListener {
        void pointAddress(int point);
    }
}
