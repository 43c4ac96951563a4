/*
 * Shows a paged list of balance entries under a header holding the current balance and two action
 * buttons. initViews sets up the refresh layout, inflates the header, starts the first page
 * request and then attaches the adapter. The pageNum field is shared by the load-more and
 * pull-to-refresh listeners and by getData's callback, which reads it to decide whether a response
 * replaces mList or is appended to it. The balance text in the header comes from a separate
 * account query started in initHeader. Tapping a row opens a detail screen with that entry.
 */
package com.dalmeren.qutaxi.views.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalmeren.qutaxi.BaseActivity;
import com.dalmeren.qutaxi.QuRefreshHeader;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.adapter.BaseRecyclerAdapter;
import com.dalmeren.qutaxi.adapter.CpleBalanceAdapter;
import com.dalmeren.qutaxi.model.bean.BalanceEntity;
import com.dalmeren.qutaxi.model.bean.FindNowAccount;
import com.dalmeren.qutaxi.model.net.network.ApiWrapper;
import com.dalmeren.qutaxi.utils.ActivityJumpUtil;
import com.dalmeren.qutaxi.utils.CommonUtil;
import com.dalmeren.qutaxi.views.H5PageUtil;
import com.dalmeren.qutaxi.wxapi.ConstantString;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @描述: cple收支明细界面
 */

public class CPLEBalanceActivity extends BaseActivity {
    @BindView(R.id.cple_balance_info_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.cple_balance_info_refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    private CpleBalanceAdapter mAdapter;

    /**
     * The adapter is built on this same list object, so clearing or appending here and then
     * calling notifyDataSetChanged updates the rows in place.
     */
    private List<BalanceEntity.MoneyEntity> mList = new ArrayList<>();
    private View headerView;
    private TextView tv_balance;
    private LinearLayout v_noData;
    /**
     * One-based page index: load-more increments it and pull-to-refresh resets it to 1. The
     * response callback reads this field, not getData's parameter, to choose between replacing and
     * appending.
     */
    private int pageNum = 1;
    private BalanceEntity cpleEntity;

    @Override
    protected int getContentRes() {
        return R.layout.activity_cple_balance;
    }


    @Override
    protected void onInject() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViews() {
        // The footer, header and listeners are installed first. initHeader must run before any
        // response arrives, because onNext toggles v_noData, and before setHeaderView.
        refresh();// 初始化开启下啦刷新;
        initHeader();
        // The request starts before the adapter exists. Results are observed on the main thread,
        // so onNext cannot run until initViews has returned and mAdapter is assigned.
        getData(pageNum);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mAdapter = new CpleBalanceAdapter(this, mList);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setHeaderView(headerView);
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View v, int pos) {
                Bundle bundle = new Bundle();
                // pos indexes mList directly, and the entry is passed to the detail screen as a
                // Serializable extra.
                bundle.putSerializable("MoneyEntity", (Serializable) mList.get(pos));
                bundle.putBoolean("CpleFlag", true);
                ActivityJumpUtil.next(CPLEBalanceActivity.this, QcxBalanceDetailsActivity.class, bundle, -1);
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    private void refresh() {
        QuRefreshHeader header = new QuRefreshHeader(this);
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
        mRefreshLayout.setRefreshHeader(header);
        // With auto load-more off, the next page is requested only when the user pulls up at the
        // bottom.
        mRefreshLayout.setEnableAutoLoadmore(false);
        mRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                pageNum++;
                getData(pageNum);
            }
        });
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                getData(pageNum);
            }
        });
    }

    /**
     * Stops both spinners whichever one was running. The null check covers calls that arrive after
     * the views have been cleared.
     */
    private void finishLoading() {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadmore();
        }
    }

    /**
     * The parameter shadows the pageNum field; it only selects which page the request asks for.
     */
    private void getData(int pageNum) {
        ApiWrapper.getInstance().mycple(pageNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BalanceEntity>() {
                    @Override
                    public void onError(Throwable e) {
                        // On failure the message is toasted and the spinners stop. A failed later
                        // page rolls back pageNum; a failed first page empties the local list.
                        showToast(e.getMessage());
                        finishLoading();
                        if (CPLEBalanceActivity.this.pageNum > 1) {
                            CPLEBalanceActivity.this.pageNum--;
                        } else {
                            mList.clear();
                            mAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(BalanceEntity balanceEntity) {
                        finishLoading();
                        cpleEntity = balanceEntity;
                        // The empty-state view is set from this response alone, before the page-1
                        // or later-page handling.
                        if (null != cpleEntity && null != cpleEntity.list && cpleEntity.list.size() > 0) {
                            v_noData.setVisibility(View.GONE);
                        } else {
                            v_noData.setVisibility(View.VISIBLE);
                        }
                        // Page 1 replaces the list. An empty or missing response leaves the empty
                        // state showing and returns before anything is appended.
                        if (CPLEBalanceActivity.this.pageNum == 1) {
                            mList.clear();
                            if (null == cpleEntity || null == cpleEntity.list || cpleEntity.list.size() == 0) {
                                v_noData.setVisibility(View.VISIBLE);
                                mAdapter.notifyDataSetChanged();
                                return;
                            }
                            v_noData.setVisibility(View.GONE);
                            // 开启加载更多
                            if (!cpleEntity.list.isEmpty() && cpleEntity.list.size() >= 15) {
                                mRefreshLayout.setEnableLoadmore(true);
                            } else if (!cpleEntity.list.isEmpty() && cpleEntity.list.size() <= 15) {
                                // 关闭加载更多
                                mRefreshLayout.setEnableLoadmore(false);
                            }
                        } else {
                            // Later pages enable load-more here; the check after the append turns
                            // it off again if the page was short. A missing list ends loading.
                            if (null == cpleEntity || null == cpleEntity.list) {
                                mRefreshLayout.setEnableLoadmore(false);
                                return;
                            }
                            mRefreshLayout.setEnableLoadmore(true);
                        }
                        mList.addAll(cpleEntity.list);
                        mAdapter.notifyDataSetChanged();
                        // A short page, for example 7 entries on page 3, disables load-more, which
                        // marks the end of the list.
                        if (!cpleEntity.list.isEmpty() && cpleEntity.list.size() >= 15) {
                        } else {
                            mRefreshLayout.setEnableLoadmore(false);
                        }
                    }
                });
    }

    private void initHeader() {
        // The header is inflated without a parent because the adapter places it as the first row.
        headerView = View.inflate(this, R.layout.item_cple_balance_head, null);
        tv_balance = headerView.findViewById(R.id.item_balance_info_head_balance_text);
        v_noData = headerView.findViewById(R.id.item_balance_info_head_no_data);
        headerView.findViewById(R.id.item_balance_info_head_withdraw).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The withdraw button only shows a toast message.
                showToast(getString(R.string.qcx_qd));
            }
        });
        headerView.findViewById(R.id.item_balance_info_head_recharge).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation happens only when getWalletStatus returns true.
                if (ConstantString.getWalletStatus(CPLEBalanceActivity.this, getSupportFragmentManager())) {
                    ActivityJumpUtil.next(CPLEBalanceActivity.this, CpleBalanceOutActivity.class);
                }
            }
        });
        // The balance query runs independently of the list request. Its errors are ignored, so the
        // text keeps its layout value on failure.
        ApiWrapper.getInstance().queryBankCard()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<FindNowAccount>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(FindNowAccount responVody) {
                        if (null != responVody)
                            tv_balance.setText(CommonUtil.formatPrice(responVody.cple, 2));
                    }
                });
    }

    @OnClick(R.id.cple_balance_title_finish)
    void balance_title_finish() {
        finish();
    }

    @OnClick(R.id.cple_balance_title_right)
    void cple_balance_title_right() {
        // Opens the web page named by this constant.
        H5PageUtil.toWebView(ConstantString.H5PageUrl.CPLE_TRANSFER_STRATEGY, this);
    }
}
