/*
 * Shows a paged, pull-to-refresh list of system messages and opens the link of a tapped message in
 * a web view. initViews builds the adapter over travelList, wires the refresh and load-more
 * gestures, and asks the injected presenter for page 1. The presenter answers through
 * successMessageOfficial or failMessageOfficial. The page field is state shared by every path: a
 * refresh or a "travel_pay" broadcast resets it to 1, load-more raises it, and a failed load steps
 * it back. A page-1 response replaces the list and switches the empty view, while a later page is
 * appended; of the interface callbacks, only the two official-message ones do anything here.
 */
package com.dalmeren.qutaxi.views.message;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Base64;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalmeren.qutaxi.BaseActivity;
import com.dalmeren.qutaxi.QuRefreshHeader;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.adapter.InviteMessageAdapter;
import com.dalmeren.qutaxi.adapter.city.BaseAdapter;
import com.dalmeren.qutaxi.im.BroadcastManager;
import com.dalmeren.qutaxi.model.bean.ServiceMessagesBean;
import com.dalmeren.qutaxi.model.bean.SystemMessagesBean;
import com.dalmeren.qutaxi.model.bean.TravelInvitationMessageBean;
import com.dalmeren.qutaxi.presenters.message.InviteMessagePresenter;
import com.dalmeren.qutaxi.views.WebViewActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ConversationSystemMessageActivity extends BaseActivity implements IInviteMessageView {
    @BindView(R.id.invite_message_refresh)
    SmartRefreshLayout invite_message_refresh;
    @BindView(R.id.invite_message_rv)
    RecyclerView invite_message__rv;
    @BindView(R.id.message_no_data)
    LinearLayout message_no_data;

    @Inject
    InviteMessagePresenter inviteMessagePresenter;

    /**
     * The 1-based page of the request most recently sent. successMessageOfficial reads it to
     * choose between replacing and appending, so it must still match the page of the response
     * being handled.
     */
    private int page = 1;

    /**
     * The same instance is handed to the adapter in setAdapter, so it is changed in place and then
     * announced with notifyDataSetChanged; assigning a new list would leave the adapter showing
     * the old one.
     */
    private List<SystemMessagesBean.SystemMessagesList> travelList;
    private InviteMessageAdapter inviteMessageAdapter;
    /**
     * Holds the last non-null response. Item clicks are ignored until one has arrived.
     */
    private SystemMessagesBean systemMessagesList;

    @Override
    protected void onInject() {
        activityComponent.inject(this);
        // Also stores the presenter in the base class's presenter field. This only works after
        // inject has filled inviteMessagePresenter, so the two lines keep this order.
        presenter = inviteMessagePresenter;
    }

    @Override
    protected void initViews() {
        titleView.get().setTitle(getString(R.string.system_message_title));
        titleView.get().setSimpleBack();
        setAdapter();
        Refresh();
        // The first load, with page still 1, so its response fills the list from empty.
        inviteMessagePresenter.messageOfficial(page);

        // A "travel_pay" broadcast reloads from the first page, so the list is replaced rather
        // than appended to.
        BroadcastManager.getInstance(this).addAction("travel_pay", new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                page = 1;
                inviteMessagePresenter.messageOfficial(page);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Tears down the "travel_pay" action registered in initViews. The key must match the one
        // passed to addAction.
        BroadcastManager.getInstance(this).destroy("travel_pay");
    }

    private void Refresh() {
        QuRefreshHeader refreshHeader = new QuRefreshHeader(this);
        invite_message_refresh.setRefreshFooter(new ClassicsFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
        invite_message_refresh.setRefreshHeader(refreshHeader);
        // With auto load-more off, the next page is requested only when the user pulls the footer,
        // not when the list is merely scrolled to the bottom.
        invite_message_refresh.setEnableAutoLoadmore(false);
        invite_message_refresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // The page is advanced before the request goes out. A failed load-more steps it
                // back, so the next pull asks for the same page again.
                page++;
                inviteMessagePresenter.messageOfficial(page);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes successMessageOfficial clear travelList before adding the
                // response.
                page = 1;
                inviteMessagePresenter.messageOfficial(page);
            }
        });
    }

    private void setAdapter() {
        travelList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        invite_message__rv.setLayoutManager(linearLayoutManager);
        inviteMessageAdapter = new InviteMessageAdapter(this, travelList);
        invite_message__rv.setAdapter(inviteMessageAdapter);
        inviteMessageAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (systemMessagesList==null){
                    return;
                }

                // The web view expects the link Base64-encoded
                Intent intent = new Intent(ConversationSystemMessageActivity.this, WebViewActivity.class);
                // position indexes travelList, which the adapter draws from. The link's bytes use
                // the platform default charset, and Base64.DEFAULT wraps long output with line
                // breaks.
                intent.putExtra("url", android.util.Base64.encodeToString(travelList.get(position).link.getBytes(), android.util.Base64.DEFAULT));
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(View v, int tag) {
            }
        });
    }

    @Override
    protected int getContentRes() {
        return R.layout.activity_invite_message;
    }

    /**
     * Stops both the header and the footer animation whichever gesture started the load, so the
     * success and failure paths can share it. The null check covers views that are no longer
     * bound.
     */
    private void finishLoading() {
        if (invite_message_refresh != null) {
            invite_message_refresh.finishRefresh();
            invite_message_refresh.finishLoadmore();
        }
    }

    /**
     * The invitation, business-message, order and invite callbacks are not used by this screen and
     * stay empty.
     */
    @Override
    public void successMyInvitationList(TravelInvitationMessageBean travelInvitationMessageBean) {

    }

    @Override
    public void failMyInvitationList(String msg) {

    }

    @Override
    public void successMessageBusiness(ServiceMessagesBean serviceMessagesBean) {

    }

    @Override
    public void successMessageOfficial(SystemMessagesBean systemMessagesList) {
        if (systemMessagesList == null) {
            return;
        }
        // Stored before the page check, so a later item click sees the newest response.
        this.systemMessagesList=systemMessagesList;
        // Example: with 20 items shown and page at 3, a response with 10 items is appended, giving
        // 30 rows.
        if (page != 1) {
            // For later pages a null list is ignored, and an empty list is appended without
            // showing the empty view.
            if (systemMessagesList.list != null) {
                travelList.addAll(systemMessagesList.list);
            }
        } else {
            // Page 1 always starts from an empty list. An empty or missing result shows
            // message_no_data, hides the list and returns early, skipping the shared notify at the
            // end.
            travelList.clear();
            if (systemMessagesList==null || systemMessagesList.list==null || systemMessagesList.list.size()<=0){
                message_no_data.setVisibility(View.VISIBLE);
                invite_message__rv.setVisibility(View.GONE);
                finishLoading();
                return;
            }else {
                message_no_data.setVisibility(View.GONE);
                invite_message__rv.setVisibility(View.VISIBLE);
                travelList.addAll(systemMessagesList.list);
            }
        }
        inviteMessageAdapter.notifyDataSetChanged();
        finishLoading();
    }

    @Override
    public void failMessageOfficial(String msg) {
        // Example: a load-more that raised page from 2 to 3 fails, so page returns to 2. A failed
        // page-1 load leaves page at 1, because it never goes below 1.
        if (page > 1) {
            page--;
        }
        showToast(msg);
        finishLoading();
    }

    @Override
    public void failMessageBusiness(String msg) {

    }

    @Override
    public void createOrderSuccess(int position) {

    }

    @Override
    public void rejectInviteSuccess() {

    }

    @Override
    public void acceptInviteSuccess(int position) {

    }
}
