/*
 * Shows a box-plan screen. It fills two header dates from the launching intent and asks the
 * injected presenter for two lists: the main plan list and a special list. The results come back
 * through the IFireBoxView callbacks, which fill two recycler views. Pull-to-refresh sends both
 * requests again, and every list callback stops the refresh spinner through finishLoading. Tapping
 * an item opens its details only when its activity status is 1 or its activateNum is above 0.
 */
package com.dalmeren.qutaxi.views.feedback;

import android.os.Bundle;
import android.view.View;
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
import com.dalmeren.qutaxi.adapter.BaseRecyclerAdapter;
import com.dalmeren.qutaxi.adapter.FireBoxProjectAdapter;
import com.dalmeren.qutaxi.model.resp.FireBoxProjectBean;
import com.dalmeren.qutaxi.model.resp.FireBoxProjectDetailsBean;
import com.dalmeren.qutaxi.presenters.feedback.FireBoxPresenter;
import com.dalmeren.qutaxi.utils.ActivityJumpUtil;
import com.dalmeren.qutaxi.utils.DateUtil;
import com.dalmeren.qutaxi.views.mine.InviteFriendActivity;
import com.dalmeren.qutaxi.widget.AllHeightRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * description：宝箱计划
 */
public class FireBoxProjectActivity extends BaseActivity implements IFireBoxView {
    @BindView(R.id.fire_box_refresh)
    SmartRefreshLayout fire_box_refresh;//刷新
    @BindView(R.id.fire_box_p_time)
    TextView fire_box_p_time;   //宝箱计划时间
    @BindView(R.id.fire_box_p_start_time)
    TextView fire_box_p_start_time;   //宝箱活动开启时间
    @BindView(R.id.fire_box_p_recycler)
    AllHeightRecyclerView fire_box_p_recycler;
    @BindView(R.id.fire_box_tk_recycler)
    AllHeightRecyclerView fire_box_tk_recycler; //老玩家/淘客列表
    @BindView(R.id.fire_box_p_past_plans)
    RadiusTextView fire_box_p_past_plans;//查看以往计划

    /**
     * Backing list for the main plan adapter, filled from successMessageBusiness; it is cleared
     * and refilled on each success rather than replaced.
     */
    private List<FireBoxProjectBean.BoxDetails> fireBoxProjectList = new ArrayList<>();
    private FireBoxProjectAdapter fireBoxProjectAdapter;

    @Inject
    FireBoxPresenter fireBoxPresenter;

    /**
     * Timestamps read from the intent extras, defaulting to -1 when an extra is absent;
     * activityStart is also forwarded to the rule screen.
     */
    public long activityStart, nextActivityStart;

    @Override
    protected void onInject() {
        // The presenter must be injected before it is copied into the inherited presenter field,
        // otherwise null would be assigned.
        activityComponent.inject(this);
        presenter = fireBoxPresenter;
    }

    @Override
    protected int getContentRes() {
        return R.layout.activity_fire_box_project;
    }

    @Override
    protected void initViews() {
        if (getIntent() != null) {
            activityStart = getIntent().getLongExtra("activityStart", -1);
            nextActivityStart = getIntent().getLongExtra("nextActivityStart", -1);
            // Uses a full year-month-day pattern for the plan date, but only month and day for the
            // next start date.
            fire_box_p_time.setText(DateUtil.getTimeStr(activityStart, "yyyy年MM月dd日") + getString(R.string.fire_box_project_time));
            fire_box_p_start_time.setText(DateUtil.getTimeStr(nextActivityStart, "MM月dd日") + getString(R.string.fire_box_project_start_time));
        }
        // Both requests go out before the refresh layout is configured, so the first load does not
        // depend on a pull gesture.
        matchboxDetail();
        Refresh();
    }

    private void matchboxDetail() {
        // Passes 1 and 6; successMessageBusiness compares the returned total against the same 6,
        // so both numbers must change together.
        fireBoxPresenter.matchboxDetail(1, 6);
        fireBoxPresenter.matchboxSpecial();
    }

    private void Refresh() {
        QuRefreshHeader header = new QuRefreshHeader(this, true);
        fire_box_refresh.setRefreshFooter(new ClassicsFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
        fire_box_refresh.setRefreshHeader(header);
        // Load-more is switched off, so the footer set above never triggers paging; only pull-down
        // refresh reloads data.
        fire_box_refresh.setEnableAutoLoadmore(false);
        fire_box_refresh.setEnableLoadmore(false);
        fire_box_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh repeats both requests; each callback then ends the spinner.
                matchboxDetail();
            }
        });
    }

    private void finishLoading() {
        // The view binding nulls this field on unbind, so a callback that arrives after the views
        // are released would otherwise throw.
        if (null != fire_box_refresh) {
            fire_box_refresh.finishRefresh();
            fire_box_refresh.finishLoadmore();
        }
    }

    /**
     * The four ids are wired by the view binding, which forwards each tap here.
     */
    @OnClick({R.id.fire_box_p_finish, R.id.fire_box_p_get, R.id.fire_box_p_gz, R.id.fire_box_p_past_plans})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fire_box_p_finish: //结束
                finish();
                break;
            case R.id.fire_box_p_get: //邀请好友
                ActivityJumpUtil.next(this, InviteFriendActivity.class);
                break;
            case R.id.fire_box_p_gz: //计划规则
                Bundle bundle = new Bundle();
                bundle.putLong("activityStart", activityStart);
                ActivityJumpUtil.next(this, FireBoxRuleActivity.class, bundle, -1);
                break;
            case R.id.fire_box_p_past_plans: //查看以往计划
                ActivityJumpUtil.next(this, FireBoxPastActivity.class);
                break;
        }
    }

    @Override
    public void successMessageBusiness(FireBoxProjectBean fireBoxProjectBean) {
        finishLoading();

        // The past-plans button shows only when the server counts more plans than the 6 items
        // requested, e.g. a total of 7 shows it and 6 hide it.
        if (fireBoxProjectBean != null && fireBoxProjectBean.total > 6) {
            fire_box_p_past_plans.setVisibility(View.VISIBLE);
        } else {
            fire_box_p_past_plans.setVisibility(View.GONE);
        }

        // Clearing before adding means a null bean or null list leaves the main list empty instead
        // of showing stale items.
        fireBoxProjectList.clear();
        if (fireBoxProjectBean != null && fireBoxProjectBean.list != null) {
            fireBoxProjectList.addAll(fireBoxProjectBean.list);
        }

        // Every success builds a new layout manager and adapter, so a refresh rebuilds the list
        // and drops the previous click listener.
        LinearLayoutManager layoutManager = new LinearLayoutManager(FireBoxProjectActivity.this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        fire_box_p_recycler.setLayoutManager(layoutManager);
        // The final true flag separates this adapter from the special list's adapter, which is
        // built with false.
        fireBoxProjectAdapter = new FireBoxProjectAdapter(FireBoxProjectActivity.this, fireBoxProjectList, true);
        fire_box_p_recycler.setAdapter(fireBoxProjectAdapter);

        fireBoxProjectAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // For example, status 0 with activateNum 0 ignores the tap, while status 0 with
                // activateNum 2 opens the details.
                if (fireBoxProjectList.get(position).activityDTO.activityStatus == 1 || fireBoxProjectList.get(position).rewardsDTO.activateNum > 0) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("BoxDetails", fireBoxProjectList.get(position));
                    ActivityJumpUtil.next(FireBoxProjectActivity.this, FireBoxDetailsBannerActivity.class, bundle, -1);
                }
            }
        });
    }

    @Override
    public void failMessageBusiness(String msg) {
        // On failure only the spinner stops; the main list keeps whatever it showed before.
        finishLoading();
    }

    @Override
    public void successActivityReceivedRewards() {

    }

    @Override
    public void matchboxSpecialFail(String errorMsg) {
        // A failed special request hides the whole special list after showing the server message.
        showToast(errorMsg);
        fire_box_tk_recycler.setVisibility(View.GONE);
        finishLoading();
    }

    @Override
    public void matchboxSpecialSuccess(FireBoxProjectBean fireBoxProjectBean) {
        finishLoading();
        // The special list is shown only when it has at least one item; a null or empty list hides
        // it.
        if (fireBoxProjectBean != null && fireBoxProjectBean.list != null && fireBoxProjectBean.list.size() > 0) {
            fire_box_tk_recycler.setVisibility(View.VISIBLE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(FireBoxProjectActivity.this);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            fire_box_tk_recycler.setLayoutManager(layoutManager);
            // This adapter reads the bean's list directly instead of a shared field, so each
            // success is independent of the main list.
            FireBoxProjectAdapter fireBoxProjectAdapter = new FireBoxProjectAdapter(FireBoxProjectActivity.this, fireBoxProjectBean.list, false);
            fire_box_tk_recycler.setAdapter(fireBoxProjectAdapter);
            fireBoxProjectAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Uses the same open-details rule as the main list, reading items from the
                    // list captured in this callback.
                    if (fireBoxProjectBean.list.get(position).activityDTO.activityStatus == 1 || fireBoxProjectBean.list.get(position).rewardsDTO.activateNum > 0) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("BoxDetails", fireBoxProjectBean.list.get(position));
                        ActivityJumpUtil.next(FireBoxProjectActivity.this, FireBoxDetailsBannerActivity.class, bundle, -1);
                    }
                }
            });
        } else {
            fire_box_tk_recycler.setVisibility(View.GONE);
        }
    }

    @Override
    public void successMatchboxIssueDetail(FireBoxProjectDetailsBean fireBoxProjectDetailsBean) {

    }
}
