/*
 * Fragment that shows a paged, pull-to-refresh list of travel routes filtered by a chosen date and
 * city, topped by a server banner carousel and an AdSdk banner ad. initViews loads the banners,
 * wires the RecyclerView and refresh layout, then asks MessageFragmentPresenter for page 1. The
 * presenter answers through successMessageList or failMessageList, which replace or extend mList
 * according to the shared page counter. Tapping a row passes login, real-name and stored-user
 * checks before requesting route detail, and getBusTravelDetailSuccess picks the detail screen.
 * The date and city filters reset page to 1 and reload, and onDestroy cancels the banner request
 * and destroys the ad.
 */
package com.dalmeren.qutaxi.views.home;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mob.adsdk.AdSdk;
import com.dalmeren.qutaxi.BaseFragment;
import com.dalmeren.qutaxi.QuRefreshHeader;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.adapter.BaseRecyclerAdapter;
import com.dalmeren.qutaxi.adapter.MessageAdapter;
import com.dalmeren.qutaxi.adapter.city.ItemCityAdapter;
import com.dalmeren.qutaxi.dialog.ChooseCityDialog;
import com.dalmeren.qutaxi.dialog.check.DateDialog;
import com.dalmeren.qutaxi.model.bean.BannerBean;
import com.dalmeren.qutaxi.model.bean.CityEntity;
import com.dalmeren.qutaxi.model.net.network.ApiWrapper;
import com.dalmeren.qutaxi.model.resp.CreateTravelBean;
import com.dalmeren.qutaxi.model.resp.TravelListBean;
import com.dalmeren.qutaxi.model.resp.UserAllInfoViewBean;
import com.dalmeren.qutaxi.presenters.home.MessageFragmentPresenter;
import com.dalmeren.qutaxi.utils.ActivityJumpUtil;
import com.dalmeren.qutaxi.utils.AddressUtils;
import com.dalmeren.qutaxi.utils.DateUtil;
import com.dalmeren.qutaxi.utils.SpUtils;
import com.dalmeren.qutaxi.utils.StringUtil;
import com.dalmeren.qutaxi.utils.UiUtils;
import com.dalmeren.qutaxi.video.BannerUtils;
import com.dalmeren.qutaxi.video.bean.DataBean;
import com.dalmeren.qutaxi.views.schedule.PassengerSeeDriverDetailActivity;
import com.dalmeren.qutaxi.views.schedule.PassengerTravelDealBusDetailActivity;
import com.dalmeren.qutaxi.views.schedule.google.PassengerSeeDriverDetailGoogleActivity;
import com.dalmeren.qutaxi.views.schedule.google.PassengerTravelDealBusDetailGoogleActivity;
import com.dalmeren.qutaxi.widget.GetJsonDataUtil;
import com.dalmeren.qutaxi.wxapi.ConstantString;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 信息Fragment
 */
public class MessageFragment extends BaseFragment implements IMessageFragmentView {
    @Inject
    MessageFragmentPresenter messageFragmentPresenter;
    @BindView(R.id.message_recycle_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.qcx_message_type_time)
    TextView qcx_message_type_time;
    @BindView(R.id.qcx_message_type_tv)
    TextView qcx_message_type_tv;
    @BindView(R.id.sl_banner)
    Banner sl_banner;
    private MessageAdapter mAdapter;
    /**
     * Row data handed to MessageAdapter at construction; the list callbacks clear or append to
     * this same object and then call notifyDataSetChanged.
     */
    private List<CreateTravelBean> mList = new ArrayList<>();
    @BindView(R.id.message_refresh)
    SmartRefreshLayout message_refresh;
    /**
     * Role read from preferences, with the unset value -1 mapped to 1; role 1 asks for banner type
     * 1, any other role for type 2, and only role 1 lets goDetail request route detail.
     */
    private int userType;
    private List<CityEntity> cities;
    /**
     * 1-based page of the travel list. Load-more increments it before requesting, a failed later
     * page decrements it back, and every filter change or pull-down resets it to 1;
     * successMessageList treats page 1 as a replacement and later pages as appends.
     */
    private int page = 1;
    /**
     * Date filter in milliseconds, starting at the current time and replaced by the DateDialog
     * choice; it is sent with every list request.
     */
    private long timeStr = StringUtil.getCurrentTimeMillis();
    @BindView(R.id.message_no_date_layout)
    LinearLayout message_no_date_layout;
    @BindView(R.id.message_no_date_image)
    ImageView message_no_date_image;
    @BindView(R.id.qcx_message_image_ad)
    RelativeLayout qcx_message_image_ad;
    @BindView(R.id.mBannerView)
    RelativeLayout mBannerView;
    /**
     * Set only once the SDK reports the ad loaded; destroyBannerAd releases it and clears the
     * field.
     */
    private AdSdk.BannerAd mBannerAd;
    /**
     * Kept so onDestroy can unsubscribe, which stops onNext from reaching sl_banner after the
     * fragment is torn down.
     */
    private Subscription mBannerSubscription;

    @Override
    protected int getContentRes() {
        return R.layout.fragment_message;
    }

    @Override
    protected void onInject() {
        fragmentComponent.inject(this);
        presenter = messageFragmentPresenter;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        userType = SpUtils.getPreferences("sp_passenger_and_driver", -1);
        if (userType == -1) {
            userType = 1;
        }
        // The request runs on the IO scheduler and is delivered on the main thread, so onNext may
        // touch sl_banner; errors are ignored and leave the carousel uninitialised.
        mBannerSubscription = ApiWrapper.getInstance().getBannerList(userType == 1 ? 1 : 2, 2).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<BannerBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BannerBean bannerBean) {
                List<DataBean> dataBeans = new ArrayList<>();
                // A null response still reaches initBanner, with an empty list; otherwise each
                // entry's imgUrl and link become one DataBean, in order.
                if (bannerBean != null) {
                    for (int i = 0; i < bannerBean.banner.size(); i++) {
                        dataBeans.add(new DataBean(bannerBean.banner.get(i).imgUrl, bannerBean.banner.get(i).link));
                    }
                }
                sl_banner.addBannerLifecycleObserver(getActivity());
                BannerUtils.initBanner(getActivity(), sl_banner, dataBeans);
            }
        });
        mAdapter = new MessageAdapter(getActivity(), mList);
        LinearLayoutManager mgr = new LinearLayoutManager(getActivity());
        mgr.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(mgr);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        // A row tap and the adapter's button both go through goDetail with the same position.
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View convertView, int position) {
                goDetail(position);
            }
        });
        mAdapter.setChainTripOnClickListener(new MessageAdapter.ChainTripOnClickListener() {
            @Override
            public void onButtonClick(int position) {
                goDetail(position);
            }

            @Override
            public void onShareClick(int position) {

            }
        });

        // Configures pull-to-refresh and load-more, then requests page 1 using the current city
        // label and timeStr.
        refresh();
        getBlockChainTravelList();

        // The city list is parsed once here and reused each time ChooseCityDialog opens.
        cities = GetJsonDataUtil.initJsonData(getActivity());

        // Any ad left from an earlier call is released before a new one is requested.
        destroyBannerAd();
        loadBannerAd();
    }

    /**
     * Sizes the ad to the screen width minus the dimen_16px padding on both sides, converted by
     * px2dip, at a 6.4:1 width-to-height ratio; for example, a width of 1080 with 32 padding
     * leaves 1016, which at density 3 converts to about 338.7 wide and about 52.9 high.
     */
    private void loadBannerAd() {
        float screenWidthDp =UiUtils.getScreenWidth(getActivity());
        float padd = getResources().getDimension(R.dimen.dimen_16px);
        float widthDp = UiUtils.px2dip(getActivity(), screenWidthDp - padd * 2);
        float heightDp =  widthDp/6.4F;
        // Clears mBannerView and attaches qcx_message_image_ad to it with the unified banner
        // params; that view is the container the SDK renders into below.
        mBannerView.removeAllViews();
        FrameLayout.LayoutParams layoutParams = UiUtils.getUnifiedBannerLayoutParams(getActivity());
        mBannerView.addView(qcx_message_image_ad, layoutParams);
        AdSdk.getInstance().loadBannerAd(getActivity(), "b1", qcx_message_image_ad, widthDp,
                heightDp, new AdSdk.BannerAdListener() {
                    @Override
                    public void onAdLoad(String placementId, AdSdk.BannerAd ad) {
                        Log.d("devlog", "BannerAd onAdLoad" + layoutParams.width + "===" + layoutParams.height + ":" + widthDp + "----" + heightDp);
                        // The loaded ad gets a refresh interval of 30 and is kept so
                        // destroyBannerAd can release it later.
                        ad.setRefreshInterval(30);
                        mBannerAd = ad;
                    }

                    @Override
                    public void onAdShow(String placementId) {
                        Log.d("devlog", "BannerAd onAdShow");
                        // While the ad is showing, the server carousel is hidden, and onAdClose
                        // shows it again, so only one banner fills the slot at a time.
                        sl_banner.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAdClose(String placementId) {
                        Log.d("devlog", "BannerAd onAdClose");
                        sl_banner.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAdClick(String placementId) {
                        Log.d("devlog", "BannerAd onAdClick");
                    }

                    @Override
                    public void onError(String placementId, int code, String message) {
                        Log.d("devlog", "BannerAd onError: code=" + code + ", message=" + message);
                    }
                });
    }

    /**
     * Clearing the field makes repeat calls, as from initViews and onDestroy, do nothing.
     */
    private void destroyBannerAd()  {
        if (mBannerAd != null) {
            mBannerAd.destroy();
            mBannerAd = null;
        }
    }

    /**
     * Opens route detail only when the login check, the real-name check and a stored user profile
     * all succeed; any failure returns here with no request sent.
     */
    private void goDetail(int position) {
        if (!checkAndShowLogin()) {
            return;
        }
        if (!ConstantString.getRealName(getActivity(), getChildFragmentManager())) {
            return;
        }
        UserAllInfoViewBean userAllInfoViewBean = SpUtils.getDataBean("Qcx_User_Info", UserAllInfoViewBean.class);
        if (userAllInfoViewBean == null) {
            return;
        }
        // A route whose driver userId equals the current user's only produces a toast.
        if (userAllInfoViewBean.userId == mList.get(position).driverInfoDTO.userId) {
            showToast(getString(R.string.travel_mine));
            return;
        }
        // The role is read again at tap time rather than taken from initViews; role 1 asks the
        // presenter for detail, whose answer arrives in getBusTravelDetailSuccess, and any other
        // role only gets a toast.
        userType = SpUtils.getPreferences("sp_passenger_and_driver", -1);
        if (userType == -1) {
            userType = 1;
        }
        if (userType == 1) {
            messageFragmentPresenter.getBusTravelDetail(mList.get(position).routeId, 2);
        } else {
            showToast(getString(R.string.qcx_select_));
        }
    }

    /**
     * Both filters reset page to 1 before reloading, so successMessageList replaces the rows
     * rather than appending to them.
     */
    @OnClick({R.id.qcx_message_type_time, R.id.qcx_message_type_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.qcx_message_type_time:
                new DateDialog().setType(2).setListener(new DateDialog.OnSelectedListener() {
                    @Override
                    public void onSelected(long value) {
                        // The label shows month and day only, while timeStr keeps the full
                        // millisecond value sent to the presenter.
                        String timeStrs = DateUtil.getTimeStr(value, "MM-dd");
                        qcx_message_type_time.setText(timeStrs);
                        timeStr = value;
                        page = 1;
                        getBlockChainTravelList();
                    }

                    @Override
                    public void onLongTerm() {
                        qcx_message_type_time.setText(getString(R.string.qcx_today));
                        timeStr = StringUtil.getCurrentTimeMillis();
                        page = 1;
                        getBlockChainTravelList();
                    }
                }).show(getChildFragmentManager(), "");
                break;
            case R.id.qcx_message_type_tv:
                // Picking a city only changes the label text; getBlockChainTravelList reads the
                // filter back from that text.
                new ChooseCityDialog().setCityEntities(cities).setNationwideString(true).setListener(new ItemCityAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(String value) {
                        qcx_message_type_tv.setText(value);
                        page = 1;
                        getBlockChainTravelList();
                    }
                }).show(getChildFragmentManager(), "");
                break;
        }
    }

    /**
     * Unsubscribing stops the banner callback from running against torn-down views, and
     * destroyBannerAd releases the SDK banner.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mRecyclerView != null) {
            mRecyclerView = null;
        }
        if (mBannerSubscription != null) {
            mBannerSubscription.unsubscribe();
        }
        destroyBannerAd();
    }

    /**
     * 去成功刷新列表
     *
     * @param bean 旅行实体
     */
    @Override
    public void successMessageList(TravelListBean bean) {
        // Runs first so both the refresh and the load-more spinners stop whatever the result.
        finishLoading();
        if (page == 1) {
            mList.clear();
            // A null bean on page 1 returns here; on a later page it returns in the else branch.
            if (bean == null || bean.list == null || bean.list.size() == 0){
                showNoDate();
                return;
            }
            message_no_date_layout.setVisibility(View.GONE);
            // A full page of 15 or more rows enables load-more and a shorter one disables it; with
            // exactly 15 the first branch wins, so load-more stays on.
            if (!bean.list.isEmpty() && bean.list.size() >= 15) {
                message_refresh.setEnableLoadmore(true);
            } else {
                if (!bean.list.isEmpty() && bean.list.size() <= 15) {
                    message_refresh.setEnableLoadmore(false);
                }
            }
        } else {
            // On a later page a null result disables load-more and keeps the rows already shown;
            // otherwise load-more is switched on here and may be switched off again below.
            if (bean == null || bean.list == null) {
                message_refresh.setEnableLoadmore(false);
                return;
            }
            message_refresh.setEnableLoadmore(true);

        }

        mList.addAll(bean.list);
        mAdapter.notifyDataSetChanged();
        // A page shorter than 15 rows is taken as the last one: page 3 returning 7 rows is
        // appended and load-more is disabled, while a 15-row page leaves it on.
        if (bean.list.isEmpty() || bean.list.size() < 15) {
            message_refresh.setEnableLoadmore(false);
        }
    }

    private void  showNoDate(){
        message_no_date_layout.setVisibility(View.VISIBLE);
        message_no_date_image.setImageResource(R.mipmap.driver_no_data_icon);
    }

    /**
     * A failed later page rolls page back, for example from 3 to 2, so the next load-more asks for
     * page 3 again and the rows already shown stay; a failed first page empties the list and shows
     * the empty state.
     */
    @Override
    public void failMessageList(String error) {
        finishLoading();
        if (page > 1) {
            page--;
            return;
        }
        mList.clear();
        mAdapter.notifyDataSetChanged();
        showNoDate();
    }

    /**
     * Chooses the detail screen. If the current user appears in rideList, ride state 2 opens
     * PassengerSeeDriverDetail and any other state opens PassengerTravelDealBusDetail with routeId
     * passed as driverTravelId. An empty rideList or no match opens PassengerSeeDriverDetail, and
     * each screen has a plain and a Google variant chosen by AddressUtils.languageKey().
     */
    @Override
    public void getBusTravelDetailSuccess(CreateTravelBean bean) {
        if (bean == null) {
            return;
        }
        if (bean.rideList != null && bean.rideList.size() > 0) {
            UserAllInfoViewBean userAllInfoViewBean = SpUtils.getDataBean("Qcx_User_Info", UserAllInfoViewBean.class);
            if (userAllInfoViewBean == null) {
                return;
            }
            int index = -1;
            // The loop does not stop at a match, so if the user appears more than once the last
            // matching entry is used.
            for (int i = 0; i < bean.rideList.size(); i++) {
                if (bean.rideList.get(i).userInfoDTO.userId == userAllInfoViewBean.userId) {
                    index = i;
                }
            }
            if (index != -1) {
                if (bean.rideList.get(index).rideInfoDTO.state == 2) {
                    if (AddressUtils.languageKey()) {
                        PassengerSeeDriverDetailActivity.start(getActivity(), bean.routeId.intValue(), -1);
                    } else {
                        PassengerSeeDriverDetailGoogleActivity.start(getActivity(), bean.routeId.intValue(), -1);
                    }
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("pick_up_select", 0);
                    bundle.putInt("driverTravelId", bean.routeId);
                    if (AddressUtils.languageKey()) {
                        ActivityJumpUtil.next(getActivity(), PassengerTravelDealBusDetailActivity.class, bundle, -1);
                    } else {
                        ActivityJumpUtil.next(getActivity(), PassengerTravelDealBusDetailGoogleActivity.class, bundle, -1);
                    }
                }
            } else {
                if (AddressUtils.languageKey()) {
                    PassengerSeeDriverDetailActivity.start(getActivity(), bean.routeId.intValue(), -1);
                } else {
                    PassengerSeeDriverDetailGoogleActivity.start(getActivity(), bean.routeId.intValue(), -1);
                }
            }
        } else {
            if (AddressUtils.languageKey()) {
                PassengerSeeDriverDetailActivity.start(getActivity(), bean.routeId.intValue(), -1);
            } else {
                PassengerSeeDriverDetailGoogleActivity.start(getActivity(), bean.routeId.intValue(), -1);
            }
        }
    }

    /**
     * Auto load-more is off, so the footer loads only when the user pulls up; load-more increments
     * page, while pull-down resets it to 1.
     */
    private void refresh() {
        QuRefreshHeader header = new QuRefreshHeader(getActivity());
        message_refresh.setRefreshFooter(new ClassicsFooter(getActivity()).setSpinnerStyle(SpinnerStyle.Scale));
        message_refresh.setRefreshHeader(header);
        message_refresh.setEnableAutoLoadmore(false);
        message_refresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                page++;
                getBlockChainTravelList();
            }
        });
        message_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // Load-more stays off during a pull-down until successMessageList decides from the
                // new first page's size whether to turn it back on.
                message_refresh.setEnableLoadmore(false);

                page = 1;

                getBlockChainTravelList();
            }
        });
    }


    /**
     * The null check covers presenter callbacks that arrive after unbind has cleared
     * message_refresh.
     */
    private void finishLoading() {
        if (message_refresh != null) {
            message_refresh.finishRefresh();
            message_refresh.finishLoadmore();
        }
    }

    /**
     * Sends an empty city when the trimmed label is blank or equals the city_dialog_qg string, and
     * the trimmed label otherwise, together with page and timeStr.
     */
    private void getBlockChainTravelList() {
        messageFragmentPresenter.getBlockChainTravelList(page, StringUtil.isEmpty(qcx_message_type_tv.getText().toString().trim())
                || getString(R.string.city_dialog_qg).equals(qcx_message_type_tv.getText().toString().trim())? "" : qcx_message_type_tv.getText().toString().trim(), timeStr);
    }
}
