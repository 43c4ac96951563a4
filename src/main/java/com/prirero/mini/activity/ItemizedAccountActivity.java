/*
 * Shows a titled screen whose ListView is filled by an ItemizedAccountListAdapter. BaseActivity
 * takes the layout from getLayoutID, and initView relies on mListView already being bound when it
 * runs.
 */
package com.prirero.mini.activity;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;

import com.prirero.mini.R;
import com.prirero.mini.adapter.ItemizedAccountListAdapter;
import com.prirero.mini.base.BaseActivity;
import com.prirero.mini.entity.ItemizedAccountEntity;

import java.util.ArrayList;
import java.util.List;

public class ItemizedAccountActivity extends BaseActivity {
    @BindView(R.id.itemized_account_list)
    ListView mListView;

    @Override
    public int getLayoutID() {
        return R.layout.activity_itemized_account;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initTitleBar("流水明细");
        mListView.setAdapter(new ItemizedAccountListAdapter(this, getTestDatas()));
    }

    /**
     * Builds 100 default-constructed entries, so the list always has 100 rows whatever account
     * data exists.
     */
    private List<ItemizedAccountEntity> getTestDatas() {
        List<ItemizedAccountEntity> datas = new ArrayList<>();
        for (int i = 0; i < 100; i++) {
            datas.add(new ItemizedAccountEntity());
        }
        return datas;
    }
}
