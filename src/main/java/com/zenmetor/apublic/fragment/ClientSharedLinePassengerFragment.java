/*
 * Shows the passengers on one shared line as a paged, pull-to-refresh list for the client side,
 * mixing in special rows that open a web page or share the line. It follows the same flow as the
 * driver list: initView wires the views, and the host's call to getData(SharedLineEntity, boolean)
 * stores the line and fetches a page for refresh, load-more and retry to reuse. This list has no
 * release button. Passenger rows go to the detail screen as they are. A response whose status is
 * not 200 shows the empty view, not the error view.
 */
package com.zenmetor.apublic.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Base64;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenmetor.apublic.R;
import com.zenmetor.apublic.R2;
import com.zenmetor.apublic.activity.SharedLinePeopleInfoActivity;
import com.zenmetor.apublic.adapter.ItemSharedLinePeopleAdapter;
import com.zenmetor.apublic.entity.SharedLineEntity;
import com.zenmetor.apublic.entity.SharedLinesUserEntity;
import com.zenmetor.apublic.entity.SharedLinesUsersEntity;
import com.zenmetor.apublic.net.PublicService;
import com.zenmetor.base.base.DexBaseFragment;
import com.zenmetor.base.utils.AnimatorUtils;
import com.zenmetor.base.utils.MathUtils;
import com.zenmetor.base.utils.ShareUtil;
import com.zenmetor.base.widget.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/*
* 共享线路-客户端 乘客
 */
public class ClientSharedLinePassengerFragment extends DexBaseFragment {
    private static final String TAG = "ClientSharedLinePasseng";
    @BindView(R2.id.fragment_shared_line_people_list)
    ListView mListView;

    @BindView(R2.id.line_load)
    LoadingLayout mLoadingLayout;

    @BindView(R2.id.client_main_refresh)
    SmartRefreshLayout client_main_refresh;

    /**
     * Created in initView with an empty list. The getData callback creates it again only when
     * null, seeding it with that response's rows.
     */
    ItemSharedLinePeopleAdapter itemSharedLinePeopleAdapter;
    @BindView(R2.id.client_to_up)
    View mGo;
    private PublicService publicService;
    /**
     * Page number of the latest request. Refresh and retry reset it to 1, and each load-more
     * raises it by one. It drops back when a later page is empty, fails, or returns a status other
     * than 200.
     */
    private int pageNum=1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shared_line_people_client;
    }

    @Override
    public void getData(View view, Bundle savedInstanceState) {

    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        client_main_refresh.setRefreshHeader(new ClassicsHeader(getContext()).setSpinnerStyle(SpinnerStyle.Translate));//传入SpinnerStyle枚举能够改变效果+
        client_main_refresh.setRefreshFooter(new ClassicsFooter(getContext()).setSpinnerStyle(SpinnerStyle.Scale));//传入SpinnerStyle枚举能够改变效果+
        // Starts from an empty ArrayList, so the list is blank until getData delivers a page.
        itemSharedLinePeopleAdapter=new ItemSharedLinePeopleAdapter(getActivity(),new ArrayList<>(),true);
        mListView.setAdapter(itemSharedLinePeopleAdapter);

        mGo.setOnClickListener(v -> {
            AnimatorUtils.hideGo(mGo);
            mListView.smoothScrollToPosition(0);
        });
        client_main_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // Before the host supplies a line this is null, and getData only finishes the
                // spinners.
                getData(sharedLineEntity,false);
            }
        });
        client_main_refresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
               getData(sharedLineEntity,true);

            }
        });
        //网络失败
        mLoadingLayout.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                getData(sharedLineEntity,false);
            }
        });
        // Shows the content state before any request, so the blank list area is shown rather than
        // another loading state.
        mLoadingLayout.showContent();
        mLoadingLayout.setEmptyText("暂无乘客");//"暂无乘客"

        mLoadingLayout.setRetryListener(v -> {

                getData(sharedLineEntity,false);

        });
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A type of -1 marks a real passenger entry; other types are special rows.
                SharedLinesUserEntity userEntity = itemSharedLinePeopleAdapter.getItem(position);

                if(userEntity.getType()!=-1){
                    switch (userEntity.getType()){
                        case 3:
                            // Opens the web view with the row's click URL Base64-encoded using
                            // DEFAULT flags.
                            ARouter.getInstance().
                                    build("/public/webview").
                                    withString("url", Base64.encodeToString(userEntity.getClick_url().getBytes(), Base64.DEFAULT)).
                                    navigation();
                            break;
                        case 4:

                            // Shares the stored line with slashes in both business names turned
                            // into middle dots. Any other non -1 type does nothing.
                            String driverLinesId = sharedLineEntity.getDriverLinesId();

                            String business1 = sharedLineEntity.getBusiness1().replace("/", "·");
                            String business2 = sharedLineEntity.getBusiness2().replace("/", "·");
                            ShareUtil.shareSharedLine(
                                    getContext(),
                                    driverLinesId,
                                    business1,
                                    business2
                                                    );

                            break;


                    }

                }else {
                    // Passes the row's ShareLines entity to the detail screen as is. The display
                    // name comes from the row's driver nickname.
                    SharedLinesUserEntity.ShareLinesEntity shareLinesEntity = userEntity.getShareLines();
                    Intent intent = new Intent(getActivity(), SharedLinePeopleInfoActivity.class);
                    intent.putExtra("sharedLineEntity", shareLinesEntity);
                    intent.putExtra("name", itemSharedLinePeopleAdapter.getItem(position).getDriver().getNickName());
                    intent.putExtra("type", SharedLinePeopleInfoActivity.TYPE_PASSENGER);
                    startActivity(intent);
                }
            }
        });


        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                //滑动距离达到520px 显示
                if (MathUtils.getScrollY(mListView) >= 520 && mGo.getVisibility() != View.VISIBLE) {
                    AnimatorUtils.showGo(mGo);
                }
                if (MathUtils.getScrollY(mListView) <= 10 && mGo.getVisibility() == View.VISIBLE) {
                    AnimatorUtils.hideGo(mGo);
                }
            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }
        });
    }

    /**
     * Last line passed to getData, null until then; it supplies the request id and the share row
     * data.
     */
    private SharedLineEntity sharedLineEntity=null;

    /**
     * Stores the line and asks initShareLinesUser for one page of passengers on its driver line
     * id. Load-more moves to the next page, and anything else restarts at page 1.
     */
    public void getData(@NonNull SharedLineEntity sharedLineEntity, boolean isLoadMore){
        if (sharedLineEntity == null) {
            if (client_main_refresh != null) {
                client_main_refresh.finishRefresh();
                client_main_refresh.finishLoadmore();
            }
            return;
        }
        this.sharedLineEntity=sharedLineEntity;


        if (publicService == null) {
            publicService = new PublicService();
        }
        if(isLoadMore){
            pageNum+=1;

        }else {
            pageNum=1;

        }
        // The callback first finishes the spinner that started this request, so neither header nor
        // footer is left running.
        publicService.initShareLinesUser(sharedLineEntity.getDriverLinesId(),pageNum,(response, error) -> {

            if(isLoadMore){
                if(client_main_refresh!=null)
                    client_main_refresh.finishLoadmore();
            }else{
                if(client_main_refresh!=null)
                    client_main_refresh.finishRefresh();

            }
            // A non-null response with a status other than 200 shows the empty view and rolls back
            // a load-more page. A null response goes to the else branch and ends in the error
            // view.
            if(null!=response&&response.getStatus()!=200){
                if(isLoadMore){
                    pageNum--;
                }
                if(mLoadingLayout!=null){
                    mLoadingLayout.showEmpty();
                }
            }else {
                if (null != response && null != response.getUser()) {

                    if (itemSharedLinePeopleAdapter == null) {
                        itemSharedLinePeopleAdapter = new ItemSharedLinePeopleAdapter(getActivity(), response.getUser(), true);
                    }


                    List<SharedLinesUserEntity> userEntityList=response.getUser();
                    // A first page with fewer than 2 entries counts as empty. For example, one row
                    // shows "暂无乘客" while setData still loads that row.
                    if (userEntityList.size()<2&&pageNum==1) {
                        if (mLoadingLayout != null) {
                            mLoadingLayout.showEmpty();
                        }

                    } else if (userEntityList.size()==0&&pageNum>1) {
                        pageNum--;
                        Toast.makeText(getContext(), "没有更多了", Toast.LENGTH_SHORT).show();

                    } else {
                        if (mLoadingLayout != null) {
                            mLoadingLayout.showContent();
                        }
                    }
                    // Load-more appends; refresh and retry replace the shown rows.
                    if(isLoadMore){
                        itemSharedLinePeopleAdapter.addData(userEntityList);

                    }else {

                        itemSharedLinePeopleAdapter.setData(userEntityList);
                    }


                } else {
                    // A missing user list rolls back a load-more page, so the next load-more asks
                    // for the same page again.
                    if(isLoadMore){
                        pageNum--;
                    }
                    if (mLoadingLayout != null) {
                        mLoadingLayout.showError();
                    }


                }
            }
        });


    }


    /**
     * Only calls super; visibility changes trigger no loading here.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {

        super.setUserVisibleHint(isVisibleToUser);


    }
}
