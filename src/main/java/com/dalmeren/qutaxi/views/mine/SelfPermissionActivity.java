/*
 * Shows the server's permission status list for the current user in a vertical RecyclerView.
 * initViews builds the adapter over the activity's own statusList, then requests the status on an
 * IO thread and handles the reply on the main thread. There the list is refilled in place and the
 * adapter is told to redraw. The list object is shared with the adapter, so it is only cleared and
 * filled, never replaced.
 */
package com.dalmeren.qutaxi.views.mine;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalmeren.qutaxi.BaseActivity;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.adapter.SelfPermissionAdapter;
import com.dalmeren.qutaxi.model.net.BaseSubscriber;
import com.dalmeren.qutaxi.model.net.network.ApiWrapper;
import com.dalmeren.qutaxi.model.resp.GetAccessStatusBean;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * "My permissions", opened from the settings: the server's access status for the user, one row
 * per permission, with the reason of any that is seized.
 */
public class SelfPermissionActivity extends BaseActivity {

    @BindView(R.id.self_permission_list)
    RecyclerView self_permission_list;

    /**
     * Final because the adapter holds this same list; assigning a new list would leave the adapter
     * showing the old one.
     */
    private final List<GetAccessStatusBean.StatusList> statusList = new ArrayList<>();
    private SelfPermissionAdapter selfPermissionAdapter;

    @Override
    protected int getContentRes() {
        return R.layout.qcx_activity_self_permission;
    }

    @Override
    protected void onInject() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViews() {
        titleView.get().setTitle(getString(R.string.self_permission_title));
        titleView.get().setSimpleBack();
        selfPermissionAdapter = new SelfPermissionAdapter(this, statusList);
        self_permission_list.setLayoutManager(new LinearLayoutManager(this));
        self_permission_list.setAdapter(selfPermissionAdapter);
        // Loaded once per creation of the activity, not again on resume.
        ApiWrapper.getInstance().getAccessStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<GetAccessStatusBean>(this) {
                    @Override
                    public void onNext(GetAccessStatusBean bean) {
                        super.onNext(bean);
                        // Cleared before the null checks so a reply without a list shows no rows
                        // rather than stale ones.
                        statusList.clear();
                        if (bean != null && bean.statusList != null) {
                            statusList.addAll(bean.statusList);
                        }
                        selfPermissionAdapter.notifyDataSetChanged();
                    }
                });
    }
}
