/*
 * Shows one hotel's details and lets the user pick a room for the chosen dates and guest counts.
 * initViews reads the stay dates and the hotel DTO from the launching intent, builds a banner of
 * its images and videos, loads its detail page into the WebView, and fetches the user's grade.
 * Once the grade arrives it sets the level label and asks the presenter for rooms.
 * successWRoomList shows the rooms, and a room click requests an order preview.
 * successHouseOrderPreview, possibly after a confirm dialog, passes the stored hotel, room, dates
 * and counts to the order screen. The calendar screen can change dates or guests, which refetches
 * rooms.
 */
package com.dalmeren.qutaxi.views.world;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalmeren.qutaxi.BaseActivity;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.adapter.BaseRecyclerAdapter;
import com.dalmeren.qutaxi.adapter.WorldLiveRoomAdapter;
import com.dalmeren.qutaxi.dialog.QcxBottomDialog;
import com.dalmeren.qutaxi.model.bean.WorldGradeBean;
import com.dalmeren.qutaxi.model.bean.WorldLiveListBean;
import com.dalmeren.qutaxi.model.bean.WorldLiveOrderBean;
import com.dalmeren.qutaxi.model.bean.WorldLiveOrderPreviewBean;
import com.dalmeren.qutaxi.model.bean.WorldLiveRoomListBean;
import com.dalmeren.qutaxi.model.net.network.ApiWrapper;
import com.dalmeren.qutaxi.presenters.world.WorldLivePresenter;
import com.dalmeren.qutaxi.utils.ActivityJumpUtil;
import com.dalmeren.qutaxi.utils.DateUtil;
import com.dalmeren.qutaxi.utils.map.MapUtil;
import com.dalmeren.qutaxi.video.VideoMainActivity;
import com.dalmeren.qutaxi.video.banner.ChangeBanner;
import com.dalmeren.qutaxi.video.banner.adapter.MediaVideoBannerAdapter;
import com.dalmeren.qutaxi.video.banner.manager.BannerVideoManager;
import com.dalmeren.qutaxi.video.bean.ResourceBean;
import com.dalmeren.qutaxi.views.world.calendarlist.CalendarActivity;
import com.dalmeren.qutaxi.widget.AllHeightRecyclerView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.youth.banner.listener.OnBannerListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WorldLiveDetailsActivity extends BaseActivity implements IWorldLiveView {

    @BindView(R.id.world_live_details_banner)
    ChangeBanner world_live_details_banner;
    @BindView(R.id.world_live_details_position_tv)
    TextView world_live_details_position_tv;

    @BindView(R.id.world_live_details_title)
    TextView world_live_details_title;

    @BindView(R.id.world_live_details_ru_time)
    TextView world_live_details_ru_time;
    @BindView(R.id.world_live_details_li_time)
    TextView world_live_details_li_time;

    @BindView(R.id.world_live_details_dj_layout)
    TextView world_live_details_dj_layout;
    @BindView(R.id.world_live_details_zy_layout)
    RelativeLayout world_live_details_zy_layout;

    @BindView(R.id.world_live_details_person_number)
    TextView world_live_details_person_number;
    @BindView(R.id.world_live_details_wan)
    TextView world_live_details_wan;

    @BindView(R.id.world_live_details_recycler)
    AllHeightRecyclerView world_live_details_recycler;

    @BindView(R.id.world_live_room_no_layout)
    LinearLayout world_live_room_no_layout;
    @BindView(R.id.world_live_details_web)
    WebView world_live_details_web;
    ///////////////////////////////// banner //////////////////////////////////
    private BannerVideoManager mBannerVideoManager;
    private MediaVideoBannerAdapter mAdapter;

    /**
     * The room the user picked. It is set only when a room with stock is clicked, and
     * jumpWorldLiveOrderActivity reads it.
     */
    private WorldLiveRoomListBean.WorldLiveRoomDTO worldLiveRoomDTO;
    private WorldLiveListBean.WorldLiveDTO worldLiveDTO;
    /**
     * Label handed to the room adapter. It stays null until the grade request succeeds, which is
     * also when the first room list is requested.
     */
    private String level;
    /**
     * Stay dates as long timestamps, taken from the intent or the calendar result. Every room and
     * preview request formats them as yyyy-MM-dd.
     */
    private long checkInTime;
    private long checkOutTime;
    /**
     * Defaults of one adult and no child match the initial guest label set in initViews. Both
     * values go to the calendar screen and are replaced from its result.
     */
    private int childNumber=0;
    private int personNumber=1;
    private Subscription gradeSubscription;
    @Inject
    WorldLivePresenter worldLivePresenter;

    @Override
    protected void onInject() {
        // Injection must happen before the assignment, otherwise worldLivePresenter would still be
        // null when handed to the base class.
        activityComponent.inject(this);
        presenter = worldLivePresenter;
    }

    @Override
    protected void initViews() {
        if (getIntent() != null) {
            // A missing extra gives 0 for that date.
            checkInTime = getIntent().getLongExtra("ruDate", 0);
            checkOutTime = getIntent().getLongExtra("liDate", 0);
            world_live_details_ru_time.setText(DateUtil.getTimeStr(checkInTime, "MM月dd日 E"));


            world_live_details_li_time.setText(DateUtil.getTimeStr(checkOutTime, "MM月dd日 E"));

            world_live_details_wan.setText(getIntent().getStringExtra("wanString"));

            worldLiveDTO = (WorldLiveListBean.WorldLiveDTO) getIntent().getSerializableExtra("WorldLiveDTO");
            // Images are added before videos, so all pictures come first. A missing DTO or null
            // lists leave the banner empty.
            List<ResourceBean> bannerList = new ArrayList<>();
            if (worldLiveDTO != null) {
                // 1: image, 2: video
                if (worldLiveDTO.imageList != null) {
                    for (int i = 0; i < worldLiveDTO.imageList.size(); i++) {
                        bannerList.add(new ResourceBean(1, worldLiveDTO.imageList.get(i)));
                    }
                }
                if (worldLiveDTO.videoList != null) {
                    for (int i = 0; i < worldLiveDTO.videoList.size(); i++) {
                        bannerList.add(new ResourceBean(2, worldLiveDTO.videoList.get(i)));
                    }
                }
            }
            mAdapter = new MediaVideoBannerAdapter(this, bannerList, false);
            // Auto-loop is off and the indicator removed. BannerVideoManager drives paging
            // instead, changing pages every 3000 ms and using a video-load wait of 500.
            world_live_details_banner.isAutoLoop(false);
            world_live_details_banner.setAdapter(mAdapter);
            world_live_details_banner.removeIndicator();
            mBannerVideoManager = new BannerVideoManager(this, world_live_details_banner, mAdapter, bannerList);
            mBannerVideoManager.setPageChangeMillis(3000);
            mBannerVideoManager.setVideoPlayLoadWait(500);
            // Any banner click opens VideoMainActivity with the whole banner list. The clicked
            // position is not passed on.
            mAdapter.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(Object data, int position) {
                    Intent intent = new Intent(WorldLiveDetailsActivity.this, VideoMainActivity.class);
                    intent.putExtra("BannerList", (Serializable) bannerList);
                    startActivity(intent);
                }
            });
            world_live_details_title.setText(worldLiveDTO.goodsName);
            world_live_details_position_tv.setText(getString(R.string.world_wy) + "「" + worldLiveDTO.goodsLocationName + "」");
            // 嵌套网页
            setLoadUrl(worldLiveDTO.detailLink);
        }
        // This starting label matches the defaults personNumber 1 and childNumber 0.
        world_live_details_person_number.setText("1" + getString(R.string.world_calendar_zhu_person) + "0" + getString(R.string.world_calendar_zhu_child));
        // The grade request runs on an io thread, and its result is handled on the main thread
        // because onNext changes views. An error only shows its message, so level stays null and
        // no room list is requested.
        gradeSubscription = ApiWrapper.getInstance().worldUser().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<WorldGradeBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                showToast(e.getMessage());
            }

            @Override
            public void onNext(WorldGradeBean gradeBean) {

                // Grade 0 shows the unlock layout instead of the grade label. Grades 1, 2 and 3
                // map to A, B and C, and any other value, including negatives, maps to D. For
                // example, grade 2 shows the grade text plus B and sets level to B followed by the
                // level string.
                if (gradeBean.grade == 0) {
                    world_live_details_zy_layout.setVisibility(View.VISIBLE);
                    world_live_details_dj_layout.setVisibility(View.GONE);
                    level = getString(R.string.world_live_pt);
                } else {
                    world_live_details_zy_layout.setVisibility(View.GONE);
                    world_live_details_dj_layout.setVisibility(View.VISIBLE);
                    if (gradeBean.grade == 1) {
                        world_live_details_dj_layout.setText(getString(R.string.world_my_dj) + "：" + "A");
                        level = "A" + getString(R.string.ad_world_live_level);
                    } else if (gradeBean.grade == 2) {
                        world_live_details_dj_layout.setText(getString(R.string.world_my_dj) + "：" + "B");
                        level = "B" + getString(R.string.ad_world_live_level);
                    } else if (gradeBean.grade == 3) {
                        world_live_details_dj_layout.setText(getString(R.string.world_my_dj) + "：" + "C");
                        level = "C" + getString(R.string.ad_world_live_level);
                    } else {
                        world_live_details_dj_layout.setText(getString(R.string.world_my_dj) + "：" + "D");
                        level = "D" + getString(R.string.ad_world_live_level);
                    }
                }
                // The first room list is requested only here, after level is set, so on this path
                // the adapter always receives a level.
                worldLivePresenter.wRoomList(1,worldLiveDTO.hotelId, DateUtil.getTimeStr(checkInTime, "yyyy-MM-dd"), DateUtil.getTimeStr(checkOutTime, "yyyy-MM-dd")   );
            }
        });
    }

    @Override
    protected int getContentRes() {
        return R.layout.activity_world_live_details;
    }

    /**
     * One handler serves every clickable view and dispatches on the view id.
     */
    @OnClick({R.id.world_live_details_finish, R.id.world_live_details_dj_layout, R.id.world_live_details_zy_layout, R.id.world_live_details_time_person_layout, R.id.world_live_details_position_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.world_live_details_finish:
                finish();
                break;
            case R.id.world_live_details_dj_layout:
                // The grade label opens the grade screen. The unlock layout, visible only at grade
                // 0, opens the unlock screen.
                ActivityJumpUtil.next(this, WorldGradeActivity.class);
                break;
            case R.id.world_live_details_zy_layout:
                ActivityJumpUtil.next(this, WorldUnlockActivity.class);
                break;
            case R.id.world_live_details_time_person_layout:
                // The calendar screen gets the current date labels joined by " - " plus both guest
                // counts. Its result returns to onActivityResult under request code 1132.
                Intent intent = new Intent(this, CalendarActivity.class);
                intent.putExtra("jumpFlag", false);
                intent.putExtra("initialDate", world_live_details_ru_time.getText().toString().trim() + " - " + world_live_details_li_time.getText().toString().trim());
                intent.putExtra("childNumber", childNumber);
                intent.putExtra("personNumber", personNumber);
                startActivityForResult(intent, 1132);
                break;
            case R.id.world_live_details_position_layout:
                // Passes the hotel's location name and coordinates from the intent's DTO to the
                // map helper.
                MapUtil.mapUtils(this, worldLiveDTO.goodsLocationName, worldLiveDTO.goodsLocationLat, worldLiveDTO.goodsLocationLng, getSupportFragmentManager());
                break;
            default:
                break;

        }
    }

    private void setLoadUrl(String goodsDesc) {
        // Posting to the main looper defers the page load and settings until the current
        // main-thread work, such as the rest of initViews, has finished.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                WebSettings settings = world_live_details_web.getSettings();
                world_live_details_web.loadUrl(goodsDesc);
                settings.setJavaScriptEnabled(true);//允许JavaScript脚本的执行。
                settings.setMediaPlaybackRequiresUserGesture(false);//设置进入网页时的HTML多媒体(Audio或者Video)是否自动播放,可以设置为false。
                settings.setAllowFileAccessFromFileURLs(false);//不允许文件URL中的JavaScript访问其他文件URL
                settings.setAllowUniversalAccessFromFileURLs(false);//不允许文件URL中的JavaScript访问任意来源
                settings.setDomStorageEnabled(true);//DOM Storage
                settings.setAllowFileAccess(false);//是否允许访问文件
                settings.setSupportZoom(true);//是否支持缩放
                settings.setBuiltInZoomControls(false);//是否显示缩放控制
                settings.setUseWideViewPort(true);//支持viewport标签
                settings.setLoadWithOverviewMode(true);//缩放至屏幕大小
                settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A cancelled result leaves dates, counts and labels unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1132:
                    // The calendar returns the counts as strings, so both must parse as integers.
                    // A missing or non-numeric value throws NumberFormatException.
                    personNumber =Integer.parseInt(intent.getStringExtra("personNumber")) ;
                    childNumber =Integer.parseInt(intent.getStringExtra("childNumber")) ;
                    world_live_details_person_number.setText(personNumber + getString(R.string.world_calendar_zhu_person) + childNumber + getString(R.string.world_calendar_zhu_child));
                    // Dates change only when both returned values are positive, and only then are
                    // rooms refetched. Otherwise only the guest counts and their label are
                    // updated. The night label uses the returned day count, which defaults to 0.
                    if (intent.getLongExtra("startDate", 0) > 0 && intent.getLongExtra("endDate", 0) > 0) {
                        checkInTime=intent.getLongExtra("startDate", 0);
                        checkOutTime=intent.getLongExtra("endDate", 0);
                        world_live_details_wan.setText(intent.getIntExtra("day", 0)+getString(R.string.world_live_wan));
                        world_live_details_ru_time.setText(DateUtil.getTimeStr(checkInTime, "MM月dd日 E"));
                        world_live_details_li_time.setText(DateUtil.getTimeStr(checkOutTime, "MM月dd日 E"));
                        worldLivePresenter.wRoomList(1,worldLiveDTO.hotelId, DateUtil.getTimeStr(checkInTime, "yyyy-MM-dd"), DateUtil.getTimeStr(checkOutTime, "yyyy-MM-dd") );
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The shared view interface includes hotel-list callbacks that this screen does not use, so
     * they are left empty.
     */
    @Override
    public void successWHotelList(WorldLiveListBean worldLiveListBean) {

    }

    @Override
    public void successWRoomList(WorldLiveRoomListBean liveRoomListBean) {
        // A null bean, a null list or an empty list all show the no-room layout instead of the
        // list.
        if (liveRoomListBean != null && liveRoomListBean.list != null && liveRoomListBean.list.size() > 0) {
            world_live_room_no_layout.setVisibility(View.GONE);
            world_live_details_recycler.setVisibility(View.VISIBLE);
            // Every call builds a new layout manager and adapter, so a refetch replaces the whole
            // list rather than updating it.
            LinearLayoutManager manager = new LinearLayoutManager(this);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            world_live_details_recycler.setLayoutManager(manager);
            WorldLiveRoomAdapter adapter = new WorldLiveRoomAdapter(this, liveRoomListBean.list,level);
            world_live_details_recycler.setAdapter(adapter);
            adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // A room with stock 0 or less only shows a toast. No preview is requested, and
                    // worldLiveRoomDTO keeps its previous value.
                    if (liveRoomListBean.list.get(position).stock <= 0){
                        showToast(getString(R.string.world_live_room_stock));
                        return;
                    }
                    worldLiveRoomDTO = liveRoomListBean.list.get(position);
                    // The preview uses the current dates and guest counts. Counts changed in the
                    // calendar therefore apply even when no room refetch happened.
                    worldLivePresenter.houseOrderPreview( liveRoomListBean.list.get(position).roomId,  DateUtil.getTimeStr(checkInTime, "yyyy-MM-dd"), DateUtil.getTimeStr(checkOutTime, "yyyy-MM-dd"), personNumber,childNumber,1);

                }
            });
        } else {
            world_live_room_no_layout.setVisibility(View.VISIBLE);
            world_live_details_recycler.setVisibility(View.GONE);
        }
    }

    @Override
    public void successHouseOrderPreview(WorldLiveOrderPreviewBean worldLiveOrderPreviewBean) {
        // When refundTimeEnough is false, the user must confirm in a bottom dialog before
        // continuing. The left button only closes the dialog.
        if (worldLiveOrderPreviewBean.refundTimeEnough) {
            // 下一数据页
            jumpWorldLiveOrderActivity();
        } else {
            new QcxBottomDialog()
                    .setTitle(getString(R.string.world_activity_no_cancel))
                    .setLeftText(getString(R.string.recharge_qx), new QcxBottomDialog.BottomListener() {
                        @Override
                        public void onClick(QcxBottomDialog bottomDialog) {
                            bottomDialog.dismiss();
                        }
                    }).setRightText(getString(R.string.bottom_dialog_sure), new QcxBottomDialog.BottomListener() {
                @Override
                public void onClick(QcxBottomDialog bottomDialog) {
                    bottomDialog.dismiss();
                    // 下一数据页
                    jumpWorldLiveOrderActivity();
                }
            }).show(getSupportFragmentManager(),"");
        }
    }

    /**
     * Passes the order screen the same hotel, room, dates and counts that produced the preview, so
     * the order matches what was previewed.
     */
    private void jumpWorldLiveOrderActivity() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("WorldLiveDTO", worldLiveDTO);
        bundle.putSerializable("WorldLiveRoomDTO", worldLiveRoomDTO);
        bundle.putLong("checkInTime", checkInTime);
        bundle.putLong("checkOutTime", checkOutTime);
        bundle.putInt("childNumber", childNumber);
        bundle.putInt("personNumber", personNumber);
        ActivityJumpUtil.next(this, WorldLiveOrderActivity.class, bundle, -1);
    }

    /**
     * Order creation and hotel-list failure callbacks are also unused on this screen.
     */
    @Override
    public void successHouseCreateOrder(WorldLiveOrderBean worldLiveOrderBean) {

    }

    @Override
    public void failWHotelList(String msg) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The banner manager follows the activity lifecycle, so banner videos pause and resume
        // with the screen. It is created in initViews, which these calls rely on.
        mBannerVideoManager.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mBannerVideoManager.onPause();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mBannerVideoManager.onDetachedFromWindow();
    }

    @Override
    protected void onDestroy() {
        if (gradeSubscription != null && !gradeSubscription.isUnsubscribed()) {
            gradeSubscription.unsubscribe();
        }
        super.onDestroy();
        // Releases every player GSYVideoManager holds, not only this banner's, when the screen is
        // destroyed.
        GSYVideoManager.releaseAllVideos();
    }
}
