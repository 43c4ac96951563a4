package com.zenmetor.client.activity;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.zenmetor.base.base.DexBaseActivity;
import com.zenmetor.base.widget.LoadingLayout;
import com.zenmetor.client.R;
import com.zenmetor.client.R2;
import com.zenmetor.client.adapter.ItemOvListAdapter;
import com.zenmetor.client.net.ClientServiceImpl;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;

/**
 * The passenger's past orders in pages: pull down reloads page 1, pull up appends the next page.
 * ItemOvListAdapter deletes rows and switches loadingLayout to empty when none are left.
 */
public class OVActivity extends DexBaseActivity {

    @BindView(R2.id.include_title)
    TextView include_title;

    @BindView(R2.id.client_ov_refresh)
    SmartRefreshLayout client_ov_refresh;

    /**
     * Not annotated for binding. It is looked up in initView.
     */
    public LoadingLayout loadingLayout;

    private ListView listView;
    private ItemOvListAdapter adapter;
    private int pageNum = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ov;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle("我的订单");
        loadingLayout = (LoadingLayout) findViewById(R.id.client_ov_load);
        listView = (ListView) findViewById(R.id.client_ov_list);
        loadingLayout.setRetryListener(v -> {
            loadingLayout.showLoading();
            loadData(false);
        });
        client_ov_refresh.setRefreshHeader(new ClassicsHeader(this));
        client_ov_refresh.setRefreshFooter(new ClassicsFooter(this));
        client_ov_refresh.setEnableLoadmore(true);
        client_ov_refresh.setOnRefreshListener(refreshlayout -> loadData(false));
        client_ov_refresh.setOnLoadmoreListener(refreshlayout -> loadData(true));
    }

    @Override
    public void getData(Bundle savedInstanceState) {
        loadingLayout.showLoading();
        loadData(false);
    }

    /**
     * A refresh asks for page 1 and replaces the list; a load-more asks for the next page and
     * appends it, keeping the page number when that page is empty.
     */
    private void loadData(boolean isLoadMore) {
        int page = isLoadMore ? pageNum + 1 : 1;
        new ClientServiceImpl().initOVListData(page, ovEntity -> {
            client_ov_refresh.finishRefresh();
            client_ov_refresh.finishLoadmore();
            if (ovEntity == null || ovEntity.getOrdersHistory() == null || ovEntity.getOrdersHistory().size() == 0) {
                if (isLoadMore) {
                    Toast.makeText(this, "没有数据了！", Toast.LENGTH_SHORT).show();
                } else {
                    loadingLayout.showEmpty();
                }
                return;
            }
            pageNum = page;
            loadingLayout.showContent();
            if (adapter == null || !isLoadMore) {
                adapter = new ItemOvListAdapter(this, new ArrayList<>(ovEntity.getOrdersHistory()));
                listView.setAdapter(adapter);
            } else {
                adapter.addData(ovEntity.getOrdersHistory());
                adapter.notifyDataSetChanged();
            }
        });
    }
}
