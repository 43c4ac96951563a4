/*
 * Shows the invite-friend screen: a list of entries, a header with copy, WeChat share and
 * face-to-face invite actions, and a separate row for the user's own rank. initViews sets up the
 * adapter and header callbacks, attaches pull-to-refresh and asks the presenter for todayRank.
 * successTodayRank is the view callback that receives that result: it stops the refresh
 * indicators, feeds the list and header, and shows or hides the own-rank row. Both WeChat share
 * actions render an off-screen layout into an image file and hand its path to WxShareHelper.
 */
package com.dalmeren.qutaxi.views.mine;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dalmeren.qutaxi.BaseActivity;
import com.dalmeren.qutaxi.QuRefreshHeader;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.adapter.InviteCarveUpListHolder;
import com.dalmeren.qutaxi.adapter.InviteFriendHeadViewHolder;
import com.dalmeren.qutaxi.adapter.city.SimpleRecyclerViewAdapter;
import com.dalmeren.qutaxi.dialog.QcxFeedBackRuleDialog;
import com.dalmeren.qutaxi.model.bean.InviteFriendBean;
import com.dalmeren.qutaxi.model.bean.InviteRankEntity;
import com.dalmeren.qutaxi.model.bean.MyTodayInviteBean;
import com.dalmeren.qutaxi.presenters.mine.InviteFriendPresenter;
import com.dalmeren.qutaxi.utils.ActivityJumpUtil;
import com.dalmeren.qutaxi.utils.CommonUtil;
import com.dalmeren.qutaxi.utils.UiUtils;
import com.dalmeren.qutaxi.widget.QRCodeUtil;
import com.dalmeren.qutaxi.widget.RoundImageView;
import com.dalmeren.qutaxi.wxapi.ConstantString;
import com.dalmeren.qutaxi.wxapi.share.ShareType;
import com.dalmeren.qutaxi.wxapi.share.WxShareHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.File;

import javax.inject.Inject;

public class InviteFriendActivity extends BaseActivity implements IInviteFriendView {

    /**
     * Injected in onInject and also handed to the inherited presenter field, so both names refer
     * to the same instance.
     */
    @Inject
    InviteFriendPresenter inviteFriendPresenter;

    /**
     * Created in initViews; its rows come from bean.list, and its head view is bound to the whole
     * InviteFriendBean.
     */
    private SimpleRecyclerViewAdapter<InviteFriendBean.InviteCarveUpList> adapter;

    @BindView(R.id.invite_carve_up_refresh)
    SmartRefreshLayout rankingListRefresh;

    @BindView(R.id.invite_carve_up_recycler)
    RecyclerView recycler;

    @BindView(R.id.invite_rank_circle)
    RoundImageView invite_rank_circle;

    @BindView(R.id.invite_rank_name)
    TextView invite_rank_name;

    @BindView(R.id.invite_rank_member_level)
    TextView invite_rank_member_level;

    @BindView(R.id.invite_rank_rank)
    TextView invite_rank_rank;

    @BindView(R.id.invite_rank_layout)
    RelativeLayout invite_rank_layout;

    @Override
    protected int getContentRes() {
        return R.layout.activity_invite_friend;
    }

    @Override
    protected void onInject() {
        activityComponent.inject(this);
        // Must run after inject; any earlier and the inherited field would receive null.
        presenter = inviteFriendPresenter;
    }

    @Override
    protected void initViews() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        recycler.setLayoutManager(manager);
        adapter = new SimpleRecyclerViewAdapter<>(this, InviteCarveUpListHolder.class, R.layout.item_invite_carve_up);
        adapter.setHeadView(InviteFriendHeadViewHolder.class, R.layout.activity_invite_friend_top, new InviteFriendHeadViewHolder.OnClickListener() {

            @Override
            public void onNewInviteCode(String inviteCode) {
                // An empty or null code shows a toast instead of copying anything.
                if (TextUtils.isEmpty(inviteCode)) {
                    showToast(getString(R.string.invite_ma_wx));
                } else {
                    ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    // "123" is only the clip label; the copied text is the invite code itself, and
                    // the success toast appears only when the clipboard service was obtained.
                    ClipData clip = ClipData.newPlainText("123", inviteCode);
                    if (cmb != null) {
                        cmb.setPrimaryClip(clip);
                        showToast(getString(R.string.invite_friend_fz));
                    }
                }
            }

            @Override
            public void onNewInviteWX(String inviteUrl, String inviteCode) {
                // Both share callbacks go through shareImage and differ only in the ShareType
                // passed, which later picks the share target through getStatus.
                shareImage(ShareType.WX_CHAT, inviteUrl, inviteCode);
            }

            @Override
            public void onNewInvitePYQ(String inviteUrl, String inviteCode) {
                shareImage(ShareType.WX_PYQ, inviteUrl, inviteCode);
            }

            @Override
            public void onNewInviteFace(String inviteUrl) {
                InviteFaceToFaceActivity.start(InviteFriendActivity.this, inviteUrl);
            }
        });
        recycler.setAdapter(adapter);

        QuRefreshHeader header = new QuRefreshHeader(this, true);
        rankingListRefresh.setRefreshHeader(header);
        rankingListRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh repeats the same todayRank request; this screen has no paging, so
                // every refresh replaces the whole list.
                inviteFriendPresenter.todayRank();
            }
        });

        // Initial load when the screen opens; the result arrives in successTodayRank.
        inviteFriendPresenter.todayRank();
    }

    @OnClick(R.id.invite_carve_up_title_right)
    void invite_carve_up_title_right() {
        // The rules dialog takes its title and body from string resources and is shown with an
        // empty tag.
        new QcxFeedBackRuleDialog().setTitle((String) getResources().getText(R.string.qcx_gz)).setContent(getString(R.string.invite_friend_gz)).show(getSupportFragmentManager(), "");
    }

    @OnClick(R.id.invite_carve_up_title_left)
    void invite_carve_up_title_left() {
        finish();
    }

    @OnClick(R.id.invite_rank_mx_tv)
    void invite_rank_mx_tv() {
        ActivityJumpUtil.next(this, MyTodayInviteNumActivity.class);
    }

    @Override
    public void successTodayRank(InviteFriendBean bean) {
        // The indicators are stopped before the data is applied, so the spinner ends as soon as
        // any result arrives.
        finishLoad();
        // The rows are set first, then the header receives the whole bean, including its invite
        // URL and code.
        adapter.setDatas(bean.list);
        adapter.setHeadData(bean);
        // When myRank is null, the own-rank row keeps whatever visibility it already had.
        if (bean.myRank != null) {
            // The row is shown only when indexNo is exactly -1; any other value, for example 3,
            // hides it.
            if (bean.myRank.indexNo == -1) {
                invite_rank_layout.setVisibility(View.VISIBLE);
                Glide.with(this).load(bean.myRank.avatarUrl).error(R.mipmap.qcx_user_icon).placeholder(R.mipmap.qcx_user_icon).into(invite_rank_circle);
                invite_rank_name.setText(bean.myRank.userName);
                // Each label is built as prefix resource + value + suffix resource, e.g. estimate
                // prefix + maybeCple + unit suffix.
                invite_rank_member_level.setText(getString(R.string.invite_holder_estimate) + bean.myRank.maybeCple + getString(R.string.invite_holder_cple));
                invite_rank_rank.setText(getString(R.string.inviter_rank_holder_inviter) + bean.myRank.myInvitationRealCount + getString(R.string.qcx_people));
            } else {
                invite_rank_layout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Left empty: this screen takes no action on ranking results.
     */
    @Override
    public void successGetRanking(InviteRankEntity inviteRankEntity) {

    }

    /**
     * Left empty: this screen takes no action on today's invitation results.
     */
    @Override
    public void successMyInvitation(MyTodayInviteBean bean) {

    }

    /**
     * The null check covers calls that arrive after the view bindings have been cleared; both the
     * load-more and the refresh indicators are ended.
     */
    private void finishLoad() {
        if (rankingListRefresh != null) {
            rankingListRefresh.finishLoadmore();
            rankingListRefresh.finishRefresh();
        }
    }

    /**
     * Renders the invite card into a bitmap, saves it as invite.png and shares that file through
     * WeChat with the chosen type.
     */
    private void shareImage(ShareType type, String inviteUrl, String inviteCode) {
        // The layout is inflated without a parent and is never put on screen; it exists only to be
        // drawn into a bitmap.
        View view = LayoutInflater.from(this).inflate(R.layout.view_share_invite_page, null, false);
        ImageView imageView = view.findViewById(R.id.view_share_invite_page_qr_code);
        // The QR code encodes inviteUrl in black on white, sized with UiUtils.getSize(150) for
        // both width and height.
        Bitmap bitmap = QRCodeUtil.createQRCodeBitmap(inviteUrl, UiUtils.getSize(150), UiUtils.getSize(150), "UTF-8", "H", "0", Color.BLACK, Color.WHITE);
        imageView.setImageBitmap(bitmap);

        TextView textView = view.findViewById(R.id.view_share_invite_page_code);
        textView.setText(getString(R.string.invite_friend_ma) + inviteCode);

        // The file name "invite.png" appears here and in the share path below, and the two must
        // stay identical or the share would point at a different file.
        Bitmap b = CommonUtil.getCacheBitmapFromView(view);
        CommonUtil.saveBitmap(b, "invite.png", this);
        new WxShareHelper(this).shareImg(ConstantString.FilePath.getImageFilePath(true) + File.separator + "invite.png", type.getStatus());
    }
}
