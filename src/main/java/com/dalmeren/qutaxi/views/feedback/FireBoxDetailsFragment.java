/*
 * Shows the detail screen for one activity taken from the fragment arguments. The top is a header
 * view with up to three week-calendar grids and a reward/status panel, and below it is a vertical
 * list of invite rows. initViews reads the activity, builds the header and the pull-to-refresh
 * setup, attaches the list adapter with the header, then asks FireBoxPresenter for the detail. The
 * presenter answers through the IFireBoxView callbacks: successMatchboxIssueDetail redraws the
 * panel through headerData and refills mList, while failMessageBusiness shows the message, and
 * both stop the refresh spinner. Pulling down and a successful reward claim each request the
 * detail again, so the header is redrawn from the newest reply.
 */
package com.dalmeren.qutaxi.views.feedback;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalmeren.qutaxi.BaseFragment;
import com.dalmeren.qutaxi.QuRefreshHeader;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.adapter.FireBoxDetailsAdapter;
import com.dalmeren.qutaxi.adapter.FireBoxProjectDetailsAdapter;
import com.dalmeren.qutaxi.model.resp.FireBoxProjectBean;
import com.dalmeren.qutaxi.model.resp.FireBoxProjectDetailsBean;
import com.dalmeren.qutaxi.presenters.feedback.FireBoxPresenter;
import com.dalmeren.qutaxi.utils.ActivityJumpUtil;
import com.dalmeren.qutaxi.utils.DateUtil;
import com.dalmeren.qutaxi.views.mine.QcxBalanceDetailsActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * @Description:火拼宝宝详情
 */
public class FireBoxDetailsFragment extends BaseFragment implements IFireBoxView{

    /**
     * Bound by FireBoxDetailsFragment_ViewBinding and set back to null on unbind, which is why
     * finishLoading checks it before use.
     */
    @BindView(R.id.fragment_fire_box_detail_refresh)
    SmartRefreshLayout fragment_fire_box_detail_refresh;
    @BindView(R.id.fragment_fire_box_detail_recycler)
    RecyclerView mRecyclerView;
    /**
     * Filled during onInject and then also stored as the base class presenter there.
     */
    @Inject
    FireBoxPresenter fireBoxPresenter;

    /**
     * Backing list for mAdapter; successMatchboxIssueDetail clears and refills it in place, and
     * the field itself is never reassigned.
     */
    private List<FireBoxProjectDetailsBean.MatchBoxInviteDTO> mList = new ArrayList<>();
    private FireBoxProjectDetailsAdapter mAdapter;
    /**
     * Read from the arguments in initViews; initHeader, matchboxIssueDetail and the claim button
     * all read its fields, so the fragment expects to be created with the "MatchBoxActivityDTO"
     * argument.
     */
    private FireBoxProjectBean.MatchBoxActivityDTO boxActivityDTO;
    /**
     * Inflated without a parent in initHeader and given to mAdapter as its header, so all the
     * header views below scroll with the list.
     */
    private View headerView;
    private LinearLayout home_trip_no_date_layout;
    private LinearLayout fire_box_details_top_calendar;
    private LinearLayout fire_box_details_one_layout;
    private RecyclerView fire_box_details_rv, fire_box_details_one_rv, fire_box_details_two_rv, fire_box_details_three_rv;
    private FireBoxDetailsAdapter fireBoxDetailsAdapter, oneFireBoxDetailsAdapter, twoFireBoxDetailsAdapter, threeFireBoxDetailsAdapter;
    /**
     * Week arrays from DateUtil wrapped by Arrays.asList as fixed-size lists; their entries are
     * copied into the mutable lists below so those can be shifted by one day.
     */
    private List<String> oneString, twoStrings, threeStrings;
    private List<String> oneStringList = new ArrayList<>();
    private List<String> twoStringList = new ArrayList<>();
    private List<String> threeStringsList = new ArrayList<>();
    /**
     * Which week row holds today's day number: 1, 2 or 3, or the default 0 when no row matched; it
     * feeds the week adapters and picks the row backgrounds.
     */
    private int currentFlag;
    private LinearLayout fire_box_details_two_layout;
    private LinearLayout fire_box_details_three_layout;
    private LinearLayout fire_box_details_reward_he_day;
    private LinearLayout fire_box_details_reward_he_layout;
    private TextView fire_box_details_time_number;
    private TextView fire_box_details_day_tv;
    private TextView fire_box_details_reward_he;
    private Button fire_box_details_bt;
    private TextView fire_box_details_number;
    private LinearLayout fire_box_details_xq_layout;

    @Override
    protected int getContentRes() {
        return R.layout.fragment_fire_box_details;
    }

    @Override
    protected void onInject() {
        // Injection has to run before the assignment below, otherwise presenter would receive a
        // null fireBoxPresenter.
        fragmentComponent.inject(this);
        presenter = fireBoxPresenter;

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Arguments are read first because initHeader, called next, reads boxActivityDTO.
        if (getArguments() != null) {
            boxActivityDTO = (FireBoxProjectBean.MatchBoxActivityDTO) getArguments().getSerializable("MatchBoxActivityDTO");
        }
        // initHeader must run before setHeaderView, since it is what creates headerView.
        initHeader();
        refresh();
        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(getActivity());
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        // The adapter is built over mList while it is still empty; rows appear only after the
        // detail reply arrives.
        mAdapter = new FireBoxProjectDetailsAdapter(getContext(), mList);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        mAdapter.setHeaderView(headerView);
        // Requested last, once the adapter exists, so the success callback can notify mAdapter.
        matchboxIssueDetail();

    }

    private void matchboxIssueDetail() {
        // Used for the first load, for pull-to-refresh and after a reward claim; the reply comes
        // back through successMatchboxIssueDetail or failMessageBusiness.
        fireBoxPresenter.matchboxIssueDetail(boxActivityDTO.activityId);
    }

    /**
     * Finds every header view, then builds the calendar only when activityStatus is 1 or 2; for
     * any other status the calendar block is hidden and the week grids get no adapters.
     */
    @SuppressLint("SetTextI18n")
    private void initHeader() {
        headerView = View.inflate(getActivity(), R.layout.activity_fire_box_details, null);
        home_trip_no_date_layout = headerView.findViewById(R.id.home_trip_no_date_layout);
        fire_box_details_top_calendar = headerView.findViewById(R.id.fire_box_details_top_calendar);
        fire_box_details_rv = headerView.findViewById(R.id.fire_box_details_rv);
        fire_box_details_one_layout = headerView.findViewById(R.id.fire_box_details_one_layout);
        fire_box_details_one_rv = headerView.findViewById(R.id.fire_box_details_one_rv);
        fire_box_details_two_layout = headerView.findViewById(R.id.fire_box_details_two_layout);
        fire_box_details_two_rv = headerView.findViewById(R.id.fire_box_details_two_rv);
        fire_box_details_three_layout = headerView.findViewById(R.id.fire_box_details_three_layout);
        fire_box_details_three_rv = headerView.findViewById(R.id.fire_box_details_three_rv);
        fire_box_details_reward_he_day = headerView.findViewById(R.id.fire_box_details_reward_he_day);
        fire_box_details_reward_he_layout = headerView.findViewById(R.id.fire_box_details_reward_he_layout);
        fire_box_details_time_number = headerView.findViewById(R.id.fire_box_details_time_number);
        fire_box_details_day_tv = headerView.findViewById(R.id.fire_box_details_day_tv);
        fire_box_details_reward_he = headerView.findViewById(R.id.fire_box_details_reward_he);
        fire_box_details_bt = headerView.findViewById(R.id.fire_box_details_bt);
        fire_box_details_number = headerView.findViewById(R.id.fire_box_details_number);
        fire_box_details_xq_layout = headerView.findViewById(R.id.fire_box_details_xq_layout);
        if (boxActivityDTO.activityStatus == 1 || boxActivityDTO.activityStatus == 2) {
            fire_box_details_top_calendar.setVisibility(View.VISIBLE);
            // Column titles for the seven-column grid, one per weekday.
            List<String> mDatas = new ArrayList<String>();
            mDatas.add("一");
            mDatas.add("二");
            mDatas.add("三");
            mDatas.add("四");
            mDatas.add("五");
            mDatas.add("六");
            mDatas.add("日");
            // Scrolling is turned off because the grid sits inside the outer list's header; each
            // week grid below does the same.
            GridLayoutManager firebox_gridLayoutManager = new GridLayoutManager(getActivity(), 7) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            firebox_gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
            fire_box_details_rv.setLayoutManager(firebox_gridLayoutManager);
            // The two trailing arguments are 0 here, while the week grids pass currentFlag and
            // their week number.
            fireBoxDetailsAdapter = new FireBoxDetailsAdapter(getActivity(), mDatas, 0,0);
            fire_box_details_rv.setAdapter(fireBoxDetailsAdapter);
            /**
             * 第一周日期
             */
            oneString = Arrays.asList(DateUtil.getWeekDay(boxActivityDTO.readyDate));
            oneStringList.addAll(oneString);
            // Shifts the week by one day: entries [a,b,c,d,e,f,g] plus the next week's first entry
            // h become [b,c,d,e,f,g,h] after remove(0), so the size stays what DateUtil returned.
            oneStringList.add(DateUtil.getWeekDayNext(0, boxActivityDTO.readyDate)[0]);
            oneStringList.remove(0);
            // Each entry is turned into a bare day number to compare with today's: "05" becomes
            // "5", "12" stays "12", and an entry containing 月 counts as day 1; if today is the 5th
            // and "05" is here, currentFlag becomes 1.
            for (int i = 0; i < oneStringList.size(); i++) {
                String dayString = "1";
                if (oneStringList.get(i).startsWith("0")) {
                    dayString = oneStringList.get(i).substring(1, oneStringList.get(i).length());
                } else if (oneStringList.get(i).contains("月")) {
                    dayString = "1";
                } else {
                    dayString = oneStringList.get(i);
                }
                if (dayString.equals(String.valueOf(DateUtil.getCurrentDay()))) {
                    currentFlag = 1;
                }
            }
            GridLayoutManager firebox_one_gridLayoutManager = new GridLayoutManager(getActivity(), 7) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            firebox_one_gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
            fire_box_details_one_rv.setLayoutManager(firebox_one_gridLayoutManager);
            // The currentFlag passed here is its value after week one only; the later loops may
            // still change it.
            oneFireBoxDetailsAdapter = new FireBoxDetailsAdapter(getActivity(), oneStringList, currentFlag,1);
            fire_box_details_one_rv.setAdapter(oneFireBoxDetailsAdapter);
            /**
             * 第二周日期
             */
            twoStrings = Arrays.asList(DateUtil.getWeekDayNext(0, boxActivityDTO.readyDate));
            twoStringList.addAll(twoStrings);
            // Same one-day shift as week one, built from DateUtil offsets 0 and 1.
            twoStringList.add(DateUtil.getWeekDayNext(1, boxActivityDTO.readyDate)[0]);
            twoStringList.remove(0);
            for (int i = 0; i < twoStringList.size(); i++) {
                String dayString = "1";
                if (twoStringList.get(i).startsWith("0")) {
                    dayString = twoStringList.get(i).substring(1, twoStringList.get(i).length());
                } else if (twoStringList.get(i).contains("月")) {
                    dayString = "1";
                } else {
                    dayString = twoStringList.get(i);
                }
                if (dayString.equals(String.valueOf(DateUtil.getCurrentDay()))) {
                    // The week loops run in order, so if a day number appears in more than one
                    // week, the last such week sets currentFlag.
                    currentFlag = 2;
                }
            }
            GridLayoutManager firebox_two_gridLayoutManager = new GridLayoutManager(getActivity(), 7) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            firebox_two_gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
            fire_box_details_two_rv.setLayoutManager(firebox_two_gridLayoutManager);
            twoFireBoxDetailsAdapter = new FireBoxDetailsAdapter(getActivity(), twoStringList, currentFlag,2);
            fire_box_details_two_rv.setAdapter(twoFireBoxDetailsAdapter);
            /**
             * 第三周日期
             */
            threeStrings = Arrays.asList(DateUtil.getWeekDayNext(1, boxActivityDTO.readyDate));
            threeStringsList.addAll(threeStrings);
            // Offsets 1 and 2 give the third week, shifted the same way.
            threeStringsList.add(DateUtil.getWeekDayNext(2, boxActivityDTO.readyDate)[0]);
            threeStringsList.remove(0);
            for (int i = 0; i < threeStringsList.size(); i++) {
                String dayString = "1";
                if (threeStringsList.get(i).startsWith("0")) {
                    dayString = threeStringsList.get(i).substring(1, threeStringsList.get(i).length());
                } else if (threeStringsList.get(i).contains("月")) {
                    dayString = "1";
                } else {
                    dayString = threeStringsList.get(i);
                }
                if (dayString.equals(String.valueOf(DateUtil.getCurrentDay()))) {
                    currentFlag = 3;
                }
            }
            GridLayoutManager firebox_three_gridLayoutManager = new GridLayoutManager(getActivity(), 7) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            firebox_three_gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
            fire_box_details_three_rv.setLayoutManager(firebox_three_gridLayoutManager);
            threeFireBoxDetailsAdapter = new FireBoxDetailsAdapter(getActivity(), threeStringsList, currentFlag,3);
            fire_box_details_three_rv.setAdapter(threeFireBoxDetailsAdapter);
            // Only the row of the matched week gets the drawable whose name ends in an underscore;
            // when currentFlag is 0, none of the three rows does.
            if (currentFlag == 1) {
                fire_box_details_one_layout.setBackgroundResource(R.drawable.bg_ff3745_8_);
                fire_box_details_two_layout.setBackgroundResource(R.drawable.bg_1a5267ff_8);
                fire_box_details_three_layout.setBackgroundResource(R.drawable.bg_1a5267ff_8);
            } else if (currentFlag == 2) {
                fire_box_details_one_layout.setBackgroundResource(R.drawable.bg_ff3745_8);
                fire_box_details_two_layout.setBackgroundResource(R.drawable.bg_5267ff_8_);
                fire_box_details_three_layout.setBackgroundResource(R.drawable.bg_1a5267ff_8);
            } else if (currentFlag == 3) {
                fire_box_details_one_layout.setBackgroundResource(R.drawable.bg_ff3745_8);
                fire_box_details_two_layout.setBackgroundResource(R.drawable.bg_1a5267ff_8);
                fire_box_details_three_layout.setBackgroundResource(R.drawable.bg_5267ff_8_);
            } else {
                fire_box_details_one_layout.setBackgroundResource(R.drawable.bg_ff3745_8);
                fire_box_details_two_layout.setBackgroundResource(R.drawable.bg_1a5267ff_8);
                fire_box_details_three_layout.setBackgroundResource(R.drawable.bg_1a5267ff_8);
            }
        } else {
            fire_box_details_top_calendar.setVisibility(View.GONE);
        }
        // Claims the reward; on success successActivityReceivedRewards reloads the detail, so the
        // panel shows the new receive state.
        fire_box_details_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fireBoxPresenter.activityReceivedRewards(boxActivityDTO.activityId);
            }
        });
    }

    /**
     * activityStatus 1 and 2 both show the days-left count, on different backgrounds; status 1
     * shows "--" as the reward and status 2 shows normalRewards. Any other status shows the
     * outcome chosen by receiveStatus, plus the rank line.
     */
    private void headerData(FireBoxProjectDetailsBean mFireBoxProjectDetailsBean) {
        if (mFireBoxProjectDetailsBean.activityDTO.activityStatus == 1) {/**  1:未开始*/
            fire_box_details_reward_he_day.setBackgroundResource(R.drawable.bg_ff3745_16);
            fire_box_details_reward_he_layout.setVisibility(View.VISIBLE);
            fire_box_details_day_tv.setText(getString(R.string.fire_box_dd_day));
            fire_box_details_time_number.setText(mFireBoxProjectDetailsBean.activityDTO.leftDays+"");
            fire_box_details_bt.setVisibility(View.GONE);
            fire_box_details_number.setVisibility(View.GONE);
            fire_box_details_xq_layout.setVisibility(View.GONE);
            fire_box_details_reward_he.setText("--");
        } else if (mFireBoxProjectDetailsBean.activityDTO.activityStatus == 2) {/**  2:进行中*/
            fire_box_details_reward_he_day.setBackgroundResource(R.drawable.bg_5267ff_16);
            fire_box_details_reward_he_layout.setVisibility(View.VISIBLE);
            fire_box_details_day_tv.setText(getString(R.string.fire_box_dd_day));
            fire_box_details_time_number.setText(mFireBoxProjectDetailsBean.activityDTO.leftDays+"");
            fire_box_details_bt.setVisibility(View.GONE);
            fire_box_details_number.setVisibility(View.GONE);
            fire_box_details_xq_layout.setVisibility(View.GONE);
            fire_box_details_reward_he.setText(mFireBoxProjectDetailsBean.rewardsDTO.normalRewards);
        } else {/**  3:已结束*/
            // receiveStatus 1 and 2 show the amount and the details link, 0 shows the amount with
            // the claim button instead of the link, and any other value shows receiveReason with
            // the link but no rank line.
            if(mFireBoxProjectDetailsBean.rewardsDTO.receiveStatus == 1){/** 1 已领取*/
                fire_box_details_reward_he_day.setBackgroundResource(R.drawable.bg_00b45a_16);
                fire_box_details_reward_he_layout.setVisibility(View.GONE);
                fire_box_details_day_tv.setText(getString(R.string.fire_details_details_ylq)+"，"+getString(R.string.fire_details_details_jlhj)+"(cple)");
                fire_box_details_time_number.setText(mFireBoxProjectDetailsBean.rewardsDTO.normalRewards);
                fire_box_details_bt.setVisibility(View.GONE);
                fire_box_details_number.setVisibility(View.VISIBLE);
                fire_box_details_xq_layout.setVisibility(View.VISIBLE);
            }else if(mFireBoxProjectDetailsBean.rewardsDTO.receiveStatus == 0){/** 0 未领取*/
                fire_box_details_reward_he_day.setBackgroundResource(R.drawable.bg_00b45a_16);
                fire_box_details_reward_he_layout.setVisibility(View.GONE);
                fire_box_details_day_tv.setText(getString(R.string.fire_details_details_dlq)+"，"+getString(R.string.fire_details_details_jlhj)+"(cple)");
                fire_box_details_time_number.setText(mFireBoxProjectDetailsBean.rewardsDTO.normalRewards);
                fire_box_details_bt.setVisibility(View.VISIBLE);
                fire_box_details_number.setVisibility(View.VISIBLE);
                fire_box_details_xq_layout.setVisibility(View.GONE);
            }else  if(mFireBoxProjectDetailsBean.rewardsDTO.receiveStatus == 2){
                fire_box_details_reward_he_day.setBackgroundResource(R.drawable.bg_00b45a_16);
                fire_box_details_reward_he_layout.setVisibility(View.GONE);
                fire_box_details_day_tv.setText(getString(R.string.fire_box_ffz)+"，"+getString(R.string.fire_details_details_jlhj)+"(cple)");
                fire_box_details_time_number.setText(mFireBoxProjectDetailsBean.rewardsDTO.normalRewards);
                fire_box_details_bt.setVisibility(View.GONE);
                fire_box_details_number.setVisibility(View.VISIBLE);
                fire_box_details_xq_layout.setVisibility(View.VISIBLE);
            }else {/**  领奖失败*/
                fire_box_details_reward_he_day.setBackgroundResource(R.drawable.bg_aeb4bf_16);
                fire_box_details_reward_he_layout.setVisibility(View.GONE);
                fire_box_details_day_tv.setText(R.string.fire_box_state_fail);
                fire_box_details_time_number.setText(getString(R.string.qcx_reason)+mFireBoxProjectDetailsBean.rewardsDTO.receiveReason);
                fire_box_details_bt.setVisibility(View.GONE);
                fire_box_details_number.setVisibility(View.GONE);
                fire_box_details_xq_layout.setVisibility(View.VISIBLE);
            }
            // Rank 0 gets a fixed string; otherwise the format string gets the rank as text and
            // extraRewards. The text is set even when the rank view is hidden.
            if (mFireBoxProjectDetailsBean.rewardsDTO.rankNo == 0) {
                fire_box_details_number.setText(R.string.fire_box_details_wsb);
            } else {
                fire_box_details_number.setText(String.format(Locale.CHINA, getString(R.string.fire_box_revenue_content), mFireBoxProjectDetailsBean.rewardsDTO.rankNo + "", mFireBoxProjectDetailsBean.rewardsDTO.extraRewards));
            }
            // setOnClickListener replaces the previous listener, so the link passes the bean from
            // the latest ended-status reply.
            fire_box_details_xq_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("FireBoxProjectDetailsBean", mFireBoxProjectDetailsBean);
                    ActivityJumpUtil.next(getActivity(), QcxBalanceDetailsActivity.class, bundle, -1);
                }
            });
        }
    }

    /**
     * Sets up pull-to-refresh only: both load-more switches are off, so the footer is attached but
     * load-more is disabled, and each pull requests the detail again.
     */
    private void refresh() {
        QuRefreshHeader refreshHeader = new QuRefreshHeader(getActivity());
        ClassicsFooter footer = new ClassicsFooter(getActivity());
        footer.setSpinnerStyle(SpinnerStyle.Scale);
        fragment_fire_box_detail_refresh.setRefreshFooter(footer);
        fragment_fire_box_detail_refresh.setRefreshHeader(refreshHeader);
        fragment_fire_box_detail_refresh.setEnableAutoLoadmore(false);
        fragment_fire_box_detail_refresh.setEnableLoadmore(false);
        fragment_fire_box_detail_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                matchboxIssueDetail();
            }
        });
    }

    /**
     * Stops both spinners; the null check covers a reply that arrives after unbind has cleared the
     * view field.
     */
    private void finishLoading() {
        if (fragment_fire_box_detail_refresh != null) {
            fragment_fire_box_detail_refresh.finishRefresh();
            fragment_fire_box_detail_refresh.finishLoadmore();
        }
    }

    /**
     * Shows the presenter's message and stops the spinner; the header and list keep what they
     * showed before.
     */
    @Override
    public void failMessageBusiness(String message) {
        showToast(message);
        finishLoading();
    }

    @Override
    public void successMessageBusiness(FireBoxProjectBean fireBoxProjectBean) {

    }

    @Override
    public void matchboxSpecialSuccess(FireBoxProjectBean fireBoxProjectBean) {

    }

    @Override
    public void matchboxSpecialFail(String message) {

    }

    @Override
    public void successMatchboxIssueDetail(FireBoxProjectDetailsBean fireBoxProjectDetailsBean) {
        finishLoading();
        headerData(fireBoxProjectDetailsBean);
        // mList is cleared before the check, so no old rows survive; the no-data layout is shown
        // when the reply or its inviteDTOList is null or empty.
        mList.clear();
        if (fireBoxProjectDetailsBean != null && fireBoxProjectDetailsBean.inviteDTOList != null && fireBoxProjectDetailsBean.inviteDTOList.size() != 0) {
            home_trip_no_date_layout.setVisibility(View.GONE);
            mList.addAll(fireBoxProjectDetailsBean.inviteDTOList);
            mAdapter.notifyDataSetChanged();
        } else {
            // On this branch the adapter is also notified after clear(), so rows removed by clear()
            // leave the screen.
            home_trip_no_date_layout.setVisibility(View.VISIBLE);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void successActivityReceivedRewards() {
        // Reloads the detail so the header reflects the claim just made.
        matchboxIssueDetail();
    }
}
