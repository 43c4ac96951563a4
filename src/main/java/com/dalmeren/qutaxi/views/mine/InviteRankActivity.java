/*
 * Shows the invite ranking in a pull-to-refresh list whose head row carries the invite actions.
 * initViews builds the adapter and attaches the head view and its click callbacks. It asks the
 * presenter for the ranking both at start and on each pull. successGetRanking ends the refresh,
 * feeds the reply's list to the rows and gives the whole reply to the head. The other two view
 * callbacks are left empty here.
 */
package com.dalmeren.qutaxi.views.mine;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalmeren.qutaxi.BaseActivity;
import com.dalmeren.qutaxi.QuRefreshHeader;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.adapter.InviteRankHeadViewHolder;
import com.dalmeren.qutaxi.adapter.InviteRankingListHolder;
import com.dalmeren.qutaxi.adapter.city.SimpleRecyclerViewAdapter;
import com.dalmeren.qutaxi.model.bean.InviteFriendBean;
import com.dalmeren.qutaxi.model.bean.InviteRankEntity;
import com.dalmeren.qutaxi.model.bean.MyTodayInviteBean;
import com.dalmeren.qutaxi.presenters.mine.InviteFriendPresenter;
import com.dalmeren.qutaxi.wxapi.share.ShareType;
import com.dalmeren.qutaxi.wxapi.share.WxShareHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import javax.inject.Inject;

/**
 * The invite ranking: a header with the user's invite code and share actions above the ranking
 * list (InviteFriendPresenter.getRanking); the user's own row is drawn by the row holder itself.
 */
public class InviteRankActivity extends BaseActivity implements IInviteFriendView {

    @Inject
    InviteFriendPresenter inviteFriendPresenter;
    @BindView(R.id.invite_rank_refresh)
    SmartRefreshLayout invite_rank_refresh;
    @BindView(R.id.invite_rank_recycler)
    RecyclerView invite_rank_recycler;

    private SimpleRecyclerViewAdapter<InviteRankEntity.RanksList> adapter;

    @Override
    protected int getContentRes() {
        return R.layout.qcx_activity_invite_rank;
    }

    @Override
    protected void onInject() {
        // presenter is the base-class field, and assigning it after inject gives it the instance
        // Dagger has just set in inviteFriendPresenter.
        activityComponent.inject(this);
        presenter = inviteFriendPresenter;
    }

    @Override
    protected void initViews() {
        titleView.get().setTitle(getString(R.string.invite_rank_title));
        titleView.get().setSimpleBack();
        invite_rank_recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SimpleRecyclerViewAdapter<>(this, InviteRankingListHolder.class, R.layout.qcx_item_invite_rank);
        // Each head callback receives a string from the head data. Face-to-face opens a separate
        // screen with it. The two share callbacks pass it to WxShareHelper.shareUrl with the
        // WX_PYQ or WX_CHAT status. The code callback copies it to the clipboard.
        adapter.setHeadView(InviteRankHeadViewHolder.class, R.layout.qcx_invite_rank_head, new InviteRankHeadViewHolder.OnClickListener() {
            @Override
            public void onNewInviteFace(String data) {
                InviteFaceToFaceActivity.start(InviteRankActivity.this, data);
            }

            @Override
            public void onNewInvitePYQ(String data, String code) {
                new WxShareHelper(InviteRankActivity.this).shareUrl(data, ShareType.WX_PYQ.getStatus());
            }

            @Override
            public void onNewInviteWX(String data, String code) {
                new WxShareHelper(InviteRankActivity.this).shareUrl(data, ShareType.WX_CHAT.getStatus());
            }

            @Override
            public void onNewInviteCode(String data) {
                // An empty code shows a toast instead of copying, so the clipboard is never set to
                // an empty string.
                if (TextUtils.isEmpty(data)) {
                    showToast(getString(R.string.invite_ma_wx));
                    return;
                }
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // getSystemService can return null; in that case nothing is copied and no toast is
                // shown.
                if (cmb != null) {
                    cmb.setPrimaryClip(ClipData.newPlainText("inviteCode", data));
                    showToast(getString(R.string.invite_friend_fz));
                }
            }
        });
        invite_rank_recycler.setAdapter(adapter);
        invite_rank_refresh.setRefreshHeader(new QuRefreshHeader(this, true));
        invite_rank_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                inviteFriendPresenter.getRanking();
            }
        });
        // The first load goes through the same presenter call as a pull, but without the refresh
        // animation.
        inviteFriendPresenter.getRanking();
    }

    @Override
    public void successGetRanking(InviteRankEntity inviteRankEntity) {
        // The refresh layout is checked for null because the reply can arrive after the binding's
        // unbind has set the field to null.
        if (invite_rank_refresh != null) {
            invite_rank_refresh.finishRefresh();
        }
        // Rows and head are set from one reply, so they stay in step.
        adapter.setDatas(inviteRankEntity.list);
        adapter.setHeadData(inviteRankEntity);
    }

    @Override
    public void successMyInvitation(MyTodayInviteBean information) {
    }

    @Override
    public void successTodayRank(InviteFriendBean inviteFriendBean) {
    }
}
