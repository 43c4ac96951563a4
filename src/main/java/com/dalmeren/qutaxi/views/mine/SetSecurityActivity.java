/*
 * Lists the user's emergency contacts in a RecyclerView through a generic adapter built from a
 * view holder class and an item layout. initViews only sets up the adapter and its edit listener
 * over the shared contacts list. The data comes from onResume, which asks the server on an IO
 * thread. On the main thread it then refills the list, toggles the empty text and saves whether
 * any contact exists.
 */
package com.dalmeren.qutaxi.views.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.dalmeren.qutaxi.BaseActivity;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.adapter.ItemEmergencyContactViewHolder;
import com.dalmeren.qutaxi.adapter.city.SimpleRecyclerViewAdapter;
import com.dalmeren.qutaxi.model.bean.UserGetContactBean;
import com.dalmeren.qutaxi.model.net.BaseSubscriber;
import com.dalmeren.qutaxi.model.net.network.ApiWrapper;
import com.dalmeren.qutaxi.utils.ActivityJumpUtil;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The safety screen: the user's emergency contacts. A contact's edit button opens
 * AddEmergencyContactActivity with it ("GetContactBean"), the add button opens it empty. Each
 * load stores "Qcx_User_Info_haveFamily", which the trip release screens read on resume.
 */
public class SetSecurityActivity extends BaseActivity {

    @BindView(R.id.set_security_list)
    RecyclerView set_security_list;
    @BindView(R.id.set_security_empty)
    TextView set_security_empty;

    private SimpleRecyclerViewAdapter<UserGetContactBean.GetContactBean> contactAdapter;
    /**
     * Shared with the adapter through setDatas and refilled in place on each load.
     */
    private final List<UserGetContactBean.GetContactBean> contacts = new ArrayList<>();

    @Override
    protected int getContentRes() {
        return R.layout.qcx_activity_set_security;
    }

    @Override
    protected void onInject() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViews() {
        titleView.get().setTitle(getString(R.string.set_security_title));
        titleView.get().setSimpleBack();
        contactAdapter = new SimpleRecyclerViewAdapter<>(this, ItemEmergencyContactViewHolder.class, R.layout.qcx_item_emergency_contact);
        contactAdapter.setListener(new ItemEmergencyContactViewHolder.OnItemEmergencyContactClickListener() {
            @Override
            public void onEdit(UserGetContactBean.GetContactBean data) {
                Bundle bundle = new Bundle();
                // The contact goes over as a Serializable in the bundle; this list is not updated
                // from the edit screen but reloaded on return.
                bundle.putSerializable("GetContactBean", data);
                ActivityJumpUtil.next(SetSecurityActivity.this, AddEmergencyContactActivity.class, bundle, -1);
            }
        });
        // Starts with the empty list; rows appear after the first onResume load.
        contactAdapter.setDatas(contacts);
        set_security_list.setLayoutManager(new LinearLayoutManager(this));
        set_security_list.setAdapter(contactAdapter);
    }

    /**
     * Reloaded on each return, since the add/edit screen changes the contacts.
     */
    @Override
    protected void onResume() {
        super.onResume();
        ApiWrapper.getInstance().userGetContact()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<UserGetContactBean>(this) {
                    @Override
                    public void onNext(UserGetContactBean bean) {
                        super.onNext(bean);
                        // Cleared first, so a null reply or a null list leaves zero contacts,
                        // shows the empty text and stores false.
                        contacts.clear();
                        if (bean != null && bean.list != null) {
                            contacts.addAll(bean.list);
                        }
                        contactAdapter.setDatas(contacts);
                        set_security_empty.setVisibility(contacts.isEmpty() ? View.VISIBLE : View.GONE);
                        // True when at least one contact came back: two contacts store true, none
                        // store false.
                        SPUtils.getInstance().put("Qcx_User_Info_haveFamily", !contacts.isEmpty());
                    }
                });
    }

    /**
     * Reached through the debounced click listener set up by the generated view binding.
     */
    @OnClick(R.id.set_security_add)
    void add(View view) {
        ActivityJumpUtil.next(this, AddEmergencyContactActivity.class);
    }
}
