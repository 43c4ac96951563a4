/*
 * Shows the full transaction list. initView sets the title, then getData asks PublicService for
 * the bill data and fills wallet_list through ItemWaterBillAdapter once the callback's status
 * passes chackStatus.
 */
package com.zenmetor.apublic.activity;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.zenmetor.apublic.R;
import com.zenmetor.apublic.adapter.ItemWaterBillAdapter;
import com.zenmetor.apublic.net.PublicService;
import com.zenmetor.base.base.DexBaseActivity;

public class WaterBillActivity extends DexBaseActivity {


    @BindView(R.id.wallet_list)
    ListView wallet_list;

    @BindView(R.id.include_title)
    TextView include_title;

    @Override
    public int getLayoutId() {
        return R.layout.activity_water_bill;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle("全部流水");

    }

    @Override
    public void getData(Bundle savedInstanceState) {
        // The adapter is set only inside the callback. If chackStatus rejects the status, the list
        // stays empty and this code shows nothing.
        new PublicService().initWaterBillData(waterBillEntity -> {
            if (chackStatus(waterBillEntity.getStatus())) {
                wallet_list.setAdapter(new ItemWaterBillAdapter(WaterBillActivity.this, waterBillEntity.getWaterBills()));
            }
        });
    }



}
