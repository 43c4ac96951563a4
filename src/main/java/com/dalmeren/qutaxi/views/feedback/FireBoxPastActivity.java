/*
 * Shows a paged list of past box entries. initViews builds the adapter over an empty shared list,
 * wires pull-down refresh and load-more, and then requests the first page. Load-more increments
 * page and refresh resets it, and successMessageBusiness reads page to choose between appending
 * and replacing the rows. Tapping an eligible row opens FireBoxDetailsBannerActivity with that row
 * passed under "BoxDetails".
 */
package com.dalmeren.qutaxi.views.feedback;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalmeren.qutaxi.BaseActivity;
import com.dalmeren.qutaxi.QuRefreshHeader;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.adapter.BaseRecyclerAdapter;
import com.dalmeren.qutaxi.adapter.FireBoxProjectAdapter;
import com.dalmeren.qutaxi.model.resp.FireBoxProjectBean;
import com.dalmeren.qutaxi.model.resp.FireBoxProjectDetailsBean;
import com.dalmeren.qutaxi.presenters.feedback.FireBoxPresenter;
import com.dalmeren.qutaxi.utils.ActivityJumpUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FireBoxPastActivity extends BaseActivity implements IFireBoxView {

    @BindView(R.id.fire_box_past_refresh)
    SmartRefreshLayout fire_box_past_refresh;
    @BindView(R.id.fire_box_past_rv)
    RecyclerView fire_box_past_rv;
    @BindView(R.id.fire_box_past_no_data)
    LinearLayout fire_box_past_no_data;

    /**
     * Page number for the next request. 2 is both the starting value and the one a pull-down
     * restores, and the success callback treats 2 as replace and any other value as append.
     * Example: two load-mores make it 4, and a pull-down sets it back to 2.
     */
    private int page = 2;
    private List<FireBoxProjectBean.BoxDetails> fireBoxProjectList;
    private FireBoxProjectAdapter fireBoxProjectAdapter;


    @Inject
    FireBoxPresenter fireBoxPresenter;

    @Override
    protected void onInject() {
        activityComponent.inject(this);
        presenter = fireBoxPresenter;
    }

    @Override
    protected int getContentRes() {
        return R.layout.activity_fire_box_past;
    }

    @Override
    protected void initViews() {
        setAdapter();
        Refresh();
        getFireBox();
    }

    private void getFireBox(){
        // Sends the current page with 6 as the second argument; the answer comes back through
        // successMessageBusiness or failMessageBusiness.
        fireBoxPresenter.matchboxDetail(page,6);
    }

    @OnClick({R.id.fire_box_past_finish})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fire_box_past_finish:
                finish();
                break;
        }
    }

    private void Refresh() {
        QuRefreshHeader header = new QuRefreshHeader(this, true);
        fire_box_past_refresh.setRefreshFooter(new ClassicsFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
        fire_box_past_refresh.setRefreshHeader(header);
        fire_box_past_refresh.setEnableAutoLoadmore(false);
        // Paging state is changed before each request, so the callback sees the page value that
        // was just requested.
        fire_box_past_refresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                page += 1;
                getFireBox();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 2;
                getFireBox();
            }
        });
    }

    private void setAdapter() {
        // Shared by reference with the adapter, so the success callback edits it in place and only
        // has to notify.
        fireBoxProjectList = new ArrayList<>();
        // 创建RecyclerView的线性布局管理器
        LinearLayoutManager manager = new LinearLayoutManager(this);
        fire_box_past_rv.setLayoutManager(manager);
        fireBoxProjectAdapter = new FireBoxProjectAdapter(this, fireBoxProjectList,true);
        fire_box_past_rv.setAdapter(fireBoxProjectAdapter);

        fireBoxProjectAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Only rows with activityStatus 1 or an activateNum above 0 open the details
                // screen; taps on any other row do nothing. The key "BoxDetails" is the same one
                // the rank fragment reads from its arguments.
                if(fireBoxProjectList.get(position).activityDTO.activityStatus == 1 || fireBoxProjectList.get(position).rewardsDTO.activateNum>0){
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("BoxDetails", (Serializable) fireBoxProjectList.get(position));
                    ActivityJumpUtil.next(FireBoxPastActivity.this, FireBoxDetailsBannerActivity.class, bundle,-1);
                }

            }
        });

    }

    private void finishLoading() {
        if (fire_box_past_refresh != null) {
            fire_box_past_refresh.finishRefresh();
            fire_box_past_refresh.finishLoadmore();
        }
    }

    /**
     * When page is not 2 the new rows are appended to the ones already shown. When it is 2 the
     * list is cleared; an empty or missing result then shows the no-data view and returns before
     * notifying, otherwise the rows replace the old ones. Example: a refresh returning 3 rows
     * shows exactly those 3, and a following load-more returning 2 shows 5.
     */
    @Override
    public void successMessageBusiness(FireBoxProjectBean bean) {
        finishLoading();
        if(page!=2){
            if (bean != null && bean.list != null) {
                fireBoxProjectList.addAll(bean.list);
            }
        }else{

            fireBoxProjectList.clear();
            if (bean == null || bean.list == null || bean.list.size() <= 0) {
                fire_box_past_no_data.setVisibility(View.VISIBLE);
                fire_box_past_rv.setVisibility(View.GONE);
                return;
            }
            fire_box_past_no_data.setVisibility(View.GONE);
            fire_box_past_rv.setVisibility(View.VISIBLE);
            fireBoxProjectList.addAll(bean.list);
        }
        fireBoxProjectAdapter.notifyDataSetChanged();
    }

    /**
     * The message is toasted and both spinners are stopped; the list is left unchanged.
     */
    @Override
    public void failMessageBusiness(String failMsg) {
        showToast(failMsg);
        if (page != 2) {
            page -= 1;
        }
        finishLoading();
    }

    @Override
    public void matchboxSpecialSuccess(FireBoxProjectBean bean) {

    }

    @Override
    public void matchboxSpecialFail(String failMsg) {

    }


    @Override
    public void successActivityReceivedRewards() {

    }

    @Override
    public void successMatchboxIssueDetail(FireBoxProjectDetailsBean bean) {

    }
}
