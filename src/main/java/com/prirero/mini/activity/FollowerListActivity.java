/*
 * Reads the title, phone and type from the intent and posts them with the token. Shows the
 * returned users by nickname in a plain one-line list. The reply is parsed straight into an array
 * of PersonalEntity. Tapping a row opens UserInfoActivity for that user's phone.
 */
package com.prirero.mini.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prirero.mini.User;
import com.prirero.mini.R;
import com.prirero.mini.base.BaseActivity;
import com.prirero.mini.base.BaseRecyclerViewAdapter;
import com.prirero.mini.entity.PersonalInfoEntity;
import com.prirero.mini.net.EntityCallback;
import com.prirero.mini.net.Request;
import com.prirero.mini.net.URLString;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Users that the "phone" extra follows (type 1) or that follow it (type 2); a tap opens the
 * user's profile.
 */
public class FollowerListActivity extends BaseActivity {
    RecyclerView mRecyclerView;

    @Override
    public int getLayoutID() {
        return R.layout.activity_follower_list;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initTitleBar(getIntent().getStringExtra("title"));
        final UserAdapter adapter = new UserAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        Map<String, Object> params = new HashMap<>();
        params.put("token", User.getInstance().getToken());
        params.put("phone", getIntent().getStringExtra("phone"));
        // With no type extra, type 1 is sent, the list of users followed.
        params.put("type", getIntent().getIntExtra("type", 1));
        Request.post(URLString.followerList, params, new EntityCallback(PersonalInfoEntity.PersonalEntity[].class) {
            @Override
            public void onSuccess(Object result) {
                // A null reply leaves the list empty; Arrays.asList wraps the array as a
                // fixed-size list.
                if (result != null) adapter.setDatas(Arrays.asList((PersonalInfoEntity.PersonalEntity[]) result));
            }
        });
    }

    private class UserAdapter extends BaseRecyclerViewAdapter<PersonalInfoEntity.PersonalEntity, RecyclerView.ViewHolder> {
        UserAdapter() {
            super(FollowerListActivity.this);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The platform layout simple_list_item_1 has a TextView as its root, and the cast in
            // onBindViewHolder relies on that; ViewHolder is abstract, so an empty anonymous
            // subclass is used.
            return new RecyclerView.ViewHolder(inflater.inflate(android.R.layout.simple_list_item_1, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // getItem and the inflater used above come from BaseRecyclerViewAdapter.
            final PersonalInfoEntity.PersonalEntity user = getItem(position);
            ((TextView) holder.itemView).setText(user.getNickName());
            // The listener is set again on each bind, so a recycled row opens the user it now
            // shows, not the one it first held.
            holder.itemView.setOnClickListener((View v) -> startActivity(
                    new Intent(FollowerListActivity.this, UserInfoActivity.class).putExtra("phone", user.getPhone())));
        }
    }
}
