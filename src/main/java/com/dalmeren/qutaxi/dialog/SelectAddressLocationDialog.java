/*
 * Shows a list of Baidu location Poi entries, supplied by the caller, in a bottom sheet and
 * reports only the tapped row's index, so the caller looks the place up in its own list. The close
 * button dismisses, and after a pick the listener decides what happens.
 */
package com.dalmeren.qutaxi.dialog;

import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.Poi;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.adapter.BaseRecyclerAdapter;
import com.dalmeren.qutaxi.adapter.SelectAddressLocationAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet listing the places around the current location fix; a tap hands the place's index
 * in the given list to the listener, which dismisses.
 */
public class SelectAddressLocationDialog extends BaseDialog {

    /**
     * Starts empty, so the sheet shows no rows if setPoiList is never called.
     */
    private List<Poi> poiList = new ArrayList<>();
    private OnClickListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_select_address_location;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void initView(View view) {
        RecyclerView list = view.findViewById(R.id.select_address_location_list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter gets the list that the field holds when the view is built, so setPoiList has
        // to be called before the dialog is shown.
        SelectAddressLocationAdapter adapter = new SelectAddressLocationAdapter(getContext(), poiList);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View item, int position) {
                if (listener != null) {
                    // Without a listener a tap does nothing and the sheet stays open.
                    listener.onClick(SelectAddressLocationDialog.this, position);
                }
            }
        });
        list.setAdapter(adapter);
        view.findViewById(R.id.select_address_location_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public SelectAddressLocationDialog setPoiList(List<Poi> poiList) {
        // null is replaced with a new empty list, so the adapter is never given null.
        this.poiList = poiList == null ? new ArrayList<Poi>() : poiList;
        return this;
    }

    /**
     * Sets the listener and returns this dialog, ready to show.
     */
    public SelectAddressLocationDialog getBean(OnClickListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnClickListener {
        void onClick(SelectAddressLocationDialog dialog, int position);
    }
}
