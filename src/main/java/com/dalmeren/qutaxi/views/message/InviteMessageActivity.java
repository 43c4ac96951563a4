/*
 * Shows a paged, pull-to-refresh list of travel invitations and lets the user accept or reject
 * each one. Every load goes through myInvitationList, and its results arrive through
 * successMyInvitationList or failMyInvitationList; getData then merges the received page into
 * travelList, the list the adapter renders. The page counter is shared by refresh, load-more,
 * onResume, rejectInviteSuccess and the broadcast receiver, which either reset it to 1 or advance
 * it. Accepting an invite continues in acceptInviteSuccess and, on one branch, in
 * createOrderSuccess, and both open a detail screen for the chosen row.
 */
package com.dalmeren.qutaxi.views.message;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalmeren.qutaxi.BaseActivity;
import com.dalmeren.qutaxi.QuRefreshHeader;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.adapter.TravelInviteMessageAdapter;
import com.dalmeren.qutaxi.im.BroadcastManager;
import com.dalmeren.qutaxi.model.bean.ServiceMessagesBean;
import com.dalmeren.qutaxi.model.bean.SystemMessagesBean;
import com.dalmeren.qutaxi.model.bean.TravelInvitationMessageBean;
import com.dalmeren.qutaxi.presenters.message.InviteMessagePresenter;
import com.dalmeren.qutaxi.utils.AddressUtils;
import com.dalmeren.qutaxi.utils.SpUtils;
import com.dalmeren.qutaxi.views.schedule.DriverSeePassengerActivity;
import com.dalmeren.qutaxi.views.schedule.PassengerSeeDriverDetailActivity;
import com.dalmeren.qutaxi.views.schedule.google.DriverSeePassengerGoogleActivity;
import com.dalmeren.qutaxi.views.schedule.google.PassengerSeeDriverDetailGoogleActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class InviteMessageActivity extends BaseActivity implements IInviteMessageView {
    @Inject
    InviteMessagePresenter inviteMessagePresenter;
    @BindView(R.id.invite_message_rv)
    RecyclerView invite_message__rv;
    @BindView(R.id.invite_message_refresh)
    SmartRefreshLayout invite_message_refresh;
    @BindView(R.id.message_no_data)
    LinearLayout message_no_data;
    /**
     * Latest page response that getData reads; successMyInvitationList replaces it only with
     * non-null responses.
     */
    private TravelInvitationMessageBean travelInvitationMessageBean;
    private TravelInviteMessageAdapter travelInviteMessageAdapter;
    /**
     * Backing list shared with the adapter. Click handlers and success callbacks index it by
     * position, so a callback reads whatever the list holds when it arrives.
     */
    private List<TravelInvitationMessageBean.TravelInvitationMessageListBean> travelList;
    /**
     * Starts as the stored preference, or 1 when none is stored. It decides the filter value sent
     * by myInvitationList and which rows onYesClick lets the user accept.
     */
    private int userType;
    /**
     * One-based page number for the next request.
     */
    private int page = 1;

    @Override
    public void successMessageBusiness(ServiceMessagesBean serviceMessagesBean) {
    }

    @Override
    public void successMessageOfficial(SystemMessagesBean systemMessagesBean) {
    }

    @Override
    protected int getContentRes() {
        return R.layout.activity_invite_message;
    }

    @Override
    protected void onInject() {
        this.activityComponent.inject(this);
        this.presenter = this.inviteMessagePresenter;
    }

    @Override
    protected void initViews() {
        this.titleView.get().setTitle(getString(R.string.invite_message_title));
        this.titleView.get().setSimpleBack();
        // -1 marks an absent preference and falls back to 1. Any other stored value, including 0,
        // is kept unchanged.
        int preferences = SpUtils.getPreferences("sp_passenger_and_driver", -1);
        this.userType = preferences;
        if (preferences == -1) {
            this.userType = 1;
        }
        setAdapter();
        Refresh();
        // Any broadcast on this action reloads from the first page. onDestroy removes the receiver
        // using the same action key.
        BroadcastManager.getInstance(this).addAction("travel_invite_message", new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                InviteMessageActivity.this.page = 1;
                InviteMessageActivity.this.myInvitationList();
            }
        });
    }

    private void myInvitationList() {
        // Maps userType to the request's second argument: userType 1 sends 2, and any other value
        // sends 1.
        this.inviteMessagePresenter.myInvitationList(this.page, this.userType == 1 ? 2 : 1);
    }

    private void Refresh() {
        QuRefreshHeader quRefreshHeader = new QuRefreshHeader(this);
        this.invite_message_refresh.setRefreshFooter(new ClassicsFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
        this.invite_message_refresh.setRefreshHeader(quRefreshHeader);
        // With auto load-more off, further pages load only when the user pulls up, which triggers
        // onLoadmore.
        this.invite_message_refresh.setEnableAutoLoadmore(false);
        this.invite_message_refresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; failMyInvitationList steps it back if
                // that page fails.
                InviteMessageActivity.this.page++;
                InviteMessageActivity.this.myInvitationList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                InviteMessageActivity.this.page = 1;
                InviteMessageActivity.this.myInvitationList();
            }
        });
    }

    private void setAdapter() {
        this.travelList = new ArrayList();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        this.invite_message__rv.setLayoutManager(linearLayoutManager);
        TravelInviteMessageAdapter travelInviteMessageAdapter = new TravelInviteMessageAdapter(this, this.travelList);
        this.travelInviteMessageAdapter = travelInviteMessageAdapter;
        this.invite_message__rv.setAdapter(travelInviteMessageAdapter);
        this.travelInviteMessageAdapter.setInviteMessageOnClickListener(new TravelInviteMessageAdapter.TravelInviteMessageOnClickListener() {
            @Override
            public void onYesClick(int position) {
                // The row's model and the userType together decide the result. Model 0 with
                // userType 1 accepts, and model 0 with any other type shows a toast. A nonzero
                // model with userType 1 shows the same toast, and a nonzero model with any other
                // type accepts.
                if (InviteMessageActivity.this.travelList.get(position).driveRouteDTO.model == 0) {
                    if (InviteMessageActivity.this.userType == 1) {
                        InviteMessageActivity.this.inviteMessagePresenter.acceptInvite(position, InviteMessageActivity.this.travelList.get(position).inviteDTO.id);
                        return;
                    } else {
                        InviteMessageActivity inviteMessageActivity = InviteMessageActivity.this;
                        inviteMessageActivity.showToast(inviteMessageActivity.getString(R.string.home_trip_mine_select));
                        return;
                    }
                }
                if (InviteMessageActivity.this.userType == 1) {
                    InviteMessageActivity inviteMessageActivity2 = InviteMessageActivity.this;
                    inviteMessageActivity2.showToast(inviteMessageActivity2.getString(R.string.home_trip_mine_select));
                    return;
                }
                InviteMessageActivity.this.inviteMessagePresenter.acceptInvite(position, InviteMessageActivity.this.travelList.get(position).inviteDTO.id);
            }

            @Override
            public void onNoClick(int position) {
                // Rejection sends only the invite id; rejectInviteSuccess then reloads from page 1
                // instead of removing the row locally.
                InviteMessageActivity.this.inviteMessagePresenter.rejectInvite(InviteMessageActivity.this.travelList.get(position).inviteDTO.id);
            }
        });
    }

    private void getData() {
        // Pages after the first are appended. A null list on such a page adds nothing, but the
        // adapter is still notified.
        if (this.page != 1) {
            if (this.travelInvitationMessageBean.list != null) {
                this.travelList.addAll(this.travelInvitationMessageBean.list);
            }
        } else {
            this.travelList.clear();
            TravelInvitationMessageBean travelInvitationMessageBean = this.travelInvitationMessageBean;
            // Only the first page toggles between the list and the empty view. A null response
            // list or an empty one counts as no data.
            if (travelInvitationMessageBean != null && travelInvitationMessageBean.list != null && this.travelInvitationMessageBean.list.size() > 0) {
                this.invite_message__rv.setVisibility(View.VISIBLE);
                this.message_no_data.setVisibility(View.GONE);
                this.travelList.addAll(this.travelInvitationMessageBean.list);
            } else {
                this.message_no_data.setVisibility(View.VISIBLE);
                this.invite_message__rv.setVisibility(View.GONE);
                // Returning here skips the adapter notification because the list view is hidden.
                return;
            }
        }
        this.travelInviteMessageAdapter.notifyDataSetChanged();
    }

    private void finishLoading() {
        SmartRefreshLayout smartRefreshLayout = this.invite_message_refresh;
        // unbind in the view binding nulls this field, so a response that arrives after unbinding
        // finishes no indicators.
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
            this.invite_message_refresh.finishLoadmore();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the foreground restarts from page 1 and replaces the list with fresh
        // data.
        this.page = 1;
        myInvitationList();
    }

    @Override
    public void successMyInvitationList(TravelInvitationMessageBean travelInvitationMessageBean) {
        // A null response is ignored without calling finishLoading, so a running refresh or
        // load-more indicator is not stopped here.
        if (travelInvitationMessageBean == null) {
            return;
        }
        this.travelInvitationMessageBean = travelInvitationMessageBean;
        getData();
        finishLoading();
    }

    @Override
    public void failMessageBusiness(String msg) {
    }

    @Override
    public void failMessageOfficial(String msg) {
    }

    @Override
    public void failMyInvitationList(String msg) {
        // This rolls back the advance made in onLoadmore. For example, if page 3 fails the counter
        // drops to 2, so the next pull-up requests page 3 again. Page 1 is never lowered.
        if (this.page > 1) {
            this.page--;
        }
        showToast(msg);
        finishLoading();
    }

    @Override
    public void acceptInviteSuccess(int position) {
        // Model 0 opens the passenger-side detail screen right away. Any other model first creates
        // a route via the presenter and continues in createOrderSuccess.
        if (this.travelList.get(position).driveRouteDTO.model == 0) {
            if (AddressUtils.languageKey()) {
                // routeId and subscribeId are unboxed with intValue(), so both must be non-null.
                // When languageKey() returns true the non-Google screen opens, otherwise the
                // Google variant.
                PassengerSeeDriverDetailActivity.start(this, this.travelList.get(position).inviteDTO.routeId.intValue(), this.travelList.get(position).inviteDTO.subscribeId.intValue());
                return;
            } else {
                PassengerSeeDriverDetailGoogleActivity.start(this, this.travelList.get(position).inviteDTO.routeId.intValue(), this.travelList.get(position).inviteDTO.subscribeId.intValue());
                return;
            }
        }
        // The position is passed along so that createOrderSuccess can find the same row again.
        this.inviteMessagePresenter.createTravelRouteWithSubscribe(this.travelList.get(position).inviteDTO.subscribeId, null, position);
    }

    @Override
    public void rejectInviteSuccess() {
        // A rejected invite is dropped by reloading the first page, which also resets any
        // load-more progress.
        this.page = 1;
        myInvitationList();
    }

    @Override
    public void createOrderSuccess(int position) {
        if (AddressUtils.languageKey()) {
            // This screen takes subscribeId before routeId, which is the reverse of the order used
            // for the passenger screens in acceptInviteSuccess.
            DriverSeePassengerActivity.start(this, this.travelList.get(position).inviteDTO.subscribeId.intValue(), this.travelList.get(position).inviteDTO.routeId.intValue());
        } else {
            DriverSeePassengerGoogleActivity.start(this, this.travelList.get(position).inviteDTO.subscribeId.intValue(), this.travelList.get(position).inviteDTO.routeId.intValue());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver added in initViews so broadcasts no longer reach this destroyed
        // activity.
        BroadcastManager.getInstance(this).destroy("travel_invite_message");
    }
}
