/*
 * Lists messages page by page, either for the signed-in user or for another user chosen through
 * setPhone before the view is built. initView binds the views, sets up the list and loads page 1;
 * page 1 replaces the rows and later pages append to them. Each reply, success or error, asks a
 * parent MeFragment to finish its refresh, and the message list is returned as the scrollable
 * view.
 */
package com.prirero.mini.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.prirero.mini.R;
import com.prirero.mini.User;
import com.prirero.mini.adapter.ItemNewsAdapter;
import com.prirero.mini.entity.PushHistorEntity;
import com.prirero.mini.net.EntityCallback;
import com.prirero.mini.net.Request;
import com.prirero.mini.net.URLString;
import com.prirero.mini.widget.headerViewPager.ScrollAbleFragment;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.Map;

/**
 * Messages page of a profile: the messages left for the user, under the user's picture and name.
 */
public class MeMessageFragment extends ScrollAbleFragment {
    private ImageView iv_icon;
    private TextView tv_name;
    private RecyclerView mRecyclerView;
    private ItemNewsAdapter adapter;
    private String phone;
    /**
     * true: load the messages of phone; false: load the signed-in user's own messages, and phone
     * is ignored.
     */
    private boolean isOther;

    public void setPhone(String phone, boolean isOther) {
        this.phone = phone;
        this.isOther = isOther;
    }

    /** Shows the user's picture and name once the profile has loaded. */
    public void changeIcon(String picture, String nickName) {
        // Before initView the views are null, so an early call is dropped rather than kept for
        // later.
        if (tv_name == null) return;
        tv_name.setText(nickName);
        // error() shows the default picture when the image fails to load.
        Picasso.with(getContext()).load(picture).error(R.mipmap.img_me).into(iv_icon);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_me_message;
    }

    @Override
    protected void initView(View v, @Nullable Bundle savedInstanceState) {
        iv_icon = (ImageView) v.findViewById(R.id.fragment_me_message_icon);
        tv_name = (TextView) v.findViewById(R.id.fragment_me_message_name);
        mRecyclerView = (RecyclerView) v.findViewById(R.id.fragment_me_message_list);
        adapter = new ItemNewsAdapter(getContext());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(adapter);
        // setPhone must come before this; otherwise isOther is false and the signed-in user's
        // messages load.
        getData(1);
    }

    @Override
    public View getScrollableView() {
        return mRecyclerView;
    }

    public void getData(final int page) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", User.getInstance().getToken());
        params.put("phone", isOther ? phone : User.getInstance().getPhoneNumber());
        params.put("pageNo", page);
        Request.post(URLString.messageList, params, new EntityCallback(PushHistorEntity.class) {
            @Override
            public void onSuccess(Object result) {
                // Runs before the null checks, so the parent's refresh ends even when the reply is
                // empty.
                finishParentRefresh();
                PushHistorEntity entity = (PushHistorEntity) result;
                // The adapter is null only if a reply arrives before initView; the page is then
                // dropped.
                if (adapter == null || entity == null) return;
                // Page 1 replaces the rows, and a null history on page 1 clears the list; page 3
                // appends after pages 1 and 2, and a null history on a later page changes nothing.
                if (page == 1) adapter.setDatas(entity.getPushHistory());
                else adapter.addDatas(entity.getPushHistory());
            }

            @Override
            public void onError(String errorInfo) {
                // Keeps the callback's own error handling before the refresh is ended.
                super.onError(errorInfo);
                finishParentRefresh();
            }
        });
    }

    private void finishParentRefresh() {
        // instanceof is false for a null parent, so the fragment also works outside a MeFragment.
        if (getParentFragment() instanceof MeFragment) {
            ((MeFragment) getParentFragment()).finishRefresh();
        }
    }
}
