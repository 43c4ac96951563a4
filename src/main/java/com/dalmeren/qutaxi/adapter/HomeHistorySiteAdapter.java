/*
 * Shows a list of CityAddressLatLngEntity items, one RadiusTextView per row holding the address
 * from getAddress(). Rows are inflated from qcx_adapter_homehistory, and the holder's item_tv is
 * the field HomeHistorySiteAdapter$NewWelfareViewHolder_ViewBinding assigns.
 */
package com.dalmeren.qutaxi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.aries.ui.view.radius.RadiusTextView;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.model.bean.CityAddressLatLngEntity;

import java.util.List;

public class HomeHistorySiteAdapter extends BaseRecyclerAdapter<CityAddressLatLngEntity, HomeHistorySiteAdapter.NewWelfareViewHolder> {

    private Context context;

    public HomeHistorySiteAdapter(Context context, List<CityAddressLatLngEntity> list) {
        super(list);
        this.context = context;
    }

    @Override
    public NewWelfareViewHolder CreateViewHolder(View view) {
        return new NewWelfareViewHolder(view);
    }

    @Override
    public NewWelfareViewHolder onBaseCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        return new NewWelfareViewHolder(LayoutInflater.from(context).inflate(R.layout.qcx_adapter_homehistory, parent, false));
    }


    @Override
    public void onBaseBindViewHolder(NewWelfareViewHolder holder, int position) {
        // The row reads only the address; no other entity data is shown.
        CityAddressLatLngEntity fixedTravelStatListVO = list.get(position);

        holder.item_tv.setText(fixedTravelStatListVO.getAddress());
    }


    class NewWelfareViewHolder extends BaseRecyclerAdapter.BaseViewHolder {
        @BindView(R.id.item_tv)
        RadiusTextView item_tv;

        public NewWelfareViewHolder(View itemView) {
            super(itemView);
        }
    }
}
