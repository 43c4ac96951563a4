/*
 * Shows the user's push-message history as a paged list with pull-to-refresh and pull-up
 * load-more, and opens the screen that matches a tapped message's type. getData posts the page
 * number and the user token to the push-history endpoint. Its callback replaces or appends the
 * adapter rows, moves pageNum forward, sets the new-comment red dot and shows or hides the
 * empty-state views. Tapping a row first marks it read locally and on the server, then opens an
 * activity or a dialog. The callbacks check the bound views for null because a response can arrive
 * after those views are cleared.
 */
package com.prirero.mini.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prirero.mini.ConstantValue;
import com.prirero.mini.R;
import com.prirero.mini.User;
import com.prirero.mini.activity.CommentListActivity;
import com.prirero.mini.activity.TravelDetail_Completed_PassengerActivity;
import com.prirero.mini.activity.TravelDetail_DriverActivity;
import com.prirero.mini.activity.TravelDetail_NoPayActivity;
import com.prirero.mini.activity.TravelDetail_PassengerActivity;
import com.prirero.mini.activity.UserInfoActivity;
import com.prirero.mini.adapter.ItemNewsAdapter;
import com.prirero.mini.base.BaseFragment;
import com.prirero.mini.dialog.QAlertDialog;
import com.prirero.mini.entity.PushHistorEntity;
import com.prirero.mini.net.EntityCallback;
import com.prirero.mini.net.Request;
import com.prirero.mini.net.URLString;
import com.dalmeren.qutaxi.QuRefreshHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.Map;

public class NewsListFragment extends BaseFragment {
    @BindView(R.id.fragment_news_list_recyclerView) RecyclerView mRecyclerView;
    @BindView(R.id.fragment_news_list_refresh) SmartRefreshLayout refreshLayout;
    @BindView(R.id.fragment_news_list_noData1) View v_noData1;
    @BindView(R.id.fragment_news_list_noData2) View v_noData2;
    /**
     * Red dot beside the comment entry; it is shown only when the latest history response reports
     * a new comment.
     */
    @BindView(R.id.fragment_news_red_point) ImageView v_point;

    private ItemNewsAdapter adapter;
    private String mToken;
    /**
     * Next page for load-more to request. Any page-1 fetch resets it to 1, and it becomes page + 1
     * only when a page returns at least one item, so after an empty page the same number is
     * requested again.
     */
    private int pageNum = 1;

    /**
     * Opens the comment list. The binding class attaches this to the comment entry view with a
     * debounced click.
     */
    @OnClick(R.id.fragment_news_list_commentView) void showCommentList(){
        Intent intent = new Intent(getContext(), CommentListActivity.class);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        // Reloads page 1 on every resume so the read flags and the red dot match the server; this
        // replaces the list rather than appending to it.
        super.onResume();
        getData(1);
    }

    @Override
    protected void initView(View v, @Nullable Bundle savedInstanceState) {
        //初始化适配器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        adapter = new ItemNewsAdapter(getContext());
        // Inside this lambda, v_point is the tapped row's own unread dot, not the fragment's
        // comment red-dot field of the same name.
        adapter.setListener((push, v_point) ->{
            // The row is marked read and its dot hidden before the server replies. The read
            // request's result is ignored, so the row stays read locally even if the request
            // fails.
            push.setHaveRead(true);
            v_point.setVisibility(View.GONE);
            //发送已读标记
            readNews(push.getPushId());
            //点击事件
            if(push != null) {
                try {
                    // A null or empty type skips routing, but the message has already been marked
                    // read above.
                    if(!TextUtils.isEmpty(push.getPushType())) {
                        switch (push.getPushType()) {
                            case "newPassengerTravelCreate":
                            case "newDriverTravelCreate":
                                //旅行已经创建
                            {
                                Intent intent = new Intent(getContext(), TravelDetail_NoPayActivity.class);
                                // A non-numeric push value makes parseLong throw
                                // NumberFormatException; the catch below logs it and no screen
                                // opens.
                                intent.putExtra("travelId", Long.parseLong(push.getPushValueOfType()));
                                if (push.getPushType().equals("newPassengerTravelCreate")) {
                                    intent.putExtra("travelType", ConstantValue.TYPE_PASSENGER);
                                } else if (push.getPushType().equals("newDriverTravelCreate")) {
                                    intent.putExtra("travelType", ConstantValue.TYPE_DRIVER);
                                }
                                startActivity(intent);
                            }
                            break;
                            // Each destination reads the push value under its own extra key and
                            // type: a String ordersTravelId here, a String ordersID for departure,
                            // a Long travelID for refund and a String phone for attention.
                            case "driver_cancel": {
                                Intent intent = new Intent(getContext(), TravelDetail_Completed_PassengerActivity.class);
                                intent.putExtra("ordersTravelId", push.getPushValueOfType());
                                startActivity(intent);
                            }
                            break;
                            case "departure": {
                                Intent intent = new Intent(getContext(), TravelDetail_PassengerActivity.class);
                                intent.putExtra("ordersID", push.getPushValueOfType());
                                startActivity(intent);
                            }
                            break;
                            case "refund": {
                                Intent intent = new Intent(getContext(), TravelDetail_DriverActivity.class);
                                intent.putExtra("travelID", Long.valueOf(push.getPushValueOfType()));
                                startActivity(intent);
                            }
                            break;
                            case "attention": {
                                Intent intent = new Intent(getContext(), UserInfoActivity.class);
                                intent.putExtra("phone", push.getPushValueOfType());
                                startActivity(intent);
                            }
                            break;
                            case "shareWaterBill":
                            case "travelWaterBill":
                                // Both bill types show a one-button dialog titled with the message
                                // text; its confirm button only dismisses it.
                                new QAlertDialog()
                                        .setBTN(QAlertDialog.BTN_ONEBUTTON)
                                        .setImg(QAlertDialog.IMG_CONFIRM)
                                        .setSureClickListener(new QAlertDialog.OnDialogClick() {
                                            @Override
                                            public void onClick(QAlertDialog alertDialog) {
                                                alertDialog.dismiss();
                                            }
                                        })
                                        .setTitleText(push.getMsg()).show(NewsListFragment.this.getFragmentManager(), "");
                                break;
                            // Any other type opens nothing.
                            default:
                                break;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        mRecyclerView.setAdapter(adapter);
        refreshLayout.setEnableLoadmore(true);
        // Load-more runs only when the user pulls up, not automatically on reaching the end of the
        // list.
        refreshLayout.setEnableAutoLoadmore(false);
        refreshLayout.setRefreshHeader(new QuRefreshHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()).setSpinnerStyle(SpinnerStyle.Scale));
        //listener
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getData(1);
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Requests pageNum, which already points one past the last non-empty page loaded.
                getData(pageNum);
            }
        });
        //参数
        this.mToken = User.getInstance().getToken();
        getData(1);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_news_list;
    }

    //获取消息历史
    private void getData(final int page){
        // A page-1 request is a refresh, so the paging counter restarts before the response
        // arrives.
        if(page == 1){
            pageNum = 1;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("token", User.getInstance().getToken());
        params.put("pageNo", page);
        Request.post(URLString.getPushHistory, params, new EntityCallback(PushHistorEntity.class) {
            @Override
            public void onSuccess(Object result) {
                // Stops whichever spinner, refresh or load-more, is running before the data is
                // touched.
                finishLoading();
                PushHistorEntity entity = (PushHistorEntity)result;
                // Page 1 replaces the rows, and a null entity clears them; later pages append, and
                // a null entity leaves the list unchanged.
                if(page == 1){
                    if(entity != null)
                        adapter.setDatas(entity.getPushHistory());
                    else
                        adapter.setDatas(null);
                }else {
                    if (entity != null)
                        adapter.addDatas(entity.getPushHistory());
                }
                // Example: page 1 with 10 items sets pageNum to 2; if page 2 then returns no
                // items, pageNum stays at 2.
                if(entity != null && entity.getPushHistory() != null && entity.getPushHistory().size() > 0)
                    pageNum = page + 1;
                // Once the views are cleared, the response stops here, so the empty-state views
                // are not updated either.
                if(v_point == null)
                    return;
                //标记评论消息红点
                if(entity != null && entity.isHaveNewComment()) {
                    v_point.setVisibility(View.VISIBLE);
                }else {
                    v_point.setVisibility(View.GONE);
                }
                showData();
            }

            @Override
            public void onError(String errorInfo) {
                // On failure the rows already shown stay in place; only the spinners stop and the
                // empty-state views are recomputed.
                super.onError(errorInfo);
                finishLoading();
                showData();
            }
        });
    }

    //停止刷新
    private void finishLoading(){
        // Both finish calls are made because the request does not record which gesture started it;
        // refreshLayout is null once the views are cleared.
        if(refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadmore();
        }
    }

    //已读一条消息
    private void readNews(String pushID){
        // Sends the read flag for one message; the empty callback throws the response away.
        Map<String, Object> params = new HashMap<>();
        params.put("token", User.getInstance().getToken());
        params.put("pushId", pushID);

        Request.post(URLString.updatePushRead, params, new EntityCallback(null) {
            @Override
            public void onSuccess(Object result) {}
        });
    }

    //显示页面
    private void showData(){
        // Unbinding clears v_noData1 and v_noData2 together, so checking one of them covers both.
        if(v_noData1 == null)
            return;
        // Both empty-state views appear when the adapter has no rows, including after a failed
        // first load.
        if(adapter != null && adapter.getItemCount() != 0){
            v_noData1.setVisibility(View.GONE);
            v_noData2.setVisibility(View.GONE);
        }else {
            v_noData1.setVisibility(View.VISIBLE);
            v_noData2.setVisibility(View.VISIBLE);
        }
    }
}
