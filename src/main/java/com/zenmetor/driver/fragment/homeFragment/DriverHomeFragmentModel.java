/*
 * Data layer for the driver home screen. Each method forwards to one DriverService call and passes
 * the caller's listener through, so results arrive in that listener rather than as return values.
 * The model holds a single DriverService, created in its package-private constructor.
 */
package com.zenmetor.driver.fragment.homeFragment;

import android.support.annotation.NonNull;

import com.zenmetor.driver.entity.NearbyPassengerEntity;
import com.zenmetor.driver.entity.ReleaseFastEntity;
import com.zenmetor.driver.entity.UncompletedTravelsEntity;
import com.zenmetor.driver.entity.UserInfoEntity;
import com.zenmetor.driver.net.DriverService;

public class DriverHomeFragmentModel {
	private DriverService mDriverService;

	DriverHomeFragmentModel() {
		mDriverService = new DriverService();
	}

	void getUncompletedTravels(@NonNull DriverService.OnNetResultListener<UncompletedTravelsEntity> listener) {
		// Always requests page 1, the same call UncompletedTravelsFragment makes.
		mDriverService.execUncompletedTravels(1, listener);
	}

	void getUserInfo(@NonNull DriverService.OnNetResultListener<UserInfoEntity> listener) {
		mDriverService.initUserInfoData(listener);
	}

	/**
	 * 请求上车前等单列表
	 */
	void getFastTravelList(@NonNull DriverService.OnNetResultListener<ReleaseFastEntity> listener) {
		mDriverService.execFastList(listener);
	}

	/**
	 * 接客-司机发现-获取附近的乘客
	 *
	 * @param location 地址
	 * @param radius   半径
	 * @param listener 回调
	 */
	void getNearbyPassenger(@NonNull double[] location, int radius, @NonNull DriverService.OnNetResultListener<NearbyPassengerEntity> listener) {
		// The location array and radius are passed on unchanged, and the nearby passengers arrive
		// through the listener.
		mDriverService.initDriverMainData(location, radius, listener);
	}

	void deferTravels(@NonNull String travelId, @NonNull long deferTime, @NonNull DriverService.OnNetResultListener<Boolean> listener) {
		// The outcome comes back to the listener as a Boolean.
		mDriverService.execDeferTravels(travelId, deferTime, listener);
	}
}
