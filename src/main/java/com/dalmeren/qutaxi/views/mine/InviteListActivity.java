/*
 * Lists the users invited by the current user, with a header showing who invited them and a search
 * by phone and name, paged with pull-to-refresh and load-more. Every request goes through
 * inviteListPresenter.inviteFriendDetail(page, name, phone), and results return in
 * successInviteFriendDetail. page holds the next page to request. peopleData, pageEntity and
 * peoplePage keep the unfiltered list so that cancelling a search can restore it without a
 * request. Binding a superior starts with request code 3, and a RESULT_OK return reloads page 1.
 */
package com.dalmeren.qutaxi.views.mine;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.dalmeren.qutaxi.QuRefreshHeader;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.adapter.InviteListHeadViewHolder;
import com.dalmeren.qutaxi.adapter.ItemInviteFriendViewHolder;
import com.dalmeren.qutaxi.adapter.city.SimpleRecyclerViewAdapter;
import com.dalmeren.qutaxi.dialog.QcxPhoneDialog;
import com.dalmeren.qutaxi.im.ImUtils;
import com.dalmeren.qutaxi.model.bean.InvitePageEntity;
import com.dalmeren.qutaxi.presenters.mine.InviteListPresenter;
import com.dalmeren.qutaxi.utils.ActivityJumpUtil;
import com.dalmeren.qutaxi.views.CheckPermissionsActivity;
import com.sahooz.library.countryregionpicker.CountryOrRegion;
import com.sahooz.library.countryregionpicker.PickCallback;
import com.sahooz.library.countryregionpicker.PickFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;

public class InviteListActivity extends CheckPermissionsActivity implements IInviteListView {

    @Inject
    InviteListPresenter inviteListPresenter;

    @BindView(R.id.invite_list_refresh_layout)
    SmartRefreshLayout rf_layout;
    @BindView(R.id.invite_list)
    RecyclerView rv_list;
    @BindView(R.id.invite_friend_bottom_tv)
    TextView invite_friend_bottom_tv;

    /**
     * Its rows come from InvitePageEntity.detail, and its head view is bound to the whole entity.
     */
    SimpleRecyclerViewAdapter<InvitePageEntity.InvitePeople> adapter;

    /**
     * Snapshot of the adapter's rows after each load that does not take the early-return path;
     * cancelling a search restores it.
     */
    private List<InvitePageEntity.InvitePeople> peopleData;

    /**
     * Header entity that matches peopleData; it is restored together with it.
     */
    private InvitePageEntity pageEntity;

    /**
     * The latest response of any kind, search results included; the header's phone and message
     * actions read the inviter from it.
     */
    private InvitePageEntity inviteData;

    /**
     * Starts at 1 and is reset to 1 on refresh, search and a successful return from binding. It
     * advances only when a response brings rows.
     */
    private int page = 1;

    /**
     * Page counter that matches the saved unfiltered list in peopleData.
     */
    private int peoplePage = 1;

    @Override
    protected int getContentRes() {
        return R.layout.activity_invite_list;
    }

    /**
     * Nothing to do here for this screen.
     */
    @Override
    protected void noRequest() {

    }

    /**
     * Nothing to do here for this screen.
     */
    @Override
    protected void resetRequest() {

    }

    @OnClick(R.id.invite_list_top_image)
    void invite_list_top_image() {
        finish();
    }

    @OnClick(R.id.invite_friend_bottom_tv)
    void invite_friend_bottom_tv() {
        ActivityJumpUtil.next(this, MemberRouseActivity.class);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 3 matches the startActivityForResult call in onBoundSuperior; the list reloads from
        // page 1 with empty filters so the new inviter appears in the header.
        if (requestCode == 3 && resultCode == RESULT_OK) {
            page = 1;
            inviteListPresenter.inviteFriendDetail(page, "", "");
        }
    }

    @Override
    protected void onInject() {
        activityComponent.inject(this);
        presenter = inviteListPresenter;
    }

    @Override
    protected void initViews() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        rv_list.setLayoutManager(manager);
        adapter = new SimpleRecyclerViewAdapter<>(this, ItemInviteFriendViewHolder.class, R.layout.item_invite_friend);
        adapter.setListener(new ItemInviteFriendViewHolder.OnClickListener() {
            @Override
            public void onPhoneClick(String phone) {
                new QcxPhoneDialog().setPhone(phone).show(getSupportFragmentManager(), "");
            }

            @Override
            public void onMessageClick(String imId, String phone) {
                ImUtils.routeToConversationActivity(InviteListActivity.this, imId, phone);
            }
        });
        adapter.setHeadView(InviteListHeadViewHolder.class, R.layout.activity_invite_list_top, new InviteListHeadViewHolder.OnClickListener() {
            @Override
            public void onBoundSuperior() {
                startActivityForResult(new Intent(InviteListActivity.this, BoundSuperiorActivity.class), 3);
            }

            @Override
            public void onMessageClick() {
                if (inviteData != null && inviteData.inviterInfoView != null) {
                    // A phone value starting with "c_" is not dialled or messaged; a toast is
                    // shown instead.
                    if (inviteData.inviterInfoView.phone.startsWith("c_")) {
                        ToastUtils.show(R.string.home_trip_log_off);
                    } else {
                        // The conversation receives phoneArea and phone joined into one string,
                        // e.g. area "86" plus phone "138..." gives "86138...".
                        ImUtils.routeToConversationActivity(InviteListActivity.this, inviteData.inviterInfoView.imId, inviteData.inviterInfoView.phoneArea + inviteData.inviterInfoView.phone);
                    }
                }
            }

            @Override
            public void onPhoneClick() {
                if (inviteData != null && inviteData.inviterInfoView != null) {
                    if (inviteData.inviterInfoView.phone.startsWith("c_")) {
                        ToastUtils.show(R.string.home_trip_log_off);
                    } else {
                        new QcxPhoneDialog().setPhone(inviteData.inviterInfoView.phoneArea + inviteData.inviterInfoView.phone).show(getSupportFragmentManager(), "");
                    }
                }
            }

            @Override
            public void onCancelSearchClick() {
                // Restores the saved list, header and page counter without a network call; before
                // the first successful load these are still null and 1.
                adapter.setDatas(peopleData);
                adapter.setHeadData(pageEntity);
                page = peoplePage;
            }

            @Override
            public void onQueryTextSubmit(String phone, String name) {
                try {
                    // Search restarts at page 1, with name and phone as filters.
                    page = 1;
                    inviteListPresenter.inviteFriendDetail(page, name, phone);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPhoneAreaClick() {
                try {
                    // Country data is loaded before the picker opens; either failure is rethrown
                    // unchecked. onDestroy releases it.
                    CountryOrRegion.load(InviteListActivity.this);
                } catch (IOException e) {
                    throw new RuntimeException(e);
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
                PickFragment fragment = PickFragment.newInstance(new PickCallback() {
                    @Override
                    public void onPick(CountryOrRegion countryOrRegion) {
                        int id = countryOrRegion.flag;
                        // The pick is passed to the holder class through a static setter, not
                        // through an adapter instance.
                        InviteListHeadViewHolder.setPhoneArea(countryOrRegion);
                    }
                });
                fragment.show(getSupportFragmentManager(), "countryOrRegion");
            }
        });
        rv_list.setAdapter(adapter);

        QuRefreshHeader header = new QuRefreshHeader(this);
        rf_layout.setRefreshFooter(new ClassicsFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
        rf_layout.setRefreshHeader(header);
        // With auto load-more off, more rows load only on an explicit pull up.
        rf_layout.setEnableAutoLoadmore(false);
        rf_layout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Sends page unchanged, because page already holds the number of the next page to
                // fetch.
                inviteListPresenter.inviteFriendDetail(page, "", "");
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                inviteListPresenter.inviteFriendDetail(page, "", "");
            }
        });

        inviteListPresenter.inviteFriendDetail(page, "", "");
    }

    @Override
    public void successInviteFriendDetail(InvitePageEntity entity, long memberSize) {
        // The indicators stop first; inviteData is replaced even when entity is null, and in that
        // case nothing else changes.
        finishLoading();
        inviteData = entity;
        if (entity != null) {
            // The bottom invite prompt is hidden once any response has rows, and nothing here
            // shows it again.
            if (entity.detail != null && inviteData.detail.size() > 0) {
                invite_friend_bottom_tv.setVisibility(View.GONE);
            }
            // A positive memberSize replaces the list and header and returns early, leaving
            // peopleData, pageEntity, page and peoplePage untouched, so cancel can still restore
            // them.
            if (memberSize > 0L) {
                adapter.setDatas(inviteData.detail);
                adapter.setHeadData(inviteData);
                return;
            }
            // Page 1 replaces the rows and header; later pages are appended and the header is
            // kept.
            if (page == 1) {
                adapter.setDatas(entity.detail);
                adapter.setHeadData(inviteData);
            } else {
                adapter.addDatas(inviteData.detail);
            }
            // The snapshot stores the adapter's combined rows, so it covers every page loaded so
            // far.
            peopleData = adapter.getData();
            pageEntity = entity;
            // Example: page 1 returns rows, so page becomes 2. If page 2 then returns nothing,
            // page stays 2, and the next pull asks for page 2 again.
            if (inviteData.detail != null && inviteData.detail.size() > 0) {
                page++;
            }
            peoplePage = page;
        }
    }

    @Override
    public void failInviteFriendDetail(String error) {
        // On failure, page is not changed, so the next pull repeats the same request.
        adapter.notifyDataSetChanged();
        finishLoading();
    }

    private void finishLoading() {
        if (rf_layout != null) {
            rf_layout.finishLoadmore();
            rf_layout.finishRefresh();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the country data loaded in onPhoneAreaClick before the base class tears down.
        CountryOrRegion.destroy();
        super.onDestroy();
    }
}
