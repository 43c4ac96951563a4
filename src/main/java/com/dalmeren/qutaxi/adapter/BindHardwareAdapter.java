/*
 * Shows RespAssessList entries in rows inflated from adapter_historylist, relying on
 * BaseRecyclerAdapter for header, footer and position mapping.
 */
package com.dalmeren.qutaxi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.model.resp.RespAssessList;

import java.util.List;

public class BindHardwareAdapter extends BaseRecyclerAdapter<RespAssessList, BindHardwareAdapter.ViewHolderOne> {


    private Context context;

    public BindHardwareAdapter(Context context, List<RespAssessList> list) {
        super(list);
        this.context = context;
    }

    @Override
    public ViewHolderOne CreateViewHolder(View view) {
        return new ViewHolderOne(view);
    }

    @Override
    public ViewHolderOne onBaseCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates one row per normal item without attaching it to parent.
        return new ViewHolderOne(LayoutInflater.from(context).inflate(R.layout.adapter_historylist, parent, false));
    }

    @Override
    public void onBaseBindViewHolder(ViewHolderOne holder, int position) {
        RespAssessList respAssessList = this.list.get(position);

    }

    /**
     * Declares no view fields of its own; the base holder's ButterKnife.bind call is its only view
     * binding.
     */
    class ViewHolderOne extends BaseRecyclerAdapter.BaseViewHolder {

        public ViewHolderOne(View view) {
            super(view);
        }
    }
}
