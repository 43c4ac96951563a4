/*
 * Shows a paged list of service messages with pull-to-refresh and manual load-more, and opens a
 * destination screen when an item is tapped. Every load goes through
 * InviteMessagePresenter.messageBusiness(page), which answers through successMessageBusiness or
 * failMessageBusiness, and the page field is the state shared by the refresh listener and both
 * callbacks. initViews must build the list and adapter before the first request, because the
 * callbacks write into travelList and notify the adapter. A page-1 answer replaces the list and
 * toggles the empty view, while later pages only append.
 */
package com.dalmeren.qutaxi.views.message;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalmeren.qutaxi.BaseActivity;
import com.dalmeren.qutaxi.QuRefreshHeader;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.adapter.ServiceMessageAdapter;
import com.dalmeren.qutaxi.adapter.city.BaseAdapter;
import com.dalmeren.qutaxi.model.bean.ServiceMessagesBean;
import com.dalmeren.qutaxi.model.bean.SystemMessagesBean;
import com.dalmeren.qutaxi.model.bean.TravelInvitationMessageBean;
import com.dalmeren.qutaxi.presenters.message.InviteMessagePresenter;
import com.dalmeren.qutaxi.utils.ActivityJumpUtil;
import com.dalmeren.qutaxi.utils.AddressUtils;
import com.dalmeren.qutaxi.views.auth.QcxCarAuthActivity;
import com.dalmeren.qutaxi.views.auth.QcxCarAuthInternationalActivity;
import com.dalmeren.qutaxi.views.auth.QcxRealNameInternationalActivity;
import com.dalmeren.qutaxi.views.auth.RealNameActivity;
import com.dalmeren.qutaxi.views.mine.CPLEBalanceActivity;
import com.dalmeren.qutaxi.views.mine.MyTransferLinesActivity;
import com.dalmeren.qutaxi.views.mine.QcxBalanceActivity;
import com.dalmeren.qutaxi.views.mine.nft.MakeNftActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ServiceMessageActivity extends BaseActivity implements IInviteMessageView {
    @BindView(R.id.invite_message_refresh)
    SmartRefreshLayout invite_message_refresh;

    @BindView(R.id.invite_message_rv)
    RecyclerView invite_message__rv;

    @BindView(R.id.message_no_data)
    LinearLayout message_no_data;

    @Inject
    InviteMessagePresenter inviteMessagePresenter;

    private ServiceMessageAdapter serviceMessageAdapter;

    /**
     * Page number of the latest request, starting at 1; successMessageBusiness reads it to choose
     * between replacing and appending.
     */
    private int page = 1;

    @Override
    protected int getContentRes() {
        return R.layout.activity_invite_message;
    }

    @Override
    protected void onInject() {
        activityComponent.inject(this);
        // Also hands the injected presenter to the base class's presenter field, which only works
        // after activityComponent.inject has filled inviteMessagePresenter.
        presenter = inviteMessagePresenter;
    }

    @Override
    protected void initViews() {
        titleView.get().setTitle(getString(R.string.service_message_title));
        titleView.get().setSimpleBack();

        setAdapter();
        Refresh();

        // Initial load: page is still 1 here, so its answer takes the replace branch of
        // successMessageBusiness.
        inviteMessagePresenter.messageBusiness(page);
    }

    private void Refresh() {
        QuRefreshHeader builderHeader = new QuRefreshHeader(this);

        invite_message_refresh.setRefreshFooter(new ClassicsFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
        invite_message_refresh.setRefreshHeader(builderHeader);

        //关闭底部自动加载更多功能
        invite_message_refresh.setEnableAutoLoadmore(false);

        invite_message_refresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; failMessageBusiness steps it back if the
                // request fails, so the next load-more asks for the same page again.
                page++;
                inviteMessagePresenter.messageBusiness(page);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes the answer clear the list instead of appending to it.
                page = 1;
                inviteMessagePresenter.messageBusiness(page);
            }
        });
    }

    private void setAdapter() {
        travelList = new ArrayList<>();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        invite_message__rv.setLayoutManager(linearLayoutManager);

        serviceMessageAdapter = new ServiceMessageAdapter(this, travelList);
        invite_message__rv.setAdapter(serviceMessageAdapter);

        // 子项 点击事件
        serviceMessageAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Open the screen that matches the message's account type
                int type = travelList.get(position).account;
                // Account values without a case, such as 3, do nothing on tap. For 20 and 21,
                // AddressUtils.getPhoneArea() chooses the screen: true opens RealNameActivity or
                // QcxCarAuthActivity, false opens the matching international activity, and both
                // branches pass false as the extra argument to ActivityJumpUtil.next.
                switch (type){
                    case 1:
                        ActivityJumpUtil.next(ServiceMessageActivity.this, QcxBalanceActivity.class);
                        break;
                    case 2:
                        Intent intentCPLE = new Intent(ServiceMessageActivity.this, CPLEBalanceActivity.class);
                        ServiceMessageActivity.this.startActivity(intentCPLE);
                        break;
                    case 6:
                        ActivityJumpUtil.next(ServiceMessageActivity.this, MyTransferLinesActivity.class);
                        break;
                    case 20:
                        if (AddressUtils.getPhoneArea()){
                            ActivityJumpUtil.next(ServiceMessageActivity.this, RealNameActivity.class,false);
                        }else {
                            ActivityJumpUtil.next(ServiceMessageActivity.this, QcxRealNameInternationalActivity.class,false);
                        }

                        break;
                    case 21:
                        if (AddressUtils.getPhoneArea()){
                            ActivityJumpUtil.next(ServiceMessageActivity.this, QcxCarAuthActivity.class,false);
                        }else{
                            ActivityJumpUtil.next(ServiceMessageActivity.this, QcxCarAuthInternationalActivity.class,false);
                        }

                        break;
                        case 22:
                        ActivityJumpUtil.next(ServiceMessageActivity.this, MakeNftActivity.class);
                        break;
                }

            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        });
    }

    /**
     * Left empty: the only presenter call this screen makes is messageBusiness, which is answered
     * by successMessageBusiness and failMessageBusiness.
     */
    @Override
    public void successMessageOfficial(SystemMessagesBean bean) {
    }

    @Override
    public void failMessageOfficial(String toastMsg) {

    }

    /**
     * Created in setAdapter and given to the adapter; the callbacks clear or extend it and then
     * call notifyDataSetChanged, and item clicks read it by position.
     */
    private List<ServiceMessagesBean.ServiceMessagesList> travelList;

    @Override
    public void successMessageBusiness(ServiceMessagesBean bean) {
        // Later pages are appended only when the bean and its list are present.
        if (page !=1){
            // An empty or missing later page leaves both the list and the empty-view state as they
            // were.
            if (bean != null && bean.list != null) {
                travelList.addAll(bean.list);
            }
        }else {
            // A page-1 answer replaces everything. Example: a refresh returning 0 items clears the
            // list, shows message_no_data and hides the RecyclerView; one returning 5 items hides
            // the empty view, shows the RecyclerView and fills the list with those 5.
            travelList.clear();
            if (bean!=null&&bean.list!=null&&bean.list.size() > 0){
                message_no_data.setVisibility(View.GONE);
                invite_message__rv.setVisibility(View.VISIBLE);
                travelList.addAll(bean.list);
            }else {
                message_no_data.setVisibility(View.VISIBLE);
                invite_message__rv.setVisibility(View.GONE);
            }
        }

        // Runs after either branch, then stops whichever spinner the layout is showing.
        serviceMessageAdapter.notifyDataSetChanged();
        finishLoading();
    }

    @Override
    public void failMessageBusiness(String toastMsg) {
        // Example: a failed page 3 leaves page at 2, so the next load-more asks for 3 again; a
        // failed page 1 keeps page at 1.
        if (page > 1) {
            page--;
        }
        showToast(toastMsg);
        finishLoading();
    }

    @Override
    public void successMyInvitationList(TravelInvitationMessageBean bean) {


    }

    @Override
    public void failMyInvitationList(String toastMsg) {

    }

    @Override
    public void acceptInviteSuccess(int position) {

    }

    /**
     * 拒绝邀请
     */
    @Override
    public void rejectInviteSuccess() {

    }
    /**
     * Calls both finish methods because a response does not record whether refresh or load-more
     * started it. The null check covers a callback arriving after
     * ServiceMessageActivity_ViewBinding.unbind has set the field to null.
     */
    private void finishLoading() {
        if (invite_message_refresh != null) {
            invite_message_refresh.finishRefresh();
            invite_message_refresh.finishLoadmore();
        }
    }

    /**
     * 创建订单成功
     */
    @Override
    public void createOrderSuccess(int position) {

    }

}
