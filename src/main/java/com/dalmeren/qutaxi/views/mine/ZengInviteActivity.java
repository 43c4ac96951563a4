/*
 * Shows the invite deduction amount passed in the intent, plus a paged list of invite records from
 * ApiWrapper.authStatusToday with pull-to-refresh and load-more. initViews sets the title, shows
 * the amount, loads page 1 and wires the refresh layout. Each getData call runs the request on an
 * IO thread and handles the answer on the main thread: listAdpater on success, or a page rollback
 * on error. The page counter and listParams are shared by the listeners and callbacks, and the
 * adapter is created once over listParams.
 */
package com.dalmeren.qutaxi.views.mine;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalmeren.qutaxi.BaseActivity;
import com.dalmeren.qutaxi.QuRefreshHeader;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.adapter.ZengInviteAdapter;
import com.dalmeren.qutaxi.model.bean.ZengInviteBean;
import com.dalmeren.qutaxi.model.net.network.ApiWrapper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ZengInviteActivity extends BaseActivity{

    @BindView(R.id.zeng_invite_jian)
    TextView zeng_invite_jian;
    @BindView(R.id.zeng_invite_refresh)
    SmartRefreshLayout zeng_invite_refresh;
    @BindView(R.id.zeng_invite_recycler)
    RecyclerView zeng_invite_recycler;
    @BindView(R.id.zeng_invite_no_date_layout)
    RelativeLayout zeng_invite_no_date_layout;

    List<ZengInviteBean.ZengInviteList> listParams = new ArrayList<>();
    private int page = 1;

    /**
     * This is read from the "inviteDeduction" intent extra and is 0 when the extra is absent.
     */
    private double inviteDeduction;
    private ZengInviteAdapter zengInviteAdapter;

    @Override
    protected void onInject() {
        activityComponent.inject(this);
    }

    @Override
    protected int getContentRes() {
        return R.layout.activity_zeng_invite;
    }

    @Override
    protected void initViews() {
        titleView.get().setTitle(getString(R.string.zeng_Invite_title));
        titleView.get().setSimpleBack();
        titleView.get().getSeparateView().setVisibility(View.GONE);
        if (getIntent() != null){
            inviteDeduction = getIntent().getDoubleExtra("inviteDeduction",0);
        }
        // Concatenating with an empty string formats the double with Double.toString, so 12.5
        // shows "12.5" and the default 0 shows "0.0".
        zeng_invite_jian.setText(""+inviteDeduction);
        getData();
        refresh();
    }

    /**
     * Requests whatever page currently holds, so callers set page before calling this.
     */
    private void getData(){
        ApiWrapper.getInstance()
                .authStatusToday(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ZengInviteBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // On error the spinners stop and a failed load-more steps page back, so the next
                // try asks for the same page.
                finishLoading();
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onNext(ZengInviteBean zengInviteBean) {
                // The spinners stop before the list is updated, including when listAdpater returns
                // early.
                finishLoading();
                listAdpater(zengInviteBean);
            }
        });
    }

    private void listAdpater(ZengInviteBean zengInviteBean) {
        // For a later page, an empty or null list disables load-more until the next refresh;
        // otherwise the new rows are appended to the existing ones.
        if (page != 1) {
            if (zengInviteBean.list == null || zengInviteBean.list.size() == 0) {
                zeng_invite_refresh.setEnableLoadmore(false);
            } else {
                listParams.addAll(zengInviteBean.list);
            }
        } else {
            // If page 1 is empty, the no-data layout is shown and the method returns before
            // listParams is touched, so the adapter is neither created nor notified.
            if (zengInviteBean.list == null || zengInviteBean.list.size() == 0) {
                zeng_invite_no_date_layout.setVisibility(View.VISIBLE);
                zeng_invite_recycler.setVisibility(View.GONE);
                return;
            } else {
                zeng_invite_recycler.setVisibility(View.VISIBLE);
                zeng_invite_no_date_layout.setVisibility(View.GONE);
            }
            // The list is cleared and refilled only after a non-empty page 1, so a refresh
            // replaces the old rows.
            listParams.clear();
            listParams.addAll(zengInviteBean.list);
        }
        // The adapter and layout manager are created on the first non-empty result and reused
        // afterwards.
        if (zengInviteAdapter == null){
            zengInviteAdapter = new ZengInviteAdapter(this,listParams);
            LinearLayoutManager manager = new LinearLayoutManager(this);
            zeng_invite_recycler.setLayoutManager(manager);
            zeng_invite_recycler.setAdapter(zengInviteAdapter);
        }
        zengInviteAdapter.notifyDataSetChanged();
    }

    private void refresh() {
        QuRefreshHeader header = new QuRefreshHeader(this);
        zeng_invite_refresh.setRefreshFooter(new ClassicsFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
        zeng_invite_refresh.setRefreshHeader(header);
        zeng_invite_refresh.setEnableAutoLoadmore(false);//是否启用列表惯性滑动到底部时自动加载更多
        // The page is advanced before the request, and onError steps it back if the request fails.
        zeng_invite_refresh.setOnLoadmoreListener(refreshLayout -> {
            page++;
            getData();
        });
        zeng_invite_refresh.setOnRefreshListener(refreshLayout -> {
            // Load-more may have been turned off by an empty page, so a refresh turns it back on
            // and restarts from page 1.
            zeng_invite_refresh.setEnableLoadmore(true);
            page = 1;
            getData();
        });
    }

    private void finishLoading() {
        // The null check lets a late answer arriving after unbind skip the refresh layout.
        if (zeng_invite_refresh != null) {
            zeng_invite_refresh.finishRefresh();
            zeng_invite_refresh.finishLoadmore();
        }
    }
}
