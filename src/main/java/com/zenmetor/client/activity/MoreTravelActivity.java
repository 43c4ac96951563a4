/*
 * Loads the commuter trips page by page, sending the trip type, the page number and the current
 * date to the server, and shows them in ItemHomeWorkTravelAdapter. Both the first load and a
 * pull-down refresh ask for page 0 and replace the list, while a pull-up appends the next page.
 * loadingLayout switches between spinner, content, empty and error, and its retry runs a fresh
 * first load.
 */
package com.zenmetor.client.activity;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.Toast;

import com.zenmetor.base.base.DexBaseActivity;
import com.zenmetor.base.widget.LoadingLayout;
import com.zenmetor.client.R;
import com.zenmetor.client.adapter.ItemHomeWorkTravelAdapter;
import com.zenmetor.client.entity.WorkTravelEntity;
import com.zenmetor.client.net.ClientServiceImpl;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * All of today's commuter trips for the home page's tab: "index" 0 is the way to work (type 1),
 * 1 the way home (type 2). Pages are counted from 0, as the home page asks for its first one.
 */
public class MoreTravelActivity extends DexBaseActivity {

    private SmartRefreshLayout refresh;
    private LoadingLayout loadingLayout;
    private ItemHomeWorkTravelAdapter adapter;
    private final List<WorkTravelEntity.TravelsEntity> travels = new ArrayList<>();
    private int type;
    /**
     * The last page that arrived with trips; a load-more asks for the one after it.
     */
    private int pageNum = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_more_travel;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Any index other than 0 selects type 2.
        type = getIntent().getIntExtra("index", 0) == 0 ? 1 : 2;
        setTitle(type == 1 ? "上班行程" : "下班行程");
        refresh = (SmartRefreshLayout) findViewById(R.id.more_travel_refresh);
        loadingLayout = (LoadingLayout) findViewById(R.id.more_travel_load);
        ListView listView = (ListView) findViewById(R.id.more_travel_list);
        adapter = new ItemHomeWorkTravelAdapter(this);
        listView.setAdapter(adapter);
        loadingLayout.setRetryListener(v -> {
            loadingLayout.showLoading();
            loadData(false);
        });
        refresh.setRefreshHeader(new ClassicsHeader(this));
        refresh.setRefreshFooter(new ClassicsFooter(this));
        refresh.setEnableLoadmore(true);
        refresh.setOnRefreshListener(refreshlayout -> loadData(false));
        refresh.setOnLoadmoreListener(refreshlayout -> loadData(true));
    }

    @Override
    public void getData(Bundle savedInstanceState) {
        loadingLayout.showLoading();
        loadData(false);
    }

    /**
     * A refresh asks for the first page and replaces the list; a load-more appends the next page.
     */
    private void loadData(boolean isLoadMore) {
        // With pageNum at 2 a load-more asks for page 3, while a refresh always asks for page 0.
        int page = isLoadMore ? pageNum + 1 : 0;
        new ClientServiceImpl().initCommendData(type, page, new Date(), (entity, hasNextPage) -> {
            // Both indicators are stopped on every reply, because the same callback serves refresh
            // and load-more.
            refresh.finishRefresh();
            refresh.finishLoadmore();
            // A failed load-more leaves the list and the layout state unchanged; only a failed
            // first page shows the error notice with its retry.
            if (entity == null || entity.getStatus() != 200 || entity.getTravels() == null) {
                if (!isLoadMore) {
                    loadingLayout.showError();
                }
                return;
            }
            // An empty load-more page leaves pageNum unchanged, so the next pull-up asks for the
            // same page again.
            if (entity.getTravels().size() == 0) {
                if (isLoadMore) {
                    Toast.makeText(this, "没有数据了！", Toast.LENGTH_SHORT).show();
                } else {
                    travels.clear();
                    adapter.setData(travels);
                    loadingLayout.showEmpty();
                }
                return;
            }
            // pageNum moves only once a page has actually brought trips.
            pageNum = page;
            if (!isLoadMore) {
                travels.clear();
            }
            travels.addAll(entity.getTravels());
            // The same list object is handed to the adapter after every change, so the rows follow
            // it.
            adapter.setData(travels);
            loadingLayout.showContent();
        });
    }
}
