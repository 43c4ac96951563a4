/*
 * Declares the fragment-scoped injector that DaggerFragmentComponent implements. It takes the
 * application-wide component as a dependency and FragmentModule for its own bindings. Two Context
 * getters tell the application and activity contexts apart by qualifier, and one inject overload
 * per fragment type fills that fragment's fields.
 */
package com.dalmeren.qutaxi.injects.component;

import android.content.Context;

import com.dalmeren.qutaxi.injects.QualifierContext;
import com.dalmeren.qutaxi.injects.ScopeFragment;
import com.dalmeren.qutaxi.injects.model.FragmentModule;
import com.dalmeren.qutaxi.views.feedback.CpleSignRecordFragment;
import com.dalmeren.qutaxi.views.feedback.FeedBackJxFragment;
import com.dalmeren.qutaxi.views.feedback.FireBoxDetailsFragment;
import com.dalmeren.qutaxi.views.feedback.FireBoxDetailsRankFragment;
import com.dalmeren.qutaxi.views.feedback.GoShoppingJxFragment;
import com.dalmeren.qutaxi.views.feedback.NewEquitiesPagerAllFragment;
import com.dalmeren.qutaxi.views.feedback.NewEquitiesPagerFragment;
import com.dalmeren.qutaxi.views.home.CarHomeFixedLineFragment;
import com.dalmeren.qutaxi.views.home.FeedBackFragment;
import com.dalmeren.qutaxi.views.home.HomeFragment;
import com.dalmeren.qutaxi.views.home.MessageFragment;
import com.dalmeren.qutaxi.views.home.MineFragment;
import com.dalmeren.qutaxi.views.home.QcxHomeTripFragment;
import com.dalmeren.qutaxi.views.home.WorldFixedLineFragment;
import com.dalmeren.qutaxi.views.home.WorldFragment;
import com.dalmeren.qutaxi.views.message.FollowerListFragment;
import com.dalmeren.qutaxi.views.mine.MineShareTravelFragment;
import com.dalmeren.qutaxi.views.mine.RechargeRecordFragment;
import com.dalmeren.qutaxi.views.mine.TravelHistoryPsgFragment;
import com.dalmeren.qutaxi.views.mine.WorldActivityOrderListFragment;
import com.dalmeren.qutaxi.views.mine.WorldLiveOrderListFragment;
import com.dalmeren.qutaxi.views.mine.WorldPlayOrderListFragment;
import com.dalmeren.qutaxi.views.shopping.ShoppingMyOrderFragment;
import com.dalmeren.qutaxi.views.world.WorldActivityFragment;
import com.dalmeren.qutaxi.views.world.WorldLiveFragment;
import com.dalmeren.qutaxi.views.world.WorldPlayFragment;
import com.dalmeren.qutaxi.views.world.WorldUnlockFragment;

import dagger.Component;

/**
 * ScopeFragment ties scoped bindings to one component instance, which matches the activity Context
 * being cached once per component in the implementation.
 */
@ScopeFragment
@Component(dependencies = ApplicationComponent.class,modules = FragmentModule.class)
public interface FragmentComponent {
    /**
     * The qualifier value separates two bindings of the same Context type. This one is read from
     * ApplicationComponent.
     */
    @QualifierContext("Application")
    Context getContext();
    /**
     * Served by FragmentModule and cached per component.
     */
    @QualifierContext("Activity")
    Context getActivityContext();

    /**
     * Overloads resolve on the argument's declared type. An object declared as a listed parent
     * type gets only that parent's fields, and a type with no overload of its own and no listed
     * supertype cannot be passed.
     */
    void inject(HomeFragment fragment);

    void inject(MessageFragment fragment);

    void inject(MineFragment fragment);

    void inject(QcxHomeTripFragment fragment);

    void inject(FeedBackFragment fragment);

    void inject(CarHomeFixedLineFragment fragment);

    void inject(FollowerListFragment fragment);

    void inject(NewEquitiesPagerFragment fragment);

    void inject(NewEquitiesPagerAllFragment fragment);

    void inject(TravelHistoryPsgFragment fragment);

    void inject(CpleSignRecordFragment fragment);

    void inject(MineShareTravelFragment fragment);

    void inject(GoShoppingJxFragment fragment);

    void inject(ShoppingMyOrderFragment fragment);

    void inject(FeedBackJxFragment fragment);

    void inject(RechargeRecordFragment fragment);

    void inject(FireBoxDetailsFragment fragment);

    void inject(FireBoxDetailsRankFragment fragment);

    void inject(WorldFragment fragment);

    void inject(WorldUnlockFragment fragment);

    void inject(WorldActivityFragment fragment);

    void inject(WorldLiveFragment fragment);

    void inject(WorldActivityOrderListFragment fragment);

    void inject(WorldPlayFragment fragment);

    void inject(WorldLiveOrderListFragment fragment);

    void inject(WorldPlayOrderListFragment fragment);

    void inject(WorldFixedLineFragment fragment);
}
