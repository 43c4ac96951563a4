/*
 * Lists transfer records page by page under a header that shows the account quota, a filter label
 * and a withdraw button. initViews sets up the refresh layout, asks for page 1 with the current
 * filter, builds the header and attaches the adapter over mList. Replies come back through
 * successSelectrecord or failSelectrecord, which update mList, the no-data view and whether
 * load-more is allowed. Every record request shares pageNum and type. Refresh and a filter pick
 * reset pageNum to 1, load-more raises it first, and a return from the withdraw screen resets it
 * and reloads both the quota and the records.
 */
package com.dalmeren.qutaxi.views.mine;

import android.content.Intent;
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
import com.dalmeren.qutaxi.adapter.MyTransferLinesAdapter;
import com.dalmeren.qutaxi.dialog.QcxCountryDialog;
import com.dalmeren.qutaxi.model.bean.BalanceEntity;
import com.dalmeren.qutaxi.model.bean.FindNowAccount;
import com.dalmeren.qutaxi.model.net.network.ApiWrapper;
import com.dalmeren.qutaxi.model.resp.QcxCountryBean;
import com.dalmeren.qutaxi.presenters.mine.BalancePresenter;
import com.dalmeren.qutaxi.utils.ActivityJumpUtil;
import com.dalmeren.qutaxi.utils.CommonUtil;
import com.dalmeren.qutaxi.wxapi.ConstantString;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyTransferLinesActivity extends BaseActivity implements IBalanceView {

    @Inject
    BalancePresenter balancePresenter;


    @BindView(R.id.transfer_lines_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.transfer_lines_refresh_layout)
    SmartRefreshLayout mRefreshLayout;

    private MyTransferLinesAdapter mAdapter;
    /**
     * The single list handed to the adapter. Replies change it in place and then call
     * notifyDataSetChanged.
     */
    private List<MyTransferLinesEntity.MyTransferLinesInfo> mList = new ArrayList<>();
    private View headerView;

    private int pageNum = 1;
    /**
     * type is the position picked in the filter dialog, starting at 0 for the first entry, and it
     * is sent with every record request.
     */
    private int type = 0;

    private LinearLayout v_noData;
    private TextView tv_balance,item_balance_info_head_detail_text;
    @Override
    protected void onInject() {
        // Injection has to come first, because balancePresenter is null until the component fills
        // it.
        activityComponent.inject(this);
        presenter = balancePresenter;
    }

    @Override
    protected void initViews() {
       
        refresh();
        balancePresenter.selectrecord(pageNum,type);
        initHeader();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new MyTransferLinesAdapter(this, mList);
        mRecyclerView.setAdapter(mAdapter);
        // The header is attached to the adapter, so the quota, filter label and no-data view
        // scroll with the rows.
        mAdapter.setHeaderView(headerView);
    }


    @Override
    protected void onStart() {
        super.onStart();
    }

    private void refresh(){
        QuRefreshHeader header = new QuRefreshHeader(this);
        ClassicsFooter footer = new ClassicsFooter(this).setSpinnerStyle(SpinnerStyle.Scale);
        mRefreshLayout.setRefreshFooter(footer);
        mRefreshLayout.setRefreshHeader(header);
        mRefreshLayout.setEnableAutoLoadmore(false);
        mRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // pageNum is raised before the request; failSelectrecord steps it back if the page
                // fails.
                pageNum++;
                balancePresenter.selectrecord(pageNum, type);
            }
        });
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh keeps the current type, so the chosen filter stays applied. Load-more is
                // turned on or off again by the page 1 reply.
                pageNum = 1;
                balancePresenter.selectrecord(pageNum,type);
            }
        });
    }
    private void finishLoading() {
        // Bound views are null after unbind, so late replies skip the refresh layout.
        if(mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadmore();
        }
    }
    /**
     * Built once with three entries. The position of the picked entry becomes type.
     */
    private List<QcxCountryBean> selectList;
    private void initHeader() {

        headerView =  View.inflate(this, R.layout.item_transfer_lines_head, null);
        item_balance_info_head_detail_text = headerView.findViewById(R.id.item_balance_info_head_detail_text);
        tv_balance = headerView.findViewById(R.id.item_balance_info_head_balance_text);
        v_noData = headerView.findViewById(R.id.item_balance_info_head_no_data);
        // The quota is fetched when the header is built, separately from record paging.
        queryBankCard();

        headerView.findViewById(R.id.item_balance_info_head_withdraw).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // When the check returns false, nothing opens.
                if (!ConstantString.getRealName(MyTransferLinesActivity.this, getSupportFragmentManager())) {
                    return;
                }

                // Request code 1116 is matched in onActivityResult to reload the quota and records
                // when this screen returns.
                ActivityJumpUtil.next(MyTransferLinesActivity.this, ZhuanTransferLinesActivity.class, null, 1116);
            }
        });

        // The null check keeps the entries from being added twice if initHeader runs again.
        if (selectList == null){
            selectList = new ArrayList<>();
            QcxCountryBean qcxCountryBean = new QcxCountryBean();
            qcxCountryBean.setName(getString(R.string.transfer_lines_all_details));
            selectList.add(qcxCountryBean);
            QcxCountryBean qcxCountryBean2 = new QcxCountryBean();
            qcxCountryBean2.setName(getString(R.string.transfer_lines_sr));
            selectList.add(qcxCountryBean2);
            QcxCountryBean qcxCountryBean3 = new QcxCountryBean();
            qcxCountryBean3.setName(getString(R.string.transfer_lines_zv));
            selectList.add(qcxCountryBean3);

        }

        item_balance_info_head_detail_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog opens with the current type preselected.
                new QcxCountryDialog()
                        .setTitleType(true)
                        .setSelectType(type)
                        .setList(selectList)
                        .getBean(new QcxCountryDialog.OnClickListener() {
                            @Override
                            public void onClick(QcxCountryDialog dialog, QcxCountryBean bean, int position) {
                                item_balance_info_head_detail_text.setText(bean.getName());
                                // A new filter restarts at page 1, so its rows replace the old
                                // filter's rows instead of being appended.
                                type = position;
                                pageNum = 1;
                                balancePresenter.selectrecord(pageNum, type);
                                dialog.dismiss();
                            }
                        })
                        .show(getSupportFragmentManager(), "");
            }
        });

    }

    private void queryBankCard() {

        // Runs on the io scheduler and delivers on the main thread, because onNext sets a
        // TextView. onError is empty, so a failed call leaves the label as it was.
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
                        if (findNowAccount != null){
                            tv_balance.setText(CommonUtil.formatPrice(findNowAccount.quota,2));
                        }
                    }
                });
    }

    @OnClick(R.id.transfer_lines_title_finish)
    void  transfer_lines_title_finish(){
            finish();
    }

    @Override
    protected int getContentRes() {
        return R.layout.activity_my_transfer_lines;
    }

    @Override
    public void successSelectrecord(MyTransferLinesEntity myTransferLinesEntity) {
        finishLoading();

        // The no-data view lives in the header, so it is toggled here rather than by hiding the
        // list. An empty later page shows it only when no rows are listed.
        if ((myTransferLinesEntity == null || myTransferLinesEntity.list == null || myTransferLinesEntity.list.size() <= 0) && mList.isEmpty()){
            v_noData.setVisibility(View.VISIBLE);
        }else {
            v_noData.setVisibility(View.GONE);
        }

        if (pageNum == 1){
            mList.clear();
            // On page 1 the list is cleared before the empty check, so an empty first page leaves
            // no stale rows behind. The adapter is notified on that path.
            if (myTransferLinesEntity == null || myTransferLinesEntity.list == null || myTransferLinesEntity.list.size() == 0){
                v_noData.setVisibility(View.VISIBLE);
                mAdapter.notifyDataSetChanged();
                return;
            }else {
                v_noData.setVisibility(View.GONE);
            }
            // Exactly 15 rows matches the first branch, so load-more is enabled.
            if (!myTransferLinesEntity.list.isEmpty() && myTransferLinesEntity.list.size() >= 15){
                mRefreshLayout.setEnableLoadmore(true);
            }else if (!myTransferLinesEntity.list.isEmpty() && myTransferLinesEntity.list.size() <= 15){
                mRefreshLayout.setEnableLoadmore(false);
            }
        }else {
            // Later pages turn load-more on first; the checks after addAll then decide whether it
            // stays on.
            mRefreshLayout.setEnableLoadmore(true);
        }

        mList.addAll(myTransferLinesEntity.list);
        mAdapter.notifyDataSetChanged();
        if (myTransferLinesEntity.list.isEmpty()){
            mRefreshLayout.setEnableLoadmore(false);
            return;
        }
        // A reply of 15 or more rows counts as a full page. Fewer rows are taken as the last page.
        if (myTransferLinesEntity.list.size() >= 15)return;
        mRefreshLayout.setEnableLoadmore(false);

    }

    @Override
    public void failSelectrecord(String msg) {
        showToast(msg);
        finishLoading();
        // The list is cleared and the adapter notified, and a raised pageNum is stepped back so
        // the failed page is requested again.
        mList.clear();
        mAdapter.notifyDataSetChanged();
        // On page 1 pageNum stays at 1, so a retry asks for page 1 again.
        if (pageNum > 1) {
            pageNum--;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both request codes run the same reload: page 1 with the current type, plus a fresh
        // quota.
        if (requestCode == 1116) {
            pageNum = 1;
            queryBankCard();
            balancePresenter.selectrecord(pageNum, type);
        }

        if (requestCode == 1117) {
            pageNum = 1;
            queryBankCard();
            balancePresenter.selectrecord(pageNum, type);
        }

    }

    /**
     * Balance replies are not used here; the header quota comes from queryBankCard.
     */
    @Override
    public void successMyBalance(BalanceEntity balanceEntity) {

    }

    @Override
    public void failMyBalance(String msg) {

    }
}
