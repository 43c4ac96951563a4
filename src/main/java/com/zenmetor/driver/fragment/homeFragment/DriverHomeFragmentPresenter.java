/*
 * Drives the driver home screen: it loads uncompleted travels, user info, the fast-release travel
 * list and nearby passengers through the model and pushes each result to the view. The user-info
 * and fast-list callbacks each store one value (authStatus, haveFastList) and both call
 * setHeadView, so whichever answer arrives later decides the header using both values. Showing a
 * non-empty travel list starts or stops real-time position upload around the first travel's start
 * time and posts runnable on a Handler, which re-reads the cached travels and schedules itself
 * again. onStop cancels that posted runnable, and onDestroy also stops location and releases the
 * location client.
 */
package com.zenmetor.driver.fragment.homeFragment;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.util.Log;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.zenmetor.base.utils.RealTimePositionUtil;
import com.zenmetor.base.utils.ToastUtil;
import com.zenmetor.driver.entity.ReleaseFastEntity;
import com.zenmetor.driver.entity.UncompletedTravelsEntity;
import com.zenmetor.driver.entity.UserInfoEntity;
import com.zenmetor.driver.net.DriverService;
import com.zenmetor.driver.util.CasheUtil;
import com.zenmetor.driver.util.DateUtil;
import com.zenmetor.driver.util.DriverUtil;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class DriverHomeFragmentPresenter {
    private IDriverHomeFragmentView mView;
    private DriverHomeFragmentModel mModel;
    private RealTimePositionUtil realTimePositionUtil;
    private UserInfoEntity userInfo;
    private List<UncompletedTravelsEntity.UncompletedTravelsItemEntity> travels;
    /**
     * Holds {longitude, latitude} from the last successful location fix, reused by
     * loadMoreNearbyPassenger for later pages.
     */
    private double[] lastLocation;
    private AMapLocationClientOption mLocationOption = null;
    /**
     * Next page to request: reset to 1 on each fresh location query and advanced only when a page
     * actually returns passengers.
     */
    private int pageNo = 1;
    /**
     * -1 while no usable fast-list answer exists; setFastTravelStaus sets 0, 1 or 2, which
     * setHeadView maps to header states.
     */
    private int haveFastList = -1;
    private AMapLocationClient mlocationClient;
    private Handler timeHandler;
    /**
     * Stays -1 until user info carries a driver status; setHeadView leaves the header unchanged
     * while it is -1.
     */
    private int authStatus = -1;
    /**
     * Fires at the time points set by mTimeHandler and re-reads travels from the DriverUtil cache
     * rather than the field, so a cache change is picked up; a non-empty list reschedules the next
     * firing, an empty one stops upload and ends the chain.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            travels = DriverUtil.getTravels() != null ? DriverUtil.getTravels().getTravels() : null;
            showTravels(travels);
            if (travels != null && travels.size() != 0) {
                final long travelTime = DateUtil.getTimeFromString(travels.get(0).getStartTime(), "yyyy-MM-dd HH:mm:ss");
                startLocation(travelTime);
                mTimeHandler(travelTime);
            } else {
                realTimePositionUtil.stopLocation();
                realTimePositionUtil.stopUploadingLocation();
                if (timeHandler != null)
                    timeHandler.removeCallbacks(runnable);
            }

        }
    };

    DriverHomeFragmentPresenter(@NonNull IDriverHomeFragmentView fragmentHome) {
        realTimePositionUtil = RealTimePositionUtil.getInstance();
        mView = fragmentHome;
        mModel = new DriverHomeFragmentModel();
    }

    public UserInfoEntity getUserInfo() {
        return userInfo;
    }

    public void setTravels(List<UncompletedTravelsEntity.UncompletedTravelsItemEntity> travels) {
        this.travels = travels;
        showTravels(this.travels);
    }

    public double[] getLastLocation() {
        return lastLocation;
    }

    void delATravel(long travelId) {
        mView.showLoadingDialog();
        // On success the travel is removed both from the local list and from the cache, then the
        // list is redrawn.
        new DriverService().execCancelTravel(travelId, (b, s) ->

        {
            mView.hideLoadingDialog();
            if (b) {
                try {
                    deleATravelFromTravels(travelId);
                    showTravels(travels);
                } catch (Exception e) {
                    e.printStackTrace();
                    // If local removal throws, the list is fetched again from the server so the
                    // view still matches it.
                    initTravels();
                }
            } else {
                mView.showToast("删除失败");
            }
        }

        );
    }

    void initTravels() {
        mModel.getUncompletedTravels(((uncompletedTravelsEntity, s) ->

        {
            mView.showContentView();
            // Starting from an empty list means a null answer hides the travel view and stops
            // position upload through showTravels.
            travels = new ArrayList<>();
            if (uncompletedTravelsEntity != null && uncompletedTravelsEntity.getTravels() != null) {
                travels = uncompletedTravelsEntity.getTravels();
            }
            showTravels(travels);
        }

        ));
    }

    void initHeadView() {
        initUserInfo();
        initFastTravels();
    }

    void initUserInfo() {
        mModel.getUserInfo(((userInfo, s) ->

        {
            // A failed request keeps the user info of the last answer, which releaseTravel reads.
            if (s) {
                return;
            }
            this.userInfo = userInfo;
            if (this.userInfo != null && this.userInfo.getDriver() != null) {
                authStatus = this.userInfo.getDriver().getStatus();
            }
            if (userInfo != null && userInfo.getDriver() != null) {
                RongIM.getInstance().refreshUserInfoCache(new UserInfo(String.valueOf(userInfo.getDriver().getPhone()), userInfo.getDriver().getNickName(), userInfo.getDriver().getPicture() == null ? null : Uri.parse(userInfo.getDriver().getPicture())));
            }
            // The user counts as logged in unless user info is missing or its status is -1.
            setHeadView(haveFastList, authStatus, this.userInfo == null || this.userInfo.getStatus() == -1 ? false : true);

        }

        ));
    }

    void initFastTravels() {
        mModel.getFastTravelList((releaseFastEntity, s) ->

        {
            setFastTravelStaus(releaseFastEntity);
            // Reads userInfo as last stored, so if this answer arrives first, a later initUserInfo
            // answer redraws the header.
            setHeadView(haveFastList, authStatus, this.userInfo == null || this.userInfo.getStatus() == -1 ? false : true);
        }

        );
    }

    void initNearbyPassenger(Context context) {
        pageNo = 1;
        initLocation(context, new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                if (aMapLocation.getErrorCode() == 0) {//定位信息返回码，0为定位成功。如果不为0，可以通过查看错误码说明文档分析不能定位的原因。
                    // The array is ordered longitude first, the order getNearbyPassenger receives.
                    lastLocation = new double[]{aMapLocation.getLongitude(), aMapLocation.getLatitude()};
                    initNearbyPassenger(lastLocation, pageNo, false);

                } else if (aMapLocation.getErrorCode() == 12) {
                    // Both failure branches close the refresh and load-more indicators and show
                    // the empty view, differing only in the toast text.
                    mView.hideLoadMore();
                    mView.hideRefush();
                    Toast.makeText(context, "定位失败，请检查是否有定位权限", Toast.LENGTH_SHORT).show();
                    Log.e("AmapError", "location Error, ErrCode:" + aMapLocation.getErrorCode() + ", errInfo:" + aMapLocation.getErrorInfo());
                    mView.showJoke();
                } else {

                    Log.e("AmapError", "location Error, ErrCode:" + aMapLocation.getErrorCode() + ", errInfo:" + aMapLocation.getErrorInfo());
                    mView.hideLoadMore();
                    mView.hideRefush();
                    Toast.makeText(context, "无法获取位置信息，请检查您的网络", Toast.LENGTH_SHORT).show();
                    mView.showJoke();
                }
            }
        });
    }

    void loadMoreNearbyPassenger() {
        initNearbyPassenger(lastLocation, pageNo, true);
    }

    /**
     * isMore picks which indicator to close and whether results are appended or replace the list.
     */
    void initNearbyPassenger(double[] lonAndLat, int pageNum, boolean isMore) {
        mModel.getNearbyPassenger(lonAndLat, pageNum, ((nearbyPassengerEntity, s) ->

        {
            if (isMore)
                mView.hideLoadMore();
            else
                mView.hideRefush();
            if (nearbyPassengerEntity != null && nearbyPassengerEntity.getPassengers() != null && nearbyPassengerEntity.getPassengers().size() > 0) {
                mView.showNearbyPessenger(nearbyPassengerEntity.getPassengers(), isMore);
                // Advances only on a non-empty page, so an empty answer lets the same page be
                // requested again.
                pageNo++;
            } else {
                if (isMore)
                    ToastUtil.showToast("没有更多了");
                else
                    mView.showJoke();
            }
        }

        ));
    }

    void deferTravels(@NonNull String startTime) {
        mView.showLoadingDialog();
        // Requires a non-empty travels list, since the first travel's id is read before the
        // request.
        mModel.deferTravels(startTime, travels.get(0).getTravelId(), ((aBoolean, s) ->

        {
            mView.hideLoadingDialog();
            if (aBoolean) {
                UncompletedTravelsEntity uncompletedTravelsEntity = DriverUtil.getTravels();
                // The first cached travel gets the new start time, is written back, and the list
                // is reloaded from the cache so timers restart for the new time.
                uncompletedTravelsEntity.getTravels().get(0).setStartTime(startTime);
                CasheUtil.putTravelList(uncompletedTravelsEntity);
                travels = DriverUtil.getTravels().getTravels();
                showTravels(travels);
            }

            mView.hideLoadingDialog();
        }));
    }

    private void initLocation(Context context, AMapLocationListener callback) {
        // The client and its listener are set only on the first call; later calls reuse the first
        // listener and just start another single high-accuracy fix.
        if (null == mlocationClient) {
            //初始化定位
            mlocationClient = new AMapLocationClient(context);
            //初始化定位参数
            mLocationOption = new AMapLocationClientOption();
            //设置定位回调监听
            mlocationClient.setLocationListener(callback);
            //设置只定位一次
            mLocationOption.setOnceLocation(true);
            //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //给定位客户端对象设置定位参数
            mlocationClient.setLocationOption(mLocationOption);
        }
        //启动定位
        mlocationClient.startLocation();
    }

    /**
     * Result: -1 no travels or null data, 0 when the first entry's go-home seats are 0, 1 when
     * some slot is still unreleased, 2 when every slot is released; a NullPointerException keeps
     * whatever value was set before it.
     */
    private void setFastTravelStaus(ReleaseFastEntity releaseFastEntity) {
        this.haveFastList = -1;
        try {
            if (releaseFastEntity == null || releaseFastEntity.getTravels() == null || releaseFastEntity.getTravels().size() == 0) {
                haveFastList = -1;
                return;
            }
            if (releaseFastEntity.getTravels().get(0).getGoHome().getTravel().getSeats() == 0) {
                haveFastList = 0;
                return;
            }
            for (ReleaseFastEntity.DateEntity a : releaseFastEntity.getTravels()) {
                if ("今天".equals(a.getTimeDay())) {
                    // Joins the first 11 characters of the day's time with the slot's start time
                    // and " 00" to fit the "yyyy-MM-dd HH:mm ss" pattern below.
                    String goHomeTime = a.getTime().substring(0, 11) + a.getGoHome().getTravel().getStartTime1() + " 00";
                    String goWorkTime = a.getTime().substring(0, 11) + a.getGoWork().getTravel().getStartTime1() + " 00";
                    long goHomeTimeStamp = DateUtil.getTimeFromString(goHomeTime, "yyyy-MM-dd HH:mm ss");
                    long goWorkTimeStamp = DateUtil.getTimeFromString(goWorkTime, "yyyy-MM-dd HH:mm ss");
                    // For today a slot counts as unreleased only if it has no travel id (below 1)
                    // and its time is still ahead.
                    if ((a.getGoHome().getTravel().getTravelId() < 1 && goHomeTimeStamp > System.currentTimeMillis()) ||
                            (a.getGoWork().getTravel().getTravelId() < 1 && goWorkTimeStamp > System.currentTimeMillis())
                            ) {
                        haveFastList = 1;
                        continue;
                    }
                } else {
                    // On other days any slot without a travel id makes the list releasable and
                    // stops the scan.
                    if (a.getGoHome().getTravel().getTravelId() < 1 || a.getGoWork().getTravel().getTravelId() < 1) {
                        haveFastList = 1;
                        break;
                    }
                }
            }
            // Reached only when no slot set 1, meaning everything in the list is released.
            if (haveFastList != 1) {
                haveFastList = 2;
            }
        } catch (
                NullPointerException e) {
            e.printStackTrace();
        }

    }

    public int getHaveFastList() {
        return haveFastList;
    }

    /**
     * Order of checks: not logged in wins; then authStatus 4 maps haveFastList to a header; any
     * other known status shows UNVERIFIED.
     */
    private void setHeadView(int haveFastList, int accStuatus, boolean isLogin) {
        if (!isLogin) {
            mView.showHeadView(IDriverHomeFragmentView.EnumHeadView.NOT_lOGIN);
            return;
        }
        if (accStuatus == 4) {
            // Fast-list state is still unknown, so the header is left as it is.
            if (haveFastList == -1) {
                return;
            }
            if (haveFastList == 1) {
                mView.showHeadView(IDriverHomeFragmentView.EnumHeadView.CAN_RELEASE_TRAVEL);
            } else if (haveFastList == 0) {
                mView.showHeadView(IDriverHomeFragmentView.EnumHeadView.NOT_SETCOMMTRIP);
            } else {
                mView.showHeadView(IDriverHomeFragmentView.EnumHeadView.ALL_TRAVEL_RELEASED);
            }
        } else {
            if (accStuatus == -1) return;
            mView.showHeadView(IDriverHomeFragmentView.EnumHeadView.UNVERIFIED);
        }
    }

    /**
     * 显示行程
     *
     * @param travelsEntity 行程实体
     */
    private void showTravels(List<UncompletedTravelsEntity.UncompletedTravelsItemEntity> travelsEntity) {
        if (travelsEntity == null || travelsEntity.size() == 0) {
            mView.initTravelView(false);
            realTimePositionUtil.stopLocation();
            realTimePositionUtil.stopUploadingLocation();
                return;
        }
        // Position upload and the timer both follow only the first travel's start time.
        startLocation(DateUtil.getTimeFromString(travelsEntity.get(0).getStartTime(), "yyyy-MM-dd HH:mm:ss"));
        mTimeHandler(DateUtil.getTimeFromString(travelsEntity.get(0).getStartTime(), "yyyy-MM-dd HH:mm:ss"));

        mView.initTravelView(true);
        // The counter returns after one item, so only the first travel is added to the view.
        int b = 0;
        for (int i = 0; i < travelsEntity.size(); i++) {
            if (b > 0) {
                return;
            }
            mView.addATravelItem(travelsEntity.get(i));
            b++;
        }

    }

    /**
     * 格式化未完成的行程，按行程的开始日期分组
     * .关键方法：
     * 1.格式化时间：
     * 2.list的遍历删除 list.remove(index);
     *
     * @param travelsEntity 未完成的行程
     * @return 按天分组的行程
     */
    private List<List<UncompletedTravelsEntity.UncompletedTravelsItemEntity>> formatUncompletedTravels(List<UncompletedTravelsEntity.UncompletedTravelsItemEntity> travelsEntity) {
        // Groups travels by start day: a type-0 travel stands alone, while other travels gather
        // later non-zero-type ones whose first 10 characters of start time match, removing them
        // from the copy; e.g. three type-1 travels where the first and third share a day give
        // [first, third] and [second].
        List<List<UncompletedTravelsEntity.UncompletedTravelsItemEntity>> result = new ArrayList<>();
        //先浅拷贝一份，遍历时从拷贝中删除
        List<UncompletedTravelsEntity.UncompletedTravelsItemEntity> cash = new ArrayList<>(Arrays.asList(new UncompletedTravelsEntity.UncompletedTravelsItemEntity[travelsEntity.size()]));
        // Collections.copy needs a destination at least as long as the source, hence the copy list
        // pre-filled with nulls.
        Collections.copy(cash, travelsEntity);
        for (int i = 0; i < cash.size(); i++) {
            List<UncompletedTravelsEntity.UncompletedTravelsItemEntity> list = new ArrayList<>();
            UncompletedTravelsEntity.UncompletedTravelsItemEntity travel = cash.get(i);
            if (travel.getTravelType() == 0) {
                list.add(travel);
            } else {
                String travelTime = travel.getStartTime().substring(0, 10);
                list.add(travel);
                for (int l = i + 1; l < cash.size(); l++) {
                    String tempTime = cash.get(l).getStartTime().substring(0, 10);
                    if (cash.get(l).getTravelType() != 0) {
                        if (travelTime.equals(tempTime)) {
                            list.add(cash.get(l));
                            cash.remove(l);
                            // Steps back so the element that moved into the removed slot is also
                            // checked.
                            l--;
                        }
                    }
                }
            }
            if (list.size() != 0) {
                result.add(list);
            }
        }
        return result;
    }

    private void deleATravelFromTravels(long id) {
        if (travels == null || travels.size() == 0) {
            return;
        }
        // Removes only the first travel with that id; the cache deletion below runs even if none
        // matched.
        for (int i = 0; i < travels.size(); i++) {
            if (travels.get(i).getTravelId() == id) {
                travels.remove(i);
                break;
            }
        }
        DriverUtil.delTravelFromCashe(id);
    }

    public int getAuthStatus() {
        return authStatus;
    }

    /**
     * Example: a start 20 minutes away stops upload; 10 minutes away or already past starts it.
     */
    private void startLocation(long startTime) {
        //行程开始前15分钟内（或已开始）就开启定位与上传数据，否则停止
        if (startTime < (System.currentTimeMillis() + 15 * 60 * 1000)) {
            realTimePositionUtil.startLocation();
            realTimePositionUtil.startUploadingLocation();
        } else {
            realTimePositionUtil.stopLocation();
            realTimePositionUtil.stopUploadingLocation();
        }
    }

    /**
     * Cancels any pending run, then schedules the next threshold: 15 and 10 minutes before start,
     * at start, and 30 minutes plus one second after it; e.g. a start 12 minutes away gives a
     * 2-minute delay, one 5 minutes past gives 25 minutes and one second.
     */
    private void mTimeHandler(long startTime) {
        long nowTime = System.currentTimeMillis();
        if (timeHandler == null) {
            timeHandler = new Handler();
        } else {
            timeHandler.removeCallbacks(runnable);
        }
        if (startTime > nowTime + 15 * 60 * 1000) {
            timeHandler.postDelayed(runnable, startTime - nowTime - 15 * 60 * 1000);
        }
        if (startTime < nowTime + 15 * 60 * 1000 && startTime > nowTime + 10 * 60 * 1000) {
            timeHandler.postDelayed(runnable, startTime - nowTime - 10 * 60 * 1000);
        }
        if (startTime < nowTime + 10 * 60 * 1000 && startTime > nowTime) {
            timeHandler.postDelayed(runnable, startTime - nowTime);
        }
        // Travels that started over 30 minutes ago schedule nothing, so the chain stops.
        if (startTime < nowTime && startTime > (nowTime - 1000 * 60 * 30)) {
            timeHandler.postDelayed(runnable, startTime - nowTime + 1000 * 60 * 30 + 1000);
        }
    }

    /**
     * Unlike onStop, this also stops upload and destroys the location client, so initLocation
     * creates a new one on next use.
     */
    void onDestroy() {
        if (timeHandler != null) {
            timeHandler.removeCallbacks(runnable);
        }
        realTimePositionUtil.stopLocation();
        realTimePositionUtil.stopUploadingLocation();
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
            mlocationClient = null;
        }
    }

    void onStop() {
        if (timeHandler != null) {
            timeHandler.removeCallbacks(runnable);
        }
    }

    public void setAuthStatus(int authStatus) {
        this.authStatus = authStatus;
    }
}
