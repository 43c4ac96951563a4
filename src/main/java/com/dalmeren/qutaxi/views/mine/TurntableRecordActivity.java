/*
 * Shows turntable prize records as a paged list with pull-to-refresh and automatic load-more.
 * initViews sets up the refresh layout, asks the presenter for page 1 of 15 records and attaches
 * an adapter over the prizeInfos list. The presenter answers through successLotteryRecords, which
 * clears the list on page 1, appends each page's items and turns load-more off once a page comes
 * back shorter than 15. The page counter times is shared: the refresh listeners set it, and the
 * callback reads it to decide between replacing and appending.
 */
package com.dalmeren.qutaxi.views.mine;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalmeren.qutaxi.BaseActivity;
import com.dalmeren.qutaxi.QuRefreshHeader;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.adapter.TurntableRecordAdapter;
import com.dalmeren.qutaxi.model.bean.TurntableEndBean;
import com.dalmeren.qutaxi.model.bean.TurntableInfoBean;
import com.dalmeren.qutaxi.model.bean.TurntableRecordBean;
import com.dalmeren.qutaxi.presenters.mine.TurntablePresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TurntableRecordActivity extends BaseActivity implements ITurntableView {

    @Inject
    TurntablePresenter turntablePresenter;

    @BindView(R.id.turntable_record_refresh)
    SmartRefreshLayout tripRefresh;

    @BindView(R.id.turntable_record_recycler)
    RecyclerView mRecyclerView;

    @BindView(R.id.message_no_data)
    LinearLayout message_no_data;

    /**
     * The adapter and successLotteryRecords share this one list object, so it is changed in place
     * and never reassigned.
     */
    private TurntableRecordAdapter turntableRecordAdapter;
    private List<TurntableRecordBean.PrizeInfo> prizeInfos = new ArrayList<>();
    //刷新第几页
    private int times = 1;

    @Override
    protected int getContentRes() {
        return R.layout.activity_turntable_record;
    }

    @Override
    protected void onInject() {
        activityComponent.inject(this);
        // The injected presenter is also stored in the base class's presenter field.
        presenter = turntablePresenter;
    }

    @Override
    protected void initViews() {
        titleView.get().setTitle(getString(R.string.turntable_jl));
        titleView.get().setSimpleBack();


        // Installs header, footer and listeners; the page size 15 used in every request must match
        // the 15 that successLotteryRecords uses to detect the last page.
        refresh();//上拉加载
        //请求数据
        turntablePresenter.lotteryRecords(times, 15);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        turntableRecordAdapter = new TurntableRecordAdapter(this, prizeInfos);
        mRecyclerView.setAdapter(turntableRecordAdapter);
        // The list is normally still empty here; later changes appear only after
        // successLotteryRecords calls notifyDataSetChanged.
        turntableRecordAdapter.notifyDataSetChanged();
    }

    /**
     * Left empty: of the ITurntableView callbacks, only the records one updates this screen.
     */
    @Override
    public void successLotteryInfo(TurntableInfoBean turntableInfoBean) {

    }

    @Override
    public void failLotteryDraw(String msg) {

    }

    @Override
    public void successLotteryDraw(TurntableEndBean endBean) {

    }

    @Override
    public void successLotteryRecords(TurntableRecordBean turntableRecordBean) {
        // Both the refresh header and the load-more footer are stopped, whichever one started this
        // request.
        finishLoading();
        // times is 1 after initViews or a pull-to-refresh, so the old rows are dropped and
        // replaced.
        if (times == 1) {
            prizeInfos.clear();
            // A null or empty first page shows the no-data view and returns before any rows are
            // added.
            if (turntableRecordBean == null || turntableRecordBean.prizeInfo == null || turntableRecordBean.prizeInfo.size() == 0) {
                message_no_data.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
                return;
            } else {
                message_no_data.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);

                // A full page may have more behind it: 15 rows enable load-more, 9 rows disable
                // it. The else-if never sees exactly 15, because the first branch takes it.
                if (turntableRecordBean.prizeInfo != null && !turntableRecordBean.prizeInfo.isEmpty() && turntableRecordBean.prizeInfo.size() >= 15) {
                    tripRefresh.setEnableLoadmore(true);
                } else if (turntableRecordBean.prizeInfo != null && !turntableRecordBean.prizeInfo.isEmpty() && turntableRecordBean.prizeInfo.size() <= 15) {
                    tripRefresh.setEnableLoadmore(false);
                }
            }
        } else {
            // On a later page a null list ends paging; otherwise load-more is switched back on
            // here and may be switched off again below.
            if (turntableRecordBean == null || turntableRecordBean.prizeInfo == null) {
                tripRefresh.setEnableLoadmore(false);
                return;
            }
            tripRefresh.setEnableLoadmore(true);
        }

        prizeInfos.addAll(turntableRecordBean.prizeInfo);
        turntableRecordAdapter.notifyDataSetChanged();
        // Any page under 15 rows, including an empty later page, is treated as the last one: page
        // 2 with 7 rows is appended, then load-more is switched off.
        if (turntableRecordBean.prizeInfo != null && !turntableRecordBean.prizeInfo.isEmpty() && turntableRecordBean.prizeInfo.size() >= 15) {

        } else {
            tripRefresh.setEnableLoadmore(false);
        }
    }

    private void refresh() {
        QuRefreshHeader header = new QuRefreshHeader(this);
        ClassicsFooter classicsFooter = new ClassicsFooter(TurntableRecordActivity.this).setSpinnerStyle(SpinnerStyle.Scale);
        tripRefresh.setRefreshFooter(classicsFooter);
        tripRefresh.setRefreshHeader(header);
        tripRefresh.setEnableAutoLoadmore(true);
        tripRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // times is advanced before the request, so the callback sees a value above 1 and
                // appends.
                times++;
                turntablePresenter.lotteryRecords(times, 15);
            }
        });
        tripRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes the next callback clear the list instead of appending.
                times = 1;
                turntablePresenter.lotteryRecords(times, 15);
            }
        });
    }

    private void finishLoading() {
        // tripRefresh is set to null when the view binding is unbound, so the calls are skipped
        // after that.
        if (tripRefresh != null) {
            tripRefresh.finishRefresh();
            tripRefresh.finishLoadmore();
        }
    }
}
