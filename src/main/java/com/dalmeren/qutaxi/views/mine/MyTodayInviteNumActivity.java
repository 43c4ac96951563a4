/*
 * Shows today's invited users in a paged list, with pull-to-refresh and load-more. initViews asks
 * the presenter for page 1 and sets up the refresh layout. Each reply arrives in
 * successMyInvitation, which commits the page that was asked for and hands the data to
 * listAdpater. listAdpater either replaces or extends listParams and toggles the empty view. page
 * holds the last page whose reply was applied, and requestedPage holds the page in flight; the
 * listeners and the reply handler share both.
 */
package com.dalmeren.qutaxi.views.mine;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalmeren.qutaxi.BaseActivity;
import com.dalmeren.qutaxi.QuRefreshHeader;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.adapter.MyTodayInviteNumAdapter;
import com.dalmeren.qutaxi.dialog.QcxPhoneDialog;
import com.dalmeren.qutaxi.im.ImUtils;
import com.dalmeren.qutaxi.model.bean.InviteFriendBean;
import com.dalmeren.qutaxi.model.bean.InviteRankEntity;
import com.dalmeren.qutaxi.model.bean.MyTodayInviteBean;
import com.dalmeren.qutaxi.presenters.mine.InviteFriendPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MyTodayInviteNumActivity extends BaseActivity  implements IInviteFriendView {
    @Inject
    InviteFriendPresenter inviteFriendPresenter;
    @BindView(R.id.my_water_drop_refresh)
    SmartRefreshLayout my_water_drop_refresh;
    @BindView(R.id.my_water_drop_list)
    RecyclerView my_water_drop_list;
    /**
     * page is read by listAdpater to choose between replacing and appending, so it must already
     * equal the reply's page when listAdpater runs.
     */
    private int page = 1;
    private int requestedPage = 1;
    private MyTodayInviteNumAdapter todayInviteNumAdapter;
    /**
     * The one list shown by the adapter. Rows are added to or cleared from it in place, and the
     * phone and message handlers index into it by row position.
     */
    List<MyTodayInviteBean.UserAllInfoViewBean> listParams = new ArrayList<>();
    @BindView(R.id.no_date_layout)
    RelativeLayout without_ll;

    @Override
    protected void onInject() {
        activityComponent.inject(this);
        presenter = inviteFriendPresenter;
    }

    @Override
    protected void initViews() {
        titleView.get().setTitle(getString(R.string.today_invite_title));
        titleView.get().setSimpleBack();
        // The first request goes out before the refresh listeners are set, so page 1 is loaded
        // without a pull gesture.
        inviteFriendPresenter.myInvitation(page);//查询今日邀请
        refresh();
    }

    @Override
    protected int getContentRes() {
        return R.layout.fragment_my_water_drop;
    }

    /**
     * Example with page 2 and a reply of 5 rows: the rows are appended to listParams. If page 2
     * comes back empty, load-more is turned off and the list is left as it was. On page 1, an
     * empty reply shows the no-data layout, hides the list and returns early, leaving listParams
     * and the adapter untouched. A non-empty reply replaces all rows.
     */
    private void listAdpater(MyTodayInviteBean userEntityListBean) {
        if (page != 1){
            if (userEntityListBean == null || userEntityListBean.userEntityList == null || userEntityListBean.userEntityList.size() == 0){
                my_water_drop_refresh.setEnableLoadmore(false);
            }else {
                listParams.addAll(userEntityListBean.userEntityList);
            }
        }else {
            if (userEntityListBean == null || userEntityListBean.userEntityList == null || userEntityListBean.userEntityList.size() == 0){
                without_ll.setVisibility(View.VISIBLE);
                my_water_drop_list.setVisibility(View.GONE);
                return;
            }else {
                my_water_drop_list.setVisibility(View.VISIBLE);
                without_ll.setVisibility(View.GONE);
            }
            listParams.clear();
            listParams.addAll(userEntityListBean.userEntityList);
        }

        // The adapter and layout manager are created only on the first non-empty reply. Later
        // replies just notify.
        if (todayInviteNumAdapter == null) {
            todayInviteNumAdapter = new MyTodayInviteNumAdapter(MyTodayInviteNumActivity.this,listParams);
            LinearLayoutManager linearLayoutManager =
                    new LinearLayoutManager(MyTodayInviteNumActivity.this);
            my_water_drop_list.setLayoutManager(linearLayoutManager);
            my_water_drop_list.setAdapter(todayInviteNumAdapter);
        }

        todayInviteNumAdapter.notifyDataSetChanged();

        // The listener is set again on every reply. Both handlers look rows up in listParams at
        // click time, so they see the current rows.
        todayInviteNumAdapter.setTodayInviteOnClickListener(new MyTodayInviteNumAdapter.TodayInviteOnClickListener() {
            @Override
            public void onPhoneClick(int position) {
                new QcxPhoneDialog().setPhone(listParams.get(position).phone).show(getSupportFragmentManager(),"");
            }

            @Override
            public void onMessageClick(int position) {
                // The conversation is opened by the row's imId, labelled with phoneArea and phone
                // joined as strings.
                ImUtils.routeToConversationActivity(MyTodayInviteNumActivity.this, listParams.get(position).imId,listParams.get(position).phoneArea+listParams.get(position).phone);
            }
        });
    }

    private void refresh(){
        QuRefreshHeader header = new QuRefreshHeader(this);
        ClassicsFooter footer = new ClassicsFooter(this).setSpinnerStyle(SpinnerStyle.Scale);
        my_water_drop_refresh.setRefreshFooter(footer);
        my_water_drop_refresh.setRefreshHeader(header);
        my_water_drop_refresh.setEnableAutoLoadmore(false);
        my_water_drop_refresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // The next page is requested here; the page counter is raised only when its reply
                // arrives.
                requestedPage = page + 1;
                inviteFriendPresenter.myInvitation(requestedPage);
            }
        });
        my_water_drop_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pulling to refresh turns load-more back on after an empty page has turned it
                // off, and resets both counters to page 1.
                my_water_drop_refresh.setEnableLoadmore(true);
                page = 1;
                requestedPage = page;
                inviteFriendPresenter.myInvitation(page);
            }
        });
    }
    private void finishLoading() {
        // The null check covers replies that arrive after unbind has cleared the bound views.
        if(my_water_drop_refresh != null) {
            my_water_drop_refresh.finishRefresh();
            my_water_drop_refresh.finishLoadmore();
        }
    }

    /**
     * Required by the view interface; this screen acts only on its own invitation replies.
     */
    @Override
    public void successTodayRank(InviteFriendBean inviteFriendBean) {

    }

    @Override
    public void successMyInvitation(MyTodayInviteBean myTodayInviteBean) {
        finishLoading();
        // The page counter moves only now, so a load-more whose reply never arrives leaves page
        // where it was, and the next load-more asks for the same page again.
        page = requestedPage;
        listAdpater(myTodayInviteBean);
    }

    @Override
    public void successGetRanking(InviteRankEntity inviteRankEntity) {

    }
}
