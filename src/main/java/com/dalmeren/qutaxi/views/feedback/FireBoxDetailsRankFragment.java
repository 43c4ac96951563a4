/*
 * Shows a ranking list for one box-details item passed in the fragment arguments under the key
 * "BoxDetails". initViews reads those details and builds a header whose sections depend on the
 * activity status. It then sets up pull-to-refresh and the adapter, and asks the presenter for the
 * ranking unless the status is 1. The presenter answers through the IFireBoxView callbacks.
 * successMatchboxIssueDetail refills mList, which the adapter shares, and decides whether the
 * bottom bar for the current user's own entry is shown; every answer path stops the refresh
 * spinner through finishLoading.
 */
package com.dalmeren.qutaxi.views.feedback;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.dalmeren.qutaxi.BaseFragment;
import com.dalmeren.qutaxi.QuRefreshHeader;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.adapter.BaseRecyclerAdapter;
import com.dalmeren.qutaxi.adapter.FireBoxProjectDetailsRankAdapter;
import com.dalmeren.qutaxi.model.resp.FireBoxProjectBean;
import com.dalmeren.qutaxi.model.resp.FireBoxProjectDetailsBean;
import com.dalmeren.qutaxi.model.resp.UserAllInfoViewBean;
import com.dalmeren.qutaxi.presenters.feedback.FireBoxPresenter;
import com.dalmeren.qutaxi.utils.SpUtils;
import com.dalmeren.qutaxi.widget.RoundImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FireBoxDetailsRankFragment extends BaseFragment implements IFireBoxView {

    @BindView(R.id.fragment_fire_box_detail_refresh)
    SmartRefreshLayout fragment_fire_box_detail_refresh;
    @BindView(R.id.fragment_fire_box_detail_recycler)
    RecyclerView mRecyclerView;

    /**
     * Created in initViews over mList; the header view is attached to it there as well.
     */
    private FireBoxProjectDetailsRankAdapter mAdapter;
    /**
     * Handed to the adapter by reference, so it is cleared and refilled in place and
     * notifyDataSetChanged is enough to show new rows without building a new adapter.
     */
    private List<FireBoxProjectBean.MatchBoxRankingDTO> mList = new ArrayList<>();
    private View headerView;

    private LinearLayout home_trip_no_date_layout, fire_box_details_rank_title;
    private TextView home_trip_no_date_tv, fire_box_details_rank_top_content;
    @BindView(R.id.fire_box_details_rank_bottom)
    RelativeLayout fire_box_details_rank_bottom;
    @BindView(R.id.fire_box_details_rank_bottom_circle)
    RoundImageView fire_box_details_rank_bottom_circle;
    @BindView(R.id.fire_box_details_rank_bottom_name)
    TextView fire_box_details_rank_bottom_name;
    @BindView(R.id.fire_box_details_rank_bottom_sy)
    TextView fire_box_details_rank_bottom_sy;

    /**
     * Index in the latest ranking whose userId equals the cached user's id, or -1 when none has
     * matched; any value of 0 or more hides the bottom bar.
     */
    private int selfPosition = -1;
    private FireBoxProjectBean.BoxDetails boxDetails;

    @Inject
    FireBoxPresenter fireBoxPresenter;

    /**
     * Injection must run before presenter is assigned, because fireBoxPresenter is still null
     * until fragmentComponent.inject fills it.
     */
    @Override
    protected void onInject() {
        fragmentComponent.inject(this);
        presenter = fireBoxPresenter;
    }

    @Override
    protected int getContentRes() {
        return R.layout.fragment_fire_box_details;
    }

    /**
     * Order matters here: boxDetails must be read before initHeader, which reads its
     * activityStatus; headerView must exist before setHeaderView; and the request is sent last so
     * its callback finds the adapter already in place.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        if(getArguments()!=null){
            boxDetails = (FireBoxProjectBean.BoxDetails) getArguments().getSerializable("BoxDetails");
        }

        initHeader();
        refresh();

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(OrientationHelper.VERTICAL);
        mRecyclerView.setLayoutManager(manager);

        mAdapter = new FireBoxProjectDetailsRankAdapter(getContext(), mList);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        });
        mAdapter.setHeaderView(headerView);
        matchboxRevenuerankingDetail();
    }

    //排行榜
    private void matchboxRevenuerankingDetail() {
        if(boxDetails.activityDTO.activityStatus==1){
            home_trip_no_date_layout.setVisibility(View.VISIBLE);
            home_trip_no_date_tv.setText(R.string.fire_box_rank_no_data);
            fire_box_details_rank_title.setVisibility(View.GONE);
            finishLoading();
        }else{
            home_trip_no_date_layout.setVisibility(View.GONE);
            fire_box_details_rank_title.setVisibility(View.VISIBLE);
            fireBoxPresenter.matchboxIssueDetail(boxDetails.activityDTO.activityId);
        }
    }

    /**
     * The top content view is shown only when activityStatus is 2; status 1 and every other value
     * hide it.
     */
    private void initHeader() {
        headerView = View.inflate(getActivity(), R.layout.activity_fire_box_details_rank_top, null);
        home_trip_no_date_layout = headerView.findViewById(R.id.home_trip_no_date_layout);
        fire_box_details_rank_title = headerView.findViewById(R.id.fire_box_details_rank_title);

        fire_box_details_rank_top_content = headerView.findViewById(R.id.fire_box_details_rank_top_content);
        home_trip_no_date_tv = headerView.findViewById(R.id.home_trip_no_date_tv);
        if(boxDetails.activityDTO.activityStatus==2){
            fire_box_details_rank_top_content.setVisibility(View.VISIBLE);
        }else{
            fire_box_details_rank_top_content.setVisibility(View.GONE);
        }

    }

    /**
     * 刷新
     */
    private void refresh() {
        QuRefreshHeader header = new QuRefreshHeader(getActivity());
        fragment_fire_box_detail_refresh.setRefreshFooter(new ClassicsFooter(getActivity()).setSpinnerStyle(SpinnerStyle.Scale));
        fragment_fire_box_detail_refresh.setRefreshHeader(header);
        fragment_fire_box_detail_refresh.setEnableAutoLoadmore(false);
        fragment_fire_box_detail_refresh.setEnableLoadmore(false);
        fragment_fire_box_detail_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                matchboxRevenuerankingDetail();
            }

        });
    }

    /**
     * The null check covers callbacks that arrive after unbind has cleared the bound refresh
     * layout.
     */
    private void finishLoading() {
        if (fragment_fire_box_detail_refresh != null) {
            fragment_fire_box_detail_refresh.finishRefresh();
            fragment_fire_box_detail_refresh.finishLoadmore();
        }
    }

    @Override
    public void successActivityReceivedRewards() {

    }

    /**
     * Looks up the cached user under "Qcx_User_Info" and scans the whole ranking, so the last
     * matching row wins. Example: userIds [7, 12, 3] with user 12 give selfPosition 1 and the
     * bottom bar is hidden; with user 5 it stays -1 and the bar shows the user's avatar, name and
     * rewardsDTO.normalRewards.
     */
    @Override
    public void successMatchboxIssueDetail(FireBoxProjectDetailsBean bean) {
        finishLoading();
        UserAllInfoViewBean dataBean = SpUtils.getDataBean("Qcx_User_Info", UserAllInfoViewBean.class);

        selfPosition = -1;
        for(int i=0;bean.rewardsRanking!=null && i<bean.rewardsRanking.size();i++){
            if(bean.rewardsRanking.get(i).userId==dataBean.userId){
                selfPosition = i;
            }
        }
        if(selfPosition >= 0){
            fire_box_details_rank_bottom.setVisibility(View.GONE);
        }else{
            fire_box_details_rank_bottom.setVisibility(View.VISIBLE);
            // With no avatar URL the default icon is loaded directly; otherwise the URL is loaded
            // with that same icon as placeholder and as error fallback.
            if(TextUtils.isEmpty(dataBean.avatarUrl)){
                Glide.with(this)
                        .load(R.mipmap.qcx_user_icon)
                        .placeholder(R.mipmap.qcx_user_icon)
                        .into(fire_box_details_rank_bottom_circle);

            }else{
                Glide.with(this)
                        .load(dataBean.avatarUrl)
                        .error(R.mipmap.qcx_user_icon)
                        .placeholder(R.mipmap.qcx_user_icon)
                        .into(fire_box_details_rank_bottom_circle);
            }
            fire_box_details_rank_bottom_name.setText(dataBean.userName);
            fire_box_details_rank_bottom_sy.setText(bean.rewardsDTO.normalRewards);
        }
        mList.clear();
        // An empty ranking swaps the title for the no_date_tv message; a non-empty one shows the
        // title and hands the rows to the adapter.
        if (bean == null || bean.rewardsRanking == null || bean.rewardsRanking.size() == 0) {
            home_trip_no_date_layout.setVisibility(View.VISIBLE);
            home_trip_no_date_tv.setText(R.string.no_date_tv);
            fire_box_details_rank_title.setVisibility(View.GONE);
            mAdapter.notifyDataSetChanged();
        } else {
            home_trip_no_date_layout.setVisibility(View.GONE);
            fire_box_details_rank_title.setVisibility(View.VISIBLE);

            mList.addAll(bean.rewardsRanking);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void successMessageBusiness(FireBoxProjectBean bean) {

    }

    /**
     * On failure the message is toasted and the spinner stopped; the list keeps whatever rows it
     * already holds.
     */
    @Override
    public void failMessageBusiness(String failMsg) {
        showToast(failMsg);
        finishLoading();
    }

    @Override
    public void matchboxSpecialSuccess(FireBoxProjectBean bean) {
    }

    @Override
    public void matchboxSpecialFail(String failMsg) {
    }
}
