/*
 * Shows a paged list of hashrate records below a header summarising this week's and last week's
 * quantities, taken from a SignInBean intent extra. SignInPresenter.selectQuantityRecord is called
 * for page 1 in initViews and on pull-down, and for the next page on pull-up.
 * successSelectQuantityRecord merges each page into mList and decides whether load-more stays on,
 * and failSelectQuantityRecord rolls pageNum back. A bottom button is shown only while the stored
 * UserPreferBean has nftEnable false. It queries the NFT relation status: auditStatus 2 toggles
 * nftEnable on the server, then stores the result and posts an event; any other status opens
 * MakeNftActivity.
 */
package com.dalmeren.qutaxi.views.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.ui.view.radius.RadiusTextView;
import com.dalmeren.qutaxi.BaseActivity;
import com.dalmeren.qutaxi.QuRefreshHeader;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.adapter.MyHashrateAdapter;
import com.dalmeren.qutaxi.model.bean.JointNftStatusBean;
import com.dalmeren.qutaxi.model.bean.MyHashrateEntity;
import com.dalmeren.qutaxi.model.bean.SignInBean;
import com.dalmeren.qutaxi.model.net.network.ApiWrapper;
import com.dalmeren.qutaxi.model.resp.UserPreferBean;
import com.dalmeren.qutaxi.presenters.mine.SignInPresenter;
import com.dalmeren.qutaxi.utils.ActivityJumpUtil;
import com.dalmeren.qutaxi.utils.CommonUtil;
import com.dalmeren.qutaxi.utils.SpUtils;
import com.dalmeren.qutaxi.views.mine.nft.MakeNftActivity;
import com.dalmeren.qutaxi.wxapi.EventStatus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyHashrateActivity extends BaseActivity implements ISignInView {

    @Inject
    SignInPresenter signInPresenter;

    @BindView(R.id.cple_balance_info_list)
    RecyclerView mRecyclerView;

    @BindView(R.id.cple_balance_info_refresh_layout)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.my_hashrate_bottom_tv)
    RadiusTextView my_hashrate_bottom_tv;

    private MyHashrateAdapter mAdapter;
    private View headerView;
    /**
     * Header text views, looked up inside headerView by initHeader.
     */
    private TextView my_hashrate_top_this_sl, my_hashrate_top_up_sl, my_hashrate_top_up_sum_sl, my_hashrate_top_up_gf;
    /**
     * The no-data view lives inside the header, so it appears above the empty list rather than
     * replacing the RecyclerView.
     */
    private LinearLayout v_noData;
    private List<MyHashrateEntity.MyHashrateInfo> mList = new ArrayList<>();
    /**
     * 1-based page index. Page 1 clears mList before adding, and later pages append.
     */
    private int pageNum = 1;
    private SignInBean signInEntity;

    /**
     * Cached preferences. The two flags that stay the same are sent back with every nftEnable
     * toggle.
     */
    private UserPreferBean preferBean;

    @Override
    protected void onInject() {
        activityComponent.inject(this);
        presenter = signInPresenter;
    }

    @Override
    protected void initViews() {

        if (getIntent() != null) {
            // May be null; initHeader then leaves the header values unset.
            signInEntity = (SignInBean) getIntent().getSerializableExtra("signInEntity");
        }

        titleView.get().setTitle(getString(R.string.my_hashrate_title));
        titleView.get().setSimpleBack();

        // Sets up the header, footer and listeners only; it sends no request itself.
        refresh();

        // Must run after signInEntity is read, because it fills the header from it, and before
        // setHeaderView, which receives the view it inflates.
        initHeader();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        mRecyclerView.setLayoutManager(layoutManager);

        mAdapter = new MyHashrateAdapter(this, mList);

        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setHeaderView(headerView);

        // Read from SpUtils under the key "UserPreferBean". The button handler rewrites the same
        // key after a successful toggle.
        preferBean = SpUtils.getDataBean("UserPreferBean", UserPreferBean.class);
        if (preferBean.nftEnable) {
            my_hashrate_bottom_tv.setVisibility(View.GONE);
        } else {
            my_hashrate_bottom_tv.setVisibility(View.VISIBLE);
        }

        // First page request; the result arrives in successSelectQuantityRecord or
        // failSelectQuantityRecord.
        signInPresenter.selectQuantityRecord(pageNum);

    }


    /**
     * 刷新处理
     */
    private void refresh() {
        QuRefreshHeader mRefreshHeader = new QuRefreshHeader(this);
        ClassicsFooter mRefreshFooter = new ClassicsFooter(this).setSpinnerStyle(SpinnerStyle.Scale);

        mRefreshLayout.setRefreshFooter(mRefreshFooter);
        mRefreshLayout.setRefreshHeader(mRefreshHeader);

        // Loading more happens only on an explicit pull-up, not automatically at the bottom.
        mRefreshLayout.setEnableAutoLoadmore(false);

        mRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {

            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshLayout) {
                //底部下载更多发送请求
                pageNum++;
                signInPresenter.selectQuantityRecord(pageNum);
            }
        });
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //顶部下拉刷新发送请求
                pageNum = 1;
                // Pull-down always restarts at page 1, which makes the success callback clear
                // mList.
                signInPresenter.selectQuantityRecord(pageNum);
            }
        });
    }

    private void finishLoading() {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadmore();
        }
    }

    private void initHeader() {
        /**
         * 头部数据赋值
         */
        headerView = View.inflate(this, R.layout.my_hashrate_top, null);

        // The header is inflated without a parent; the adapter attaches it through setHeaderView.
        v_noData = headerView.findViewById(R.id.item_balance_info_head_no_data);

        my_hashrate_top_this_sl = headerView.findViewById(R.id.my_hashrate_top_this_sl);
        my_hashrate_top_up_sl = headerView.findViewById(R.id.my_hashrate_top_up_sl);
        my_hashrate_top_up_sum_sl = headerView.findViewById(R.id.my_hashrate_top_up_sum_sl);
        my_hashrate_top_up_gf = headerView.findViewById(R.id.my_hashrate_top_up_gf);

        if (signInEntity != null) {


            // When signInEntity is present, both currentWeek and lastWeek must be non-null. Each
            // value is shown with two decimals through CommonUtil.formatPrice.
            my_hashrate_top_this_sl.setText(CommonUtil.formatPrice(signInEntity.currentWeek.myQuantity, 2));
            my_hashrate_top_up_sl.setText(CommonUtil.formatPrice(signInEntity.lastWeek.myQuantity, 2));
            my_hashrate_top_up_sum_sl.setText(CommonUtil.formatPrice(signInEntity.lastWeek.totalQuantity, 2));
            my_hashrate_top_up_gf.setText(CommonUtil.formatPrice(signInEntity.lastWeek.curveUp, 2));

        }

    }

    /**
     * The sign-in callbacks of ISignInView that this screen does not use are left empty.
     */
    @Override
    public void failSelectSignInRecord(String msg) {

    }

    @Override
    public void successSelectSignInRecord(SignInBean signInBean) {

    }

    @Override
    public void successAwardQuantityForVideo(SignInBean signInEntity) {

    }

    @Override
    public void successFeedBackSign(SignInBean signInBean) {

    }

    @Override
    public void successSelectQuantityRecord(MyHashrateEntity myHashrateEntity) {

        // Stops whichever spinner was running before the page is applied.
        finishLoading();

        if (pageNum == 1) {
            mList.clear();
            // An empty first page shows the header's no-data view and keeps the cleared list,
            // notifying the adapter.
            if (myHashrateEntity == null || myHashrateEntity.list == null || myHashrateEntity.list.size() <= 0) {
                v_noData.setVisibility(View.VISIBLE);
                mAdapter.notifyDataSetChanged();
                return;
            } else {
                v_noData.setVisibility(View.GONE);

                // Fifteen items count as a full page on the first page. Example: 15 items keep
                // load-more on, and 9 items turn it off.
                if (!myHashrateEntity.list.isEmpty() && myHashrateEntity.list.size() >= 15) {
                    mRefreshLayout.setEnableLoadmore(true);
                } else if (!myHashrateEntity.list.isEmpty() && myHashrateEntity.list.size() <= 15) {
                    mRefreshLayout.setEnableLoadmore(false);
                }

            }
        } else {
            // Later pages enable load-more first, and the check below turns it off again for a
            // short page. Example: page 3 with 7 items ends with load-more off.
            mRefreshLayout.setEnableLoadmore(true);
        }
        mList.addAll(myHashrateEntity.list);
        mAdapter.notifyDataSetChanged();

        // A full page of 15 or more items keeps load-more on. Otherwise execution falls through to
        // disabling it.
        if (!myHashrateEntity.list.isEmpty() && myHashrateEntity.list.size() >= 15) {
            return;
        }

        mRefreshLayout.setEnableLoadmore(false);

    }


    @Override
    public void failSelectQuantityRecord(String msg) {

        // Ends the spinners even on failure, so the refresh layout does not stay in its loading
        // state.
        finishLoading();

        // pageNum is rolled back on a failed later page, so the next load-more asks for the failed
        // page again.
        if (pageNum > 1) {
            pageNum--;
        }
        showToast(msg);

    }


    /**
     * Checks the NFT relation status when the bottom button is tapped. auditStatus 2 toggles
     * nftEnable through a second request, and any other status opens MakeNftActivity. Errors from
     * either request leave the screen unchanged.
     */
    @OnClick(R.id.my_hashrate_bottom_tv)
    void my_hashrate_bottom_tv(){

        ApiWrapper.getInstance().nftRelationStatus().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<JointNftStatusBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {


            }

            @Override
            public void onNext(JointNftStatusBean jointNftStatusBean) {

                if (jointNftStatusBean.auditStatus == 2) {

                    // Sends the inverted nftEnable together with the cached isDisplayTrips and
                    // isDisplayProfit. Example: a stored nftEnable of false sends true.
                    ApiWrapper.getInstance().update(preferBean.isDisplayTrips, preferBean.nftEnable == true ? false : true, preferBean.isDisplayProfit)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Subscriber<UserPreferBean>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(UserPreferBean userPreferBean) {

                            // The server's reply replaces both the cached bean and the persisted
                            // copy, so the next initViews reads the new state. The button hides
                            // once nftEnable is true.
                            preferBean = userPreferBean;

                            SpUtils.putDataBean("UserPreferBean", userPreferBean);
                            if (preferBean.nftEnable) {
                                my_hashrate_bottom_tv.setVisibility(View.GONE);
                            } else {
                                my_hashrate_bottom_tv.setVisibility(View.VISIBLE);
                            }
                            // Posts NFT_STATE on the default EventBus for any subscribers
                            // elsewhere in the app.
                            EventBus.getDefault().post(EventStatus.NFT_STATE);
                        }
                    });

                } else {
                    // Any other audit status opens MakeNftActivity instead of toggling the
                    // preference.
                    ActivityJumpUtil.next(MyHashrateActivity.this, MakeNftActivity.class);
                }
            }
        });

    }

    @Override
    protected int getContentRes() {
        return R.layout.activity_my_hashrate;
    }
}
