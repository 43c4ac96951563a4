/*
 * Shows the drivers on one shared line as a paged, pull-to-refresh list for the client side, with
 * special rows mixed in that open a web page or share the line. initView only wires the list,
 * refresh header and footer, back-to-top button, retry view and click handlers, and loads nothing
 * itself. Rows arrive only after the host calls the public getData(SharedLineEntity, boolean).
 * That call stores the line so refresh, load-more, retry, the share row and the release-route
 * button can reuse it. Each request asks PublicService for page pageNum, and the callback replaces
 * or appends the adapter data and switches LoadingLayout between content, empty and error.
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
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenmetor.apublic.R;
import com.zenmetor.apublic.R2;
import com.zenmetor.apublic.activity.SharedLinePeopleInfoActivity;
import com.zenmetor.apublic.adapter.ItemSharedLineDriverAdapter;
import com.zenmetor.apublic.entity.SharedLineEntity;
import com.zenmetor.apublic.entity.SharedLinesDriverEntity;
import com.zenmetor.apublic.entity.SharedLinesUserEntity;
import com.zenmetor.apublic.net.PublicService;
import com.zenmetor.base.UserClass;
import com.zenmetor.base.base.BaseDialog;
import com.zenmetor.base.base.DexBaseFragment;
import com.zenmetor.base.dialog.DialogUtil;
import com.zenmetor.base.utils.AnimatorUtils;
import com.zenmetor.base.utils.GsonUtil;
import com.zenmetor.base.utils.MathUtils;
import com.zenmetor.base.utils.ShareUtil;
import com.zenmetor.base.utils.ToastUtil;
import com.zenmetor.base.utils.UiUtils;
import com.zenmetor.base.utils.UserSharedPreferencesUtil;
import com.zenmetor.base.widget.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/*
* 共享线路-客户端 车主
 */
public class ClientSharedLineDriverFragment extends DexBaseFragment {

    @BindView(R2.id.fragment_shared_line_people_list)
    ListView mListView;

    @BindView(R2.id.line_load)
    LoadingLayout mLoadingLayout;

    @BindView(R2.id.client_main_refresh)
    SmartRefreshLayout client_main_refresh;

    /**
     * Created in initView, and created again in the getData callback only if it is null; click
     * handling reads rows back from it by position.
     */
    ItemSharedLineDriverAdapter itemSharedLinePeopleAdapter;
    @BindView(R2.id.client_to_up)
    View mGo;

    /**
     * Bound here and clickable through toReleaseRoute; initView makes it visible only for one user
     * type.
     */
    @BindView(R2.id.fragment_shared_line_release_route)
    View mReleaseRoute;
    private PublicService publicService;
    /**
     * Page number of the latest request. Every non-load-more getData resets it to 1, and each
     * load-more raises it by one. It drops back when that page comes back empty or fails. Example:
     * pages 1 and 2 are loaded, load-more asks for 3, and an empty reply sets it back to 2, so the
     * next load-more asks for 3 again.
     */
    private int pageNum =1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shared_line_people_client;
    }

    @Override
    public void getData(View view, Bundle savedInstanceState) {

    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {

        // Shows the release button only when getUserType() returns false; otherwise the layout's
        // own visibility stays.
        if (!UserClass.getInstance().getUserType()) {
            mReleaseRoute.setVisibility(View.VISIBLE);
        }

        client_main_refresh.setRefreshHeader(new ClassicsHeader(getContext()).setSpinnerStyle(SpinnerStyle.Translate));//传入SpinnerStyle枚举能够改变效果+
        client_main_refresh.setRefreshFooter(new ClassicsFooter(getContext()).setSpinnerStyle(SpinnerStyle.Scale));//传入SpinnerStyle枚举能够改变效果+
        itemSharedLinePeopleAdapter = new ItemSharedLineDriverAdapter(getActivity());
        mListView.setAdapter(itemSharedLinePeopleAdapter);

        // Hides the button before scrolling, so it does not stay visible during the smooth scroll
        // to row 0.
        mGo.setOnClickListener(v -> {
            AnimatorUtils.hideGo(mGo);
            mListView.smoothScrollToPosition(0);
        });

        client_main_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // Refresh, load-more and retry all reuse the line passed to the last public
                // getData call. Before that call sharedLineEntity is null, and getData only stops
                // the spinners.
                getData(sharedLineEntity, false);
            }
        });
        client_main_refresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {

                // Passing true makes getData advance pageNum and append the page instead of
                // replacing the list.
                getData(sharedLineEntity, true);

            }
        });


        //网络失败
        mLoadingLayout.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                getData(sharedLineEntity, false);
            }
        });

        mLoadingLayout.setEmptyText("暂无车主");//"暂无车主"

        mLoadingLayout.setRetryListener(v -> {

            getData(sharedLineEntity, false);

        });

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A type of -1 marks a real driver entry; any other type is a special row handled
                // by the switch.
                SharedLinesDriverEntity.UserEntity userEntity = itemSharedLinePeopleAdapter.getItem(position);
                //广告
                if (userEntity.getType() != -1) {

                    switch (userEntity.getType()) {

                        // Opens the in-app web view with the row's click URL Base64-encoded using
                        // DEFAULT flags, which wrap long output with newlines.
                        case 3:
                            ARouter.getInstance().
                                    build("/public/webview").
                                    withString("url", Base64.encodeToString(userEntity.getClick_url().getBytes(), Base64.DEFAULT)).
                                    navigation();
                            break;

                        // Shares the stored line, replacing each slash in the business names with
                        // a middle dot, so "A/B" becomes "A·B". The stored line is set, because
                        // rows exist only after getData has run with a non-null line.
                        case 4:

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

                        default:
                            break;
                    }

                } else {
                    // Copies the driver's addresses, locations and phone into the same entity type
                    // the passenger list sends. SharedLinePeopleInfoActivity then gets one extra
                    // type for both lists, told apart by TYPE_DRIVER.
                    SharedLinesUserEntity.ShareLinesEntity shareLinesEntity = new SharedLinesUserEntity.ShareLinesEntity();

                    SharedLinesDriverEntity.UserEntity.ShareLinesDriverEntity shareLinesDriverEntity = userEntity.getShareLinesDriver();

                    shareLinesEntity.setAddress1(shareLinesDriverEntity.getAddress1());
                    shareLinesEntity.setAddress2(shareLinesDriverEntity.getAddress2());
                    shareLinesEntity.setLocation1(shareLinesDriverEntity.getLocation1());
                    shareLinesEntity.setLocation2(shareLinesDriverEntity.getLocation2());
                    shareLinesEntity.setPhone(shareLinesDriverEntity.getDriverPhone());


                    Intent intent = new Intent(getActivity(), SharedLinePeopleInfoActivity.class);
                    intent.putExtra("sharedLineEntity", shareLinesEntity);
                    intent.putExtra("name", itemSharedLinePeopleAdapter.getItem(position).getShareLinesDriver().getNickName());
                    intent.putExtra("type", SharedLinePeopleInfoActivity.TYPE_DRIVER);
                    startActivity(intent);
                }

            }
        });


        // The 520 px show and 10 px hide thresholds leave a gap, so between 11 and 519 px the
        // button keeps its current state instead of flickering.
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
     * Last line passed to getData, null until then. It supplies the request id, the share row data
     * and the JSON for the release-route screen.
     */
    private SharedLineEntity sharedLineEntity = null;

    /**
     * Stores the line and requests one page for its driver line id. Refresh and retry pass false,
     * which restarts at page 1; load-more passes true, which asks for the next page.
     */
    public void getData(@NonNull SharedLineEntity sharedLineEntity, boolean isLoadMore) {
        if (sharedLineEntity == null) {
            if (client_main_refresh != null) {
                client_main_refresh.finishRefresh();
                client_main_refresh.finishLoadmore();
            }
            return;
        }

        this.sharedLineEntity = sharedLineEntity;


        if (publicService == null) {
            // Created on the first request and reused for every later page.
            publicService = new PublicService();
        }
        if (isLoadMore) {
            // pageNum is raised before the request. It is rolled back when a later page comes
            // back empty or when the load-more request fails.
            pageNum += 1;

        } else {
            pageNum = 1;

        }
        // The callback first finishes whichever spinner started this request, whatever the
        // outcome, so the header or footer never stays spinning.
        publicService.initShareLinesDriverUser(sharedLineEntity.getDriverLinesId(), pageNum, (response, error) -> {

            if (isLoadMore) {
                if (client_main_refresh != null)
                    client_main_refresh.finishLoadmore();
            } else {
                if (client_main_refresh != null)
                    client_main_refresh.finishRefresh();

            }

            // A null response or a null user list counts as a failure and goes to the error
            // branch.
            if (null != response && null != response.getUser()) {


                if (itemSharedLinePeopleAdapter == null) {
                    itemSharedLinePeopleAdapter = new ItemSharedLineDriverAdapter(getActivity());
                }

                List<SharedLinesDriverEntity.UserEntity> userEntityList = response.getUser();
                // A first page with fewer than 2 entries shows the empty text. For example, a page
                // holding a single row shows "暂无车主", though setData below still puts that row in
                // the adapter.
                if (userEntityList.size()<2&&pageNum==1) {
                    if (mLoadingLayout != null) {
                        mLoadingLayout.showEmpty();
                    }
                } else if (userEntityList.size()==0&&pageNum>1) {
                    pageNum--;
                    if (mLoadingLayout != null) {
                        mLoadingLayout.showContent();
                    }
                    Toast.makeText(getContext(), "没有更多了", Toast.LENGTH_SHORT).show();

                } else {
                    if (mLoadingLayout != null) {
                        mLoadingLayout.showContent();
                    }
                }
                // Load-more appends to the rows already shown; refresh and retry replace them.
                if (isLoadMore) {
                    itemSharedLinePeopleAdapter.addData(userEntityList);

                } else {

                    itemSharedLinePeopleAdapter.setData(userEntityList);
                }


            } else {
                if (mLoadingLayout != null) {
                    // The error view offers the retry listener set in initView, which reloads from
                    // page 1.
                    mLoadingLayout.showError();
                }
                if (isLoadMore) {
                    pageNum--;
                }


            }
        });


    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {

        super.setUserVisibleHint(isVisibleToUser);


    }


    /**
     * Checks the authenticationStatus int in user preferences. Each status from 0 to 4 shows its
     * dialog or screen and returns. A missing preferences instance or any other status falls
     * through to the toast at the end.
     */
    @OnClick(R2.id.fragment_shared_line_release_route)
    void toReleaseRoute() {

        UserSharedPreferencesUtil preferencesUtil =
                UserSharedPreferencesUtil
                .getInstance();
        if (null != preferencesUtil) {

            switch (preferencesUtil.getInt("authenStatus")) {
                // Status 0 only shows an acknowledgement dialog, which the user cannot dismiss any
                // other way.
                case 0:
                    new BaseDialog(getActivity(),
                            false,
                            1).setMessage("我们将尽快对您提交的资料进行审核哦！").setText("审核中")
                            .setPositiveButton("知道了", (dialog, which) -> {
                                dialog.cancel();
                            }).show();
                    return;
                case 1:
                    // Status 1 goes straight to choosing an authentication method.
                    DialogUtil.chooseAuthenticationMethod(getActivity());
                    return;
                case 2:
                    // Status 2 offers to upload again through the same method chooser or to
                    // cancel.
                    new BaseDialog(getActivity(), true, 3).setMessage("由于您提交的资料不合标准，按照要求重新上传下吧！").setText("未通过").setPositiveButton("重新上传", (dialog, which) -> {
                        DialogUtil.chooseAuthenticationMethod(getActivity());
                        dialog.cancel();
                    }).setNegativeButton("取消", (dialog, which) -> {
                        dialog.cancel();
                    }).show();


                    return;
                case 3:
                    new BaseDialog(getActivity(),
                            true,
                            1).setMessage("由于您违规操作已被拉黑，有疑问请联系客服").setText("提示").setPositiveButton("联系客服", (dialog, which) -> {

                        // Status 3 offers a call to customer service through UiUtils.callHelp.
                        UiUtils.callHelp(getContext());
                        dialog.cancel();
                    }).setNegativeButton("取消", (dialog, which) -> {
                        dialog.cancel();
                    }).show();
                    return;
                case 4:
                    // Status 4 reads the stored line, so getData must have run before this button
                    // is pressed. Type 1 opens the fast release screen with no extras; any other
                    // type passes the whole line as Gson JSON under "sharedLine".
                    if (sharedLineEntity.getType() == 1) {
                        ARouter.getInstance().build("/driver/activity/releaseRouteFast").navigation();
                    } else {
                        String json = GsonUtil.create().toJson(sharedLineEntity);

                        ARouter.getInstance().build("/driver/activity/releaseRoute").withString("sharedLine", json).navigation();

                    }


                    return;
                default:
                    break;

            }



        }
        // Reached only when preferences are unavailable or the status is outside 0 to 4.
        ToastUtil.showToast("请稍后再试");
    }

}
