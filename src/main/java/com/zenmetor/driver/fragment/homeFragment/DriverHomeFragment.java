/*
 * Runs a driver's home screen: a header banner picked by login and verification state, the
 * driver's uncompleted trips, an optional advertisement, and a pageable list of nearby passengers.
 * The fragment is the view for DriverHomeFragmentPresenter, which it creates in onCreateView and
 * which calls back into the show*, addATravelItem, initTravelView and hide* methods. onStart and
 * pull-to-refresh ask the presenter to reload the header and trips, while onHiddenChanged compares
 * the token saved at creation with the current one to choose between clearing, reloading or
 * redrawing from CasheUtil's cached trip list. Trip cards are inserted into a DexLinearLayout
 * ahead of its last two children, and adding one may open a dialog that cancels or defers a trip
 * near or past its start time.
 */
package com.zenmetor.driver.fragment.homeFragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.OptionsPickerView;
import com.zenmetor.base.UserClass;
import com.zenmetor.base.base.BaseDialog;
import com.zenmetor.base.base.LoginDialog;
import com.zenmetor.base.dialog.DialogUtil;
import com.zenmetor.base.dialog.LoadingDialog;
import com.zenmetor.base.dialog.TopDialog;
import com.zenmetor.base.entity.ADLoadEntity;
import com.zenmetor.base.utils.GsonUtil;
import com.zenmetor.base.utils.SharedPreferencesUtil;
import com.zenmetor.base.utils.ToastUtil;
import com.zenmetor.base.widget.CustomListView;
import com.zenmetor.base.widget.LoadingLayout;
import com.zenmetor.base.widget.PictureView;
import com.dalmeren.qutaxi.QuRefreshHeader;
import com.zenmetor.driver.R;
import com.zenmetor.driver.activity.DriverMainActivity;
import com.zenmetor.driver.activity.ReleaseRouteFastActivity;
import com.zenmetor.driver.activity.TravelDetailActivity;
import com.zenmetor.driver.adapter.ItemDriverHomeClientListAdapter;
import com.zenmetor.driver.entity.NearbyPassengerEntity;
import com.zenmetor.driver.entity.UncompletedTravelsEntity;
import com.zenmetor.driver.util.CasheUtil;
import com.zenmetor.driver.util.CommonUtil;
import com.zenmetor.driver.util.DateUtil;
import com.zenmetor.driver.util.DriverUtil;
import com.zenmetor.driver.util.ShowSeatsUtil;
import com.zenmetor.layout.DexLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.squareup.picasso.Picasso;

import io.rong.imkit.RongIM;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The ARouter path lets other modules get this fragment by path instead of by class reference.
 */
@Route(path = "/driver/fragment/home")
public class DriverHomeFragment extends Fragment implements IDriverHomeFragmentView, View.OnClickListener {
    /**
     * Root inflated in onCreateView; every findViewById lookup in initView, showHeadView and
     * getData goes through it.
     */
    private ViewGroup mView;
    /**
     * Three header banners; showHeadView keeps at most one of them visible, and view_3 serves two
     * states with different text and click targets.
     */
    private View view_1, view_2, view_3;
    private LoadingLayout mLoadlayout;
    private SmartRefreshLayout mSmartRefreshLayout;
    //主体
    private DexLinearLayout mLinearLayout;
    /**
     * The mini and big add-trip buttons are never shown together: initTravelView shows the mini
     * one when trips exist and the big one when there are none.
     */
    private View mAddTravelMini;
    private View mAddTravelBig;


    private Handler timeHandler;
    private Button mShowAllTravels;

    /**
     * Created lazily on the first showNearbyPessenger call, together with the list's item click
     * listener.
     */
    private ItemDriverHomeClientListAdapter mAdapter;
    private CustomListView mNearbyPassengerListView;
    private LoadingLayout mPassengerLoadingLayout;

    /**
     * Delay-time picker; only one is kept, and an earlier one is dismissed before a new one is
     * created.
     */
    private PictureView delayTimeView;
    /**
     * The expiry dialog currently on screen; each branch of deleatOverdueTrip dismisses it before
     * replacing it, so prompts do not pile up.
     */
    private BaseDialog cancleDialog;
    private LoginDialog mLoginDialog;
    /**
     * Non-null exactly while a loading dialog is showing, which is how showLoadingDialog avoids
     * opening a second one.
     */
    private LoadingDialog mLoadingDialog;//圆圈
    private LayoutInflater mInflater;
    /**
     * Token captured in onCreateView; onHiddenChanged compares it with the current token to detect
     * that the logged-in account changed.
     */
    private String mToken;
    /**
     * Set true by onStart and false by addATravelItem; while true, onHiddenChanged does not redraw
     * from the cache, because onStart has already asked the presenter for fresh trips.
     */
    private boolean isOnStart = false;//是否回复上次存储，防止重复显示

    //工具
    private DriverHomeFragmentPresenter mPresenter;

    ImageView homeTravelADView;//广告图片
    View homeTravelADView_;//广告容器

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        mView = (ViewGroup) inflater.inflate(R.layout.fragment_driver_main, container, false);
        mInflater = inflater;
        // The presenter must exist before initNearbyPassenger below and before any listener set in
        // initView can fire, since those lambdas call it.
        mPresenter = new DriverHomeFragmentPresenter(this);
        initView();
        //初始化附近搭车客的UI
        mPresenter.initNearbyPassenger(getActivity());
        //记录token
        mToken = UserClass.getInstance().getToken();

        // Runs after initView because it uses the ad image and ad container that initView looks
        // up.
        getData();

        return mView;
    }

    /**
     * Called when a fragment transaction shows or hides this fragment without recreating it; only
     * the shown case does anything.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.i("dddddd", "onHiddenChanged");
        if (!hidden) {
            //判断是否登陆
            if (!UserClass.getInstance().isLogin()) {
                //清空行程UI
                initTravelView(false);
                // Logged out: the presenter's trip list is also reset to empty so it no longer
                // holds the previous user's trips.
                mPresenter.initNearbyPassenger(getActivity());
                mPresenter.setTravels(new ArrayList<>());
                //清除缓存数据
                CasheUtil.clear();
            } else if (mToken == null && UserClass.getInstance().getToken() != null || (mToken != null && !mToken.equals(UserClass.getInstance().getToken()))) {//当登陆状态出现变化，应该重新初始化相关信息
                // The token went from null to a value or changed value, so the cached data belongs
                // to another account; it is cleared before trips, location-based passengers and
                // the header are reloaded.
                CasheUtil.clear();
                //初始化行程
                mPresenter.initTravels();
                //重新定位
                mPresenter.initNearbyPassenger(getActivity());
                //更新头部
                mPresenter.initHeadView();
            } else if (isOnStart) {
                //do nothing
            } else {
                // Same account and no pending onStart reload: redraw from the cached list without
                // a request. A null list or a null trip collection leaves the screen as it is.
                UncompletedTravelsEntity travelList = CasheUtil.getTravelList();
                if (travelList != null && travelList.getTravels() != null) {
                    if (travelList.getTravels().size() == 0) {
                        initTravelView(false);
                        mPresenter.setTravels(new ArrayList<>());
                    } else {
                        // Only the first trip becomes a card; the presenter still receives the
                        // full list.
                        initTravelView(true);
                        addATravelItem(travelList.getTravels().get(0));
                        mPresenter.setTravels(travelList.getTravels());
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 123 with RESULT_OK is handled; any other result is ignored.
        if (requestCode == 123 && resultCode == Activity.RESULT_OK)
            if (data.getBooleanExtra("isSubmit", false)) {//是否已提交资料等待审核
                // Status 0 is what authentication() treats as "under review", so later taps on the
                // add buttons show the review dialog until the user info reports otherwise.
                mPresenter.initUserInfo();
                mPresenter.setAuthStatus(0);
            }
    }

    /**
     * Reads the advertisement configuration stored as JSON under SP_LOAD_AD and looks only at the
     * first home banner. It returns early without touching the ad container when nothing is stored
     * or there are no banners, so the container keeps its visibility from the layout.
     */
    private void getData() {
        String string = SharedPreferencesUtil.getInstance().getString("SP_LOAD_AD");
        Log.i("ddddd", "string=" + string);
        // Gson returns null for a null string, which the next check turns into an early return.
        final ADLoadEntity entity = GsonUtil.create().fromJson(string, ADLoadEntity.class);
        if (entity == null) {
            return;
        }
        List<ADLoadEntity.HomeBannerEntity> home_banner = entity.getHome_banner();
        if (home_banner == null || home_banner.isEmpty()) {
            Log.i("ddddd", "home_banner==null");
            return;
        }
        ADLoadEntity.HomeBannerEntity banner = home_banner.get(0);
        // The banner is shown only for status 0 together with type 2; every other combination
        // hides the container.
        if (banner.getStatus() == 0 && banner.getType() == 2) {
            homeTravelADView_.setVisibility(View.VISIBLE);
            String banner_url = banner.getBanner_url();
            Picasso.with(getContext()).load(banner_url).into(homeTravelADView);
            Log.i("ddddd", "banner_url" + banner_url);
            String click_url = banner.getClick_url();

            // checkLogin opens the login dialog and returns true when logged out, so the click
            // ends there; a location is needed next because the target URL carries coordinates.
            homeTravelADView.setOnClickListener(v -> {
                if (checkLogin()) {
                    return;
                }
                double[] lastLocation = mPresenter.getLastLocation();
                // No fix yet: location lookup is restarted and the user is asked to try again
                // instead of opening the page without coordinates.
                if (lastLocation == null) {
                    //正在定位
                    mPresenter.initNearbyPassenger(getActivity());
                    Toast.makeText(getContext(), "正在获取位置信息，请稍后再试", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Appends the query with "?", so for a click_url of /ad the result is
                // /ad?token=T&longitude=120.1&latitude=30.2, with element 0 of the location as
                // longitude and element 1 as latitude.
                String url = click_url + "?token=" + UserClass.getInstance().getToken() + "&longitude=" + lastLocation[0] + "&latitude=" + lastLocation[1];
                // The webview route receives the Base64 form of the whole URL in the "url" extra,
                // not the raw URL.
                ARouter.getInstance().build("/public/webview")
                        .withString("url", Base64.encodeToString(url.getBytes(), Base64.DEFAULT)).navigation();
            });
        } else {
            homeTravelADView_.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i("dddddd", "onreslume");
    }

    /**
     * Runs every time the fragment becomes visible to the user, so the header and trips are
     * requested again; isOnStart then stops onHiddenChanged from drawing stale cache before the
     * fresh trips arrive through addATravelItem.
     */
    @Override
    public void onStart() {
        super.onStart();
        Log.i("dddddd", "onStart");
        mPresenter.initHeadView();
        mPresenter.initTravels();
        isOnStart = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mPresenter != null) {
            // Lets the presenter stop its ongoing work while the fragment is not visible.
            mPresenter.onStop();
        }
    }

    /**
     * Called by the presenter with the state it worked out from login, verification and
     * common-trip data.
     */
    @Override
    public void showHeadView(EnumHeadView view) {
        TextView tv;
        switch (view) {
            case NOT_lOGIN://未登录
                view_1.setVisibility(View.GONE);
                view_2.setVisibility(View.GONE);
                view_3.setVisibility(View.VISIBLE);

                // The listener and text are set on every call because view_3 is also used by
                // CAN_RELEASE_TRAVEL with a different target and message.
                view_3.setOnClickListener(v -> login());
                //设置text
                tv = (TextView) mView.findViewById(R.id.content_driver_header_three_text);
                tv.setText("亲爱的车主，您还未登录哦！");

                break;
            case UNVERIFIED://需要认证
                view_1.setVisibility(View.VISIBLE);
                // releaseTravel is passed as false, so a verified driver (status 4) goes straight
                // on to the release chooser.
                view_1.setOnClickListener(v -> authentication(mPresenter.getAuthStatus(), false));
                view_2.setVisibility(View.GONE);
                view_3.setVisibility(View.GONE);

                break;
            case NOT_SETCOMMTRIP://要求设置常用行程
                view_1.setVisibility(View.GONE);
                view_2.setVisibility(View.VISIBLE);
                view_2.setOnClickListener(v -> ARouter.getInstance().build("/public/activity/myTravel").navigation());
                view_3.setVisibility(View.GONE);
                break;
            case CAN_RELEASE_TRAVEL://有快速发布行程信息
                view_1.setVisibility(View.GONE);
                view_2.setVisibility(View.GONE);
                view_3.setVisibility(View.VISIBLE);
                view_3.setOnClickListener(v -> startActivity(new Intent(getActivity(), ReleaseRouteFastActivity.class)));
                //设置text
                tv = (TextView) mView.findViewById(R.id.content_driver_header_three_text);
                tv.setText("您有未发布的上下班行程，点击查看");
                break;
            case ALL_TRAVEL_RELEASED://行程都已经发布
                view_1.setVisibility(View.GONE);
                view_2.setVisibility(View.GONE);
                view_3.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Ignores a null item and calls made before onCreateView, when mInflater is still null. The
     * expiry check runs first and may open a dialog before the card is drawn.
     */
    @Override
    public void addATravelItem(UncompletedTravelsEntity.UncompletedTravelsItemEntity item) {
        if (item == null || mInflater == null) return;
        deleatOverdueTrip(item);
        isOnStart = false;

        // Inflated with the container as parent but not attached, so getLayoutParams below returns
        // DexLinearLayout.LayoutParams.
        View view = mInflater.inflate(R.layout.item_home_travel_info, mLinearLayout, false);

        View detailView = view.findViewById(R.id.content_gneral_travel_detail_view);

        detailView.setBackground(getActivity().getResources().getDrawable(R.drawable.border_normal));

        View delView = view.findViewById(R.id.content_gneral_travel_detail_del);
        TextView tv1 = (TextView) view.findViewById(R.id.content_gneral_travel_detail_startAddress);
        TextView tv2 = (TextView) view.findViewById(R.id.content_gneral_travel_detail_endAddress);
        TextView tv3 = (TextView) view.findViewById(R.id.content_gneral_travel_detail_time);
        TextView tv4 = (TextView) view.findViewById(R.id.content_gneral_travel_detail_price);
        ImageView iv1 = (ImageView) view.findViewById(R.id.content_gneral_travel_detail_seat1);
        ImageView iv2 = (ImageView) view.findViewById(R.id.content_gneral_travel_detail_seat2);
        ImageView iv3 = (ImageView) view.findViewById(R.id.content_gneral_travel_detail_seat3);
        ImageView iv4 = (ImageView) view.findViewById(R.id.content_gneral_travel_detail_seat4);

        detailView.setOnClickListener(v -> {
            if (getActivity() == null) return;
            Intent intent = new Intent(getActivity(), TravelDetailActivity.class);
            intent.putExtra("travelId", item.getTravelId());
            startActivity(intent);
        });
        // Deleting goes through the presenter; the card is not removed here.
        delView.setOnClickListener(v -> mPresenter.delATravel(item.getTravelId()));

        String startTime = item.getStartTime();
        String week = DateUtil.getWeekFromStrDate(item.getStartTime(), "yyyy-MM-dd HH:mm:ss");
        // startTime is parsed as "yyyy-MM-dd HH:mm:ss", so substring(5, 10) is the "MM-dd" part
        // and substring(11, 16) the "HH:mm" part, giving "MM-dd", the weekday, a space, then
        // "HH:mm".
        String stringTime = String.format("%s%s %s", startTime.substring(5, 10), week, startTime.substring(11, 16));
        tv1.setText(item.getStartAddress());
        tv2.setText(item.getEndAddress());
        tv4.setText(CommonUtil.formatPrice(item.getTravelPrice()).concat("元/位"));
        tv3.setText(stringTime);
        // Total seats are set first and sold seats marked afterwards, both on the same four icons.
        ShowSeatsUtil.showSeatFromNum(item.getSeats(), iv1, iv2, iv3, iv4, null);
        ShowSeatsUtil.setSeatsImg(item.getSoldSeats(), iv1, iv2, iv3, iv4);

        DexLinearLayout.LayoutParams layoutParams = (DexLinearLayout.LayoutParams) view.getLayoutParams();
        // The margin is a raw pixel value, not scaled by screen density.
        layoutParams.topMargin = 16;
        // Inserting at childCount - 2 keeps the container's last two children below every card;
        // with 5 children the card goes to index 3, after the first three.
        mLinearLayout.addView(view, mLinearLayout.getChildCount() - 2, layoutParams);
    }

    /**
     * Removes trip cards while keeping the first three and the last two children. Walking downward
     * from the last index, it removes index i only when 2 < i < current count - 2; with 8 children
     * it removes indices 5, 4 and 3 and leaves 5, which matches where addATravelItem inserts.
     */
    @Override
    public void delAllTravelView() {
        int covercMessage = 0;
        if (mLinearLayout == null) return;
        covercMessage = mLinearLayout.getChildCount();
        while (--covercMessage > 1) {
            if (covercMessage > 2 && covercMessage < (mLinearLayout.getChildCount() - 2))
                mLinearLayout.removeViewAt(covercMessage);

        }
    }

    /**
     * Always clears existing cards, so callers that have trips add them after this call, as
     * onHiddenChanged does.
     */
    @Override
    public void initTravelView(boolean hasTravel) {
        if (hasTravel) {
            mAddTravelBig.setVisibility(View.GONE);
            mAddTravelMini.setVisibility(View.VISIBLE);
            mShowAllTravels.setVisibility(View.VISIBLE);
        } else {
            mAddTravelBig.setVisibility(View.VISIBLE);
            mAddTravelMini.setVisibility(View.GONE);
            mShowAllTravels.setVisibility(View.GONE);
        }
        delAllTravelView();
    }

    @Override
    public void showNearbyPessenger(@NonNull List<NearbyPassengerEntity.PassengersEntity> list, boolean loadMore) {
        mPassengerLoadingLayout.showContent();

        // The adapter and click listener are set up only once, on the first call.
        if (mNearbyPassengerListView.getAdapter() == null) {
            mAdapter = new ItemDriverHomeClientListAdapter(getActivity());
            mNearbyPassengerListView.setAdapter(mAdapter);
            mNearbyPassengerListView.setOnItemClickListener((parent, view, position, id) -> {
                if (getActivity() == null) return;
                if (checkLogin()) return;
                // Enables attaching the sender's user info to messages, then opens a private chat
                // addressed by the passenger's phone number as a string and titled with the
                // nickname.
                RongIM.getInstance().setMessageAttachedUserInfo(true);
                RongIM.getInstance().startPrivateChat(getActivity(), String.valueOf(mAdapter.getItem(position).getPhone()), mAdapter.getItem(position).getNickName());
            });
        }
        // loadMore appends the page to the current rows; otherwise the rows are replaced, as on
        // first load and on refresh.
        if (loadMore)
            mAdapter.addData(list);
        else
            mAdapter.setData(list);
    }

    @Override
    public void showJoke() {
        // The presenter's empty state for the nearby-passenger list; only that inner loading
        // layout changes.
        mPassengerLoadingLayout.showEmpty();
    }

    @Override
    public void showLoadingView() {
        mLoadlayout.showLoading();
    }

    @Override
    public void showNoNetView() {
        mLoadlayout.showError();
    }

    @Override
    public void showContentView() {
        mLoadlayout.showContent();
    }

    @Override
    public void showLoadingDialog() {
        // A second call while a dialog is showing does nothing.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(getActivity());
            mLoadingDialog.show();
        }
    }

    @Override
    public void hideLoadingDialog() {
        if (mLoadingDialog != null) {
            // Cancelling and then nulling the field lets the next showLoadingDialog create a fresh
            // dialog.
            mLoadingDialog.cancel();
            mLoadingDialog = null;
        }
    }

    /**
     * Ends the pull-to-refresh animation; without this call the header would keep spinning after
     * the presenter's requests finish.
     */
    @Override
    public void hideRefush() {
        if (mSmartRefreshLayout != null)
            mSmartRefreshLayout.finishRefresh();
    }

    @Override
    public void hideLoadMore() {
        // Ends the load-more animation the same way for the footer.
        if (mSmartRefreshLayout != null)
            mSmartRefreshLayout.finishLoadmore();
    }

    @Override
    public void login() {
        // The dialog and its listener are built once and reused for later logins.
        if (mLoginDialog == null) {
            mLoginDialog = new LoginDialog(getActivity());
            mLoginDialog.setOnLoginListener(success -> {
                // On success only trips and the header are reloaded, through the presenter.
                if (success) {
                    showToast("登录成功");
                    //初始化行程信息
                    mPresenter.initTravels();
                    //更新头部
                    mPresenter.initHeadView();
                } else showToast("登录失败");
            });
        }
        mLoginDialog.show();
    }

    @Override
    public void showToast(String toastString) {
        ToastUtil.showToast(toastString);
    }

    private void initView() {
        // Does nothing if inflation produced no root.
        if (mView != null) {
            //广告
            homeTravelADView = (ImageView) mView.findViewById(R.id.home_travel_ad_view);
            homeTravelADView_ = mView.findViewById(R.id.home_travel_ad_view_);

            view_1 = mView.findViewById(R.id.drawer_header_view_one);
            view_2 = mView.findViewById(R.id.drawer_header_view_two);
            view_3 = mView.findViewById(R.id.drawer_header_view_three);
            mLoadlayout = (LoadingLayout) mView.findViewById(R.id.fragment_driver_main_loadingLayout);
            mSmartRefreshLayout = (SmartRefreshLayout) mView.findViewById(R.id.home_refresh);

            // With auto load-more off, more passengers load only when the user pulls up past the
            // list's end.
            mSmartRefreshLayout.setEnableAutoLoadmore(false);
            mSmartRefreshLayout.setRefreshHeader(new QuRefreshHeader(getContext()));
            mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
            mLinearLayout = (DexLinearLayout) mView.findViewById(R.id.fragment_driver_main_travel_view);
            mAddTravelMini = mView.findViewById(R.id.fragment_driver_main_travel_add_mini);
            mAddTravelBig = mView.findViewById(R.id.fragment_driver_main_travel_add_big);
            mAddTravelMini.setOnClickListener(v -> authentication(mPresenter.getAuthStatus(), false));
            // The big button also appears when logged out, so a logged-out user gets the login
            // dialog instead of the verification flow.
            mAddTravelBig.setOnClickListener(v -> {
                if (!checkLogin())
                    authentication(mPresenter.getAuthStatus(), false);
            });
            mShowAllTravels = (Button) mView.findViewById(R.id.fragment_driver_main_travel_show_all_travels);
            // Assumes the host activity is DriverMainActivity, which owns the full trip list view.
            mShowAllTravels.setOnClickListener(v -> ((DriverMainActivity) getActivity()).showTravels());
            mPassengerLoadingLayout = (LoadingLayout) mView.findViewById(R.id.fragment_driver_main_nearbyPassenger_loadingLayout);
            // Retry on the passenger error view restarts location and the passenger request.
            mPassengerLoadingLayout.setRetryListener(v -> mPresenter.initNearbyPassenger(getActivity()));
            mNearbyPassengerListView = (CustomListView) mView.findViewById(R.id.fragment_driver_main_nearbyPassenger_list);
            mNearbyPassengerListView.setFocusable(false);
            // Starts with the empty-trip layout until the presenter reports trips.
            initTravelView(false);
            mSmartRefreshLayout.setOnLoadmoreListener(refreshlayout -> mPresenter.loadMoreNearbyPassenger());
            // Pull-to-refresh reloads all three sections; hideRefush ends the animation once the
            // presenter is done.
            mSmartRefreshLayout.setOnRefreshListener(refreshlayout -> {
                mPresenter.initNearbyPassenger(getContext());
                mPresenter.initHeadView();
                mPresenter.initTravels();
            });
        }
    }

    /**
     * true 未登录
     */
    private boolean checkLogin() {
        // Opening the login dialog is a side effect of the true result, so callers just return
        // when it is true.
        boolean result;
        if (!(UserClass.getInstance().isLogin())) {
            result = true;
            login();
        } else
            result = false;
        return result;
    }

    private void releaseTravel() {
        // Drivers without a zmxy_name get a dialog leading to /public/RealActivity; everyone else
        // gets a TopDialog whose two choices dialogTopSelectListener handles.
        if (TextUtils.isEmpty(mPresenter.getUserInfo().getDriver().getZmxy_name())) {
            new BaseDialog(getActivity(), true, 1).setText("提示").setMessage("您还未进行芝麻认证，认证后即可享受保险出行服务")
                    .setNegativeButton("取消", (dialog, which) -> dialog.cancel())
                    .setPositiveButton("认证", (dialog, which) -> {
                        dialog.cancel();
                        ARouter.getInstance().build("/public/RealActivity").navigation();
                    }).show();
        } else {
            new TopDialog().setFirstItemText("发布上下班行程").setSecondItemText("发布临时行程").setListener(dialogTopSelectListener).show(getFragmentManager(), "x");
        }
    }

    /**
     * @return true 已认证
     */
    private boolean authentication(int i, boolean releaseTravel) {
        // Maps the presenter's status code to a dialog: 0 under review, 1 choose a verification
        // method, 2 rejected and re-upload, 3 blocked, 4 verified. Only status 4 returns true, and
        // it opens the release chooser unless releaseTravel is true; unknown codes show a retry
        // toast and return false.
        boolean result = false;
        switch (i) {
            case 0:
                new BaseDialog(getActivity(), false, 1)
                        .setMessage("我们将尽快对您提交的资料进行审核哦！")
                        .setText("审核中")
                        .setPositiveButton("知道了", (dialog, which) -> dialog.cancel()).show();
                break;
            case 1:
                DialogUtil.chooseAuthenticationMethod(getActivity());
                break;
            case 2:
                new BaseDialog(getActivity(), true, 3)
                        .setMessage("由于您提交的资料不合标准，按照要求重新上传下吧！")
                        .setText("未通过")
                        .setPositiveButton("重新上传", (dialog, which) -> {
                            DialogUtil.chooseAuthenticationMethod(getActivity());
                            dialog.cancel();
                        })
                        .setNegativeButton("取消", (dialog, which) -> dialog.cancel()).show();
                break;
            case 3:
                new BaseDialog(getActivity(), true, 1)
                        .setMessage("由于您违规操作已被拉黑，有疑问请联系客服")
                        .setText("提示")
                        .setPositiveButton("联系客服", (dialog, which) -> dialog.cancel())
                        .setNegativeButton("取消", (dialog, which) -> dialog.cancel()).show();
                break;
            case 4:
                if (!releaseTravel) {
                    releaseTravel();
                }
                return true;
            default:
                showToast("请稍后再试");
        }
        return result;
    }

    private void deleatOverdueTrip(UncompletedTravelsEntity.UncompletedTravelsItemEntity item) {
        // Trips with status 3, 4 or -1 and trips with any sold seat never get an expiry prompt.
        switch (item.getStatus()) {
            case 3:
            case 4:
                return;
            case -1:
                return;
        }
        if (item.getSoldSeats() != 0) {
            return;
        }
        // Milliseconds until the start time, negative once it has passed.
        long timeLines = DateUtil.getTimeFromString(item.getStartTime(), "yyyy-MM-dd HH:mm:ss") - System.currentTimeMillis();

        // Started more than 30 minutes ago: a non-cancelable dialog deletes the trip once
        // acknowledged. For a start 45 minutes ago the value is -2,700,000, below -1,800,000.
        if (timeLines < -30 * 60 * 1000) {
            if (cancleDialog != null)
                cancleDialog.dismiss();
            cancleDialog = new BaseDialog(getActivity(), false, 1).setCancel(false)
                    .setText("提示")
                    .setMessage("行程过期即将取消")
                    .setPositiveButton("知道了", (dialog, which) -> {
                        mPresenter.delATravel(item.getTravelId());
                        dialog.cancel();
                    });
            cancleDialog.show();
        }
        // Started within the last 30 minutes: the driver chooses between deleting the trip and
        // opening the delay picker. Exactly 0 and exactly -30 minutes match neither branch.
        if (timeLines < 0 && timeLines > -30 * 60 * 1000) {
            if (cancleDialog != null)
                cancleDialog.dismiss();
            cancleDialog = new BaseDialog(getActivity(), true, 1).setCancel(false)
                    .setText("提示")
                    .setMessage("行程过期将取消，延后发车时间吗？")
                    .setNegativeButton("取消行程", (dialog, which) -> {
                        mPresenter.delATravel(item.getTravelId());
                        dialog.cancel();
                    })
                    .setPositiveButton("延后", (dialog, which) -> {
                        if (delayTimeView != null) {
                            delayTimeView.dismiss();
                        }

                        delayTimeView = new PictureView(getActivity(), pictureListener);
                        delayTimeView.showDelayTimeView();
                        dialog.cancel();
                    });
            cancleDialog.show();
        }
        // Trips that DriverUtil reports as already prompted skip the next branch; the "don't
        // delay" button records the trip id through CasheUtil.
        boolean isShowedCancelDialog = DriverUtil.isShowedCancelDialog(String.valueOf(item.getTravelId()));
        // Starting within the next 10 minutes, for example 5 minutes ahead at 300,000 ms: offer a
        // delay before the trip expires.
        if ((timeLines > 0 && timeLines < 10 * 60 * 1000) && !isShowedCancelDialog) {
            if (cancleDialog != null)
                cancleDialog.dismiss();
            cancleDialog = new BaseDialog(getActivity(), true, 1).setCancel(false)
                    .setMessage("行程即将过期，延后发车时间吗？")
                    .setText("提示")
                    .setNegativeButton("不延后", (dialog, which) -> {
                        CasheUtil.putShowedCancleDialogTravel(String.valueOf(item.getTravelId()));
                        dialog.cancel();
                    })
                    .setPositiveButton("延后", (dialog, which) -> {
                        if (delayTimeView != null) {
                            delayTimeView.dismiss();
                        }
                        delayTimeView = new PictureView(getActivity(), pictureListener);
                        delayTimeView.showDelayTimeView();
                        dialog.cancel();
                    });
            cancleDialog.show();
        }
    }

    /**
     * Handles the two choices of the release chooser opened by releaseTravel.
     */
    private TopDialog.OnDialogTopSelectListener dialogTopSelectListener = new TopDialog.OnDialogTopSelectListener() {
        @Override
        public void onFirstItemClick(TopDialog dialog) {
            // -1 means the presenter does not know yet whether common trips exist, so the user is
            // asked to retry; 0 means there are none, so the driver is sent to set them up first.
            int fast = mPresenter.getHaveFastList();

            if (fast == -1) {
                ToastUtil.showToast("请稍后再试");
                return;
            }
            if (fast == 0) {
                ARouter.getInstance().build("/public/activity/myTravel").navigation();
                return;
            }
            startActivity(new Intent(getActivity(), ReleaseRouteFastActivity.class));
        }

        @Override
        public void onSecondItemClick(TopDialog dialog) {
            //发布临时行程
            ARouter.getInstance().build("/driver/activity/releaseRoute").navigation();
        }

        @Override
        public void onCancel(TopDialog dialog) {

        }
    };

    //延后
    private OptionsPickerView.OnOptionsSelectListener pictureListener = new OptionsPickerView.OnOptionsSelectListener() {
        @Override
        public void onOptionsSelect(int options1, int options2, int options3, View v) {
            // Picker index to minutes is 15 + 5 × index, so index 0 gives 15 and index 3 gives 30.
            // The new start time is counted from now, not from the trip's old start time.
            long shiftTime = options1 * 5 + 15;
            long delayTime = System.currentTimeMillis() + shiftTime * 60 * 1000;
            // A fixed locale keeps the "yyyy-MM-dd HH:mm:ss" text the same whatever the device
            // language.
            SimpleDateFormat startTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", new Locale("zh", "CN"));
            String strStartTime = startTimeFormat.format(delayTime);
            // The formatted time goes to the presenter, which applies the deferral.
            mPresenter.deferTravels(strStartTime);
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is told first, then a login dialog left open is dismissed so it does not
        // outlive the fragment.
        mPresenter.onDestroy();
        if (mLoginDialog != null)
            mLoginDialog.dismiss();
    }
}
