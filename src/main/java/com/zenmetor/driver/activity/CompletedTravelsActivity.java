/*
 * Lists the driver's past trips in pages, with pull-to-refresh and manual load-more; a tap opens a
 * detail screen and a delete request removes a trip. getData(boolean) owns the page counter. A
 * refresh resets it to 1 and replaces the adapter's data, a load-more advances it and appends, and
 * an empty load-more steps it back. Every response ends in showDataView, which switches between
 * the list and a no-data image; an error flag then overrides that with the loading layout's error
 * state. The adapter and its click and delete listeners are built on the first non-empty response.
 */
package com.zenmetor.driver.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;

import com.zenmetor.base.base.DexBaseActivity;
import com.zenmetor.base.utils.ToastUtil;
import com.zenmetor.base.widget.LoadingLayout;
import com.dalmeren.qutaxi.QuRefreshHeader;
import com.zenmetor.driver.R;
import com.zenmetor.driver.adapter.ItemCompletedTravelsAdapter;
import com.zenmetor.driver.net.DriverService;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

public class CompletedTravelsActivity extends DexBaseActivity {

    @BindView(R.id.completed_travels_list)
    ListView travelsList;

    @BindView(R.id.completed_travels_listLayout)
    SmartRefreshLayout refresh;

    @BindView(R.id.completed_travels_loadingLayout)
    LoadingLayout v_loadLayout;

    @BindView(R.id.completed_travels_noData)
    ImageView iv_noData;

    private ItemCompletedTravelsAdapter adapter;
    /**
     * The page last requested; it starts at 1 and rises by only one per load-more.
     */
    private int pageNum = 1;
    private DriverService driverService;

    @Override
    public int getLayoutId() {
        return R.layout.activity_completed_travel;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle("历史行程");
        // Retry reloads the first page, and the loading state is shown while the request runs.
        v_loadLayout.setRetryListener(v -> {
            getData(false);
            v_loadLayout.showLoading();
        });
        refresh.setEnableLoadmore(true);//是否开启加载功能
        // Load-more fires only on an explicit pull, not when a fling reaches the bottom of the
        // list.
        refresh.setEnableAutoLoadmore(false);//是否启用列表惯性滑动到底部时自动加载更多
        refresh.setRefreshHeader(new QuRefreshHeader(this));
        refresh.setRefreshFooter(new ClassicsFooter(this));
        refresh.setOnRefreshListener(refreshlayout -> {
            pageNum = 1;
            getData(false);
        });
        // Load-more asks for the next page, while refresh goes back to page 1.
        refresh.setOnLoadmoreListener(refreshlayout -> getData(true));
    }

    @Override
    public void getData(Bundle savedInstanceState) {
        getData(false);
    }

        /**
         * 获取历史行程
         *
         * @param isLoadMore 是否加载更多
         */
    private void getData(final boolean isLoadMore) {
        if (driverService == null) {
            driverService = new DriverService();
        }
        if (isLoadMore) {
            // The counter moves before the request. For example, with pages 1 and 2 shown,
            // load-more asks for page 3; an empty answer below puts it back to 2, so the next pull
            // asks for page 3 again.
            pageNum++;
        } else {
            pageNum = 1;
        }
        driverService.execCompletedTravels(pageNum, (data, isError) -> {
            // Also hides the dialog from a delete that fell through to a reload.
            hideLoadingDialog();
            // Only a non-empty history counts as data; an empty or missing list goes to the
            // no-more-data branch.
            if (data != null && data.getHistory() != null && data.getHistory().size() > 0) {
                if (adapter == null) {
                    adapter = new ItemCompletedTravelsAdapter(this);
                    adapter.setOnItemClickListener(new ItemCompletedTravelsAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(long travelId) {
                            Intent intent = new Intent(CompletedTravelsActivity.this, CompletedTravelDetailActivity.class);
                            intent.putExtra("travelId", travelId);
                            startActivity(intent);
                        }

                        @Override
                        public void onDelete(long travelId, int position) {
                            showLoadingDialog();
                            driverService.execDeleteCompletedTravels(travelId, (success, isError) -> {
                                String successInfo;
                                if (success) {
                                    adapter.deleteOneItem(position);
                                    // After a delete, page 1 is reloaded, which resets paging and
                                    // hides the dialog when it answers, because the server's later
                                    // pages have shifted by one.
                                    getData(false);
                                    successInfo = "删除成功";
                                } else {
                                    hideLoadingDialog();
                                    successInfo = "删除失败";
                                }
                                ToastUtil.showToast(successInfo);
                            });
                        }
                    });

                    travelsList.setAdapter(adapter);
                    travelsList.setDividerHeight(0);
                }
                // Load-more appends and ends the footer animation; refresh replaces the list and
                // ends the header animation.
                if (isLoadMore) {
                    adapter.addDatas(data.getHistory());
                    refresh.finishLoadmore();
                } else {
                    adapter.setDatas(data.getHistory());
                    refresh.finishRefresh();
                }
            } else {
                if (isLoadMore) {
                    pageNum--;
                } else if (adapter != null && data != null && data.getHistory() != null) {
                    adapter.setDatas(data.getHistory());
                }
                // Both animations are ended because either could be running, and a toast reports
                // that there is no more data.
                refresh.finishRefresh();
                refresh.finishLoadmore();
                Toast.makeText(this, "没有数据了！", Toast.LENGTH_SHORT).show();
            }
            showDataView();
            // The error state is applied after showDataView, so it replaces the content view that
            // was just shown.
            if (isError) {
                if (v_loadLayout != null) {
                    v_loadLayout.showError();
                }
            }
        });
    }

    /**
     * Always shows the content layer first, then picks the list or the no-data image from the
     * adapter count; a null adapter means nothing has loaded yet.
     */
    private void showDataView() {
        v_loadLayout.showContent();
        if (adapter == null || adapter.getCount() < 1) {
            iv_noData.setVisibility(View.VISIBLE);
            travelsList.setVisibility(View.GONE);
        } else {
            iv_noData.setVisibility(View.GONE);
            travelsList.setVisibility(View.VISIBLE);
        }
    }
}
