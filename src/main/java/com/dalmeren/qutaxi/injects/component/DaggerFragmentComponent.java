/*
 * Builds fragment-level dependencies from a FragmentModule and an ApplicationComponent and writes
 * them into fragment fields. The builder checks both inputs, the constructor stores the
 * application component, and initialize wires two providers: a cached activity Context taken from
 * the module, and an uncached LoadingDialog factory fed by that Context. Each public inject
 * overload hands off to a private helper. The helper first sets the base-fragment loading field
 * with a new Lazy over the dialog factory, then, for fragments that have one, sets a presenter
 * built with new. Because the providers are set only in the constructor, build must succeed before
 * any inject or getter call.
 */
package com.dalmeren.qutaxi.injects.component;

import android.content.Context;

import com.dalmeren.qutaxi.BaseFragment_MembersInjector;
import com.dalmeren.qutaxi.injects.model.FragmentModule;
import com.dalmeren.qutaxi.injects.model.FragmentModule_ProvideContextFactory;
import com.dalmeren.qutaxi.model.net.LoadingDialog;
import com.dalmeren.qutaxi.model.net.LoadingDialog_Factory;
import com.dalmeren.qutaxi.presenters.feedback.FireBoxPresenter;
import com.dalmeren.qutaxi.presenters.home.FeedBackFragmentPresenter;
import com.dalmeren.qutaxi.presenters.home.FixedLinePresenter;
import com.dalmeren.qutaxi.presenters.home.HomeFragmentPresenter;
import com.dalmeren.qutaxi.presenters.home.MessageFragmentPresenter;
import com.dalmeren.qutaxi.presenters.home.MineFragmentPresenter;
import com.dalmeren.qutaxi.presenters.home.WorldPresenter;
import com.dalmeren.qutaxi.presenters.mine.TravelHistoryPresenter;
import com.dalmeren.qutaxi.presenters.shopping.ShoppingOrderPresenter;
import com.dalmeren.qutaxi.presenters.world.WorldLivePresenter;
import com.dalmeren.qutaxi.presenters.world.WorldOrderListPresenter;
import com.dalmeren.qutaxi.presenters.world.WorldPlayPresenter;
import com.dalmeren.qutaxi.views.feedback.CpleSignRecordFragment;
import com.dalmeren.qutaxi.views.feedback.FeedBackJxFragment;
import com.dalmeren.qutaxi.views.feedback.FireBoxDetailsFragment;
import com.dalmeren.qutaxi.views.feedback.FireBoxDetailsFragment_MembersInjector;
import com.dalmeren.qutaxi.views.feedback.FireBoxDetailsRankFragment;
import com.dalmeren.qutaxi.views.feedback.FireBoxDetailsRankFragment_MembersInjector;
import com.dalmeren.qutaxi.views.feedback.GoShoppingJxFragment;
import com.dalmeren.qutaxi.views.feedback.NewEquitiesPagerAllFragment;
import com.dalmeren.qutaxi.views.feedback.NewEquitiesPagerFragment;
import com.dalmeren.qutaxi.views.home.CarHomeFixedLineFragment;
import com.dalmeren.qutaxi.views.home.CarHomeFixedLineFragment_MembersInjector;
import com.dalmeren.qutaxi.views.home.FeedBackFragment;
import com.dalmeren.qutaxi.views.home.FeedBackFragment_MembersInjector;
import com.dalmeren.qutaxi.views.home.HomeFragment;
import com.dalmeren.qutaxi.views.home.MessageFragment;
import com.dalmeren.qutaxi.views.home.MessageFragment_MembersInjector;
import com.dalmeren.qutaxi.views.home.MineFragment;
import com.dalmeren.qutaxi.views.home.MineFragment_MembersInjector;
import com.dalmeren.qutaxi.views.home.QcxHomeTripFragment;
import com.dalmeren.qutaxi.views.home.QcxHomeTripFragment_MembersInjector;
import com.dalmeren.qutaxi.views.home.WorldFixedLineFragment;
import com.dalmeren.qutaxi.views.home.WorldFixedLineFragment_MembersInjector;
import com.dalmeren.qutaxi.views.home.WorldFragment;
import com.dalmeren.qutaxi.views.home.WorldFragment_MembersInjector;
import com.dalmeren.qutaxi.views.message.FollowerListFragment;
import com.dalmeren.qutaxi.views.mine.MineShareTravelFragment;
import com.dalmeren.qutaxi.views.mine.MineShareTravelFragment_MembersInjector;
import com.dalmeren.qutaxi.views.mine.RechargeRecordFragment;
import com.dalmeren.qutaxi.views.mine.RechargeRecordFragment_MembersInjector;
import com.dalmeren.qutaxi.views.mine.TravelHistoryPsgFragment;
import com.dalmeren.qutaxi.views.mine.TravelHistoryPsgFragment_MembersInjector;
import com.dalmeren.qutaxi.views.mine.WorldActivityOrderListFragment;
import com.dalmeren.qutaxi.views.mine.WorldActivityOrderListFragment_MembersInjector;
import com.dalmeren.qutaxi.views.mine.WorldLiveOrderListFragment;
import com.dalmeren.qutaxi.views.mine.WorldLiveOrderListFragment_MembersInjector;
import com.dalmeren.qutaxi.views.mine.WorldPlayOrderListFragment;
import com.dalmeren.qutaxi.views.mine.WorldPlayOrderListFragment_MembersInjector;
import com.dalmeren.qutaxi.views.shopping.ShoppingMyOrderFragment;
import com.dalmeren.qutaxi.views.shopping.ShoppingMyOrderFragment_MembersInjector;
import com.dalmeren.qutaxi.views.world.WorldActivityFragment;
import com.dalmeren.qutaxi.views.world.WorldLiveFragment;
import com.dalmeren.qutaxi.views.world.WorldLiveFragment_MembersInjector;
import com.dalmeren.qutaxi.views.world.WorldPlayFragment;
import com.dalmeren.qutaxi.views.world.WorldPlayFragment_MembersInjector;
import com.dalmeren.qutaxi.views.world.WorldUnlockFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * One instance can serve any number of fragments. The only object shared among them is the cached
 * activity Context; loading dialogs and presenters are made separately for each injection.
 */
public final class DaggerFragmentComponent implements FragmentComponent {
  private final DaggerFragmentComponent fragmentComponent = this;

  /**
   * Wrapped in DoubleCheck, so the module's context method runs at most once per component and
   * every later get returns that same object, including when called from several threads.
   */
  private Provider<Context> provideContextProvider;

  /**
   * Not cached: each get builds a new LoadingDialog from the shared Context. Caching happens per
   * fragment instead, inside the Lazy created when that fragment is injected.
   */
  private Provider<LoadingDialog> loadingDialogProvider;

  /**
   * Private, so instances come only from Builder.build, which has already rejected null or missing
   * arguments.
   */
  private DaggerFragmentComponent(FragmentModule fragmentModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;

    // Must run in the constructor, because every inject helper and getActivityContext read the
    // providers set in initialize; without it they would be null.
    initialize(fragmentModuleParam, applicationComponentParam);
  }

  /**
   * Chain fragmentModule and applicationComponent in any order, then call build to get the
   * component.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Read only by getContext, which forwards to it for the application-wide Context.
   */
  private final ApplicationComponent applicationComponent;

  @SuppressWarnings("unchecked")
  private void initialize(final FragmentModule fragmentModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // The Context provider is created first because the dialog factory on the next line takes it
    // as input; swapping the two lines would pass null to that factory.
    this.provideContextProvider = DoubleCheck.provider(FragmentModule_ProvideContextFactory.create(fragmentModuleParam));
    this.loadingDialogProvider = LoadingDialog_Factory.create(provideContextProvider);
  }

  @Override
  public Context getContext() {
    // Delegates to the application component. A null result throws NullPointerException here
    // instead of reaching the caller.
    return Preconditions.checkNotNullFromComponent(applicationComponent.getContext());
  }

  @Override
  public Context getActivityContext() {
    // Returns the cached module Context, so getActivityContext() == getActivityContext() is true
    // for one component, and it is the same Context every LoadingDialog receives.
    return provideContextProvider.get();
  }

  /**
   * Each public overload only forwards to its private helper, and the helper's returned instance
   * is discarded here.
   */
  @Override
  public void inject(HomeFragment fragment) {
    injectHomeFragment(fragment);
  }

  @Override
  public void inject(MessageFragment fragment) {
    injectMessageFragment(fragment);
  }

  @Override
  public void inject(MineFragment fragment) {
    injectMineFragment(fragment);
  }

  @Override
  public void inject(QcxHomeTripFragment fragment) {
    injectQcxHomeTripFragment(fragment);
  }

  @Override
  public void inject(FeedBackFragment fragment) {
    injectFeedBackFragment(fragment);
  }

  @Override
  public void inject(CarHomeFixedLineFragment fragment) {
    injectCarHomeFixedLineFragment(fragment);
  }

  @Override
  public void inject(FollowerListFragment fragment) {
    injectFollowerListFragment(fragment);
  }

  @Override
  public void inject(NewEquitiesPagerFragment fragment) {
    injectNewEquitiesPagerFragment(fragment);
  }

  @Override
  public void inject(NewEquitiesPagerAllFragment fragment) {
    injectNewEquitiesPagerAllFragment(fragment);
  }

  @Override
  public void inject(TravelHistoryPsgFragment fragment) {
    injectTravelHistoryPsgFragment(fragment);
  }

  @Override
  public void inject(CpleSignRecordFragment fragment) {
    injectCpleSignRecordFragment(fragment);
  }

  @Override
  public void inject(MineShareTravelFragment fragment) {
    injectMineShareTravelFragment(fragment);
  }

  @Override
  public void inject(GoShoppingJxFragment fragment) {
    injectGoShoppingJxFragment(fragment);
  }

  @Override
  public void inject(ShoppingMyOrderFragment fragment) {
    injectShoppingMyOrderFragment(fragment);
  }

  @Override
  public void inject(FeedBackJxFragment fragment) {
    injectFeedBackJxFragment(fragment);
  }

  @Override
  public void inject(RechargeRecordFragment fragment) {
    injectRechargeRecordFragment(fragment);
  }

  @Override
  public void inject(FireBoxDetailsFragment fragment) {
    injectFireBoxDetailsFragment(fragment);
  }

  @Override
  public void inject(FireBoxDetailsRankFragment fragment) {
    injectFireBoxDetailsRankFragment(fragment);
  }

  @Override
  public void inject(WorldFragment fragment) {
    injectWorldFragment(fragment);
  }

  @Override
  public void inject(WorldUnlockFragment fragment) {
    injectWorldUnlockFragment(fragment);
  }

  @Override
  public void inject(WorldActivityFragment fragment) {
    injectWorldActivityFragment(fragment);
  }

  @Override
  public void inject(WorldLiveFragment fragment) {
    injectWorldLiveFragment(fragment);
  }

  @Override
  public void inject(WorldActivityOrderListFragment fragment) {
    injectWorldActivityOrderListFragment(fragment);
  }

  @Override
  public void inject(WorldPlayFragment fragment) {
    injectWorldPlayFragment(fragment);
  }

  @Override
  public void inject(WorldLiveOrderListFragment fragment) {
    injectWorldLiveOrderListFragment(fragment);
  }

  @Override
  public void inject(WorldPlayOrderListFragment fragment) {
    injectWorldPlayOrderListFragment(fragment);
  }

  @Override
  public void inject(WorldFixedLineFragment fragment) {
    injectWorldFixedLineFragment(fragment);
  }

  /**
   * HomeFragment gets only the loading field. DoubleCheck.lazy wraps the unscoped dialog provider,
   * so this fragment's dialog is built on its first get and reused afterwards, while another
   * fragment gets a separate dialog.
   */
  private HomeFragment injectHomeFragment(HomeFragment instance) {
    BaseFragment_MembersInjector.injectLoading(instance, DoubleCheck.lazy(loadingDialogProvider));
    return instance;
  }

  private MessageFragment injectMessageFragment(MessageFragment instance) {
    BaseFragment_MembersInjector.injectLoading(instance, DoubleCheck.lazy(loadingDialogProvider));
    // The presenter is built new on every call, so injecting the same fragment twice replaces both
    // the Lazy and the presenter, and nothing held by the old presenter carries over.
    MessageFragment_MembersInjector.injectMessageFragmentPresenter(instance, new MessageFragmentPresenter());
    return instance;
  }

  private MineFragment injectMineFragment(MineFragment instance) {
    BaseFragment_MembersInjector.injectLoading(instance, DoubleCheck.lazy(loadingDialogProvider));
    MineFragment_MembersInjector.injectMineFragmentPresenter(instance, new MineFragmentPresenter());
    return instance;
  }

  private QcxHomeTripFragment injectQcxHomeTripFragment(QcxHomeTripFragment instance) {
    BaseFragment_MembersInjector.injectLoading(instance, DoubleCheck.lazy(loadingDialogProvider));
    // This fragment receives a HomeFragmentPresenter, built new here and not shared with any other
    // fragment.
    QcxHomeTripFragment_MembersInjector.injectHomeFragmentPresenter(instance, new HomeFragmentPresenter());
    return instance;
  }

  private FeedBackFragment injectFeedBackFragment(FeedBackFragment instance) {
    BaseFragment_MembersInjector.injectLoading(instance, DoubleCheck.lazy(loadingDialogProvider));
    FeedBackFragment_MembersInjector.injectFeedBackFragmentPresenter(instance, new FeedBackFragmentPresenter());
    return instance;
  }

  private CarHomeFixedLineFragment injectCarHomeFixedLineFragment(CarHomeFixedLineFragment instance) {
    BaseFragment_MembersInjector.injectLoading(instance, DoubleCheck.lazy(loadingDialogProvider));
    CarHomeFixedLineFragment_MembersInjector.injectFixedLinePresenter(instance, new FixedLinePresenter());
    return instance;
  }

  /**
   * Like several fragments below, FollowerListFragment gets no presenter, only the loading field.
   */
  private FollowerListFragment injectFollowerListFragment(FollowerListFragment instance) {
    BaseFragment_MembersInjector.injectLoading(instance, DoubleCheck.lazy(loadingDialogProvider));
    return instance;
  }

  private NewEquitiesPagerFragment injectNewEquitiesPagerFragment(NewEquitiesPagerFragment instance) {
    BaseFragment_MembersInjector.injectLoading(instance, DoubleCheck.lazy(loadingDialogProvider));
    return instance;
  }

  private NewEquitiesPagerAllFragment injectNewEquitiesPagerAllFragment(
      NewEquitiesPagerAllFragment instance) {
    BaseFragment_MembersInjector.injectLoading(instance, DoubleCheck.lazy(loadingDialogProvider));
    return instance;
  }

  private TravelHistoryPsgFragment injectTravelHistoryPsgFragment(TravelHistoryPsgFragment instance) {
    BaseFragment_MembersInjector.injectLoading(instance, DoubleCheck.lazy(loadingDialogProvider));
    // TravelHistoryPresenter is used by three fragment types (this one, MineShareTravelFragment
    // and RechargeRecordFragment), but each injection creates its own instance.
    TravelHistoryPsgFragment_MembersInjector.injectTravelHistoryPresenter(instance, new TravelHistoryPresenter());
    return instance;
  }

  private CpleSignRecordFragment injectCpleSignRecordFragment(CpleSignRecordFragment instance) {
    BaseFragment_MembersInjector.injectLoading(instance, DoubleCheck.lazy(loadingDialogProvider));
    return instance;
  }

  private MineShareTravelFragment injectMineShareTravelFragment(MineShareTravelFragment instance) {
    BaseFragment_MembersInjector.injectLoading(instance, DoubleCheck.lazy(loadingDialogProvider));
    MineShareTravelFragment_MembersInjector.injectTravelHistoryPresenter(instance, new TravelHistoryPresenter());
    return instance;
  }

  private GoShoppingJxFragment injectGoShoppingJxFragment(GoShoppingJxFragment instance) {
    BaseFragment_MembersInjector.injectLoading(instance, DoubleCheck.lazy(loadingDialogProvider));
    return instance;
  }

  private ShoppingMyOrderFragment injectShoppingMyOrderFragment(ShoppingMyOrderFragment instance) {
    BaseFragment_MembersInjector.injectLoading(instance, DoubleCheck.lazy(loadingDialogProvider));
    ShoppingMyOrderFragment_MembersInjector.injectShoppingOrderPresenter(instance, new ShoppingOrderPresenter());
    return instance;
  }

  private FeedBackJxFragment injectFeedBackJxFragment(FeedBackJxFragment instance) {
    BaseFragment_MembersInjector.injectLoading(instance, DoubleCheck.lazy(loadingDialogProvider));
    return instance;
  }

  private RechargeRecordFragment injectRechargeRecordFragment(RechargeRecordFragment instance) {
    BaseFragment_MembersInjector.injectLoading(instance, DoubleCheck.lazy(loadingDialogProvider));
    RechargeRecordFragment_MembersInjector.injectTravelHistoryPresenter(instance, new TravelHistoryPresenter());
    return instance;
  }

  private FireBoxDetailsFragment injectFireBoxDetailsFragment(FireBoxDetailsFragment instance) {
    BaseFragment_MembersInjector.injectLoading(instance, DoubleCheck.lazy(loadingDialogProvider));
    // Both fire-box fragments take a FireBoxPresenter, again as separate instances, so the details
    // fragment and the rank fragment do not share presenter state.
    FireBoxDetailsFragment_MembersInjector.injectFireBoxPresenter(instance, new FireBoxPresenter());
    return instance;
  }

  private FireBoxDetailsRankFragment injectFireBoxDetailsRankFragment(
      FireBoxDetailsRankFragment instance) {
    BaseFragment_MembersInjector.injectLoading(instance, DoubleCheck.lazy(loadingDialogProvider));
    FireBoxDetailsRankFragment_MembersInjector.injectFireBoxPresenter(instance, new FireBoxPresenter());
    return instance;
  }

  private WorldFragment injectWorldFragment(WorldFragment instance) {
    BaseFragment_MembersInjector.injectLoading(instance, DoubleCheck.lazy(loadingDialogProvider));
    WorldFragment_MembersInjector.injectWorldPresenter(instance, new WorldPresenter());
    return instance;
  }

  private WorldUnlockFragment injectWorldUnlockFragment(WorldUnlockFragment instance) {
    BaseFragment_MembersInjector.injectLoading(instance, DoubleCheck.lazy(loadingDialogProvider));
    return instance;
  }

  private WorldActivityFragment injectWorldActivityFragment(WorldActivityFragment instance) {
    BaseFragment_MembersInjector.injectLoading(instance, DoubleCheck.lazy(loadingDialogProvider));
    return instance;
  }

  private WorldLiveFragment injectWorldLiveFragment(WorldLiveFragment instance) {
    BaseFragment_MembersInjector.injectLoading(instance, DoubleCheck.lazy(loadingDialogProvider));
    WorldLiveFragment_MembersInjector.injectWorldLivePresenter(instance, new WorldLivePresenter());
    return instance;
  }

  private WorldActivityOrderListFragment injectWorldActivityOrderListFragment(
      WorldActivityOrderListFragment instance) {
    BaseFragment_MembersInjector.injectLoading(instance, DoubleCheck.lazy(loadingDialogProvider));
    // The three order-list fragments all receive a fresh WorldOrderListPresenter through their
    // injectOrderListPresenter helpers.
    WorldActivityOrderListFragment_MembersInjector.injectOrderListPresenter(instance, new WorldOrderListPresenter());
    return instance;
  }

  private WorldPlayFragment injectWorldPlayFragment(WorldPlayFragment instance) {
    BaseFragment_MembersInjector.injectLoading(instance, DoubleCheck.lazy(loadingDialogProvider));
    WorldPlayFragment_MembersInjector.injectWorldPlayPresenter(instance, new WorldPlayPresenter());
    return instance;
  }

  private WorldLiveOrderListFragment injectWorldLiveOrderListFragment(
      WorldLiveOrderListFragment instance) {
    BaseFragment_MembersInjector.injectLoading(instance, DoubleCheck.lazy(loadingDialogProvider));
    WorldLiveOrderListFragment_MembersInjector.injectOrderListPresenter(instance, new WorldOrderListPresenter());
    return instance;
  }

  private WorldPlayOrderListFragment injectWorldPlayOrderListFragment(
      WorldPlayOrderListFragment instance) {
    BaseFragment_MembersInjector.injectLoading(instance, DoubleCheck.lazy(loadingDialogProvider));
    WorldPlayOrderListFragment_MembersInjector.injectOrderListPresenter(instance, new WorldOrderListPresenter());
    return instance;
  }

  private WorldFixedLineFragment injectWorldFixedLineFragment(WorldFixedLineFragment instance) {
    BaseFragment_MembersInjector.injectLoading(instance, DoubleCheck.lazy(loadingDialogProvider));
    // Uses the same presenter type as CarHomeFixedLineFragment, FixedLinePresenter, but each
    // fragment gets its own instance.
    WorldFixedLineFragment_MembersInjector.injectFixedLinePresenter(instance, new FixedLinePresenter());
    return instance;
  }

  /**
   * Collects the two required inputs. The setters may be called in any order and repeated; the
   * last value set wins.
   */
  public static final class Builder {
    private FragmentModule fragmentModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder fragmentModule(FragmentModule fragmentModule) {
      // A null module throws NullPointerException at once, not later at build time.
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // Same immediate null check as the module setter.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * A setter that was never called leaves its field null, and checkBuilderRequirement then
     * throws IllegalStateException naming the missing class. Both inputs must be set before the
     * component can exist.
     */
    public FragmentComponent build() {
      Preconditions.checkBuilderRequirement(fragmentModule, FragmentModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerFragmentComponent(fragmentModule, applicationComponent);
    }
  }
}
