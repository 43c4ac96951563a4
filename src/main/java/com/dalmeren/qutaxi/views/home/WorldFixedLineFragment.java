/*
 * Shows recommended fixed lines in a pull-to-refresh list. initViews builds the list and loads
 * once, and a pull or a city change loads again. The presenter answers through
 * successGetRecommendedFixedTravel or failGetRecommendedFixedTravel, which refill listParams and
 * show or hide the no-data view. listParams is the single list shared with AssessAdapter, so it is
 * cleared and refilled in place and never replaced. After the login check, a departure click
 * builds the bundle for CarHomeFixedLineActivity. The other IFixedLineView callbacks do nothing.
 */
package com.dalmeren.qutaxi.views.home;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalmeren.qutaxi.BaseFragment;
import com.dalmeren.qutaxi.QuRefreshHeader;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.adapter.AssessAdapter;
import com.dalmeren.qutaxi.dialog.HomeFixedLineDialog;
import com.dalmeren.qutaxi.model.bean.FixedLineCityListBean;
import com.dalmeren.qutaxi.model.bean.HomeFixedLineBean;
import com.dalmeren.qutaxi.model.resp.CreateTravelBean;
import com.dalmeren.qutaxi.model.resp.TravelListBean;
import com.dalmeren.qutaxi.presenters.home.FixedLinePresenter;
import com.dalmeren.qutaxi.utils.ActivityJumpUtil;
import com.dalmeren.qutaxi.utils.DateUtil;
import com.dalmeren.qutaxi.utils.SpUtils;
import com.dalmeren.qutaxi.utils.StringUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The world tab's fixed-line page: the intercity fixed lines that start in the city the world tab
 * shows ("FixedLineCity" argument, later setFixedLineCity). A departure opens
 * CarHomeFixedLineActivity, as on the home tab.
 */
public class WorldFixedLineFragment extends BaseFragment implements IFixedLineView {

    @Inject
    FixedLinePresenter fixedLinePresenter;
    @BindView(R.id.world_fixed_line_refresh)
    SmartRefreshLayout world_fixed_line_refresh;
    @BindView(R.id.world_fixed_line_recycler)
    RecyclerView world_fixed_line_recycler;
    @BindView(R.id.world_fixed_line_no_data)
    LinearLayout world_fixed_line_no_data;

    private String fixedLineCity;
    private AssessAdapter fixedLineAdapter;
    private final List<HomeFixedLineBean.HomeFixedLineListBean> listParams = new ArrayList<>();

    @Override
    protected int getContentRes() {
        return R.layout.qcx_fragment_world_fixed_line;
    }

    @Override
    protected void onInject() {
        fragmentComponent.inject(this);
        // The injected presenter is also stored in the base class's presenter field.
        presenter = fixedLinePresenter;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        if (getArguments() != null) {
            fixedLineCity = getArguments().getString("FixedLineCity");
        }
        world_fixed_line_refresh.setRefreshHeader(new QuRefreshHeader(getActivity()));
        // Load-more is turned off, so the list is only ever reloaded as a whole.
        world_fixed_line_refresh.setEnableLoadmore(false);
        world_fixed_line_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getData();
            }
        });
        world_fixed_line_recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter holds listParams itself, so the list is refreshed by changing it in place
        // and then calling notifyDataSetChanged.
        fixedLineAdapter = new AssessAdapter(getActivity(), listParams, 1);
        world_fixed_line_recycler.setAdapter(fixedLineAdapter);
        fixedLineAdapter.setFixedLineOnClickListener(new AssessAdapter.FixedLineOnClickListener() {
            @Override
            public void onLeftItemClick(int listPosition, int position) {
                openLine(listPosition, position, false);
            }

            @Override
            public void onPhoneClick(int position) {
                // Here position indexes listParams directly, so it picks a whole line rather than
                // one departure.
                new HomeFixedLineDialog().setEntity(listParams.get(position)).show(getChildFragmentManager(), "");
            }

            @Override
            public void onRightItemClick(int listPosition, int position) {
                openLine(listPosition, position, true);
            }
        });
        // The first load runs once the views are set up, using the city from the arguments, or an
        // empty city when none was given.
        getData();
    }

    /**
     * Called by the world tab when its city changes; reloads at once when the page is showing.
     */
    public void setFixedLineCity(String fixedLineCity) {
        this.fixedLineCity = fixedLineCity;
        // Without a view, the refresh layout and the no-data view are not bound, so the load is
        // skipped and the city is only stored.
        if (getView() != null) {
            getData();
        }
    }

    private int userType() {
        // Reads the same preference as the home tab, where any value other than 0 means passenger.
        return SpUtils.getPreferences("sp_passenger_and_driver", 1) == 0 ? 0 : 1;
    }

    /**
     * Like the world tab, it asks nothing while logged out (the server wants a token).
     */
    private void getData() {
        // When logged out, this ends any running refresh and shows the no-data view, but leaves
        // any earlier list in place.
        if (StringUtil.isEmpty(SpUtils.getPreferences("Qcx_User_Info_Token", ""))) {
            world_fixed_line_refresh.finishRefresh();
            world_fixed_line_no_data.setVisibility(View.VISIBLE);
            return;
        }
        // The role is sent as 1 for passenger and 2 for driver, unlike the stored 1/0, and a null
        // city is sent as an empty string.
        fixedLinePresenter.getRecommendedFixedTravel(userType() == 1 ? 1 : 2, 1, 1,
                fixedLineCity == null ? "" : fixedLineCity, "", "", "");
    }

    /**
     * reverse true opens the line in its return direction.
     */
    private void openLine(int listPosition, int position, boolean reverse) {
        if (!checkAndShowLogin())
            return;
        // listPosition picks the line, and position picks one departure in that line's list.
        HomeFixedLineBean.HomeFixedLineListBean line = listParams.get(listPosition);
        Bundle bundle = new Bundle();
        bundle.putInt("cityFlag", 1);
        bundle.putInt("userType", userType());
        // Example: a line from A to B opened with reverse true sends cityStart B and cityEnd A,
        // while fid stays the line's own.
        bundle.putString("cityStart", reverse ? line.endCityName : line.startCityName);
        bundle.putString("cityEnd", reverse ? line.startCityName : line.endCityName);
        // The departure time string is parsed with the yyyy-MM-dd HH:mm:ss pattern into a long
        // before it is put in the bundle.
        bundle.putLong("dayTimeStr", DateUtil.getTimeFromString(line.list.get(position).departTime, "yyyy-MM-dd HH:mm:ss"));
        bundle.putLong("fid", line.fid);
        ActivityJumpUtil.next(getActivity(), CarHomeFixedLineActivity.class, bundle, -1);
    }

    @Override
    public void successGetRecommendedFixedTravel(HomeFixedLineBean bean) {
        // A reply that arrives after the views are unbound finds this field null and is dropped.
        if (world_fixed_line_refresh == null) {
            return;
        }
        world_fixed_line_refresh.finishRefresh();
        // The list is cleared before the null checks, so a null reply or an empty list empties the
        // page and shows the no-data view.
        listParams.clear();
        if (bean != null && bean.list != null) {
            listParams.addAll(bean.list);
        }
        fixedLineAdapter.notifyDataSetChanged();
        world_fixed_line_no_data.setVisibility(listParams.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void failGetRecommendedFixedTravel(String msg) {
        if (world_fixed_line_refresh == null) {
            return;
        }
        world_fixed_line_refresh.finishRefresh();
        // A failure also clears the old lines instead of keeping the last good list.
        listParams.clear();
        fixedLineAdapter.notifyDataSetChanged();
        world_fixed_line_no_data.setVisibility(View.VISIBLE);
    }

    /**
     * This page requests only recommended lines, so the remaining callbacks are left empty.
     */
    @Override
    public void listByLocationSuccess(FixedLineCityListBean fixedLineCityListBean) {
    }

    @Override
    public void getNearTravelByLocationSuccess(TravelListBean bean) {
    }

    @Override
    public void getBusTravelDetailSuccess(CreateTravelBean bean) {
    }
}
