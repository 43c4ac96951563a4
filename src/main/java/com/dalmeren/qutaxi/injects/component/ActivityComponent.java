/*
 * Declares the per-activity Dagger component, which builds on ApplicationComponent and adds
 * bindings from ActivityModule. ApplicationComponent supplies the application-wide Context. This
 * component exposes an activity-qualified Context and one members-injection method per screen. An
 * activity gets its fields filled by creating a component from the Dagger-generated builder,
 * giving it the required ApplicationComponent (and an ActivityModule where one must be passed),
 * and then calling the inject overload for its own class. Bindings marked @ScopeActivity live as
 * long as that component instance, while singletons still come from the shared parent.
 */
package com.dalmeren.qutaxi.injects.component;

import android.content.Context;

import com.dalmeren.qutaxi.WNaviGuideActivity;
import com.dalmeren.qutaxi.injects.QualifierContext;
import com.dalmeren.qutaxi.injects.ScopeActivity;
import com.dalmeren.qutaxi.injects.model.ActivityModule;
import com.dalmeren.qutaxi.views.BaiDuRealNameActivity;
import com.dalmeren.qutaxi.views.BloomADActivity;
import com.dalmeren.qutaxi.views.UdeskWebViewActivity;
import com.dalmeren.qutaxi.views.WebViewActivity;
import com.dalmeren.qutaxi.views.auth.BigPhotoActivity;
import com.dalmeren.qutaxi.views.auth.QcxCarAuthActivity;
import com.dalmeren.qutaxi.views.auth.QcxCarAuthInternationalActivity;
import com.dalmeren.qutaxi.views.auth.QcxRealNameInternationalActivity;
import com.dalmeren.qutaxi.views.auth.RealNameActivity;
import com.dalmeren.qutaxi.views.auth.camera.CameraGuideActivity;
import com.dalmeren.qutaxi.views.auth.camera.CheckDrivingLicenceActivity;
import com.dalmeren.qutaxi.views.auth.camera.HaveFaceImageActivity;
import com.dalmeren.qutaxi.views.auth.camera.QcxCarPhoneActivity;
import com.dalmeren.qutaxi.views.auth.camera.QcxCommutingActivity;
import com.dalmeren.qutaxi.views.feedback.ActivateBoxDetailsActivity;
import com.dalmeren.qutaxi.views.feedback.BuyCPLEProductActivity;
import com.dalmeren.qutaxi.views.feedback.CPLEProductInfoActivity;
import com.dalmeren.qutaxi.views.feedback.CPLEProductsActivity;
import com.dalmeren.qutaxi.views.feedback.CpleSignRecordActivity;
import com.dalmeren.qutaxi.views.feedback.EquitiesMemberRightsActivity;
import com.dalmeren.qutaxi.views.feedback.FireBoxDetailsBannerActivity;
import com.dalmeren.qutaxi.views.feedback.FireBoxPastActivity;
import com.dalmeren.qutaxi.views.feedback.FireBoxProjectActivity;
import com.dalmeren.qutaxi.views.feedback.FireBoxRuleActivity;
import com.dalmeren.qutaxi.views.feedback.UserCPLEProductDetailActivity;
import com.dalmeren.qutaxi.views.feedback.UserCPLEProductsActivity;
import com.dalmeren.qutaxi.views.home.CarHomeFixedLineActivity;
import com.dalmeren.qutaxi.views.home.CarHomeFixedLineCityActivity;
import com.dalmeren.qutaxi.views.home.HomeActivity;
import com.dalmeren.qutaxi.views.home.QbhDetailsActivity;
import com.dalmeren.qutaxi.views.home.QbhPreSaleActivity;
import com.dalmeren.qutaxi.views.launch.GuideActivity;
import com.dalmeren.qutaxi.views.launch.LaunchActivity;
import com.dalmeren.qutaxi.views.login.QcxCodeCheckActivity;
import com.dalmeren.qutaxi.views.login.QcxForgetPassActivity;
import com.dalmeren.qutaxi.views.login.QcxForgetPassIdActivity;
import com.dalmeren.qutaxi.views.login.QcxLoginActivity;
import com.dalmeren.qutaxi.views.login.QcxRegisterActivity;
import com.dalmeren.qutaxi.views.login.QcxResetPasswordActivity;
import com.dalmeren.qutaxi.views.login.QcxSetPasswordActivity;
import com.dalmeren.qutaxi.views.login.SetActivity;
import com.dalmeren.qutaxi.views.login.UserCancelActivity;
import com.dalmeren.qutaxi.views.message.ConversationSystemMessageActivity;
import com.dalmeren.qutaxi.views.message.InviteMessageActivity;
import com.dalmeren.qutaxi.views.message.QcxFollowerListActivity;
import com.dalmeren.qutaxi.views.message.QcxMessageActivity;
import com.dalmeren.qutaxi.views.message.ServiceMessageActivity;
import com.dalmeren.qutaxi.views.mine.AddBankAccountActivity;
import com.dalmeren.qutaxi.views.mine.AddEmergencyContactActivity;
import com.dalmeren.qutaxi.views.mine.BankAccountListActivity;
import com.dalmeren.qutaxi.views.mine.BoundSuperiorActivity;
import com.dalmeren.qutaxi.views.mine.CPLEBalanceActivity;
import com.dalmeren.qutaxi.views.mine.CPLEInfoActivity;
import com.dalmeren.qutaxi.views.mine.CpleBalanceInActivity;
import com.dalmeren.qutaxi.views.mine.CpleBalanceOutActivity;
import com.dalmeren.qutaxi.views.mine.FuzzyDisplayActivity;
import com.dalmeren.qutaxi.views.mine.HistoryTravelActivity;
import com.dalmeren.qutaxi.views.mine.InviteFaceToFaceActivity;
import com.dalmeren.qutaxi.views.mine.InviteFriendActivity;
import com.dalmeren.qutaxi.views.mine.InviteListActivity;
import com.dalmeren.qutaxi.views.mine.InviteRankActivity;
import com.dalmeren.qutaxi.views.mine.MemberRouseActivity;
import com.dalmeren.qutaxi.views.mine.MineExtendnDetailActivity;
import com.dalmeren.qutaxi.views.mine.MineSelfInspectionActivity;
import com.dalmeren.qutaxi.views.mine.MineSelfInspectionDetailActivity;
import com.dalmeren.qutaxi.views.mine.MineShareTravelActivity;
import com.dalmeren.qutaxi.views.mine.MyHashrateActivity;
import com.dalmeren.qutaxi.views.mine.MyTodayInviteNumActivity;
import com.dalmeren.qutaxi.views.mine.MyTransferLinesActivity;
import com.dalmeren.qutaxi.views.mine.QcxAboutActivity;
import com.dalmeren.qutaxi.views.mine.QcxBalanceActivity;
import com.dalmeren.qutaxi.views.mine.QcxBalanceDetailsActivity;
import com.dalmeren.qutaxi.views.mine.QcxBalancePaySetActivity;
import com.dalmeren.qutaxi.views.mine.QcxBalanceRechargeActivity;
import com.dalmeren.qutaxi.views.mine.QcxBindHardwareActivity;
import com.dalmeren.qutaxi.views.mine.QcxBindStepInfoActivity;
import com.dalmeren.qutaxi.views.mine.QcxMoneyWalletActivity;
import com.dalmeren.qutaxi.views.mine.QcxPayCodeActivity;
import com.dalmeren.qutaxi.views.mine.QcxSetAddressActivity;
import com.dalmeren.qutaxi.views.mine.QcxSetHomeAndCompanyActivity;
import com.dalmeren.qutaxi.views.mine.QcxUpdatePhoneActivity;
import com.dalmeren.qutaxi.views.mine.QcxUpdatePhoneInfoActivity;
import com.dalmeren.qutaxi.views.mine.QcxUpdateUserNameActivity;
import com.dalmeren.qutaxi.views.mine.RechargeActivity;
import com.dalmeren.qutaxi.views.mine.RechargeResultActivity;
import com.dalmeren.qutaxi.views.mine.SelfPermissionActivity;
import com.dalmeren.qutaxi.views.mine.SetSecurityActivity;
import com.dalmeren.qutaxi.views.mine.SignInActivity;
import com.dalmeren.qutaxi.views.mine.TurntableActivity;
import com.dalmeren.qutaxi.views.mine.TurntableRecordActivity;
import com.dalmeren.qutaxi.views.mine.WithdrawActivity;
import com.dalmeren.qutaxi.views.mine.ZengInviteActivity;
import com.dalmeren.qutaxi.views.mine.ZengTransferLinesActivity;
import com.dalmeren.qutaxi.views.mine.ZhuanTransferLinesActivity;
import com.dalmeren.qutaxi.views.mine.nft.MakeNftActivity;
import com.dalmeren.qutaxi.views.mine.nft.MakeNftSuccessActivity;
import com.dalmeren.qutaxi.views.schedule.DriverReleaseTravelActivity;
import com.dalmeren.qutaxi.views.schedule.DriverSeePassengerActivity;
import com.dalmeren.qutaxi.views.schedule.DriverTravelDealDetailActivity;
import com.dalmeren.qutaxi.views.schedule.PassengerFastReleaseTraverActivity;
import com.dalmeren.qutaxi.views.schedule.PassengerReleaseTraverActivity;
import com.dalmeren.qutaxi.views.schedule.PassengerSeeDriverDetailActivity;
import com.dalmeren.qutaxi.views.schedule.PassengerTravelDealBusDetailActivity;
import com.dalmeren.qutaxi.views.schedule.PassengerTravelDealDetailActivity;
import com.dalmeren.qutaxi.views.schedule.PassengerTripEndActivity;
import com.dalmeren.qutaxi.views.schedule.QcxUpdateScheduleActivity;
import com.dalmeren.qutaxi.views.schedule.QcxUpdateScheduleDriverActivity;
import com.dalmeren.qutaxi.views.schedule.ShareTravelActivity;
import com.dalmeren.qutaxi.views.schedule.TravelNoneActivity;
import com.dalmeren.qutaxi.views.schedule.google.DriverReleaseTravelGoogleActivity;
import com.dalmeren.qutaxi.views.schedule.google.DriverSeePassengerGoogleActivity;
import com.dalmeren.qutaxi.views.schedule.google.DriverTravelDealDetailGoogleActivity;
import com.dalmeren.qutaxi.views.schedule.google.PassengerFastReleaseTraverGoogleActivity;
import com.dalmeren.qutaxi.views.schedule.google.PassengerReleaseTraverGoogleActivity;
import com.dalmeren.qutaxi.views.schedule.google.PassengerSeeDriverDetailGoogleActivity;
import com.dalmeren.qutaxi.views.schedule.google.PassengerTravelDealBusDetailGoogleActivity;
import com.dalmeren.qutaxi.views.schedule.google.PassengerTravelDealDetailGoogleActivity;
import com.dalmeren.qutaxi.views.schedule.google.QcxSetAddressGoogleActivity;
import com.dalmeren.qutaxi.views.schedule.google.ShareTravelGoogleActivity;
import com.dalmeren.qutaxi.views.shopping.GoShoppingActivity;
import com.dalmeren.qutaxi.views.shopping.GoShoppingDetailActivity;
import com.dalmeren.qutaxi.views.shopping.ShippingAddressActivity;
import com.dalmeren.qutaxi.views.shopping.ShoppingMyOrderActivity;
import com.dalmeren.qutaxi.views.shopping.ShoppingOrderPayActivity;
import com.dalmeren.qutaxi.views.shopping.TradeInDetailActivity;
import com.dalmeren.qutaxi.views.shopping.TradeInOrderActivity;
import com.dalmeren.qutaxi.views.world.WorldActivityOrderActivity;
import com.dalmeren.qutaxi.views.world.WorldActivityOrderDetailsActivity;
import com.dalmeren.qutaxi.views.world.WorldActivitySignUpActivity;
import com.dalmeren.qutaxi.views.world.WorldAllActivity;
import com.dalmeren.qutaxi.views.world.WorldCityActivity;
import com.dalmeren.qutaxi.views.world.WorldGradeActivity;
import com.dalmeren.qutaxi.views.world.WorldLiveDetailsActivity;
import com.dalmeren.qutaxi.views.world.WorldLiveOrderActivity;
import com.dalmeren.qutaxi.views.world.WorldLiveOrderDetailsActivity;
import com.dalmeren.qutaxi.views.world.WorldOrderCancelActivity;
import com.dalmeren.qutaxi.views.world.WorldPlayDetailsActivity;
import com.dalmeren.qutaxi.views.world.WorldPlayOrderActivity;
import com.dalmeren.qutaxi.views.world.WorldPlayOrderDetailsActivity;
import com.dalmeren.qutaxi.views.world.WorldPlaySelectActivity;
import com.dalmeren.qutaxi.views.world.WorldUnlockActivity;
import com.dalmeren.qutaxi.views.world.calendarlist.CalendarActivity;

import dagger.Component;

@ScopeActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {

    /**
     * Activity-qualified Context resolved from this component's graph. The qualifier keeps it
     * apart from the Application-qualified Context reachable through ApplicationComponent, so both
     * can exist in one graph without a duplicate-binding error. A Context request with no
     * qualifier matches neither of these two bindings.
     */
    @QualifierContext(QualifierContext.Activity)
    Context getContext();

    void inject(WNaviGuideActivity app);

    void inject(BaiDuRealNameActivity app);

    void inject(BloomADActivity app);

    void inject(UdeskWebViewActivity app);

    void inject(WebViewActivity app);

    //com.dalmeren.qutaxi.views.auth
    void inject(BigPhotoActivity app);

    void inject(QcxCarAuthActivity app);

    void inject(QcxCarAuthInternationalActivity app);

    void inject(QcxRealNameInternationalActivity app);

    void inject(RealNameActivity app);

    //com.dalmeren.qutaxi.views.auth.camera
    void inject(CameraGuideActivity app);

    void inject(CheckDrivingLicenceActivity app);

    void inject(HaveFaceImageActivity app);

    void inject(QcxCarPhoneActivity app);

    void inject(QcxCommutingActivity app);

    //com.dalmeren.qutaxi.views.feedback
    void inject(ActivateBoxDetailsActivity app);

    /**
     * If an activity still calls inject with its own type after its overload is removed,
     * compilation fails. If an overload for one of its supertypes exists, the call instead
     * compiles and fills only that supertype's fields.
     */
    void inject(BuyCPLEProductActivity app);

    void inject(CPLEProductInfoActivity app);

    void inject(CPLEProductsActivity app);

    void inject(CpleSignRecordActivity app);

    void inject(EquitiesMemberRightsActivity app);

    void inject(FireBoxDetailsBannerActivity app);

    void inject(FireBoxPastActivity app);

    void inject(FireBoxProjectActivity app);

    void inject(FireBoxRuleActivity app);

    void inject(UserCPLEProductDetailActivity app);

    void inject(UserCPLEProductsActivity app);

    //com.dalmeren.qutaxi.views.home
    void inject(CarHomeFixedLineActivity app);

    void inject(CarHomeFixedLineCityActivity app);

    /**
     * Fields are assigned only when this call runs, so any code in the activity that reads an
     * injected field must run after inject, or it sees the field's default value.
     */
    void inject(HomeActivity app);

    void inject(QbhDetailsActivity app);

    void inject(QbhPreSaleActivity app);

    //com.dalmeren.qutaxi.views.launch
    void inject(GuideActivity app);

    /**
     * The ApplicationComponent given to this component's builder must already be built, since its
     * getContext satisfies every Application-qualified request. DaggerApplicationComponent's
     * builder throws if its module was never supplied.
     */
    void inject(LaunchActivity app);

    //com.dalmeren.qutaxi.views.login
    void inject(QcxCodeCheckActivity app);

    void inject(QcxForgetPassActivity app);
    /**
     * Overloads may appear in any order because Dagger resolves each one by its parameter type
     * alone; two overloads with the same parameter type would not compile.
     */
    void inject(QcxForgetPassIdActivity app);

    void inject(QcxLoginActivity app);

    void inject(QcxRegisterActivity app);

    void inject(QcxResetPasswordActivity app);

    void inject(QcxSetPasswordActivity app);

    void inject(SetActivity app);

    void inject(UserCancelActivity app);

    //com.dalmeren.qutaxi.views.message
    void inject(ConversationSystemMessageActivity app);

    void inject(InviteMessageActivity app);

    void inject(QcxFollowerListActivity app);

    void inject(QcxMessageActivity app);

    void inject(ServiceMessageActivity app);

    //com.dalmeren.qutaxi.views.mine
    void inject(AddBankAccountActivity app);

    void inject(AddEmergencyContactActivity app);

    void inject(BankAccountListActivity app);

    void inject(BoundSuperiorActivity app);

    void inject(CPLEBalanceActivity app);

    void inject(CPLEInfoActivity app);

    void inject(CpleBalanceInActivity app);

    void inject(CpleBalanceOutActivity app);

    void inject(FuzzyDisplayActivity app);

    void inject(HistoryTravelActivity app);

    void inject(InviteFaceToFaceActivity app);

    void inject(InviteFriendActivity app);

    void inject(InviteListActivity app);

    void inject(InviteRankActivity app);

    void inject(MemberRouseActivity app);

    void inject(MineExtendnDetailActivity app);

    void inject(MineSelfInspectionActivity app);

    void inject(MineSelfInspectionDetailActivity app);

    void inject(MineShareTravelActivity app);

    void inject(MyHashrateActivity app);

    void inject(MyTodayInviteNumActivity app);

    void inject(MyTransferLinesActivity app);

    void inject(QcxAboutActivity app);

    void inject(QcxBalanceActivity app);

    void inject(QcxBalanceDetailsActivity app);

    void inject(QcxBalancePaySetActivity app);

    void inject(QcxBalanceRechargeActivity app);

    void inject(QcxBindHardwareActivity app);

    void inject(QcxBindStepInfoActivity app);

    void inject(QcxMoneyWalletActivity app);

    void inject(QcxPayCodeActivity app);

    void inject(QcxSetAddressActivity app);

    void inject(QcxSetHomeAndCompanyActivity app);

    void inject(QcxUpdatePhoneActivity app);

    void inject(QcxUpdatePhoneInfoActivity app);

    void inject(QcxUpdateUserNameActivity app);

    void inject(RechargeActivity app);

    void inject(RechargeResultActivity app);

    void inject(SelfPermissionActivity app);

    void inject(SetSecurityActivity app);

    void inject(SignInActivity app);

    void inject(TurntableActivity app);

    void inject(TurntableRecordActivity app);

    void inject(WithdrawActivity app);

    void inject(ZengInviteActivity app);

    void inject(ZengTransferLinesActivity app);

    void inject(ZhuanTransferLinesActivity app);

    //com.dalmeren.qutaxi.views.mine.nft
    void inject(MakeNftActivity app);

    void inject(MakeNftSuccessActivity app);

    //com.dalmeren.qutaxi.views.schedule
    void inject(DriverReleaseTravelActivity app);

    void inject(DriverSeePassengerActivity app);

    void inject(DriverTravelDealDetailActivity app);

    void inject(PassengerFastReleaseTraverActivity app);

    void inject(PassengerReleaseTraverActivity app);

    void inject(PassengerSeeDriverDetailActivity app);

    void inject(PassengerTravelDealBusDetailActivity app);

    void inject(PassengerTravelDealDetailActivity app);

    void inject(PassengerTripEndActivity app);

    void inject(QcxUpdateScheduleActivity app);

    void inject(QcxUpdateScheduleDriverActivity app);

    void inject(ShareTravelActivity app);

    void inject(TravelNoneActivity app);

    //com.dalmeren.qutaxi.views.schedule.google
    void inject(DriverReleaseTravelGoogleActivity app);

    /**
     * The Google-package screens are separate classes from the similarly named schedule
     * activities, so each needs its own overload. A shared overload would only fill the fields of
     * a common parent type.
     */
    void inject(DriverSeePassengerGoogleActivity app);

    void inject(DriverTravelDealDetailGoogleActivity app);

    void inject(PassengerFastReleaseTraverGoogleActivity app);

    void inject(PassengerReleaseTraverGoogleActivity app);

    void inject(PassengerSeeDriverDetailGoogleActivity app);

    void inject(PassengerTravelDealBusDetailGoogleActivity app);

    void inject(PassengerTravelDealDetailGoogleActivity app);

    void inject(QcxSetAddressGoogleActivity app);

    void inject(ShareTravelGoogleActivity app);

    //com.dalmeren.qutaxi.views.shopping
    void inject(GoShoppingActivity app);

    void inject(GoShoppingDetailActivity app);

    void inject(ShippingAddressActivity app);

    void inject(ShoppingMyOrderActivity app);

    void inject(ShoppingOrderPayActivity app);

    void inject(TradeInDetailActivity app);

    void inject(TradeInOrderActivity app);

    //com.dalmeren.qutaxi.views.world
    void inject(WorldActivityOrderActivity app);

    void inject(WorldActivityOrderDetailsActivity app);

    void inject(WorldActivitySignUpActivity app);

    void inject(WorldAllActivity app);

    void inject(WorldCityActivity app);

    void inject(WorldGradeActivity app);

    void inject(WorldLiveDetailsActivity app);

    void inject(WorldLiveOrderActivity app);

    void inject(WorldLiveOrderDetailsActivity app);

    /**
     * Adding a new screen takes only an import and another overload here; Dagger's generated
     * implementation gains the matching method when the component is rebuilt.
     */
    void inject(WorldOrderCancelActivity app);

    void inject(WorldPlayDetailsActivity app);

    void inject(WorldPlayOrderActivity app);

    void inject(WorldPlayOrderDetailsActivity app);

    void inject(WorldPlaySelectActivity app);

    /**
     * ScopeFragment is not on this component, so any binding annotated with it cannot be requested
     * by these activities; Dagger reports a scope mismatch at compile time.
     */
    void inject(WorldUnlockActivity app);

    //com.dalmeren.qutaxi.views.world.calendarlist
    void inject(CalendarActivity app);
}
