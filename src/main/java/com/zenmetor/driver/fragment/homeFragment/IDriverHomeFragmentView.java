/*
 * Callbacks the presenter uses to draw the driver home screen: header state, travel items, nearby
 * passengers, loading and empty states.
 */
package com.zenmetor.driver.fragment.homeFragment;

import android.support.annotation.NonNull;

import com.zenmetor.driver.entity.NearbyPassengerEntity;
import com.zenmetor.driver.entity.UncompletedTravelsEntity;

import java.util.List;

public interface IDriverHomeFragmentView {
    /**
     * Header states chosen by the presenter's setHeadView from login, driver status and fast-list
     * state.
     */
    enum EnumHeadView {
        NOT_lOGIN, UNVERIFIED, NOT_SETCOMMTRIP, CAN_RELEASE_TRAVEL, ALL_TRAVEL_RELEASED;
    }
    void login();

    void showHeadView(EnumHeadView enumHeadView);

    void initTravelView(boolean isAddNowTrip);

    void delAllTravelView();

    void addATravelItem(UncompletedTravelsEntity.UncompletedTravelsItemEntity travelsEntity);

    void showLoadingView();

    void showContentView();

    void showNoNetView();

    /**
     * isAppend true adds a further page after the shown passengers; false replaces them.
     */
    void showNearbyPessenger(@NonNull List<NearbyPassengerEntity.PassengersEntity> passengers, boolean isAppend);

    void showLoadingDialog();

    void hideLoadingDialog();

    void showToast(String text);

    void hideRefush();

    void hideLoadMore();

    void showJoke();
}
