/*
 * Shows a paged list of trips between two places, either two cities or, when cityFlag is not 1,
 * two business circles within them, for a day picked from a grid of upcoming dates, with a
 * promotional banner above. initViews reads the route, day and user type from the launching
 * Intent, builds the date grid through getDate, restores the stored location and then makes the
 * first list request. Each list request goes through newTravelList to the injected presenter using
 * the shared page, selectFlag, dayTimeStr and latLng fields; results come back through the
 * IFixedLineView callbacks, which fill mList and update load-more. Tapping a trip opens its detail
 * screen, and the share button renders the whole list plus a QR code into one image for WeChat.
 */
package com.dalmeren.qutaxi.views.home;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.util.LruCache;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.model.LatLng;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.dalmeren.qutaxi.BaseActivity;
import com.dalmeren.qutaxi.QuRefreshHeader;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.adapter.BaseRecyclerAdapter;
import com.dalmeren.qutaxi.adapter.EasyAdapter;
import com.dalmeren.qutaxi.adapter.FixedLineTopTimeAdapter;
import com.dalmeren.qutaxi.adapter.HomeFixedLineAdapter;
import com.dalmeren.qutaxi.dialog.QcxPhoneDialog;
import com.dalmeren.qutaxi.model.bean.BannerBean;
import com.dalmeren.qutaxi.model.bean.FixedLineCityListBean;
import com.dalmeren.qutaxi.model.bean.HomeFixedLineBean;
import com.dalmeren.qutaxi.model.net.network.ApiWrapper;
import com.dalmeren.qutaxi.model.net.network.GoogleApiWrapper;
import com.dalmeren.qutaxi.model.resp.CreateTravelBean;
import com.dalmeren.qutaxi.model.resp.TravelListBean;
import com.dalmeren.qutaxi.model.resp.UserAllInfoViewBean;
import com.dalmeren.qutaxi.presenters.home.FixedLinePresenter;
import com.dalmeren.qutaxi.utils.ActivityJumpUtil;
import com.dalmeren.qutaxi.utils.AddressUtils;
import com.dalmeren.qutaxi.utils.CommonUtil;
import com.dalmeren.qutaxi.utils.DateUtil;
import com.dalmeren.qutaxi.utils.SpUtils;
import com.dalmeren.qutaxi.utils.UiUtils;
import com.dalmeren.qutaxi.video.BannerUtils;
import com.dalmeren.qutaxi.video.bean.DataBean;
import com.dalmeren.qutaxi.views.schedule.PassengerSeeDriverDetailActivity;
import com.dalmeren.qutaxi.views.schedule.PassengerTravelDealBusDetailActivity;
import com.dalmeren.qutaxi.views.schedule.google.PassengerSeeDriverDetailGoogleActivity;
import com.dalmeren.qutaxi.views.schedule.google.PassengerTravelDealBusDetailGoogleActivity;
import com.dalmeren.qutaxi.widget.QRCodeUtil;
import com.dalmeren.qutaxi.wxapi.ConstantString;
import com.dalmeren.qutaxi.wxapi.share.ShareType;
import com.dalmeren.qutaxi.wxapi.share.WxShareHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @Description: 首页限时段行程
 */
public class CarHomeFixedLineActivity extends BaseActivity implements IFixedLineView {
    /**
     * The butterknife-bound views are only valid once BaseActivity has bound the layout from
     * getContentRes, so they must not be touched before initViews.
     */
    @BindView(R.id.title_content_start)
    TextView title_content_start;
    @BindView(R.id.title_content_image)
    ImageView title_content_image;
    @BindView(R.id.title_content_end)
    TextView title_content_end;
    @BindView(R.id.fixed_line_rv)
    RecyclerView fixed_line_rv;

    @BindView(R.id.fixed_line_no_data)
    LinearLayout fixed_line_no_data;
    @BindView(R.id.fixed_line_no_data_image)
    ImageView fixed_line_no_data_image;
    @BindView(R.id.fixed_line_refresh)
    SmartRefreshLayout fixed_line_refresh;

    @BindView(R.id.fixed_line_time_recycler_all)
    RecyclerView fixed_line_time_recycler_all;
    @BindView(R.id.fixed_line_time_recycler_image)
    ImageView fixed_line_time_recycler_image;
    @BindView(R.id.fixed_line_time_banner)
    Banner fixed_line_time_banner;
    @BindView(R.id.home_fixed_line_time_view)
    View home_fixed_line_time_view;
    /**
     * Injected in onInject and also stored as the base class presenter; every list and detail
     * request goes through it.
     */
    @Inject
    FixedLinePresenter fixedLinePresenter;


    /**
     * 1-based page number for list requests; refresh, direction swaps and date changes reset it to
     * 1, and load-more increments it.
     */
    private int page = 1;
    /**
     * The same list instance is passed to HomeFixedLineAdapter, so results are applied by mutating
     * it in place and then notifying the adapter.
     */
    private List<CreateTravelBean> mList = new ArrayList<>();//集合
    /**
     * Day timestamps in milliseconds shown in the date grid; index 0 is the moment getDate ran,
     * and each later entry is one more day.
     */
    private List<Long> signInRecordBeansAll = new ArrayList<>();//sing list
    private HomeFixedLineAdapter mAdapter;
    private int userType;
    private String cityStart, cityEnd;
    private String startBusinessCircle, endBusinessCircle;
    private FixedLineTopTimeAdapter detailAdapter;
    /**
     * True while the date grid is expanded, with the arrow turned 180 degrees and the dimming
     * overlay visible.
     */
    private boolean currentSelectFlag = false;
    /**
     * True when searching from cityStart to cityEnd; false after an odd number of swap taps, which
     * makes newTravelList send the endpoints in reverse.
     */
    private boolean selectFlag = true;
    private int cityFlag;
    private long dayTimeStr;
    private long fid;
    private LatLng latLng;
    /**
     * Static, so it is shared by every instance: shotRecyclerView writes the running draw offset
     * here and shareImage reads it right after to place the QR card.
     */
    private static int iHeight = 0;

    @Override
    protected void onInject() {
        // The presenter field is filled by this injection, so the assignment that follows depends
        // on it running first.
        activityComponent.inject(this);
        this.presenter = fixedLinePresenter;
    }

    @Override
    protected int getContentRes() {
        return R.layout.activity_home_fixded_line;
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        if (intent != null) {
            // Missing extras fall back to defaults: cityFlag and userType become 1, and dayTimeStr
            // and fid become -1.
            cityFlag = getIntent().getIntExtra("cityFlag", 1);//city 1  ,bie 2
            userType = getIntent().getIntExtra("userType", 1);/*1乘客 2 司机 乘 限时段行程*/
            cityStart = getIntent().getStringExtra("cityStart");
            cityEnd = getIntent().getStringExtra("cityEnd");
            startBusinessCircle = getIntent().getStringExtra("startBusinessCircle");
            endBusinessCircle = getIntent().getStringExtra("endBusinessCircle");
            dayTimeStr = getIntent().getLongExtra("dayTimeStr", -1);
            fid = getIntent().getLongExtra("fid", -1);
            // getDate reads cityFlag to pick 30 or 7 days, so it has to run after cityFlag has
            // been read above.
            getDate();
        }
        if (cityFlag == 1) {
            title_content_start.setText(cityStart);
            title_content_end.setText(cityEnd);
        } else {
            title_content_start.setText(startBusinessCircle);
            title_content_end.setText(endBusinessCircle);
        }
        // The -1 default, or any non-positive value, means no day was passed, so the current time
        // is used as the query day.
        if (dayTimeStr <= 0) dayTimeStr = DateUtil.getCurrentTimeMillis();
        String locationGson = SPUtils.getInstance().getString("sp_user_current_latlng");
        // Without a stored location the method stops here, so the list adapter, the
        // pull-to-refresh listeners, the first request and the banner are never set up.
        if (StringUtils.isEmpty(locationGson)) {
            showToast(getString(R.string.qcx_location_fail));
            return;
        }
        latLng = GsonUtils.fromJson(locationGson, LatLng.class);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        fixed_line_rv.setLayoutManager(layoutManager);
        // The adapter gets userType, and both the row tap and the row button lead to the same
        // goDetails check.
        mAdapter = new HomeFixedLineAdapter(this, mList, userType);
        fixed_line_rv.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                goDetails(position);
            }
        });
        mAdapter.setTripEndOnClickListener(new HomeFixedLineAdapter.HomeTripOnClickListener() {

            @Override
            public void onButtonClick(int position) {
                goDetails(position);
            }

            @Override
            public void onShareClick(int position) {
            }
        });
        refresh();
        newTravelList();
        // The first argument maps userType 1 to 1 and any other value to 2; errors and completion
        // are ignored, so a failed call simply leaves the banner empty.
        ApiWrapper.getInstance().getBannerList(userType == 1 ? 1 : 2, 3).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<BannerBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BannerBean bannerBean) {
                // A null response yields an empty list, and the banner is still initialised with
                // it.
                List<DataBean> bannerDate = new ArrayList<>();
                if (bannerBean != null) {
                    for (int i = 0; i < bannerBean.banner.size(); i++) {
                        bannerDate.add(new DataBean(bannerBean.banner.get(i).imgUrl, bannerBean.banner.get(i).link));
                    }
                }
                // Registering the activity as a lifecycle observer lets the banner follow the
                // activity's lifecycle.
                fixed_line_time_banner.addBannerLifecycleObserver(CarHomeFixedLineActivity.this);
                BannerUtils.initBanner(CarHomeFixedLineActivity.this, fixed_line_time_banner, bannerDate);
            }
        });
    }

    /**
     * Opens a trip only after three gates pass: the user is logged in, real-name verification
     * passes, and cached user info exists; any failing gate silently returns.
     */
    private void goDetails(int position) {
        if (!checkAndShowLogin()) return;
        if (!ConstantString.getRealName(this, getSupportFragmentManager())) return;
        UserAllInfoViewBean userInfo = SpUtils.getDataBean("Qcx_User_Info", UserAllInfoViewBean.class);
        if (userInfo == null) return;
        // A trip with no driver info cannot belong to the current user, so only trips with a
        // driver whose userId equals the cached user's id are refused as the user's own.
        if (mList.get(position).driverInfoDTO != null && userInfo.userId == mList.get(position).driverInfoDTO.userId) { // a request has no driver
            showToast(getString(R.string.travel_mine));
            return;
        }
        // Only passengers (userType 1) request match info for the route; any other user type just
        // gets a toast.
        if (userType == 1) {
            fixedLinePresenter.getTravelMatchInfo(mList.get(position).routeId, 2);
        } else {
            showToast(getString(R.string.qcx_select_));
        }
    }

    @OnClick({R.id.title_bar_right_delete, R.id.title_bar_left, R.id.title_content_image, R.id.schedule_list_bottom_share, R.id.fixed_line_time_recycler_image, R.id.home_fixed_line_time_view})
    public void onClick(View view) {
        switch (view.getId()) {
            // Tapping the overlay only collapses an expanded grid; when it is already collapsed
            // nothing happens.
            case R.id.home_fixed_line_time_view: {
                if (currentSelectFlag) {
                    currentSelectFlag = false;
                    fixed_line_time_recycler_image.animate().setDuration(200L).rotation(0);
                    home_fixed_line_time_view.setVisibility(View.GONE);
                    detailAdapter.setPayTitle(false);
                    detailAdapter.notifyDataSetChanged();
                }
            }
            break;
            // Toggles the date grid: collapsing turns the arrow back to 0 and hides the overlay,
            // expanding turns it to 180 and shows the overlay, and the adapter is told about the
            // new title state either way.
            case R.id.fixed_line_time_recycler_image: {
                if (currentSelectFlag) {
                    currentSelectFlag = false;
                    fixed_line_time_recycler_image.animate().setDuration(200L).rotation(0);
                    home_fixed_line_time_view.setVisibility(View.GONE);
                    detailAdapter.setPayTitle(false);

                } else {
                    currentSelectFlag = true;
                    fixed_line_time_recycler_image.animate().setDuration(200L).rotation(180);
                    home_fixed_line_time_view.setVisibility(View.VISIBLE);
                    detailAdapter.setPayTitle(true);
                }
                detailAdapter.notifyDataSetChanged();
            }
            break;
            case R.id.title_bar_left:
                finish();
                break;
            // Swaps the two title labels on screen and flips selectFlag, which reverses the
            // direction of the next query; the arrow rotation tracks the flag.
            case R.id.title_content_image:
                swap(title_content_start, title_content_end);
                if (selectFlag) {
                    selectFlag = false;
                    title_content_image.animate().setDuration(200L).rotation(180);
                } else {
                    selectFlag = true;
                    title_content_image.animate().setDuration(200L).rotation(0);
                }
                page = 1;
                // The reload restarts at page 1 and is skipped when no location was loaded, since
                // newTravelList reads latLng.
                if (latLng != null) newTravelList();
                break;
            case R.id.title_bar_right_delete:
                new QcxPhoneDialog().setPhone("4000000000").
                        show(getSupportFragmentManager(), "");
                break;
            case R.id.schedule_list_bottom_share:
                // Sharing needs at least one trip, because the shared image is drawn from the list
                // rows.
                if (mList != null && mList.size() > 0) {
                    UserAllInfoViewBean userInfo = SpUtils.getDataBean("Qcx_User_Info", UserAllInfoViewBean.class);
                    if (userInfo == null) return;
                    // The avatar URL is passed through Uri.encode so that its own reserved
                    // characters do not break the query string.
                    String shareUrl = "https://share.example/register" + "?shareInviteCode=" + userInfo.inviteCode + "&avatarUrl=" + Uri.encode(userInfo.avatarUrl) + "&phone=" + userInfo.phone + "&language=" + GoogleApiWrapper.googleLanguage();
                    shareImage(ShareType.WX_CHAT, shareUrl);
                } else {
                    showToast(getString(R.string.travel_wu));
                }
                break;
        }

    }

    /***
     * 走新的行程列表
     */
    private void newTravelList() {
        // All four calls send page size 15, which the success callback compares against to decide
        // whether more pages exist; the first argument maps userType 1 to 1 and any other value to
        // 2.
        if (cityFlag == 1) {
            // City mode sends empty strings for both business circles; only the order of the two
            // cities depends on selectFlag.
            if (selectFlag) {
                fixedLinePresenter.getFixedTravelList(
                        userType == 1 ? 1 : 2,
                        fid,
                        page,
                        15,
                        cityStart, cityEnd,
                        latLng.latitude,
                        latLng.longitude,
                        dayTimeStr,
                        "",
                        "");
            } else {
                fixedLinePresenter.getFixedTravelList(
                        userType == 1 ? 1 : 2,
                        fid,
                        page,
                        15,
                        cityEnd, cityStart,
                        latLng.latitude,
                        latLng.longitude,
                        dayTimeStr,
                        "",
                        "");
            }
        } else {
            // Business-circle mode sends the circles too, and reverses them together with the
            // cities when selectFlag is false.
            if (selectFlag) {
                fixedLinePresenter.getFixedTravelList(
                        userType == 1 ? 1 : 2,
                        fid,
                        page,
                        15,
                        cityStart, cityEnd,
                        latLng.latitude,
                        latLng.longitude,
                        dayTimeStr,
                        startBusinessCircle, endBusinessCircle);
            } else {
                fixedLinePresenter.getFixedTravelList(
                        userType == 1 ? 1 : 2,
                        fid,
                        page,
                        15,
                        cityEnd, cityStart,
                        latLng.latitude,
                        latLng.longitude,
                        dayTimeStr,
                        endBusinessCircle, startBusinessCircle);
            }
        }
    }

    /**
     * Animates two views so they trade places, or resets both to their layout spots if they are
     * already swapped.
     */
    private void swap(View a, View b) {
        // getX includes the current translation, so this is true before a swap and false after
        // one. Example: a at left 0 and b at left 300 gives a +300 and b -300; a's x is then 300,
        // so the next call animates both back to 0.
        final boolean isTo = a.getX() < b.getX();
        ObjectAnimator tran_a = ObjectAnimator.ofFloat(a, "translationX",
                isTo ? b.getLeft() : 0);
        tran_a.setDuration(300);
        tran_a.start();
        ObjectAnimator tran_b = ObjectAnimator.ofFloat(b, "translationX",
                isTo ? -b.getLeft() : 0);
        tran_b.setDuration(300);
        tran_b.start();
    }

    /**
     * Sets up the header and footer; automatic load-more is off, so a new page is fetched only by
     * pulling up, which increments page, while pulling down resets page to 1.
     */
    private void refresh() {
        QuRefreshHeader refreshHeader = new QuRefreshHeader(this);
        ClassicsFooter footer = new ClassicsFooter(this);
        footer.setSpinnerStyle(SpinnerStyle.Scale);
        fixed_line_refresh.setRefreshFooter(footer);
        fixed_line_refresh.setRefreshHeader(refreshHeader);
        fixed_line_refresh.setEnableAutoLoadmore(false);
        fixed_line_refresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                page++;
                newTravelList();
            }
        });
        fixed_line_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                newTravelList();
            }
        });

    }

    /**
     * Stops both the refresh and the load-more spinners, because the same callback answers both
     * gestures.
     */
    private void finishLoading() {
        if (null != fixed_line_refresh) {
            fixed_line_refresh.finishRefresh();
            fixed_line_refresh.finishLoadmore();
        }
    }


    /**
     * Builds one share image: the rendered list with 40dp above and 120dp below, the QR card
     * overlaid near the bottom, and a title near the top. It then saves the image as invite.png
     * and hands that file path to the WeChat helper.
     */
    private void shareImage(ShareType type, String shareUrl) {
        RelativeLayout relImg = (RelativeLayout) findViewById(R.id.rl_img);
        // This call must come before the card is drawn, because it sets the static iHeight that
        // decides the card's vertical position.
        Bitmap bitmap_rl = shotRecyclerView(fixed_line_rv, UiUtils.dp2px(this, 40), UiUtils.dp2px(this,120));
        Bitmap btBitmap0 = BitmapFactory.decodeResource(getResources(), R.mipmap.about_icon);
        ((ImageView) findViewById(R.id.share_travel_miniPro)).setImageBitmap(QRCodeUtil.createQRCodeWithLogo(shareUrl, UiUtils.getSize(240), btBitmap0));//二维码
        Bitmap bitmap3 = CommonUtil.getCacheBitmapFromView(relImg);
        Canvas canvas = new Canvas(bitmap_rl);
        // The card is drawn 100dp above the final iHeight, so it overlaps the bottom of the last
        // row area and the 120dp bottom margin.
        canvas.drawBitmap(bitmap3, 0, iHeight - UiUtils.dp2px(this, 100), null);
        Paint paint = new Paint();
        String text = getString(R.string.home_fixed_line);
        paint.setColor(Color.BLACK);
        paint.setTextSize(UiUtils.getSize(20));
        int maxWidth = UiUtils.getPixelW() / 2;
        // Centres the title roughly by assuming each character is one text size wide. Example: 6
        // characters at 40px gives x = screenWidth/2 - 120.
        canvas.drawText(text, maxWidth - text.length() / 2f * UiUtils.getSize(20), 20 + UiUtils.getSize(20), paint);
        canvas.save();
        canvas.restore();
        CommonUtil.saveBitmap(bitmap_rl, "invite.png", this);
        WxShareHelper wxShareHelper = new WxShareHelper(this);
        wxShareHelper.shareImg(ConstantString.FilePath.getImageFilePath(true) + File.separator + "invite.png", type.getStatus());
    }

    /**
     * Renders every adapter item off screen, not only the visible rows, then stacks them on a
     * light grey canvas 40px wider than the list, with a 20px left margin and 40px between rows.
     * indexUp pads the top and indexDown the bottom.
     */
    public static Bitmap shotRecyclerView(RecyclerView view, int indexUp, int indexDown) {
        Bitmap bigBitmap = null;
        RecyclerView.Adapter adapter = view.getAdapter();
        if (adapter != null) {
            int size = adapter.getItemCount();
            int height = 0;
            Paint paint = new Paint();
            iHeight = 0;
            // Use 1/8th of the available memory for this memory cache.
            final int cacheSize = (int) (Runtime.getRuntime().maxMemory() / 1024) / 8;

            LruCache<String, Bitmap> bitmapCache = new LruCache<>(cacheSize);
            for (int i = 0; i < size; i++) {
                // Each item gets a fresh holder that is bound, measured at the list's exact width
                // with unlimited height, and laid out, so rows that are not on screen still get a
                // real size to draw.
                RecyclerView.ViewHolder holder = adapter.createViewHolder(view, adapter.getItemViewType(i));
                adapter.onBindViewHolder(holder, i);
                holder.itemView.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED));
                holder.itemView.layout(0, 0, holder.itemView.getMeasuredWidth(), holder.itemView.getMeasuredHeight());
                holder.itemView.setDrawingCacheEnabled(true);
                holder.itemView.buildDrawingCache();
                Bitmap drawingCache = holder.itemView.getDrawingCache();
                if (drawingCache != null) {
                    bitmapCache.put(String.valueOf(i), drawingCache);
                }
                height += holder.itemView.getMeasuredHeight();
            }
            // Height is the sum of the rows plus 40px for each gap plus both margins. Example:
            // rows of 100, 120 and 100 with margins U and D give 400 + U + D.
            bigBitmap = Bitmap.createBitmap(view.getMeasuredWidth() + 40, height + (size - 1) * 40 + indexUp + indexDown, Bitmap.Config.ARGB_8888);
            Canvas bigCanvas = new Canvas(bigBitmap);
            bigCanvas.drawColor(Color.parseColor("#f5f5f5"));
            for (int i = 0; i < size; i++) {
                Bitmap bitmap = bitmapCache.get(String.valueOf(i));
                // Tracing the same rows: the first is drawn at U, the second at 140 + U, and the
                // third at 300 + U. iHeight ends at 360 + U + D, because the last step adds
                // indexDown rather than the 40px gap it was drawn with.
                if (i == 0) {
                    bigCanvas.drawBitmap(bitmap, 20f, iHeight + indexUp, paint);
                    iHeight += bitmap.getHeight() + indexUp;
                } else if (i == size - 1) {
                    bigCanvas.drawBitmap(bitmap, 20f, iHeight + 40, paint);
                    iHeight += bitmap.getHeight() + indexDown;
                } else {
                    bigCanvas.drawBitmap(bitmap, 20f, iHeight + 40, paint);
                    iHeight += bitmap.getHeight() + 40;
                }
                bitmap.recycle();//完成之后回收掉，不然会有error
            }
        }
        return bigBitmap;
    }

    @Override
    public void listByLocationSuccess(FixedLineCityListBean fixedTravelListBean) {
    }

    @Override
    public void getNearTravelByLocationSuccess(TravelListBean travelListBean) {
        finishLoading();
        // A null response or a null list is treated as an empty page.
        List<CreateTravelBean> list = travelListBean == null || travelListBean.list == null ? new ArrayList<>() : travelListBean.list;
        // Page 1 replaces the contents: an empty first page clears mList, shows the empty view and
        // returns before anything is appended.
        if (page == 1) {
            mList.clear();
            if (travelListBean == null || travelListBean.list == null || travelListBean.list.size() == 0) {
                showNoDate();
                return;
            } else {
                fixed_line_no_data.setVisibility(View.GONE);
            }
            // A full first page of 15 or more enables load-more, and a shorter one disables it.
            if (!list.isEmpty() && list.size() >= 15) {
                fixed_line_refresh.setEnableLoadmore(true);
            } else if (!list.isEmpty() && list.size() <= 15) {
                fixed_line_refresh.setEnableLoadmore(false);
            }
        } else {
            fixed_line_refresh.setEnableLoadmore(true);
        }
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();
        // After any page, fewer than 15 results means the end was reached, so load-more is turned
        // off. Example: a second page of 15 keeps it on, while a third page of 4 turns it off.
        if (!list.isEmpty() && list.size() >= 15) {

        } else {
            fixed_line_refresh.setEnableLoadmore(false);
        }
    }


    @Override
    public void successGetRecommendedFixedTravel(HomeFixedLineBean homeFixedLineBean) {

    }

    @Override
    public void failGetRecommendedFixedTravel(String error) {

    }


    /**
     * Chooses the detail screen for a tapped route. If the current user is among the riders, the
     * state of that ride decides which screen opens; otherwise the driver detail screen is shown.
     * AddressUtils.languageKey() picks the plain variant of each screen over the Google one.
     */
    @Override
    public void getBusTravelDetailSuccess(CreateTravelBean detailBean) {
        if (detailBean == null) return;
        if (detailBean.rideList != null && detailBean.rideList.size() > 0) {
            UserAllInfoViewBean userInfo = SpUtils.getDataBean("Qcx_User_Info", UserAllInfoViewBean.class);
            if (userInfo == null) return;
            int position = -1;
            // The loop does not stop at the first match, so when the user appears more than once
            // the last matching ride wins.
            for (int i = 0; i < detailBean.rideList.size(); i++) {
                if (detailBean.rideList.get(i).userInfoDTO.userId == userInfo.userId) {
                    position = i;
                }
            }
            if (position != -1) {
                // Ride states up to 2 open the driver detail screen; higher states open the deal
                // detail screen with the route id in a Bundle.
                if (detailBean.rideList.get(position).rideInfoDTO.state <= 2) {
                    if (AddressUtils.languageKey()) {
                        PassengerSeeDriverDetailActivity.start(this, detailBean.routeId, -1);
                    } else {
                        PassengerSeeDriverDetailGoogleActivity.start(this, detailBean.routeId, -1);
                    }
                } else {
                    Bundle bundle0 = new Bundle();
                    bundle0.putInt("pick_up_select", 0);
                    bundle0.putInt("driverTravelId", detailBean.routeId);
                    if (AddressUtils.languageKey()) {
                        ActivityJumpUtil.next(CarHomeFixedLineActivity.this, PassengerTravelDealBusDetailActivity.class, bundle0, -1);
                    } else {
                        ActivityJumpUtil.next(CarHomeFixedLineActivity.this, PassengerTravelDealBusDetailGoogleActivity.class, bundle0, -1);
                    }
                }
            } else {
                if (AddressUtils.languageKey()) {
                    PassengerSeeDriverDetailActivity.start(this, detailBean.routeId, -1);
                } else {
                    PassengerSeeDriverDetailGoogleActivity.start(this, detailBean.routeId, -1);
                }
            }
        } else {
            if (AddressUtils.languageKey()) {
                PassengerSeeDriverDetailActivity.start(this, detailBean.routeId, -1);
            } else {
                PassengerSeeDriverDetailGoogleActivity.start(this, detailBean.routeId, -1);
            }
        }
    }

    /***
     * 显示无数据
     */
    private void showNoDate() {
        // Only shows the empty view; callers decide whether the list is cleared first.
        fixed_line_no_data.setVisibility(View.VISIBLE);
        fixed_line_no_data_image.setImageResource(R.mipmap.driver_no_data_icon);
    }

    /**
     * Fills the date grid with today plus 29 following days (30 entries) in city mode, or today
     * plus 6 (7 entries) otherwise, all at the current time of day.
     */
    private void getDate() {
        long timeStamp0 = System.currentTimeMillis();
        signInRecordBeansAll.add(timeStamp0);
        if (cityFlag == 1) {
            for (int i = 1; i < 30; i++) {
                // The long literal keeps the product in long arithmetic: at i = 29 it reaches
                // 2,505,600,000 ms, which is above the int maximum of 2,147,483,647.
                signInRecordBeansAll.add((24 * 60 * 60 * 1000L) * i + timeStamp0);
            }
        } else {
            for (int i = 1; i < 7; i++) {
                signInRecordBeansAll.add((24 * 60 * 60 * 1000L) * i + timeStamp0);
            }
        }

        if (signInRecordBeansAll != null && signInRecordBeansAll.size() > 0) {
            Log.d("fixed_line", signInRecordBeansAll.size() + "===");
            detailAdapter = new FixedLineTopTimeAdapter(this, signInRecordBeansAll);
            detailAdapter.setSelectMode(EasyAdapter.SelectMode.SINGLE_SELECT);
            // Five columns, so 30 days fill 6 rows and 7 days fill 2 rows.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 5){
                /**
                 * 是否能滚動
                 */
                @Override
                public boolean canScrollVertically() {
                    return true;
                }
            };
            gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
            fixed_line_time_recycler_all.setLayoutManager(gridLayoutManager);
            fixed_line_time_recycler_all.setAdapter(detailAdapter);
            detailAdapter.setOnItemSingleSelectListener(new EasyAdapter.OnItemSingleSelectListener() {
                @Override
                public void onSelected(int position, boolean selected) {
                    // Picking a day collapses the grid first if it is expanded, which matches the
                    // collapse done by the arrow and the overlay.
                    if (currentSelectFlag) {
                        currentSelectFlag = false;
                        fixed_line_time_recycler_image.animate().setDuration(200L).rotation(0);
                        home_fixed_line_time_view.setVisibility(View.GONE);
                        detailAdapter.setPayTitle(false);
                        detailAdapter.notifyDataSetChanged();
                    }
                    // Choosing a day replaces the query date and reloads the list from page 1.
                    dayTimeStr = signInRecordBeansAll.get(position);
                    page = 1;
                    newTravelList();
                }
            });
            detailAdapter.notifyDataSetChanged();
        }
    }
}
