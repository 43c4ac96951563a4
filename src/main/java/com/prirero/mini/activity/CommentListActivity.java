/*
 * Fetches the comment list with the stored token into an ItemNewsAdapter, once when the screen
 * opens and again on each pull-down. Both the success path and the error path end the refresh
 * animation.
 */
package com.prirero.mini.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.prirero.mini.User;
import com.prirero.mini.R;
import com.prirero.mini.adapter.ItemNewsAdapter;
import com.prirero.mini.base.BaseActivity;
import com.prirero.mini.entity.PushHistorEntity;
import com.prirero.mini.net.EntityCallback;
import com.prirero.mini.net.Request;
import com.prirero.mini.net.URLString;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * The comments made on the user's trips, newest first; pulling down reloads them.
 */
public class CommentListActivity extends BaseActivity {
    SmartRefreshLayout refreshLayout;
    RecyclerView rv_comment;
    private ItemNewsAdapter adapter;

    @Override
    public int getLayoutID() {
        return R.layout.activity_comment_list;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initTitleBar("评论");
        adapter = new ItemNewsAdapter(this);
        rv_comment.setLayoutManager(new LinearLayoutManager(this));
        rv_comment.setAdapter(adapter);
        // Each pull-down refetches the whole list; there is no paging.
        refreshLayout.setOnRefreshListener(refreshlayout -> getData());
        getData();
    }

    private void getData() {
        Map<String, Object> params = new HashMap<>();
        // The token alone identifies whose comments are returned.
        params.put("token", User.getInstance().getToken());
        Request.post(URLString.commentList, params, new EntityCallback(PushHistorEntity.class) {
            @Override
            public void onSuccess(Object result) {
                if (refreshLayout != null) refreshLayout.finishRefresh();
                // Passes the reply's push history to the adapter; a null reply skips the update
                // and leaves what was shown.
                if (result != null) adapter.setDatas(((PushHistorEntity) result).getPushHistory());
            }

            @Override
            public void onError(String errorInfo) {
                // Keeps the base error handling, then stops the spinner so a failed reload does
                // not leave it running.
                super.onError(errorInfo);
                if (refreshLayout != null) refreshLayout.finishRefresh();
            }
        });
    }
}
