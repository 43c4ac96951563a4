/*
 * Personal page showing accumulated totals and a list of deposit products. initViews calls
 * getData, which starts two independent loads: the presenter's depositsList, which answers through
 * depositsListSuccess or depositsListFail, and an account query that fills three amount fields.
 * depositsListSuccess stores its result in saveTypeList, and onClick reads it to choose which
 * product screen to open. The balance entry, the product entry and list items first pass a
 * getRealName check.
 */
package com.dalmeren.qutaxi.views.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalmeren.qutaxi.BaseActivity;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.adapter.BaseRecyclerAdapter;
import com.dalmeren.qutaxi.adapter.CpleInfoAdapter;
import com.dalmeren.qutaxi.model.bean.FindNowAccount;
import com.dalmeren.qutaxi.model.bean.SaveType;
import com.dalmeren.qutaxi.model.net.network.ApiWrapper;
import com.dalmeren.qutaxi.presenters.mine.CpleInfoPresenter;
import com.dalmeren.qutaxi.utils.ActivityJumpUtil;
import com.dalmeren.qutaxi.utils.CommonUtil;
import com.dalmeren.qutaxi.views.H5PageUtil;
import com.dalmeren.qutaxi.views.feedback.CPLEProductInfoActivity;
import com.dalmeren.qutaxi.views.feedback.CPLEProductsActivity;
import com.dalmeren.qutaxi.views.feedback.UserCPLEProductsActivity;
import com.dalmeren.qutaxi.wxapi.ConstantString;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @描述: cple个人中心
 */

public class CPLEInfoActivity extends BaseActivity implements ICpleInfoView {


    /**
     * 累计cple
     */
    @BindView(R.id.cple_info_total_cple)
    TextView tv_totalCPLE;
    /**
     * 累计收益
     */
    @BindView(R.id.cple_info_earnings)
    TextView tv_earnings;
    /**
     * cple余额
     */
    @BindView(R.id.cple_info_cple_balance)
    TextView tv_cpleBalance;
    /**
     * 可售产品
     */
    @BindView(R.id.cple_info_product_no)
    TextView tv_productNo;
    /**
     * 曲币宝产品列表
     */
    @BindView(R.id.cple_info_recycler)
    RecyclerView cple_info_recycler;
    /**
     * Filled during activityComponent.inject and then handed to the base class's presenter field
     * in onInject.
     */
    @Inject
    CpleInfoPresenter cpleInfoPresenter;
    private CpleInfoAdapter cpleInfoAdapter;
    /**
     * Null until depositsListSuccess runs; onClick treats null the same as an empty list.
     */
    private SaveType saveTypeList;
    private Subscription accountSubscription;

    @Override
    protected void onInject() {
        activityComponent.inject(this);
        // This assignment has to follow inject, because cpleInfoPresenter is only set during
        // injection.
        presenter = cpleInfoPresenter;
    }

    @Override
    protected void initViews() {
        getData();
    }

    private void getData() {
        //存钱类型列表
        cpleInfoPresenter.depositsList();
        //获取累计cple，累计收益，cple余额
        accountSubscription = ApiWrapper.getInstance().queryBankCard()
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
                        // All three amounts are formatted to two decimals. Errors are ignored, so
                        // the fields keep their layout text.
                        tv_totalCPLE.setText(CommonUtil.formatPrice(responVody.cpleTotal, 2));
                        tv_earnings.setText(CommonUtil.formatPrice(responVody.accumulatedDeposits, 2));
                        tv_cpleBalance.setText(CommonUtil.formatPrice(responVody.cple, 2));
                    }
                });

    }

    @Override
    protected void onDestroy() {
        if (accountSubscription != null) {
            accountSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    protected int getContentRes() {
        return R.layout.activity_cple_info;
    }

    @OnClick({R.id.cple_info_balance, R.id.cple_info_qubibao, R.id.cple_info_icon, R.id.cple_info_title})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cple_info_balance:
                //cple余额
                if (!ConstantString.getRealName(this, getSupportFragmentManager())) {
                    return;
                }
                Intent it = new Intent(this, CPLEBalanceActivity.class);
                startActivity(it);
                break;
            case R.id.cple_info_qubibao:
                //曲币宝
                if (!ConstantString.getRealName(this, getSupportFragmentManager())) {
                    return;
                }
                Intent intent;
                // Opens the user's own products when no list has arrived, the list is empty, or
                // its first entry isHeld; otherwise it opens the product catalog. Only the first
                // entry is checked.
                if (null == saveTypeList || null == saveTypeList.list || saveTypeList.list.size() == 0 || saveTypeList.list.get(0).isHeld) {
                    intent = new Intent(this, UserCPLEProductsActivity.class);
                } else {
                    intent = new Intent(this, CPLEProductsActivity.class);
                }
                startActivity(intent);
                break;
            case R.id.cple_info_icon:
                //介绍
                H5PageUtil.toWebView(ConstantString.H5PageUrl.GCB_INTRODUCE, this);
                break;
            case R.id.cple_info_title:
                finish();
                break;
        }
    }

    @Override
    public void depositsListSuccess(SaveType saveType) {
        saveTypeList = saveType;
        if (null != saveType && null != saveType.list && saveType.list.size() > 0) {
            cple_info_recycler.setVisibility(View.VISIBLE);
            // Every successful response builds a new layout manager and adapter, replacing any
            // earlier ones.
            LinearLayoutManager manager = new LinearLayoutManager(this);
            cple_info_recycler.setLayoutManager(manager);
            cpleInfoAdapter = new CpleInfoAdapter(this, saveType.list);
            cple_info_recycler.setAdapter(cpleInfoAdapter);
            cpleInfoAdapter.notifyDataSetChanged();
            cpleInfoAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View v, int pos) {
                    if (!ConstantString.getRealName(CPLEInfoActivity.this, getSupportFragmentManager())) {
                        return;
                    }
                    Bundle bundle = new Bundle();
                    // The listener reads from the saveType parameter, so the tapped position
                    // matches the list this adapter shows.
                    bundle.putSerializable("SaveTypeItem", saveType.list.get(pos));
                    ActivityJumpUtil.next(CPLEInfoActivity.this, CPLEProductInfoActivity.class, bundle, -1);
                }
            });
        } else {
            // The list is hidden when the response is null or empty.
            cple_info_recycler.setVisibility(View.GONE);
        }
    }

    @Override
    public void depositsListFail(String error) {

    }

}
