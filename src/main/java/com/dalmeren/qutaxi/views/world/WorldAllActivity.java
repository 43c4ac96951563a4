/*
 * Shows a pull-to-refresh, vertical list of world activities for one city. initViews reads a city
 * id and a starting list from the launching intent and copies the list into activityList, which
 * also backs the adapter. A pull-down asks the presenter to reload activities for the stored city
 * id. A successful reload replaces the contents of activityList in place and notifies the adapter.
 * Tapping a row opens either a sign-up screen or an order-details screen, chosen from the row's
 * status and order id.
 */
package com.dalmeren.qutaxi.views.world;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalmeren.qutaxi.BaseActivity;
import com.dalmeren.qutaxi.QuRefreshHeader;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.adapter.BaseRecyclerAdapter;
import com.dalmeren.qutaxi.adapter.WorldAllAdapter;
import com.dalmeren.qutaxi.model.bean.WorldActivityListBean;
import com.dalmeren.qutaxi.model.bean.WorldActivityOrderBean;
import com.dalmeren.qutaxi.model.bean.WorldActivityOrderPreviewBean;
import com.dalmeren.qutaxi.model.resp.UpLoadBean;
import com.dalmeren.qutaxi.presenters.world.WorldAllPresenter;
import com.dalmeren.qutaxi.utils.ActivityJumpUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class WorldAllActivity extends BaseActivity implements IWorldAllView {
    @Inject
    WorldAllPresenter worldAllPresenter;
    /**
     * Passed to the adapter when it is built and afterwards changed only in place with clear and
     * addAll, each time followed by notifyDataSetChanged.
     */
    private List<WorldActivityListBean.ActivityListBean> activityList;
    private WorldAllAdapter allAdapter;
    @BindView(R.id.world_activity_refresh)
    SmartRefreshLayout world_activity_refresh;
    @BindView(R.id.world_activity_recycler)
    RecyclerView world_activity_recycler;
    /**
     * Starts at 0 and is sent with every refresh request.
     */
    private int cityId;

    /**
     * Created here so the list exists before initViews adds the rows from the intent.
     */
    public WorldAllActivity() {
        activityList = new ArrayList<>();
    }

    @Override
    protected void onInject() {
        activityComponent.inject(this);
        // The same presenter is also stored in the base class's presenter field.
        presenter = worldAllPresenter;
    }

    @Override
    protected int getContentRes() {
        return R.layout.activity_world_all_activity;
    }

    @Override
    protected void initViews() {
        titleView.get().setTitle(getString(R.string.world_all_activity_title));
        titleView.get().setSimpleBack();
        titleView.get().getSeparateView().setVisibility(View.GONE);
        if (getIntent() != null) {
            // Passing the current value as the default keeps 0 when the intent has no "cityId"
            // extra.
            cityId = getIntent().getIntExtra("cityId", cityId);
            WorldActivityListBean activityListBean = (WorldActivityListBean) getIntent().getSerializableExtra("WorldActivityListBean");
            // The first rows come from the intent, so the list shows data before any network call.
            activityList.addAll(activityListBean.activityList);
        }
        // Only configures the header, footer and listener; no request is made here, so a reload
        // happens only when the user pulls down.
        refresh();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        world_activity_recycler.setLayoutManager(linearLayoutManager);
        allAdapter = new WorldAllAdapter(this, activityList);
        world_activity_recycler.setAdapter(allAdapter);
        allAdapter.notifyDataSetChanged();

        allAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Status 5 or 1 opens sign-up whatever the order id is; any other status with a
                // null userOrderId also opens sign-up. For example, status 3 with order id 42 goes
                // to order details with 42.
                if (activityList.get(position).activityStatus == 5 || activityList.get(position).activityStatus == 1 || activityList.get(position).userOrderId == null) {
                    Bundle bundle = new Bundle();
                    // The whole row bean is handed to the sign-up screen under "ActivityListBean".
                    bundle.putSerializable("ActivityListBean", (Serializable) activityList.get(position));
                    ActivityJumpUtil.next(WorldAllActivity.this, WorldActivitySignUpActivity.class, bundle, -1);
                } else {
                    Bundle bundle = new Bundle();
                    // Unboxing userOrderId is reached only when it is non-null, because the null
                    // case was taken by the first branch.
                    bundle.putLong("orderId", activityList.get(position).userOrderId);
                    ActivityJumpUtil.next(WorldAllActivity.this, WorldActivityOrderDetailsActivity.class, bundle, -1);
                }
            }
        });

    }

    private void refresh() {
        final QuRefreshHeader refreshHeader = new QuRefreshHeader(this);
        ClassicsFooter footerView = new ClassicsFooter(this);
        footerView.setSpinnerStyle(SpinnerStyle.Scale);
        world_activity_refresh.setRefreshFooter(footerView);
        world_activity_refresh.setRefreshHeader(refreshHeader);
        // Auto load-more is off and no load-more listener is set, so only pull-down triggers a
        // request; the footer is configured but starts no load.
        world_activity_refresh.setEnableAutoLoadmore(false);
        world_activity_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                worldAllPresenter.wActivityInfoList(cityId);
            }
        });
    }

    /**
     * Ends both the refresh and the load-more animations; the null check covers a layout field
     * that is no longer bound.
     */
    private void finishLoading() {
        if (world_activity_refresh != null) {
            world_activity_refresh.finishRefresh();
            world_activity_refresh.finishLoadmore();
        }
    }

    @Override
    public void wActivityInfoListSuccess(WorldActivityListBean bean) {
        // Called before the data check so the spinner stops even when the response brings no rows.
        finishLoading();
        // A null or empty response keeps the rows already shown. For example, a reload that
        // returns zero activities leaves the previous list on screen instead of clearing it.
        if (bean != null && bean.activityList != null && bean.activityList.size() != 0){
            activityList.clear();
            activityList.addAll(bean.activityList);
            allAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void wActivityInfoListFail(String msg) {

    }

    @Override
    public void wActivityCreateOrderSuccess(WorldActivityOrderBean bean) {

    }

    @Override
    public void wActivityCreateOrderFail(String msg) {

    }

    @Override
    public void successActivityInfoOrderPreview(WorldActivityOrderPreviewBean bean) {

    }

    @Override
    public void successUpload(UpLoadBean orderPreviewBean) {

    }
}
