/*
 * Shows the user's wallet balance above a paged, filterable list of balance records, with a header
 * that also carries totals, member level, recharge state and action buttons. The presenter loads
 * records through myBalance(pageNum, type) and calls back successMyBalance or failMyBalance. Those
 * callbacks merge each page into mList, which the adapter shares. pageNum and type are the shared
 * paging and filter state; pull-to-refresh, load-more, the filter dialog and a return from
 * withdrawal all change them. Side requests through ApiWrapper run on the io scheduler and update
 * header views on the main thread: queryBankCard sets the totals, memberRights sets the level
 * badge and markChargeStatus sets the recharge label.
 */
package com.dalmeren.qutaxi.views.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalmeren.qutaxi.BaseActivity;
import com.dalmeren.qutaxi.QuRefreshHeader;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.adapter.BalanceAdapter;
import com.dalmeren.qutaxi.adapter.BaseRecyclerAdapter;
import com.dalmeren.qutaxi.dialog.QcxCountryDialog;
import com.dalmeren.qutaxi.dialog.QcxPayImageStateDialog;
import com.dalmeren.qutaxi.model.bean.BalanceEntity;
import com.dalmeren.qutaxi.model.bean.EquitiesEntity;
import com.dalmeren.qutaxi.model.bean.FindNowAccount;
import com.dalmeren.qutaxi.model.bean.PayImageStateBean;
import com.dalmeren.qutaxi.model.net.network.ApiWrapper;
import com.dalmeren.qutaxi.model.resp.QcxCountryBean;
import com.dalmeren.qutaxi.presenters.mine.BalancePresenter;
import com.dalmeren.qutaxi.utils.ActivityJumpUtil;
import com.dalmeren.qutaxi.utils.CommonUtil;
import com.dalmeren.qutaxi.views.feedback.EquitiesMemberRightsActivity;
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

import javax.inject.Inject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements IBalanceView, so the presenter reports record pages back through successMyBalance and
 * failMyBalance.
 */
public class QcxBalanceActivity extends BaseActivity implements IBalanceView {

    /**
     * The same list instance is handed to BalanceAdapter, so clearing or appending here and then
     * calling notifyDataSetChanged is how rows change on screen.
     */
    private List<BalanceEntity.MoneyEntity> mList = new ArrayList<>();
    private BalanceAdapter mAdapter;
    /**
     * Set by QcxBalanceActivity_MembersInjector, which writes this package-private field directly.
     */
    @Inject
    BalancePresenter balancePresenter;
    @BindView(R.id.balance_info_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.balance_info_refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Shows the name of the chosen filter; clicking it opens the filter dialog.
     */
    private TextView item_balance_info_head_detail_text;

    /**
     * 1-based page index: reset to 1 on pull-down, filter change and withdrawal return, raised on
     * load-more, and lowered again when a later page fails.
     */
    private int pageNum = 1;
    /**
     * Filter index, equal to the position picked in selectList; starts at 0, the first entry.
     */
    private int type = 0;
    private View headerView;
    private TextView head_recharge;
    /**
     * Built once in initHeader with six entries, whose order defines the values of type.
     */
    private List<QcxCountryBean> selectList;
    private LinearLayout v_noData;
    private String sourceAmountStr;

    private TextView tv_balance;
    private TextView tv_all;

    private TextView balance_head_sf;
    private ImageView balance_head_sf_image;
    private LinearLayout balance_head_sf_layout;
    private TextView balance_head_sf_tv;

    /**
     * Latest member-rights response; null until memberRights delivers one, and the withdraw click
     * does nothing while it is null.
     */
    private EquitiesEntity entity;

    /**
     * Latest account from queryBankCard; a null response keeps the previous value.
     */
    private FindNowAccount findNowAccountBean;

    /**
     * Response of the most recent page, replaced on every successMyBalance.
     */
    private BalanceEntity balanceEntity;

    /**
     * Request code for WithdrawActivity, matched in onActivityResult to reload page 1.
     */
    private static final int WITH_DRAW_SUCCESS_CODE = 4;

    @Override
    protected int getContentRes() {
        return R.layout.qcx_activity_banlance;
    }

    @Override
    protected void onInject() {
        // Injection has to run first; before it, balancePresenter is still null and would be
        // handed to the base class as null.
        activityComponent.inject(this);
        presenter = balancePresenter;
    }


    @Override
    protected void initViews() {
        // Refresh listeners are attached before the first load.
        refresh();
        // Requests page 1 with the current filter; successMyBalance touches v_noData and mAdapter,
        // which are only assigned further down in this method.
        balancePresenter.myBalance(pageNum, type);
        initHeader();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mAdapter = new BalanceAdapter(this, mList);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setHeaderView(headerView);
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // The position is used directly as an index into mList, and the row is passed
                // under the key MoneyEntity.
                bundle.putSerializable("MoneyEntity", (Serializable) mList.get(position));
                ActivityJumpUtil.next(QcxBalanceActivity.this, QcxBalanceDetailsActivity.class, bundle, -1);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the recharge state every time the screen comes back to the front.
        markChargeStatus();
    }

    /**
     * Sets the recharge label from the latest order status: 1 gives the in-progress text, 4 the
     * failure text, and null or any other status the plain recharge text. Errors are ignored, so
     * the label keeps its last value. The head_recharge click handler later reads this label to
     * choose between starting a recharge and showing the status dialog.
     */
    private void markChargeStatus() {
        ApiWrapper.getInstance()
                .markChargeStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<PayImageStateBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(PayImageStateBean bean) {
                        if (bean == null) {
                            head_recharge.setText(R.string.recharge_tv);
                        } else {
                            if (bean.orderStatus == 1) {
                                head_recharge.setText(R.string.recharge_ing_tv);
                            } else if (bean.orderStatus == 4) {
                                head_recharge.setText(getString(R.string.recharge_fail_tv));
                            } else {
                                head_recharge.setText(R.string.recharge_tv);
                            }
                        }
                    }
                });
    }

    @OnClick(R.id.balance_title_finish)
    void balance_title_finish() {
        finish();
    }

    @OnClick(R.id.balance_title_recharge_record)
    void balance_title_recharge_record() {
        Bundle bundle = new Bundle();
        bundle.putInt("JUMP_TYPE", 1);
        ActivityJumpUtil.next(this, MineShareTravelActivity.class, bundle, -1);
    }

    /**
     * Automatic load-more is switched off, so the next page loads only when the user pulls up past
     * the footer.
     */
    private void refresh() {
        QuRefreshHeader mClassicsHeader = new QuRefreshHeader(this);
        ClassicsFooter mClassicsFooter = new ClassicsFooter(this).setSpinnerStyle(SpinnerStyle.Scale);
        mRefreshLayout.setRefreshFooter(mClassicsFooter);
        mRefreshLayout.setRefreshHeader(mClassicsHeader);
        mRefreshLayout.setEnableAutoLoadmore(false);
        mRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page is raised before the request; if it fails, failMyBalance lowers it
                // again. For example, if page 2 fails, pageNum goes back to 1 and the next pull
                // asks for 2 again.
                pageNum++;
                // Each page load also reloads the balance totals.
                queryBankCard();
                balancePresenter.myBalance(pageNum, type);
            }
        });
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Going back to page 1 makes successMyBalance replace the rows instead of
                // appending to them.
                pageNum = 1;
                queryBankCard();
                markChargeStatus();
                balancePresenter.myBalance(pageNum, type);
            }
        });
    }

    /**
     * Ends whichever animation is running, pull-down or pull-up.
     */
    private void finishLoading() {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadmore();
        }
    }

    /**
     * Inflates the header, caches its views and starts the header data loads. It then wires the
     * withdraw, settings, recharge, level and filter clicks and builds the filter list. The API
     * callbacks write into the cached views, so this must run before they arrive.
     */
    private void initHeader() {
        headerView = View.inflate(this, R.layout.item_balance_head, null);
        item_balance_info_head_detail_text = headerView.findViewById(R.id.item_balance_info_head_detail_text);
        tv_all = headerView.findViewById(R.id.item_balance_info_head_all_text);
        tv_balance = headerView.findViewById(R.id.item_balance_info_head_balance_text);
        v_noData = headerView.findViewById(R.id.item_balance_info_head_no_data);
        head_recharge = headerView.findViewById(R.id.item_balance_info_head_recharge);
        balance_head_sf_image = headerView.findViewById(R.id.balance_head_sf_image);
        balance_head_sf_tv = headerView.findViewById(R.id.balance_head_sf_tv);
        balance_head_sf = headerView.findViewById(R.id.balance_head_sf);
        balance_head_sf_layout = headerView.findViewById(R.id.balance_head_sf_layout);

        // Results land in tv_balance, tv_all and the level badge views.
        queryBankCard();
        memberRights();

        headerView.findViewById(R.id.item_balance_info_head_withdraw)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Withdraw checks three gates in order: pay password, real name, then
                        // wallet status; any call that returns false stops the click. After that,
                        // both the account and the rights response must already be loaded.
                        if (!ConstantString.getPayPass(QcxBalanceActivity.this, getSupportFragmentManager()))
                            return;
                        if (!ConstantString.getRealName(QcxBalanceActivity.this, getSupportFragmentManager()))
                            return;

                        if (!ConstantString.getWalletStatus(QcxBalanceActivity.this, getSupportFragmentManager()))
                            return;

                        if (findNowAccountBean == null || entity == null) return;
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("EquitiesEntity", entity);
                        bundle.putDouble("money", findNowAccountBean.balance);
                        // Starts with request code 4 so that onActivityResult reloads the list and
                        // totals afterwards.
                        ActivityJumpUtil.next(QcxBalanceActivity.this, WithdrawActivity.class, bundle, WITH_DRAW_SUCCESS_CODE);
                    }
                });
        headerView.findViewById(R.id.balance_head_set_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pay settings need only the pay password and real-name checks, not the wallet
                // status.
                if (!ConstantString.getPayPass(QcxBalanceActivity.this, getSupportFragmentManager()))
                    return;

                if (!ConstantString.getRealName(QcxBalanceActivity.this, getSupportFragmentManager()))
                    return;
                ActivityJumpUtil.next(QcxBalanceActivity.this, QcxBalancePaySetActivity.class);
            }
        });

        // The label is loaded once the header is built and again from onResume.
        markChargeStatus();

        head_recharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!ConstantString.getRealName(QcxBalanceActivity.this, getSupportFragmentManager()))
                    return;
                if (!ConstantString.getWalletStatus(QcxBalanceActivity.this, getSupportFragmentManager()))
                    return;

                // The label decides the action. The plain recharge text opens recharge; any other
                // text opens the status dialog. For example, orderStatus 1 sets recharge_ing_tv,
                // so a click shows QcxPayImageStateDialog.
                if (getString(R.string.recharge_tv).equals(head_recharge.getText().toString().trim())) {
                    goRecharge();
                } else {
                    successMarkDoCharge();
                }
            }
        });

        balance_head_sf_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("EquitiesEntity", entity);
                ActivityJumpUtil.next(QcxBalanceActivity.this, EquitiesMemberRightsActivity.class, bundle, -1);
            }
        });

        // List order fixes the meaning of type: position 0 is the all-details entry, and positions
        // 1 to 5 follow in the order added here.
        if (selectList == null) {
            selectList = new ArrayList<>();
            QcxCountryBean bean = new QcxCountryBean();
            bean.setName(getString(R.string.transfer_lines_all_details));
            selectList.add(bean);
            QcxCountryBean bean1 = new QcxCountryBean();
            bean1.setName(getString(R.string.qcx_tx));
            selectList.add(bean1);
            QcxCountryBean bean4 = new QcxCountryBean();
            bean4.setName(getString(R.string.car_fee));
            selectList.add(bean4);
            QcxCountryBean bean5 = new QcxCountryBean();
            bean5.setName(getString(R.string.balance_hk));
            selectList.add(bean5);
            QcxCountryBean bean6 = new QcxCountryBean();
            bean6.setName(getString(R.string.balance_gg));
            selectList.add(bean6);
            QcxCountryBean bean7 = new QcxCountryBean();
            bean7.setName(getString(R.string.balance_rw));
            selectList.add(bean7);
        }
        item_balance_info_head_detail_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setSelectType(type) preselects the current filter in the dialog.
                QcxCountryDialog dialog = new QcxCountryDialog()
                        .setTitleType(true).setSelectType(type)
                        .setList(selectList)
                        .getBean(new QcxCountryDialog.OnClickListener() {
                            @Override
                            public void onClick(QcxCountryDialog dialog, QcxCountryBean bean, int pos) {
                                item_balance_info_head_detail_text.setText(bean.getName());
                                // The picked position becomes the filter, and paging restarts at 1
                                // so the old rows are replaced.
                                type = pos;
                                pageNum = 1;
                                balancePresenter.myBalance(pageNum, type);
                                dialog.dismiss();
                            }
                        });
                dialog.show(getSupportFragmentManager(), "");
            }
        });
    }

    /**
     * Stores the account and shows balance and accumulatedPacket, each formatted by
     * CommonUtil.formatPrice with 2 as its second argument. A null response or an error leaves the
     * earlier values in place.
     */
    private void queryBankCard() {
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
                    public void onNext(FindNowAccount findNowAccount) {
                        if (findNowAccount != null) {
                            findNowAccountBean = findNowAccount;
                            tv_balance.setText(CommonUtil.formatPrice(findNowAccount.balance, 2));
                            tv_all.setText(CommonUtil.formatPrice(findNowAccount.accumulatedPacket, 2));
                        }
                    }
                });
    }

    /**
     * Stores the rights response, then picks the badge image and text by comparing
     * userTalentDTO.levelId with seven fixed ids; any other id takes the last branch. It then
     * looks for talentInfo entries with the same levelId and shows the benefit whose id is 16 as
     * name:value.
     */
    private void memberRights() {
        ApiWrapper.getInstance().memberRights()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<EquitiesEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(EquitiesEntity e) {
                        // Stored before the views are touched, so the withdraw and level clicks
                        // can use it.
                        entity = e;
                        if (e.userTalentDTO.levelId == 80000) {
                            //至尊达人
                            balance_head_sf_image.setImageResource(R.mipmap.withdraw_super);
                            balance_head_sf.setText(R.string.equities_pager_all_super);
                        } else if (e.userTalentDTO.levelId == 70000) {
                            //顶级达人
                            balance_head_sf_image.setImageResource(R.mipmap.withdraw_djdr);
                            balance_head_sf.setText(R.string.equities_pager_all_dj);
                        } else if (e.userTalentDTO.levelId == 60000) {
                            //碧金达人
                            balance_head_sf_image.setImageResource(R.mipmap.withdraw_bjdr);
                            balance_head_sf.setText(R.string.equities_pager_all_bj);
                        } else if (e.userTalentDTO.levelId == 50000) {
                            //黑金达人
                            balance_head_sf_image.setImageResource(R.mipmap.withdraw_hjdr);
                            balance_head_sf.setText(R.string.equities_pager_all_hj);
                        } else if (e.userTalentDTO.levelId == 40000) {
                            //白银达人
                            balance_head_sf_image.setImageResource(R.mipmap.withdraw_bydr);
                            balance_head_sf.setText(R.string.equities_pager_all_by);
                        } else if (e.userTalentDTO.levelId == 30000) {
                            //青铜达人
                            balance_head_sf_image.setImageResource(R.mipmap.withdraw_qtdr);
                            balance_head_sf.setText(R.string.equities_pager_all_qt);
                        } else if (e.userTalentDTO.levelId == 20000) {
                            //普通达人
                            balance_head_sf_image.setImageResource(R.mipmap.withdraw_dr);
                            balance_head_sf.setText(R.string.equities_pager_all_dr);
                        } else {
                            //普通用户
                            balance_head_sf_image.setImageResource(R.mipmap.withdraw_pt);
                            balance_head_sf.setText(R.string.equities_pager_all_pt);
                        }

                        // Example: if levelId is 30000 and the talentInfo entry with levelId 30000
                        // holds benefit 16 named N with value V, the label becomes N:V. If no
                        // entry matches, the label keeps its text; if several match, the last one
                        // wins.
                        for (int i = 0; i < e.talentInfo.size(); i++) {
                            if (e.userTalentDTO.levelId == e.talentInfo.get(i).levelId) {
                                for (int i1 = 0; i1 < e.talentInfo.get(i).benefitList.size(); i1++) {
                                    //提现比例
                                    if (e.talentInfo.get(i).benefitList.get(i1).benefitId == 16) {
                                        balance_head_sf_tv.setText(e.talentInfo.get(i).benefitList
                                                .get(i1).benefitName + ":" + e.talentInfo.get(i).benefitList
                                                .get(i1).benefitValue);
                                    }
                                }
                            }
                        }
                    }
                });
    }


    @Override
    public void successMyBalance(BalanceEntity balanceEntity) {
        finishLoading();
        this.balanceEntity = balanceEntity;
        // This first pass only toggles the no-data view. On a later page, an empty response leaves
        // the view hidden while earlier rows remain.
        if (balanceEntity != null && balanceEntity.list != null && this.balanceEntity.list.size() > 0) {
            v_noData.setVisibility(View.GONE);
        } else if (mList.isEmpty()) {
            v_noData.setVisibility(View.VISIBLE);
        }
        // Page 1 replaces the rows. An empty or missing list shows the no-data view, notifies the
        // adapter and returns.
        if (pageNum == 1) {
            mList.clear();
            if (this.balanceEntity == null || this.balanceEntity.list == null ||
                    this.balanceEntity.list.size() == 0) {
                v_noData.setVisibility(View.VISIBLE);
                mAdapter.notifyDataSetChanged();
                return;
            } else {
                v_noData.setVisibility(View.GONE);
            }
            // Page size is taken as 15. A first page with 15 or more rows enables load-more; a
            // first page with fewer rows disables it. For example, 15 rows enable it and 8 rows
            // disable it.
            if (!this.balanceEntity.list.isEmpty() && this.balanceEntity.list.size() >= 15) {
                mRefreshLayout.setEnableLoadmore(true);
            } else if (!this.balanceEntity.list.isEmpty() && this.balanceEntity.list.size() <= 15) {
                mRefreshLayout.setEnableLoadmore(false);
            }
        } else {
            // A later page turns load-more back on; the size check below may turn it off again.
            mRefreshLayout.setEnableLoadmore(true);
        }
        // a later page may come back without a list
        if (this.balanceEntity == null || this.balanceEntity.list == null) {
            mRefreshLayout.setEnableLoadmore(false);
            return;
        }
        // Appends the rows; on page 1 the list was just cleared, so this replaces them.
        mList.addAll(this.balanceEntity.list);

        mAdapter.notifyDataSetChanged();
        // A short later page marks the end of the list. For example, page 3 returning 7 rows turns
        // load-more off, while 15 rows keep it on.
        if (!this.balanceEntity.list.isEmpty() && this.balanceEntity.list.size() >= 15)
            return;
        mRefreshLayout.setEnableLoadmore(false);
    }

    @Override
    public void failMyBalance(String msg) {
        showToast(msg);
        finishLoading();
        mList.clear();
        mAdapter.notifyDataSetChanged();
        if (pageNum > 1) {
            pageNum--;
        }
    }

    @Override
    public void successSelectrecord(MyTransferLinesEntity myTransferLinesEntity) {

    }

    @Override
    public void failSelectrecord(String msg) {

    }

    /**
     * goImage dismisses the dialog and opens recharge; resetRecharge only dismisses it. The
     * listener is attached after show.
     */
    private void successMarkDoCharge() {
        QcxPayImageStateDialog dialog = new QcxPayImageStateDialog();
        dialog.show(getSupportFragmentManager(), "");
        dialog.setListener(new QcxPayImageStateDialog.PayImageStateListener() {
            @Override
            public void goImage(QcxPayImageStateDialog dialog) {
                dialog.dismiss();
                goRecharge();
            }

            @Override
            public void resetRecharge(QcxPayImageStateDialog dialog) {
                dialog.dismiss();
            }
        });
    }

    private void goRecharge() {
        Bundle bundle = new Bundle();
        // The balance is added only once the account has loaded; otherwise the bundle goes out
        // empty.
        if (findNowAccountBean != null) {
            bundle.putDouble("money", findNowAccountBean.balance);
        }
        ActivityJumpUtil.next(QcxBalanceActivity.this, QcxBalanceRechargeActivity.class, bundle, -1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code is checked, not resultCode, so any return from WithdrawActivity
        // reloads page 1 and the totals.
        if (requestCode == WITH_DRAW_SUCCESS_CODE) {
            pageNum = 1;
            queryBankCard();
            balancePresenter.myBalance(pageNum, type);
        }
    }

}
