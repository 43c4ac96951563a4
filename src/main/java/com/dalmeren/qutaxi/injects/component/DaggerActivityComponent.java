/*
 * Fills the fields of the app's activities through Dagger: a Builder collects an ActivityModule
 * and an ApplicationComponent, and the private constructor keeps the module and sets up four
 * providers. Each public inject overload passes the activity to a private helper. That helper
 * first hands the activity lazy handles to a TitleView and a LoadingDialog, and then, for screens
 * that declare one, a presenter made by a private factory method. The TitleView provider reads the
 * module's activity and the LoadingDialog provider reads its context, so initialize has to create
 * the module providers before the ones that use them. Presenters are built with a plain
 * constructor on every request, so no two injected activities ever share a presenter through this
 * component.
 */
package com.dalmeren.qutaxi.injects.component;

import android.content.Context;

import com.dalmeren.qutaxi.BaseActivity;
import com.dalmeren.qutaxi.BaseActivity_MembersInjector;
import com.dalmeren.qutaxi.WNaviGuideActivity;
import com.dalmeren.qutaxi.injects.model.ActivityModule;
import com.dalmeren.qutaxi.injects.model.ActivityModule_ProvideActivityFactory;
import com.dalmeren.qutaxi.injects.model.ActivityModule_ProvideContextFactory;
import com.dalmeren.qutaxi.model.net.LoadingDialog;
import com.dalmeren.qutaxi.model.net.LoadingDialog_Factory;
import com.dalmeren.qutaxi.presenters.auth.CarAuthInternationPresenter;
import com.dalmeren.qutaxi.presenters.auth.CarAuthPresenter;
import com.dalmeren.qutaxi.presenters.auth.RealNameInternationalPresenter;
import com.dalmeren.qutaxi.presenters.auth.RealNamePresenter;
import com.dalmeren.qutaxi.presenters.auth.camera.CameraGuidePresenter;
import com.dalmeren.qutaxi.presenters.auth.camera.CommutingPresenter;
import com.dalmeren.qutaxi.presenters.feedback.ActivateBoxDetailsPresenter;
import com.dalmeren.qutaxi.presenters.feedback.CpleProductsPresenter;
import com.dalmeren.qutaxi.presenters.feedback.FireBoxPresenter;
import com.dalmeren.qutaxi.presenters.home.FeedBackFragmentPresenter;
import com.dalmeren.qutaxi.presenters.home.FixedLinePresenter;
import com.dalmeren.qutaxi.presenters.home.HomePresenter;
import com.dalmeren.qutaxi.presenters.home.QbhPresalePresenter;
import com.dalmeren.qutaxi.presenters.home.WorldPresenter;
import com.dalmeren.qutaxi.presenters.launch.LaunchPresenter;
import com.dalmeren.qutaxi.presenters.login.LoginPresenter;
import com.dalmeren.qutaxi.presenters.login.RegisterPresenter;
import com.dalmeren.qutaxi.presenters.login.ResetPasswordPresenter;
import com.dalmeren.qutaxi.presenters.login.SetPasswordPresenter;
import com.dalmeren.qutaxi.presenters.login.SetPresenter;
import com.dalmeren.qutaxi.presenters.message.InviteMessagePresenter;
import com.dalmeren.qutaxi.presenters.mine.BalancePresenter;
import com.dalmeren.qutaxi.presenters.mine.BindHardwarePresenter;
import com.dalmeren.qutaxi.presenters.mine.CpleBalanceOutPresenter;
import com.dalmeren.qutaxi.presenters.mine.CpleInfoPresenter;
import com.dalmeren.qutaxi.presenters.mine.InviteFriendPresenter;
import com.dalmeren.qutaxi.presenters.mine.InviteListPresenter;
import com.dalmeren.qutaxi.presenters.mine.MineSelfInspectionPresenter;
import com.dalmeren.qutaxi.presenters.mine.PayCodePresenter;
import com.dalmeren.qutaxi.presenters.mine.RechargePresenter;
import com.dalmeren.qutaxi.presenters.mine.SignInPresenter;
import com.dalmeren.qutaxi.presenters.mine.TurntablePresenter;
import com.dalmeren.qutaxi.presenters.mine.WithdrawPresenter;
import com.dalmeren.qutaxi.presenters.mine.ZengTransferLinesPresenter;
import com.dalmeren.qutaxi.presenters.mine.nft.NftPresenter;
import com.dalmeren.qutaxi.presenters.schedule.DriverTravelDetailPresenter;
import com.dalmeren.qutaxi.presenters.schedule.PassengerSeeDriverPresenter;
import com.dalmeren.qutaxi.presenters.schedule.PassengerTravelDetailPresenter;
import com.dalmeren.qutaxi.presenters.schedule.ReleaseTraverPresenter;
import com.dalmeren.qutaxi.presenters.schedule.TravelNonePresenter;
import com.dalmeren.qutaxi.presenters.schedule.TripEndPresenter;
import com.dalmeren.qutaxi.presenters.schedule.UpdateSchedulePresenter;
import com.dalmeren.qutaxi.presenters.shopping.GoShoppingDetailPresenter;
import com.dalmeren.qutaxi.presenters.shopping.GoShoppingPresenter;
import com.dalmeren.qutaxi.presenters.shopping.GoTradeInDetailPresenter;
import com.dalmeren.qutaxi.presenters.shopping.MallOrderDetailPresenter;
import com.dalmeren.qutaxi.presenters.shopping.ShippingAddressPresenter;
import com.dalmeren.qutaxi.presenters.world.WorldAllPresenter;
import com.dalmeren.qutaxi.presenters.world.WorldLivePresenter;
import com.dalmeren.qutaxi.presenters.world.WorldPlayPresenter;
import com.dalmeren.qutaxi.utils.TitleView;
import com.dalmeren.qutaxi.utils.TitleView_Factory;
import com.dalmeren.qutaxi.views.BaiDuRealNameActivity;
import com.dalmeren.qutaxi.views.BloomADActivity;
import com.dalmeren.qutaxi.views.UdeskWebViewActivity;
import com.dalmeren.qutaxi.views.WebViewActivity;
import com.dalmeren.qutaxi.views.auth.BigPhotoActivity;
import com.dalmeren.qutaxi.views.auth.QcxCarAuthActivity;
import com.dalmeren.qutaxi.views.auth.QcxCarAuthActivity_MembersInjector;
import com.dalmeren.qutaxi.views.auth.QcxCarAuthInternationalActivity;
import com.dalmeren.qutaxi.views.auth.QcxCarAuthInternationalActivity_MembersInjector;
import com.dalmeren.qutaxi.views.auth.QcxRealNameInternationalActivity;
import com.dalmeren.qutaxi.views.auth.QcxRealNameInternationalActivity_MembersInjector;
import com.dalmeren.qutaxi.views.auth.RealNameActivity;
import com.dalmeren.qutaxi.views.auth.RealNameActivity_MembersInjector;
import com.dalmeren.qutaxi.views.auth.camera.CameraGuideActivity;
import com.dalmeren.qutaxi.views.auth.camera.CameraGuideActivity_MembersInjector;
import com.dalmeren.qutaxi.views.auth.camera.CheckDrivingLicenceActivity;
import com.dalmeren.qutaxi.views.auth.camera.CheckDrivingLicenceActivity_MembersInjector;
import com.dalmeren.qutaxi.views.auth.camera.HaveFaceImageActivity;
import com.dalmeren.qutaxi.views.auth.camera.HaveFaceImageActivity_MembersInjector;
import com.dalmeren.qutaxi.views.auth.camera.QcxCarPhoneActivity;
import com.dalmeren.qutaxi.views.auth.camera.QcxCarPhoneActivity_MembersInjector;
import com.dalmeren.qutaxi.views.auth.camera.QcxCommutingActivity;
import com.dalmeren.qutaxi.views.auth.camera.QcxCommutingActivity_MembersInjector;
import com.dalmeren.qutaxi.views.feedback.ActivateBoxDetailsActivity;
import com.dalmeren.qutaxi.views.feedback.ActivateBoxDetailsActivity_MembersInjector;
import com.dalmeren.qutaxi.views.feedback.BuyCPLEProductActivity;
import com.dalmeren.qutaxi.views.feedback.BuyCPLEProductActivity_MembersInjector;
import com.dalmeren.qutaxi.views.feedback.CPLEProductInfoActivity;
import com.dalmeren.qutaxi.views.feedback.CPLEProductsActivity;
import com.dalmeren.qutaxi.views.feedback.CPLEProductsActivity_MembersInjector;
import com.dalmeren.qutaxi.views.feedback.CpleSignRecordActivity;
import com.dalmeren.qutaxi.views.feedback.EquitiesMemberRightsActivity;
import com.dalmeren.qutaxi.views.feedback.EquitiesMemberRightsActivity_MembersInjector;
import com.dalmeren.qutaxi.views.feedback.FireBoxDetailsBannerActivity;
import com.dalmeren.qutaxi.views.feedback.FireBoxPastActivity;
import com.dalmeren.qutaxi.views.feedback.FireBoxPastActivity_MembersInjector;
import com.dalmeren.qutaxi.views.feedback.FireBoxProjectActivity;
import com.dalmeren.qutaxi.views.feedback.FireBoxProjectActivity_MembersInjector;
import com.dalmeren.qutaxi.views.feedback.FireBoxRuleActivity;
import com.dalmeren.qutaxi.views.feedback.UserCPLEProductDetailActivity;
import com.dalmeren.qutaxi.views.feedback.UserCPLEProductDetailActivity_MembersInjector;
import com.dalmeren.qutaxi.views.feedback.UserCPLEProductsActivity;
import com.dalmeren.qutaxi.views.feedback.UserCPLEProductsActivity_MembersInjector;
import com.dalmeren.qutaxi.views.home.CarHomeFixedLineActivity;
import com.dalmeren.qutaxi.views.home.CarHomeFixedLineActivity_MembersInjector;
import com.dalmeren.qutaxi.views.home.CarHomeFixedLineCityActivity;
import com.dalmeren.qutaxi.views.home.HomeActivity;
import com.dalmeren.qutaxi.views.home.HomeActivity_MembersInjector;
import com.dalmeren.qutaxi.views.home.QbhDetailsActivity;
import com.dalmeren.qutaxi.views.home.QbhDetailsActivity_MembersInjector;
import com.dalmeren.qutaxi.views.home.QbhPreSaleActivity;
import com.dalmeren.qutaxi.views.home.QbhPreSaleActivity_MembersInjector;
import com.dalmeren.qutaxi.views.launch.GuideActivity;
import com.dalmeren.qutaxi.views.launch.LaunchActivity;
import com.dalmeren.qutaxi.views.launch.LaunchActivity_MembersInjector;
import com.dalmeren.qutaxi.views.login.QcxCodeCheckActivity;
import com.dalmeren.qutaxi.views.login.QcxCodeCheckActivity_MembersInjector;
import com.dalmeren.qutaxi.views.login.QcxForgetPassActivity;
import com.dalmeren.qutaxi.views.login.QcxForgetPassActivity_MembersInjector;
import com.dalmeren.qutaxi.views.login.QcxForgetPassIdActivity;
import com.dalmeren.qutaxi.views.login.QcxLoginActivity;
import com.dalmeren.qutaxi.views.login.QcxLoginActivity_MembersInjector;
import com.dalmeren.qutaxi.views.login.QcxRegisterActivity;
import com.dalmeren.qutaxi.views.login.QcxRegisterActivity_MembersInjector;
import com.dalmeren.qutaxi.views.login.QcxResetPasswordActivity;
import com.dalmeren.qutaxi.views.login.QcxResetPasswordActivity_MembersInjector;
import com.dalmeren.qutaxi.views.login.QcxSetPasswordActivity;
import com.dalmeren.qutaxi.views.login.QcxSetPasswordActivity_MembersInjector;
import com.dalmeren.qutaxi.views.login.SetActivity;
import com.dalmeren.qutaxi.views.login.SetActivity_MembersInjector;
import com.dalmeren.qutaxi.views.login.UserCancelActivity;
import com.dalmeren.qutaxi.views.message.ConversationSystemMessageActivity;
import com.dalmeren.qutaxi.views.message.ConversationSystemMessageActivity_MembersInjector;
import com.dalmeren.qutaxi.views.message.InviteMessageActivity;
import com.dalmeren.qutaxi.views.message.InviteMessageActivity_MembersInjector;
import com.dalmeren.qutaxi.views.message.QcxFollowerListActivity;
import com.dalmeren.qutaxi.views.message.QcxMessageActivity;
import com.dalmeren.qutaxi.views.message.ServiceMessageActivity;
import com.dalmeren.qutaxi.views.message.ServiceMessageActivity_MembersInjector;
import com.dalmeren.qutaxi.views.mine.AddBankAccountActivity;
import com.dalmeren.qutaxi.views.mine.AddBankAccountActivity_MembersInjector;
import com.dalmeren.qutaxi.views.mine.AddEmergencyContactActivity;
import com.dalmeren.qutaxi.views.mine.BankAccountListActivity;
import com.dalmeren.qutaxi.views.mine.BankAccountListActivity_MembersInjector;
import com.dalmeren.qutaxi.views.mine.BoundSuperiorActivity;
import com.dalmeren.qutaxi.views.mine.CPLEBalanceActivity;
import com.dalmeren.qutaxi.views.mine.CPLEInfoActivity;
import com.dalmeren.qutaxi.views.mine.CPLEInfoActivity_MembersInjector;
import com.dalmeren.qutaxi.views.mine.CpleBalanceInActivity;
import com.dalmeren.qutaxi.views.mine.CpleBalanceOutActivity;
import com.dalmeren.qutaxi.views.mine.CpleBalanceOutActivity_MembersInjector;
import com.dalmeren.qutaxi.views.mine.FuzzyDisplayActivity;
import com.dalmeren.qutaxi.views.mine.HistoryTravelActivity;
import com.dalmeren.qutaxi.views.mine.InviteFaceToFaceActivity;
import com.dalmeren.qutaxi.views.mine.InviteFriendActivity;
import com.dalmeren.qutaxi.views.mine.InviteFriendActivity_MembersInjector;
import com.dalmeren.qutaxi.views.mine.InviteListActivity;
import com.dalmeren.qutaxi.views.mine.InviteListActivity_MembersInjector;
import com.dalmeren.qutaxi.views.mine.InviteRankActivity;
import com.dalmeren.qutaxi.views.mine.InviteRankActivity_MembersInjector;
import com.dalmeren.qutaxi.views.mine.MemberRouseActivity;
import com.dalmeren.qutaxi.views.mine.MineExtendnDetailActivity;
import com.dalmeren.qutaxi.views.mine.MineExtendnDetailActivity_MembersInjector;
import com.dalmeren.qutaxi.views.mine.MineSelfInspectionActivity;
import com.dalmeren.qutaxi.views.mine.MineSelfInspectionActivity_MembersInjector;
import com.dalmeren.qutaxi.views.mine.MineSelfInspectionDetailActivity;
import com.dalmeren.qutaxi.views.mine.MineShareTravelActivity;
import com.dalmeren.qutaxi.views.mine.MyHashrateActivity;
import com.dalmeren.qutaxi.views.mine.MyHashrateActivity_MembersInjector;
import com.dalmeren.qutaxi.views.mine.MyTodayInviteNumActivity;
import com.dalmeren.qutaxi.views.mine.MyTodayInviteNumActivity_MembersInjector;
import com.dalmeren.qutaxi.views.mine.MyTransferLinesActivity;
import com.dalmeren.qutaxi.views.mine.MyTransferLinesActivity_MembersInjector;
import com.dalmeren.qutaxi.views.mine.QcxAboutActivity;
import com.dalmeren.qutaxi.views.mine.QcxBalanceActivity;
import com.dalmeren.qutaxi.views.mine.QcxBalanceActivity_MembersInjector;
import com.dalmeren.qutaxi.views.mine.QcxBalanceDetailsActivity;
import com.dalmeren.qutaxi.views.mine.QcxBalancePaySetActivity;
import com.dalmeren.qutaxi.views.mine.QcxBalancePaySetActivity_MembersInjector;
import com.dalmeren.qutaxi.views.mine.QcxBalanceRechargeActivity;
import com.dalmeren.qutaxi.views.mine.QcxBalanceRechargeActivity_MembersInjector;
import com.dalmeren.qutaxi.views.mine.QcxBindHardwareActivity;
import com.dalmeren.qutaxi.views.mine.QcxBindHardwareActivity_MembersInjector;
import com.dalmeren.qutaxi.views.mine.QcxBindStepInfoActivity;
import com.dalmeren.qutaxi.views.mine.QcxBindStepInfoActivity_MembersInjector;
import com.dalmeren.qutaxi.views.mine.QcxMoneyWalletActivity;
import com.dalmeren.qutaxi.views.mine.QcxPayCodeActivity;
import com.dalmeren.qutaxi.views.mine.QcxPayCodeActivity_MembersInjector;
import com.dalmeren.qutaxi.views.mine.QcxSetAddressActivity;
import com.dalmeren.qutaxi.views.mine.QcxSetHomeAndCompanyActivity;
import com.dalmeren.qutaxi.views.mine.QcxSetHomeAndCompanyActivity_MembersInjector;
import com.dalmeren.qutaxi.views.mine.QcxUpdatePhoneActivity;
import com.dalmeren.qutaxi.views.mine.QcxUpdatePhoneInfoActivity;
import com.dalmeren.qutaxi.views.mine.QcxUpdatePhoneInfoActivity_MembersInjector;
import com.dalmeren.qutaxi.views.mine.QcxUpdateUserNameActivity;
import com.dalmeren.qutaxi.views.mine.RechargeActivity;
import com.dalmeren.qutaxi.views.mine.RechargeResultActivity;
import com.dalmeren.qutaxi.views.mine.SelfPermissionActivity;
import com.dalmeren.qutaxi.views.mine.SetSecurityActivity;
import com.dalmeren.qutaxi.views.mine.SignInActivity;
import com.dalmeren.qutaxi.views.mine.SignInActivity_MembersInjector;
import com.dalmeren.qutaxi.views.mine.TurntableActivity;
import com.dalmeren.qutaxi.views.mine.TurntableActivity_MembersInjector;
import com.dalmeren.qutaxi.views.mine.TurntableRecordActivity;
import com.dalmeren.qutaxi.views.mine.TurntableRecordActivity_MembersInjector;
import com.dalmeren.qutaxi.views.mine.WithdrawActivity;
import com.dalmeren.qutaxi.views.mine.WithdrawActivity_MembersInjector;
import com.dalmeren.qutaxi.views.mine.ZengInviteActivity;
import com.dalmeren.qutaxi.views.mine.ZengTransferLinesActivity;
import com.dalmeren.qutaxi.views.mine.ZengTransferLinesActivity_MembersInjector;
import com.dalmeren.qutaxi.views.mine.ZhuanTransferLinesActivity;
import com.dalmeren.qutaxi.views.mine.nft.MakeNftActivity;
import com.dalmeren.qutaxi.views.mine.nft.MakeNftActivity_MembersInjector;
import com.dalmeren.qutaxi.views.mine.nft.MakeNftSuccessActivity;
import com.dalmeren.qutaxi.views.schedule.DriverReleaseTravelActivity;
import com.dalmeren.qutaxi.views.schedule.DriverReleaseTravelActivity_MembersInjector;
import com.dalmeren.qutaxi.views.schedule.DriverSeePassengerActivity;
import com.dalmeren.qutaxi.views.schedule.DriverSeePassengerActivity_MembersInjector;
import com.dalmeren.qutaxi.views.schedule.DriverTravelDealDetailActivity;
import com.dalmeren.qutaxi.views.schedule.DriverTravelDealDetailActivity_MembersInjector;
import com.dalmeren.qutaxi.views.schedule.PassengerFastReleaseTraverActivity;
import com.dalmeren.qutaxi.views.schedule.PassengerFastReleaseTraverActivity_MembersInjector;
import com.dalmeren.qutaxi.views.schedule.PassengerReleaseTraverActivity;
import com.dalmeren.qutaxi.views.schedule.PassengerReleaseTraverActivity_MembersInjector;
import com.dalmeren.qutaxi.views.schedule.PassengerSeeDriverDetailActivity;
import com.dalmeren.qutaxi.views.schedule.PassengerSeeDriverDetailActivity_MembersInjector;
import com.dalmeren.qutaxi.views.schedule.PassengerTravelDealBusDetailActivity;
import com.dalmeren.qutaxi.views.schedule.PassengerTravelDealBusDetailActivity_MembersInjector;
import com.dalmeren.qutaxi.views.schedule.PassengerTravelDealDetailActivity;
import com.dalmeren.qutaxi.views.schedule.PassengerTravelDealDetailActivity_MembersInjector;
import com.dalmeren.qutaxi.views.schedule.PassengerTripEndActivity;
import com.dalmeren.qutaxi.views.schedule.PassengerTripEndActivity_MembersInjector;
import com.dalmeren.qutaxi.views.schedule.QcxUpdateScheduleActivity;
import com.dalmeren.qutaxi.views.schedule.QcxUpdateScheduleActivity_MembersInjector;
import com.dalmeren.qutaxi.views.schedule.QcxUpdateScheduleDriverActivity;
import com.dalmeren.qutaxi.views.schedule.QcxUpdateScheduleDriverActivity_MembersInjector;
import com.dalmeren.qutaxi.views.schedule.ShareTravelActivity;
import com.dalmeren.qutaxi.views.schedule.TravelNoneActivity;
import com.dalmeren.qutaxi.views.schedule.TravelNoneActivity_MembersInjector;
import com.dalmeren.qutaxi.views.schedule.google.DriverReleaseTravelGoogleActivity;
import com.dalmeren.qutaxi.views.schedule.google.DriverReleaseTravelGoogleActivity_MembersInjector;
import com.dalmeren.qutaxi.views.schedule.google.DriverSeePassengerGoogleActivity;
import com.dalmeren.qutaxi.views.schedule.google.DriverSeePassengerGoogleActivity_MembersInjector;
import com.dalmeren.qutaxi.views.schedule.google.DriverTravelDealDetailGoogleActivity;
import com.dalmeren.qutaxi.views.schedule.google.DriverTravelDealDetailGoogleActivity_MembersInjector;
import com.dalmeren.qutaxi.views.schedule.google.PassengerFastReleaseTraverGoogleActivity;
import com.dalmeren.qutaxi.views.schedule.google.PassengerFastReleaseTraverGoogleActivity_MembersInjector;
import com.dalmeren.qutaxi.views.schedule.google.PassengerReleaseTraverGoogleActivity;
import com.dalmeren.qutaxi.views.schedule.google.PassengerReleaseTraverGoogleActivity_MembersInjector;
import com.dalmeren.qutaxi.views.schedule.google.PassengerSeeDriverDetailGoogleActivity;
import com.dalmeren.qutaxi.views.schedule.google.PassengerSeeDriverDetailGoogleActivity_MembersInjector;
import com.dalmeren.qutaxi.views.schedule.google.PassengerTravelDealBusDetailGoogleActivity;
import com.dalmeren.qutaxi.views.schedule.google.PassengerTravelDealBusDetailGoogleActivity_MembersInjector;
import com.dalmeren.qutaxi.views.schedule.google.PassengerTravelDealDetailGoogleActivity;
import com.dalmeren.qutaxi.views.schedule.google.PassengerTravelDealDetailGoogleActivity_MembersInjector;
import com.dalmeren.qutaxi.views.schedule.google.QcxSetAddressGoogleActivity;
import com.dalmeren.qutaxi.views.schedule.google.ShareTravelGoogleActivity;
import com.dalmeren.qutaxi.views.shopping.GoShoppingActivity;
import com.dalmeren.qutaxi.views.shopping.GoShoppingActivity_MembersInjector;
import com.dalmeren.qutaxi.views.shopping.GoShoppingDetailActivity;
import com.dalmeren.qutaxi.views.shopping.GoShoppingDetailActivity_MembersInjector;
import com.dalmeren.qutaxi.views.shopping.ShippingAddressActivity;
import com.dalmeren.qutaxi.views.shopping.ShippingAddressActivity_MembersInjector;
import com.dalmeren.qutaxi.views.shopping.ShoppingMyOrderActivity;
import com.dalmeren.qutaxi.views.shopping.ShoppingOrderPayActivity;
import com.dalmeren.qutaxi.views.shopping.ShoppingOrderPayActivity_MembersInjector;
import com.dalmeren.qutaxi.views.shopping.TradeInDetailActivity;
import com.dalmeren.qutaxi.views.shopping.TradeInOrderActivity;
import com.dalmeren.qutaxi.views.shopping.TradeInOrderActivity_MembersInjector;
import com.dalmeren.qutaxi.views.world.WorldActivityOrderActivity;
import com.dalmeren.qutaxi.views.world.WorldActivityOrderActivity_MembersInjector;
import com.dalmeren.qutaxi.views.world.WorldActivityOrderDetailsActivity;
import com.dalmeren.qutaxi.views.world.WorldActivityOrderDetailsActivity_MembersInjector;
import com.dalmeren.qutaxi.views.world.WorldActivitySignUpActivity;
import com.dalmeren.qutaxi.views.world.WorldActivitySignUpActivity_MembersInjector;
import com.dalmeren.qutaxi.views.world.WorldAllActivity;
import com.dalmeren.qutaxi.views.world.WorldAllActivity_MembersInjector;
import com.dalmeren.qutaxi.views.world.WorldCityActivity;
import com.dalmeren.qutaxi.views.world.WorldGradeActivity;
import com.dalmeren.qutaxi.views.world.WorldGradeActivity_MembersInjector;
import com.dalmeren.qutaxi.views.world.WorldLiveDetailsActivity;
import com.dalmeren.qutaxi.views.world.WorldLiveDetailsActivity_MembersInjector;
import com.dalmeren.qutaxi.views.world.WorldLiveOrderActivity;
import com.dalmeren.qutaxi.views.world.WorldLiveOrderActivity_MembersInjector;
import com.dalmeren.qutaxi.views.world.WorldLiveOrderDetailsActivity;
import com.dalmeren.qutaxi.views.world.WorldLiveOrderDetailsActivity_MembersInjector;
import com.dalmeren.qutaxi.views.world.WorldOrderCancelActivity;
import com.dalmeren.qutaxi.views.world.WorldPlayDetailsActivity;
import com.dalmeren.qutaxi.views.world.WorldPlayDetailsActivity_MembersInjector;
import com.dalmeren.qutaxi.views.world.WorldPlayOrderActivity;
import com.dalmeren.qutaxi.views.world.WorldPlayOrderActivity_MembersInjector;
import com.dalmeren.qutaxi.views.world.WorldPlayOrderDetailsActivity;
import com.dalmeren.qutaxi.views.world.WorldPlayOrderDetailsActivity_MembersInjector;
import com.dalmeren.qutaxi.views.world.WorldPlaySelectActivity;
import com.dalmeren.qutaxi.views.world.WorldPlaySelectActivity_MembersInjector;
import com.dalmeren.qutaxi.views.world.WorldUnlockActivity;
import com.dalmeren.qutaxi.views.world.WorldUnlockActivity_MembersInjector;
import com.dalmeren.qutaxi.views.world.calendarlist.CalendarActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Instances exist only through builder().build(), because the constructor is private; every method
 * below relies on the four provider fields that the constructor fills before it returns.
 */
@SuppressWarnings("unchecked")
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Kept so that getContext can ask the module for a context directly, without going through
   * provideContextProvider.
   */
  private final ActivityModule activityModule;

  private final DaggerActivityComponent activityComponent = this;

  /**
   * Wraps the module's activity binding; it is set before titleViewProvider, because
   * TitleView_Factory.create reads this field at the moment it is called.
   */
  private Provider<BaseActivity> provideActivityProvider;

  /**
   * Wraps the module's context binding; it is set before loadingDialogProvider, which is built
   * from it.
   */
  private Provider<Context> provideContextProvider;

  /**
   * This provider is not wrapped in DoubleCheck.provider, so this component adds no caching of its
   * own; the only caching is the per-activity Lazy made in each inject helper.
   */
  private Provider<TitleView> titleViewProvider;

  /**
   * Like titleViewProvider, it is held unscoped and handed to each activity inside a new Lazy, so
   * the only reuse happens within a single activity's Lazy.
   */
  private Provider<LoadingDialog> loadingDialogProvider;

  /**
   * Both arguments reach here only after Builder.build has checked them, so neither can be null on
   * this path.
   */
  private DaggerActivityComponent(
      ActivityModule activityModuleParam, ApplicationComponent applicationComponentParam) {
    // The module is stored before initialize runs, so getContext works as soon as construction
    // ends; the providers are ready by then too.
    this.activityModule = activityModuleParam;
    // All provider fields are still null until this call returns; an inject call made before it
    // finished would pass null into DoubleCheck.lazy.
    initialize(activityModuleParam, applicationComponentParam);
  }

  /**
   * Each call returns a new, empty Builder, so settings from one build never carry over into the
   * next.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of the four assignments matters: a factory that takes a provider gets the field's
   * current value, and a field not yet assigned is still null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final ActivityModule activityModuleParam, final ApplicationComponent applicationComponentParam) {
    // Assigned first because the next line needs it as the TitleView's source; swapping these two
    // lines would give TitleView_Factory a null provider.
    this.provideActivityProvider = ActivityModule_ProvideActivityFactory.create(activityModuleParam);
    // The TitleView comes from the activity binding, not from the context binding that the
    // LoadingDialog uses.
    this.titleViewProvider = TitleView_Factory.create(provideActivityProvider);
    // Set before loadingDialogProvider for the same reason provideActivityProvider comes before
    // titleViewProvider.
    this.provideContextProvider = ActivityModule_ProvideContextFactory.create(activityModuleParam);
    // From here on all four fields are non-null, and every inject helper below depends on that.
    this.loadingDialogProvider = LoadingDialog_Factory.create(provideContextProvider);
  }

  /**
   * Calls the module's static provide method on every request instead of reusing
   * provideContextProvider, so each call reads the module again; the result is whatever the module
   * returns at that time.
   */
  public Context getContext() {
    return ActivityModule_ProvideContextFactory.provideContext(activityModule);
  }

  /**
   * Java picks the overload by the argument's static type at compile time, so a caller holding
   * only a BaseActivity reference cannot reach this QbhDetailsActivity path and its presenter.
   */
  public void inject(QbhDetailsActivity qbhDetailsActivity) {
    // The helper returns the same instance it was given; it is discarded here because injection
    // changes the passed activity in place.
    injectQbhDetailsActivity(qbhDetailsActivity);
  }

  /**
   * QbhPreSaleActivity takes the same presenter type as QbhDetailsActivity, but each call gets its
   * own object.
   */
  public void inject(QbhPreSaleActivity qbhPreSaleActivity) {
    injectQbhPreSaleActivity(qbhPreSaleActivity);
  }

  /**
   * The helper for this overload sets only the two BaseActivity members.
   */
  public void inject(CarHomeFixedLineCityActivity carHomeFixedLineCityActivity) {
    injectCarHomeFixedLineCityActivity(carHomeFixedLineCityActivity);
  }

  public void inject(WorldPlayOrderDetailsActivity worldPlayOrderDetailsActivity) {
    injectWorldPlayOrderDetailsActivity(worldPlayOrderDetailsActivity);
  }

  public void inject(WorldPlayOrderActivity worldPlayOrderActivity) {
    injectWorldPlayOrderActivity(worldPlayOrderActivity);
  }

  public void inject(WorldPlaySelectActivity worldPlaySelectActivity) {
    injectWorldPlaySelectActivity(worldPlaySelectActivity);
  }

  public void inject(WorldPlayDetailsActivity worldPlayDetailsActivity) {
    injectWorldPlayDetailsActivity(worldPlayDetailsActivity);
  }

  public void inject(WorldLiveOrderDetailsActivity worldLiveOrderDetailsActivity) {
    injectWorldLiveOrderDetailsActivity(worldLiveOrderDetailsActivity);
  }

  public void inject(WorldLiveOrderActivity worldLiveOrderActivity) {
    injectWorldLiveOrderActivity(worldLiveOrderActivity);
  }

  public void inject(WorldLiveDetailsActivity worldLiveDetailsActivity) {
    injectWorldLiveDetailsActivity(worldLiveDetailsActivity);
  }

  /**
   * CalendarActivity goes through the same two-member helper path as the other activities that
   * declare no presenter.
   */
  public void inject(CalendarActivity calendarActivity) {
    injectCalendarActivity(calendarActivity);
  }

  public void inject(WorldOrderCancelActivity worldOrderCancelActivity) {
    injectWorldOrderCancelActivity(worldOrderCancelActivity);
  }

  public void inject(WorldActivityOrderDetailsActivity worldActivityOrderDetailsActivity) {
    injectWorldActivityOrderDetailsActivity(worldActivityOrderDetailsActivity);
  }

  public void inject(WorldActivityOrderActivity worldActivityOrderActivity) {
    injectWorldActivityOrderActivity(worldActivityOrderActivity);
  }

  public void inject(WorldActivitySignUpActivity worldActivitySignUpActivity) {
    injectWorldActivitySignUpActivity(worldActivitySignUpActivity);
  }

  /**
   * WorldAllActivity and three other world screens draw their presenters from the one
   * WorldAllPresenter factory.
   */
  public void inject(WorldAllActivity worldAllActivity) {
    injectWorldAllActivity(worldAllActivity);
  }

  public void inject(WorldCityActivity worldCityActivity) {
    injectWorldCityActivity(worldCityActivity);
  }

  public void inject(WorldGradeActivity worldGradeActivity) {
    injectWorldGradeActivity(worldGradeActivity);
  }

  public void inject(WorldUnlockActivity worldUnlockActivity) {
    injectWorldUnlockActivity(worldUnlockActivity);
  }

  public void inject(QcxBalanceDetailsActivity qcxBalanceDetailsActivity) {
    injectQcxBalanceDetailsActivity(qcxBalanceDetailsActivity);
  }

  public void inject(FireBoxRuleActivity fireBoxRuleActivity) {
    injectFireBoxRuleActivity(fireBoxRuleActivity);
  }

  public void inject(FireBoxDetailsBannerActivity fireBoxDetailsBannerActivity) {
    injectFireBoxDetailsBannerActivity(fireBoxDetailsBannerActivity);
  }

  public void inject(FireBoxPastActivity fireBoxPastActivity) {
    injectFireBoxPastActivity(fireBoxPastActivity);
  }

  public void inject(FireBoxProjectActivity fireBoxProjectActivity) {
    injectFireBoxProjectActivity(fireBoxProjectActivity);
  }

  public void inject(ActivateBoxDetailsActivity activateBoxDetailsActivity) {
    injectActivateBoxDetailsActivity(activateBoxDetailsActivity);
  }

  public void inject(TradeInOrderActivity tradeInOrderActivity) {
    injectTradeInOrderActivity(tradeInOrderActivity);
  }

  public void inject(TradeInDetailActivity tradeInDetailActivity) {
    injectTradeInDetailActivity(tradeInDetailActivity);
  }

  public void inject(SelfPermissionActivity selfPermissionActivity) {
    injectSelfPermissionActivity(selfPermissionActivity);
  }

  public void inject(QcxBalanceRechargeActivity qcxBalanceRechargeActivity) {
    injectQcxBalanceRechargeActivity(qcxBalanceRechargeActivity);
  }

  public void inject(QcxMoneyWalletActivity qcxMoneyWalletActivity) {
    injectQcxMoneyWalletActivity(qcxMoneyWalletActivity);
  }

  public void inject(BigPhotoActivity bigPhotoActivity) {
    injectBigPhotoActivity(bigPhotoActivity);
  }

  public void inject(QcxRealNameInternationalActivity qcxRealNameInternationalActivity) {
    injectQcxRealNameInternationalActivity(qcxRealNameInternationalActivity);
  }

  public void inject(QcxCarAuthInternationalActivity qcxCarAuthInternationalActivity) {
    injectQcxCarAuthInternationalActivity(qcxCarAuthInternationalActivity);
  }

  /**
   * This google-package screen, like QcxSetAddressGoogleActivity, gets no presenter, while its
   * other siblings do.
   */
  public void inject(ShareTravelGoogleActivity shareTravelGoogleActivity) {
    injectShareTravelGoogleActivity(shareTravelGoogleActivity);
  }

  public void inject(DriverTravelDealDetailGoogleActivity driverTravelDealDetailGoogleActivity) {
    injectDriverTravelDealDetailGoogleActivity(driverTravelDealDetailGoogleActivity);
  }

  public void inject(PassengerTravelDealBusDetailGoogleActivity passengerTravelDealBusDetailGoogleActivity) {
    injectPassengerTravelDealBusDetailGoogleActivity(passengerTravelDealBusDetailGoogleActivity);
  }

  public void inject(PassengerTravelDealDetailGoogleActivity passengerTravelDealDetailGoogleActivity) {
    injectPassengerTravelDealDetailGoogleActivity(passengerTravelDealDetailGoogleActivity);
  }

  public void inject(DriverSeePassengerGoogleActivity driverSeePassengerGoogleActivity) {
    injectDriverSeePassengerGoogleActivity(driverSeePassengerGoogleActivity);
  }

  public void inject(PassengerSeeDriverDetailGoogleActivity passengerSeeDriverDetailGoogleActivity) {
    injectPassengerSeeDriverDetailGoogleActivity(passengerSeeDriverDetailGoogleActivity);
  }

  public void inject(QcxSetAddressGoogleActivity qcxSetAddressGoogleActivity) {
    injectQcxSetAddressGoogleActivity(qcxSetAddressGoogleActivity);
  }

  public void inject(DriverReleaseTravelGoogleActivity driverReleaseTravelGoogleActivity) {
    injectDriverReleaseTravelGoogleActivity(driverReleaseTravelGoogleActivity);
  }

  public void inject(PassengerReleaseTraverGoogleActivity passengerReleaseTraverGoogleActivity) {
    injectPassengerReleaseTraverGoogleActivity(passengerReleaseTraverGoogleActivity);
  }

  public void inject(PassengerFastReleaseTraverGoogleActivity passengerFastReleaseTraverGoogleActivity) {
    injectPassengerFastReleaseTraverGoogleActivity(passengerFastReleaseTraverGoogleActivity);
  }

  /**
   * LaunchActivity is one of only two users of a presenter type used by no other screen here; the
   * other is HomeActivity with HomePresenter.
   */
  public void inject(LaunchActivity launchActivity) {
    injectLaunchActivity(launchActivity);
  }

  public void inject(GuideActivity guideActivity) {
    injectGuideActivity(guideActivity);
  }

  /**
   * The HomeActivity helper is the sole caller of homePresenter().
   */
  public void inject(HomeActivity homeActivity) {
    injectHomeActivity(homeActivity);
  }

  public void inject(QcxLoginActivity qcxLoginActivity) {
    injectQcxLoginActivity(qcxLoginActivity);
  }

  public void inject(QcxRegisterActivity qcxRegisterActivity) {
    injectQcxRegisterActivity(qcxRegisterActivity);
  }

  public void inject(QcxCodeCheckActivity qcxCodeCheckActivity) {
    injectQcxCodeCheckActivity(qcxCodeCheckActivity);
  }

  public void inject(QcxResetPasswordActivity qcxResetPasswordActivity) {
    injectQcxResetPasswordActivity(qcxResetPasswordActivity);
  }

  public void inject(QcxSetPasswordActivity qcxSetPasswordActivity) {
    injectQcxSetPasswordActivity(qcxSetPasswordActivity);
  }

  public void inject(QcxBindHardwareActivity qcxBindHardwareActivity) {
    injectQcxBindHardwareActivity(qcxBindHardwareActivity);
  }

  public void inject(QcxBindStepInfoActivity qcxBindStepInfoActivity) {
    injectQcxBindStepInfoActivity(qcxBindStepInfoActivity);
  }

  /**
   * The domestic car-auth screen uses CarAuthPresenter, while QcxCarAuthInternationalActivity uses
   * CarAuthInternationPresenter; the two factories stay separate.
   */
  public void inject(QcxCarAuthActivity qcxCarAuthActivity) {
    injectQcxCarAuthActivity(qcxCarAuthActivity);
  }

  public void inject(CameraGuideActivity cameraGuideActivity) {
    injectCameraGuideActivity(cameraGuideActivity);
  }

  public void inject(RealNameActivity realNameActivity) {
    injectRealNameActivity(realNameActivity);
  }

  public void inject(SetActivity setActivity) {
    injectSetActivity(setActivity);
  }

  public void inject(QcxUpdateUserNameActivity qcxUpdateUserNameActivity) {
    injectQcxUpdateUserNameActivity(qcxUpdateUserNameActivity);
  }

  public void inject(QcxUpdatePhoneActivity qcxUpdatePhoneActivity) {
    injectQcxUpdatePhoneActivity(qcxUpdatePhoneActivity);
  }

  public void inject(QcxUpdatePhoneInfoActivity qcxUpdatePhoneInfoActivity) {
    injectQcxUpdatePhoneInfoActivity(qcxUpdatePhoneInfoActivity);
  }

  public void inject(QcxAboutActivity qcxAboutActivity) {
    injectQcxAboutActivity(qcxAboutActivity);
  }

  public void inject(UdeskWebViewActivity udeskWebViewActivity) {
    injectUdeskWebViewActivity(udeskWebViewActivity);
  }

  public void inject(WebViewActivity webViewActivity) {
    injectWebViewActivity(webViewActivity);
  }

  public void inject(QcxSetHomeAndCompanyActivity qcxSetHomeAndCompanyActivity) {
    injectQcxSetHomeAndCompanyActivity(qcxSetHomeAndCompanyActivity);
  }

  public void inject(QcxSetAddressActivity qcxSetAddressActivity) {
    injectQcxSetAddressActivity(qcxSetAddressActivity);
  }

  public void inject(QcxMessageActivity qcxMessageActivity) {
    injectQcxMessageActivity(qcxMessageActivity);
  }

  public void inject(QcxFollowerListActivity qcxFollowerListActivity) {
    injectQcxFollowerListActivity(qcxFollowerListActivity);
  }

  public void inject(QcxCarPhoneActivity qcxCarPhoneActivity) {
    injectQcxCarPhoneActivity(qcxCarPhoneActivity);
  }

  public void inject(QcxCommutingActivity qcxCommutingActivity) {
    injectQcxCommutingActivity(qcxCommutingActivity);
  }

  /**
   * One of six release screens that share the ReleaseTraverPresenter type, each with its own
   * instance.
   */
  public void inject(PassengerReleaseTraverActivity passengerReleaseTraverActivity) {
    injectPassengerReleaseTraverActivity(passengerReleaseTraverActivity);
  }

  public void inject(DriverReleaseTravelActivity driverReleaseTravelActivity) {
    injectDriverReleaseTravelActivity(driverReleaseTravelActivity);
  }

  public void inject(TravelNoneActivity travelNoneActivity) {
    injectTravelNoneActivity(travelNoneActivity);
  }

  public void inject(QcxPayCodeActivity qcxPayCodeActivity) {
    injectQcxPayCodeActivity(qcxPayCodeActivity);
  }

  public void inject(QcxBalancePaySetActivity qcxBalancePaySetActivity) {
    injectQcxBalancePaySetActivity(qcxBalancePaySetActivity);
  }

  public void inject(QcxBalanceActivity qcxBalanceActivity) {
    injectQcxBalanceActivity(qcxBalanceActivity);
  }

  public void inject(AddBankAccountActivity addBankAccountActivity) {
    injectAddBankAccountActivity(addBankAccountActivity);
  }

  public void inject(BankAccountListActivity bankAccountListActivity) {
    injectBankAccountListActivity(bankAccountListActivity);
  }

  public void inject(WithdrawActivity withdrawActivity) {
    injectWithdrawActivity(withdrawActivity);
  }

  public void inject(RechargeActivity rechargeActivity) {
    injectRechargeActivity(rechargeActivity);
  }

  public void inject(RechargeResultActivity rechargeResultActivity) {
    injectRechargeResultActivity(rechargeResultActivity);
  }

  public void inject(QcxUpdateScheduleActivity qcxUpdateScheduleActivity) {
    injectQcxUpdateScheduleActivity(qcxUpdateScheduleActivity);
  }

  public void inject(QcxUpdateScheduleDriverActivity qcxUpdateScheduleDriverActivity) {
    injectQcxUpdateScheduleDriverActivity(qcxUpdateScheduleDriverActivity);
  }

  public void inject(PassengerSeeDriverDetailActivity passengerSeeDriverDetailActivity) {
    injectPassengerSeeDriverDetailActivity(passengerSeeDriverDetailActivity);
  }

  public void inject(DriverSeePassengerActivity driverSeePassengerActivity) {
    injectDriverSeePassengerActivity(driverSeePassengerActivity);
  }

  public void inject(PassengerTravelDealDetailActivity passengerTravelDealDetailActivity) {
    injectPassengerTravelDealDetailActivity(passengerTravelDealDetailActivity);
  }

  public void inject(PassengerFastReleaseTraverActivity passengerFastReleaseTraverActivity) {
    injectPassengerFastReleaseTraverActivity(passengerFastReleaseTraverActivity);
  }

  public void inject(PassengerTripEndActivity passengerTripEndActivity) {
    injectPassengerTripEndActivity(passengerTripEndActivity);
  }

  public void inject(DriverTravelDealDetailActivity driverTravelDealDetailActivity) {
    injectDriverTravelDealDetailActivity(driverTravelDealDetailActivity);
  }

  public void inject(MakeNftActivity makeNftActivity) {
    injectMakeNftActivity(makeNftActivity);
  }

  /**
   * The ZengTransferLinesActivity helper is the only caller of zengTransferLinesPresenter().
   */
  public void inject(ZengTransferLinesActivity zengTransferLinesActivity) {
    injectZengTransferLinesActivity(zengTransferLinesActivity);
  }

  public void inject(CPLEInfoActivity cPLEInfoActivity) {
    injectCPLEInfoActivity(cPLEInfoActivity);
  }

  public void inject(CPLEBalanceActivity cPLEBalanceActivity) {
    injectCPLEBalanceActivity(cPLEBalanceActivity);
  }

  public void inject(CpleBalanceOutActivity cpleBalanceOutActivity) {
    injectCpleBalanceOutActivity(cpleBalanceOutActivity);
  }

  public void inject(CpleBalanceInActivity cpleBalanceInActivity) {
    injectCpleBalanceInActivity(cpleBalanceInActivity);
  }

  public void inject(CPLEProductsActivity cPLEProductsActivity) {
    injectCPLEProductsActivity(cPLEProductsActivity);
  }

  public void inject(UserCPLEProductsActivity userCPLEProductsActivity) {
    injectUserCPLEProductsActivity(userCPLEProductsActivity);
  }

  public void inject(CPLEProductInfoActivity cPLEProductInfoActivity) {
    injectCPLEProductInfoActivity(cPLEProductInfoActivity);
  }

  public void inject(BuyCPLEProductActivity buyCPLEProductActivity) {
    injectBuyCPLEProductActivity(buyCPLEProductActivity);
  }

  public void inject(EquitiesMemberRightsActivity equitiesMemberRightsActivity) {
    injectEquitiesMemberRightsActivity(equitiesMemberRightsActivity);
  }

  public void inject(TurntableActivity turntableActivity) {
    injectTurntableActivity(turntableActivity);
  }

  public void inject(InviteRankActivity inviteRankActivity) {
    injectInviteRankActivity(inviteRankActivity);
  }

  public void inject(InviteFaceToFaceActivity inviteFaceToFaceActivity) {
    injectInviteFaceToFaceActivity(inviteFaceToFaceActivity);
  }

  public void inject(MineSelfInspectionActivity mineSelfInspectionActivity) {
    injectMineSelfInspectionActivity(mineSelfInspectionActivity);
  }

  public void inject(MineExtendnDetailActivity mineExtendnDetailActivity) {
    injectMineExtendnDetailActivity(mineExtendnDetailActivity);
  }

  public void inject(InviteListActivity inviteListActivity) {
    injectInviteListActivity(inviteListActivity);
  }

  public void inject(BoundSuperiorActivity boundSuperiorActivity) {
    injectBoundSuperiorActivity(boundSuperiorActivity);
  }

  public void inject(MemberRouseActivity memberRouseActivity) {
    injectMemberRouseActivity(memberRouseActivity);
  }

  public void inject(PassengerTravelDealBusDetailActivity passengerTravelDealBusDetailActivity) {
    injectPassengerTravelDealBusDetailActivity(passengerTravelDealBusDetailActivity);
  }

  /**
   * WNaviGuideActivity sits in the root package but is injected the same way as every other screen
   * here, with only the base members.
   */
  public void inject(WNaviGuideActivity wNaviGuideActivity) {
    injectWNaviGuideActivity(wNaviGuideActivity);
  }

  public void inject(SignInActivity signInActivity) {
    injectSignInActivity(signInActivity);
  }

  public void inject(MyHashrateActivity myHashrateActivity) {
    injectMyHashrateActivity(myHashrateActivity);
  }

  public void inject(MyTransferLinesActivity myTransferLinesActivity) {
    injectMyTransferLinesActivity(myTransferLinesActivity);
  }

  public void inject(ZhuanTransferLinesActivity zhuanTransferLinesActivity) {
    injectZhuanTransferLinesActivity(zhuanTransferLinesActivity);
  }

  public void inject(HistoryTravelActivity historyTravelActivity) {
    injectHistoryTravelActivity(historyTravelActivity);
  }

  public void inject(InviteFriendActivity inviteFriendActivity) {
    injectInviteFriendActivity(inviteFriendActivity);
  }

  public void inject(MyTodayInviteNumActivity myTodayInviteNumActivity) {
    injectMyTodayInviteNumActivity(myTodayInviteNumActivity);
  }

  public void inject(SetSecurityActivity setSecurityActivity) {
    injectSetSecurityActivity(setSecurityActivity);
  }

  public void inject(AddEmergencyContactActivity addEmergencyContactActivity) {
    injectAddEmergencyContactActivity(addEmergencyContactActivity);
  }

  public void inject(QcxForgetPassActivity qcxForgetPassActivity) {
    injectQcxForgetPassActivity(qcxForgetPassActivity);
  }

  public void inject(QcxForgetPassIdActivity qcxForgetPassIdActivity) {
    injectQcxForgetPassIdActivity(qcxForgetPassIdActivity);
  }

  public void inject(MineSelfInspectionDetailActivity mineSelfInspectionDetailActivity) {
    injectMineSelfInspectionDetailActivity(mineSelfInspectionDetailActivity);
  }

  public void inject(MakeNftSuccessActivity makeNftSuccessActivity) {
    injectMakeNftSuccessActivity(makeNftSuccessActivity);
  }

  public void inject(CheckDrivingLicenceActivity checkDrivingLicenceActivity) {
    injectCheckDrivingLicenceActivity(checkDrivingLicenceActivity);
  }

  public void inject(TurntableRecordActivity turntableRecordActivity) {
    injectTurntableRecordActivity(turntableRecordActivity);
  }

  public void inject(FuzzyDisplayActivity fuzzyDisplayActivity) {
    injectFuzzyDisplayActivity(fuzzyDisplayActivity);
  }

  public void inject(BaiDuRealNameActivity baiDuRealNameActivity) {
    injectBaiDuRealNameActivity(baiDuRealNameActivity);
  }

  public void inject(UserCPLEProductDetailActivity userCPLEProductDetailActivity) {
    injectUserCPLEProductDetailActivity(userCPLEProductDetailActivity);
  }

  public void inject(CpleSignRecordActivity cpleSignRecordActivity) {
    injectCpleSignRecordActivity(cpleSignRecordActivity);
  }

  public void inject(CarHomeFixedLineActivity carHomeFixedLineActivity) {
    injectCarHomeFixedLineActivity(carHomeFixedLineActivity);
  }

  public void inject(InviteMessageActivity inviteMessageActivity) {
    injectInviteMessageActivity(inviteMessageActivity);
  }

  public void inject(ConversationSystemMessageActivity conversationSystemMessageActivity) {
    injectConversationSystemMessageActivity(conversationSystemMessageActivity);
  }

  public void inject(BloomADActivity bloomADActivity) {
    injectBloomADActivity(bloomADActivity);
  }

  public void inject(ShareTravelActivity shareTravelActivity) {
    injectShareTravelActivity(shareTravelActivity);
  }

  public void inject(UserCancelActivity userCancelActivity) {
    injectUserCancelActivity(userCancelActivity);
  }

  public void inject(MineShareTravelActivity mineShareTravelActivity) {
    injectMineShareTravelActivity(mineShareTravelActivity);
  }

  public void inject(ZengInviteActivity zengInviteActivity) {
    injectZengInviteActivity(zengInviteActivity);
  }

  public void inject(ServiceMessageActivity serviceMessageActivity) {
    injectServiceMessageActivity(serviceMessageActivity);
  }

  public void inject(HaveFaceImageActivity haveFaceImageActivity) {
    injectHaveFaceImageActivity(haveFaceImageActivity);
  }

  public void inject(ShippingAddressActivity shippingAddressActivity) {
    injectShippingAddressActivity(shippingAddressActivity);
  }

  public void inject(GoShoppingActivity goShoppingActivity) {
    injectGoShoppingActivity(goShoppingActivity);
  }

  public void inject(GoShoppingDetailActivity goShoppingDetailActivity) {
    injectGoShoppingDetailActivity(goShoppingDetailActivity);
  }

  public void inject(ShoppingMyOrderActivity shoppingMyOrderActivity) {
    injectShoppingMyOrderActivity(shoppingMyOrderActivity);
  }

  /**
   * Last of the public overloads; each one matches a private helper further down that carries the
   * same activity name.
   */
  public void inject(ShoppingOrderPayActivity shoppingOrderPayActivity) {
    injectShoppingOrderPayActivity(shoppingOrderPayActivity);
  }

  /**
   * A helper returns the activity so that it could be chained, but the public callers ignore the
   * return value; injection always mutates the argument.
   */
  private QbhDetailsActivity injectQbhDetailsActivity(QbhDetailsActivity instance) {
    // DoubleCheck.lazy returns a Lazy that calls titleViewProvider.get() at most once, on the
    // first get(), and then returns that cached value, even across threads. Example: if this
    // activity calls get() three times, the provider runs once; a second QbhDetailsActivity
    // injected later gets a new Lazy, so the provider runs again for it.
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    // The LoadingDialog is not built here; it is created only if the activity later calls get(),
    // so screens that never show it never build one.
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    // The base-class members are set before this subclass field, so by the time the presenter
    // field is filled the TitleView and LoadingDialog handles already exist.
    QbhDetailsActivity_MembersInjector.injectQbhPresalePresenter(instance, qbhPresalePresenter());
    return instance;
  }

  /**
   * Same three steps as the QbhDetailsActivity helper, with a QbhPresalePresenter that is separate
   * from the one the detail screen gets.
   */
  private QbhPreSaleActivity injectQbhPreSaleActivity(QbhPreSaleActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    // qbhPresalePresenter() builds a new object here, so going from QbhDetailsActivity to
    // QbhPreSaleActivity does not keep presenter state between them.
    QbhPreSaleActivity_MembersInjector.injectQbhPresalePresenter(instance, qbhPresalePresenter());
    return instance;
  }

  /**
   * Sets only the two base members: no presenter type is injected for this city screen, unlike
   * CarHomeFixedLineActivity, which gets a FixedLinePresenter.
   */
  private CarHomeFixedLineCityActivity injectCarHomeFixedLineCityActivity(
      CarHomeFixedLineCityActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    return instance;
  }

  /**
   * The first of four world-play screens that get their own WorldPlayPresenter.
   */
  private WorldPlayOrderDetailsActivity injectWorldPlayOrderDetailsActivity(
      WorldPlayOrderDetailsActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    // Each of the four world-play helpers calls worldPlayPresenter() separately, so the details,
    // order, select and details-order screens never hold the same object.
    WorldPlayOrderDetailsActivity_MembersInjector.injectWorldPlayPresenter(instance, worldPlayPresenter());
    return instance;
  }

  /**
   * The order screen follows the same pattern: base members first, then a new WorldPlayPresenter.
   */
  private WorldPlayOrderActivity injectWorldPlayOrderActivity(WorldPlayOrderActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    WorldPlayOrderActivity_MembersInjector.injectWorldPlayPresenter(instance, worldPlayPresenter());
    return instance;
  }

  /**
   * The selection screen gets a WorldPlayPresenter made on this call, not one reused from the
   * order or details screens.
   */
  private WorldPlaySelectActivity injectWorldPlaySelectActivity(WorldPlaySelectActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    WorldPlaySelectActivity_MembersInjector.injectWorldPlayPresenter(instance, worldPlayPresenter());
    return instance;
  }

  /**
   * The last of the four world-play helpers; all four use the same setter name,
   * injectWorldPlayPresenter.
   */
  private WorldPlayDetailsActivity injectWorldPlayDetailsActivity(WorldPlayDetailsActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    WorldPlayDetailsActivity_MembersInjector.injectWorldPlayPresenter(instance, worldPlayPresenter());
    return instance;
  }

  /**
   * The first of three live screens; each one calls worldLivePresenter() and so gets its own
   * instance.
   */
  private WorldLiveOrderDetailsActivity injectWorldLiveOrderDetailsActivity(
      WorldLiveOrderDetailsActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    WorldLiveOrderDetailsActivity_MembersInjector.injectWorldLivePresenter(instance, worldLivePresenter());
    return instance;
  }

  /**
   * Matches the details-order helper above; only the target class differs.
   */
  private WorldLiveOrderActivity injectWorldLiveOrderActivity(WorldLiveOrderActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    WorldLiveOrderActivity_MembersInjector.injectWorldLivePresenter(instance, worldLivePresenter());
    return instance;
  }

  /**
   * Like the other two live helpers, it asks worldLivePresenter() for a new object on this call.
   */
  private WorldLiveDetailsActivity injectWorldLiveDetailsActivity(WorldLiveDetailsActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    WorldLiveDetailsActivity_MembersInjector.injectWorldLivePresenter(instance, worldLivePresenter());
    return instance;
  }

  /**
   * A calendar screen with only the base handles; if a presenter is ever needed here, both this
   * helper and its MembersInjector would have to change.
   */
  private CalendarActivity injectCalendarActivity(CalendarActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    return instance;
  }

  /**
   * The cancel screen gets no world presenter, while its neighbouring order screens do.
   */
  private WorldOrderCancelActivity injectWorldOrderCancelActivity(WorldOrderCancelActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    return instance;
  }

  /**
   * Three activity-order screens take a WorldAllPresenter through a setter named
   * injectAllPresenter, while WorldAllActivity's setter is injectWorldAllPresenter.
   */
  private WorldActivityOrderDetailsActivity injectWorldActivityOrderDetailsActivity(
      WorldActivityOrderDetailsActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    // A new WorldAllPresenter per screen, so the details screen does not see anything the order
    // list's presenter loaded.
    WorldActivityOrderDetailsActivity_MembersInjector.injectAllPresenter(instance, worldAllPresenter());
    return instance;
  }

  /**
   * Uses the injectAllPresenter setter, like the details and sign-up helpers around it.
   */
  private WorldActivityOrderActivity injectWorldActivityOrderActivity(
      WorldActivityOrderActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    WorldActivityOrderActivity_MembersInjector.injectAllPresenter(instance, worldAllPresenter());
    return instance;
  }

  /**
   * The sign-up screen is the third user of injectAllPresenter; it too gets its own
   * WorldAllPresenter.
   */
  private WorldActivitySignUpActivity injectWorldActivitySignUpActivity(
      WorldActivitySignUpActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    WorldActivitySignUpActivity_MembersInjector.injectAllPresenter(instance, worldAllPresenter());
    return instance;
  }

  /**
   * The only helper of the four WorldAllPresenter users whose setter is named
   * injectWorldAllPresenter.
   */
  private WorldAllActivity injectWorldAllActivity(WorldAllActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    WorldAllActivity_MembersInjector.injectWorldAllPresenter(instance, worldAllPresenter());
    return instance;
  }

  /**
   * The city picker takes only the base members, unlike WorldGradeActivity and
   * WorldUnlockActivity, which get a WorldPresenter.
   */
  private WorldCityActivity injectWorldCityActivity(WorldCityActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    return instance;
  }

  /**
   * One of the two users of worldPresenter(); the other is WorldUnlockActivity.
   */
  private WorldGradeActivity injectWorldGradeActivity(WorldGradeActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    WorldGradeActivity_MembersInjector.injectWorldPresenter(instance, worldPresenter());
    return instance;
  }

  /**
   * Gets its own WorldPresenter, separate from the grade screen's.
   */
  private WorldUnlockActivity injectWorldUnlockActivity(WorldUnlockActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    WorldUnlockActivity_MembersInjector.injectWorldPresenter(instance, worldPresenter());
    return instance;
  }

  /**
   * The balance-details screen gets no presenter, while QcxBalanceActivity gets a
   * BalancePresenter.
   */
  private QcxBalanceDetailsActivity injectQcxBalanceDetailsActivity(
      QcxBalanceDetailsActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    return instance;
  }

  /**
   * The rule screen is the only fire-box screen here besides the banner screen that gets no
   * FireBoxPresenter.
   */
  private FireBoxRuleActivity injectFireBoxRuleActivity(FireBoxRuleActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    return instance;
  }

  /**
   * The banner screen, like the rule screen, has only the two base members.
   */
  private FireBoxDetailsBannerActivity injectFireBoxDetailsBannerActivity(
      FireBoxDetailsBannerActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    return instance;
  }

  /**
   * One of two fire-box screens sharing the FireBoxPresenter type; the other is
   * FireBoxProjectActivity.
   */
  private FireBoxPastActivity injectFireBoxPastActivity(FireBoxPastActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    FireBoxPastActivity_MembersInjector.injectFireBoxPresenter(instance, fireBoxPresenter());
    return instance;
  }

  /**
   * Gets a FireBoxPresenter separate from FireBoxPastActivity's.
   */
  private FireBoxProjectActivity injectFireBoxProjectActivity(FireBoxProjectActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    FireBoxProjectActivity_MembersInjector.injectFireBoxPresenter(instance, fireBoxPresenter());
    return instance;
  }

  /**
   * The ActivateBoxDetailsActivity helper is the only caller of activateBoxDetailsPresenter().
   */
  private ActivateBoxDetailsActivity injectActivateBoxDetailsActivity(
      ActivateBoxDetailsActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    ActivateBoxDetailsActivity_MembersInjector.injectActivateBoxDetailsPresenter(instance, activateBoxDetailsPresenter());
    return instance;
  }

  /**
   * The order screen, not TradeInDetailActivity, is the one that gets the
   * GoTradeInDetailPresenter.
   */
  private TradeInOrderActivity injectTradeInOrderActivity(TradeInOrderActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    TradeInOrderActivity_MembersInjector.injectGoTradeInDetailPresenter(instance, goTradeInDetailPresenter());
    return instance;
  }

  /**
   * Despite its name, this detail screen receives no presenter; only the base handles are set.
   */
  private TradeInDetailActivity injectTradeInDetailActivity(TradeInDetailActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    return instance;
  }

  /**
   * The permission screen gets only the base members.
   */
  private SelfPermissionActivity injectSelfPermissionActivity(SelfPermissionActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    return instance;
  }

  /**
   * QcxBalanceRechargeActivity is the only screen that gets a RechargePresenter; RechargeActivity
   * does not.
   */
  private QcxBalanceRechargeActivity injectQcxBalanceRechargeActivity(
      QcxBalanceRechargeActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    QcxBalanceRechargeActivity_MembersInjector.injectRechargePresenter(instance, rechargePresenter());
    return instance;
  }

  /**
   * The wallet screen has only the base handles; the balance, withdraw and pay-code screens each
   * get their own presenter.
   */
  private QcxMoneyWalletActivity injectQcxMoneyWalletActivity(QcxMoneyWalletActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    return instance;
  }

  /**
   * The photo viewer gets only the TitleView and LoadingDialog handles.
   */
  private BigPhotoActivity injectBigPhotoActivity(BigPhotoActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    return instance;
  }

  /**
   * The international real-name screen's setter is named injectRealNamePresenter but gets a
   * RealNameInternationalPresenter, not the domestic RealNamePresenter.
   */
  private QcxRealNameInternationalActivity injectQcxRealNameInternationalActivity(
      QcxRealNameInternationalActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    // The setter name and the factory name differ on purpose here: the setter decides the field,
    // and the factory decides the type placed in it.
    QcxRealNameInternationalActivity_MembersInjector.injectRealNamePresenter(instance, realNameInternationalPresenter());
    return instance;
  }

  /**
   * Like the real-name case above, the setter injectCarAuthPresenter receives the international
   * presenter type.
   */
  private QcxCarAuthInternationalActivity injectQcxCarAuthInternationalActivity(
      QcxCarAuthInternationalActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    QcxCarAuthInternationalActivity_MembersInjector.injectCarAuthPresenter(instance, carAuthInternationPresenter());
    return instance;
  }

  /**
   * A google-package share screen with only the base members, the same as ShareTravelActivity.
   */
  private ShareTravelGoogleActivity injectShareTravelGoogleActivity(
      ShareTravelGoogleActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    return instance;
  }

  /**
   * Shares the DriverTravelDetailPresenter type with DriverTravelDealDetailActivity, each screen
   * getting its own instance.
   */
  private DriverTravelDealDetailGoogleActivity injectDriverTravelDealDetailGoogleActivity(
      DriverTravelDealDetailGoogleActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    DriverTravelDealDetailGoogleActivity_MembersInjector.injectDriverTravelDetailPresenter(instance, driverTravelDetailPresenter());
    return instance;
  }

  /**
   * One of four screens that take a PassengerTravelDetailPresenter through
   * injectTravelDetailPresenter.
   */
  private PassengerTravelDealBusDetailGoogleActivity injectPassengerTravelDealBusDetailGoogleActivity(
      PassengerTravelDealBusDetailGoogleActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    PassengerTravelDealBusDetailGoogleActivity_MembersInjector.injectTravelDetailPresenter(instance, passengerTravelDetailPresenter());
    return instance;
  }

  /**
   * The non-bus google detail screen gets the same presenter type as the bus one, but a separate
   * object.
   */
  private PassengerTravelDealDetailGoogleActivity injectPassengerTravelDealDetailGoogleActivity(
      PassengerTravelDealDetailGoogleActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    PassengerTravelDealDetailGoogleActivity_MembersInjector.injectTravelDetailPresenter(instance, passengerTravelDetailPresenter());
    return instance;
  }

  /**
   * This driver screen's setter is injectSeeDriverPresenter, and it gets a
   * PassengerSeeDriverPresenter, the same type the passenger-side screens use.
   */
  private DriverSeePassengerGoogleActivity injectDriverSeePassengerGoogleActivity(
      DriverSeePassengerGoogleActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    // passengerSeeDriverPresenter() serves both the driver and the passenger views, four screens
    // in total, each getting a new instance.
    DriverSeePassengerGoogleActivity_MembersInjector.injectSeeDriverPresenter(instance, passengerSeeDriverPresenter());
    return instance;
  }

  /**
   * The passenger-side google counterpart of the driver screen above, with the same presenter type
   * and setter name.
   */
  private PassengerSeeDriverDetailGoogleActivity injectPassengerSeeDriverDetailGoogleActivity(
      PassengerSeeDriverDetailGoogleActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    PassengerSeeDriverDetailGoogleActivity_MembersInjector.injectSeeDriverPresenter(instance, passengerSeeDriverPresenter());
    return instance;
  }

  /**
   * The address picker in the google package gets no presenter, the same as QcxSetAddressActivity.
   */
  private QcxSetAddressGoogleActivity injectQcxSetAddressGoogleActivity(
      QcxSetAddressGoogleActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    return instance;
  }

  /**
   * The first of the three google-package release screens; all six release screens call
   * releaseTraverPresenter().
   */
  private DriverReleaseTravelGoogleActivity injectDriverReleaseTravelGoogleActivity(
      DriverReleaseTravelGoogleActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    DriverReleaseTravelGoogleActivity_MembersInjector.injectReleaseTraverPresenter(instance, releaseTraverPresenter());
    return instance;
  }

  /**
   * The passenger release screen gets its own ReleaseTraverPresenter, separate from the driver
   * one.
   */
  private PassengerReleaseTraverGoogleActivity injectPassengerReleaseTraverGoogleActivity(
      PassengerReleaseTraverGoogleActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    PassengerReleaseTraverGoogleActivity_MembersInjector.injectReleaseTraverPresenter(instance, releaseTraverPresenter());
    return instance;
  }

  /**
   * The fast-release variant uses the same setter, injectReleaseTraverPresenter, as the other
   * release screens.
   */
  private PassengerFastReleaseTraverGoogleActivity injectPassengerFastReleaseTraverGoogleActivity(
      PassengerFastReleaseTraverGoogleActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    PassengerFastReleaseTraverGoogleActivity_MembersInjector.injectReleaseTraverPresenter(instance, releaseTraverPresenter());
    return instance;
  }

  /**
   * LaunchPresenter is created here, and this is the only place in the component that asks for
   * one.
   */
  private LaunchActivity injectLaunchActivity(LaunchActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    LaunchActivity_MembersInjector.injectLaunchPresenter(instance, launchPresenter());
    return instance;
  }

  /**
   * The guide screen has only the base handles, unlike LaunchActivity beside it.
   */
  private GuideActivity injectGuideActivity(GuideActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    return instance;
  }

  /**
   * Sets the base members and then a new HomePresenter; no other screen here gets one.
   */
  private HomeActivity injectHomeActivity(HomeActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    HomeActivity_MembersInjector.injectHomePresenter(instance, homePresenter());
    return instance;
  }

  /**
   * QcxLoginActivity is the only user of loginPresenter().
   */
  private QcxLoginActivity injectQcxLoginActivity(QcxLoginActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    QcxLoginActivity_MembersInjector.injectLoginPresenter(instance, loginPresenter());
    return instance;
  }

  /**
   * One of three screens that share the RegisterPresenter type, with QcxCodeCheckActivity and
   * QcxForgetPassActivity.
   */
  private QcxRegisterActivity injectQcxRegisterActivity(QcxRegisterActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    QcxRegisterActivity_MembersInjector.injectRegisterPresenter(instance, registerPresenter());
    return instance;
  }

  /**
   * The code-check screen gets its own RegisterPresenter, so any code-send state stays apart from
   * the register screen's.
   */
  private QcxCodeCheckActivity injectQcxCodeCheckActivity(QcxCodeCheckActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    QcxCodeCheckActivity_MembersInjector.injectRegisterPresenter(instance, registerPresenter());
    return instance;
  }

  /**
   * Only the reset-password screen gets a ResetPasswordPresenter; the forget-password screens use
   * RegisterPresenter instead.
   */
  private QcxResetPasswordActivity injectQcxResetPasswordActivity(QcxResetPasswordActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    QcxResetPasswordActivity_MembersInjector.injectResetPasswordPresenter(instance, resetPasswordPresenter());
    return instance;
  }

  /**
   * One of two screens typed to SetPasswordPresenter; the other is QcxUpdatePhoneInfoActivity.
   */
  private QcxSetPasswordActivity injectQcxSetPasswordActivity(QcxSetPasswordActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    QcxSetPasswordActivity_MembersInjector.injectSetPasswordPresenter(instance, setPasswordPresenter());
    return instance;
  }

  /**
   * The first of three BindHardwarePresenter users; QcxBindStepInfoActivity and
   * MineExtendnDetailActivity are the others.
   */
  private QcxBindHardwareActivity injectQcxBindHardwareActivity(QcxBindHardwareActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    QcxBindHardwareActivity_MembersInjector.injectBindHardwarePresenter(instance, bindHardwarePresenter());
    return instance;
  }

  /**
   * The step-info screen gets a new BindHardwarePresenter, not the bind screen's.
   */
  private QcxBindStepInfoActivity injectQcxBindStepInfoActivity(QcxBindStepInfoActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    QcxBindStepInfoActivity_MembersInjector.injectBindHardwarePresenter(instance, bindHardwarePresenter());
    return instance;
  }

  /**
   * The domestic car-auth screen; compare the international helper, which passes a different
   * presenter type into the same-named setter.
   */
  private QcxCarAuthActivity injectQcxCarAuthActivity(QcxCarAuthActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    QcxCarAuthActivity_MembersInjector.injectCarAuthPresenter(instance, carAuthPresenter());
    return instance;
  }

  /**
   * The first of four screens typed to CameraGuidePresenter, each getting a separate instance.
   */
  private CameraGuideActivity injectCameraGuideActivity(CameraGuideActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    CameraGuideActivity_MembersInjector.injectCameraGuidePresenter(instance, cameraGuidePresenter());
    return instance;
  }

  /**
   * Only this screen gets the domestic RealNamePresenter; BaiDuRealNameActivity gets none.
   */
  private RealNameActivity injectRealNameActivity(RealNameActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    RealNameActivity_MembersInjector.injectRealNamePresenter(instance, realNamePresenter());
    return instance;
  }

  /**
   * SetActivity is the only user of setPresenter().
   */
  private SetActivity injectSetActivity(SetActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    SetActivity_MembersInjector.injectSetPresenter(instance, setPresenter());
    return instance;
  }

  /**
   * The username editor gets only the base members.
   */
  private QcxUpdateUserNameActivity injectQcxUpdateUserNameActivity(QcxUpdateUserNameActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    return instance;
  }

  /**
   * The phone-update entry screen gets no presenter, while QcxUpdatePhoneInfoActivity gets a
   * SetPasswordPresenter.
   */
  private QcxUpdatePhoneActivity injectQcxUpdatePhoneActivity(QcxUpdatePhoneActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    return instance;
  }

  /**
   * The setter here is injectSetPasswordPresenter, so this phone-info screen reuses the
   * set-password presenter type with an instance of its own.
   */
  private QcxUpdatePhoneInfoActivity injectQcxUpdatePhoneInfoActivity(
      QcxUpdatePhoneInfoActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    QcxUpdatePhoneInfoActivity_MembersInjector.injectSetPasswordPresenter(instance, setPasswordPresenter());
    return instance;
  }

  /**
   * The about screen has only the base handles.
   */
  private QcxAboutActivity injectQcxAboutActivity(QcxAboutActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    return instance;
  }

  /**
   * Both web-view screens get the same two members and nothing else.
   */
  private UdeskWebViewActivity injectUdeskWebViewActivity(UdeskWebViewActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    return instance;
  }

  /**
   * The general web-view screen matches UdeskWebViewActivity's injection exactly.
   */
  private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    return instance;
  }

  /**
   * One of two CommutingPresenter users; the other is QcxCommutingActivity.
   */
  private QcxSetHomeAndCompanyActivity injectQcxSetHomeAndCompanyActivity(
      QcxSetHomeAndCompanyActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    QcxSetHomeAndCompanyActivity_MembersInjector.injectCommutingPresenter(instance, commutingPresenter());
    return instance;
  }

  /**
   * The domestic address picker, like its google counterpart, gets no presenter.
   */
  private QcxSetAddressActivity injectQcxSetAddressActivity(QcxSetAddressActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    return instance;
  }

  /**
   * The message list gets no presenter, while InviteMessageActivity,
   * ConversationSystemMessageActivity and ServiceMessageActivity each get an
   * InviteMessagePresenter.
   */
  private QcxMessageActivity injectQcxMessageActivity(QcxMessageActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    return instance;
  }

  /**
   * The follower list gets only the base members.
   */
  private QcxFollowerListActivity injectQcxFollowerListActivity(QcxFollowerListActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    return instance;
  }

  /**
   * Shares the CameraGuidePresenter type with the guide, licence-check and face-image screens.
   */
  private QcxCarPhoneActivity injectQcxCarPhoneActivity(QcxCarPhoneActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    QcxCarPhoneActivity_MembersInjector.injectCameraGuidePresenter(instance, cameraGuidePresenter());
    return instance;
  }

  /**
   * Gets a CommutingPresenter separate from the one QcxSetHomeAndCompanyActivity receives.
   */
  private QcxCommutingActivity injectQcxCommutingActivity(QcxCommutingActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    QcxCommutingActivity_MembersInjector.injectCommutingPresenter(instance, commutingPresenter());
    return instance;
  }

  /**
   * A non-google passenger release screen; its presenter is made separately from the google one's.
   */
  private PassengerReleaseTraverActivity injectPassengerReleaseTraverActivity(
      PassengerReleaseTraverActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    PassengerReleaseTraverActivity_MembersInjector.injectReleaseTraverPresenter(instance, releaseTraverPresenter());
    return instance;
  }

  /**
   * The driver release screen, fifth of six ReleaseTraverPresenter users.
   */
  private DriverReleaseTravelActivity injectDriverReleaseTravelActivity(
      DriverReleaseTravelActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    DriverReleaseTravelActivity_MembersInjector.injectReleaseTraverPresenter(instance, releaseTraverPresenter());
    return instance;
  }

  /**
   * TravelNoneActivity is the only user of travelNonePresenter().
   */
  private TravelNoneActivity injectTravelNoneActivity(TravelNoneActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    TravelNoneActivity_MembersInjector.injectTravelNonePresenter(instance, travelNonePresenter());
    return instance;
  }

  /**
   * The pay-code screen is the sole caller of payCodePresenter().
   */
  private QcxPayCodeActivity injectQcxPayCodeActivity(QcxPayCodeActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    QcxPayCodeActivity_MembersInjector.injectPayCodePresenter(instance, payCodePresenter());
    return instance;
  }

  /**
   * The first of four screens typed to WithdrawPresenter: pay settings, add bank account, bank
   * account list and withdraw.
   */
  private QcxBalancePaySetActivity injectQcxBalancePaySetActivity(QcxBalancePaySetActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    QcxBalancePaySetActivity_MembersInjector.injectWithdrawPresenter(instance, withdrawPresenter());
    return instance;
  }

  /**
   * One of two BalancePresenter users; the other is MyTransferLinesActivity.
   */
  private QcxBalanceActivity injectQcxBalanceActivity(QcxBalanceActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    QcxBalanceActivity_MembersInjector.injectBalancePresenter(instance, balancePresenter());
    return instance;
  }

  /**
   * Adding a bank account uses the withdraw presenter type, with a new object.
   */
  private AddBankAccountActivity injectAddBankAccountActivity(AddBankAccountActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    AddBankAccountActivity_MembersInjector.injectWithdrawPresenter(instance, withdrawPresenter());
    return instance;
  }

  /**
   * The account list gets its own WithdrawPresenter, so a list reload does not affect the
   * add-account screen's presenter.
   */
  private BankAccountListActivity injectBankAccountListActivity(BankAccountListActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    BankAccountListActivity_MembersInjector.injectWithdrawPresenter(instance, withdrawPresenter());
    return instance;
  }

  /**
   * The withdraw screen itself, last of the four WithdrawPresenter users.
   */
  private WithdrawActivity injectWithdrawActivity(WithdrawActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    WithdrawActivity_MembersInjector.injectWithdrawPresenter(instance, withdrawPresenter());
    return instance;
  }

  /**
   * Gets only the base handles; the RechargePresenter goes to QcxBalanceRechargeActivity instead.
   */
  private RechargeActivity injectRechargeActivity(RechargeActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    return instance;
  }

  /**
   * The result screen has only the base members.
   */
  private RechargeResultActivity injectRechargeResultActivity(RechargeResultActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    return instance;
  }

  /**
   * One of two screens typed to UpdateSchedulePresenter; the other is the driver variant below.
   */
  private QcxUpdateScheduleActivity injectQcxUpdateScheduleActivity(
      QcxUpdateScheduleActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    QcxUpdateScheduleActivity_MembersInjector.injectUpdateSchedulePresenter(instance, updateSchedulePresenter());
    return instance;
  }

  /**
   * The driver schedule editor gets the same presenter type through the same setter, but a
   * separate instance.
   */
  private QcxUpdateScheduleDriverActivity injectQcxUpdateScheduleDriverActivity(
      QcxUpdateScheduleDriverActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    QcxUpdateScheduleDriverActivity_MembersInjector.injectUpdateSchedulePresenter(instance, updateSchedulePresenter());
    return instance;
  }

  /**
   * The non-google passenger view of a driver, with injectSeeDriverPresenter like the google
   * variant.
   */
  private PassengerSeeDriverDetailActivity injectPassengerSeeDriverDetailActivity(
      PassengerSeeDriverDetailActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    PassengerSeeDriverDetailActivity_MembersInjector.injectSeeDriverPresenter(instance, passengerSeeDriverPresenter());
    return instance;
  }

  /**
   * A driver screen that gets a PassengerSeeDriverPresenter; the type is shared across all four
   * see screens.
   */
  private DriverSeePassengerActivity injectDriverSeePassengerActivity(
      DriverSeePassengerActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    DriverSeePassengerActivity_MembersInjector.injectSeeDriverPresenter(instance, passengerSeeDriverPresenter());
    return instance;
  }

  /**
   * The non-google passenger deal detail; the third of four PassengerTravelDetailPresenter users.
   */
  private PassengerTravelDealDetailActivity injectPassengerTravelDealDetailActivity(
      PassengerTravelDealDetailActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    PassengerTravelDealDetailActivity_MembersInjector.injectTravelDetailPresenter(instance, passengerTravelDetailPresenter());
    return instance;
  }

  /**
   * The last of the six ReleaseTraverPresenter users.
   */
  private PassengerFastReleaseTraverActivity injectPassengerFastReleaseTraverActivity(
      PassengerFastReleaseTraverActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    PassengerFastReleaseTraverActivity_MembersInjector.injectReleaseTraverPresenter(instance, releaseTraverPresenter());
    return instance;
  }

  /**
   * The trip-end screen is the only user of tripEndPresenter().
   */
  private PassengerTripEndActivity injectPassengerTripEndActivity(PassengerTripEndActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    PassengerTripEndActivity_MembersInjector.injectTripEndPresenter(instance, tripEndPresenter());
    return instance;
  }

  /**
   * The non-google driver deal detail, paired with the google one on the
   * DriverTravelDetailPresenter type.
   */
  private DriverTravelDealDetailActivity injectDriverTravelDealDetailActivity(
      DriverTravelDealDetailActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    DriverTravelDealDetailActivity_MembersInjector.injectDriverTravelDetailPresenter(instance, driverTravelDetailPresenter());
    return instance;
  }

  /**
   * Only MakeNftActivity gets an NftPresenter; MakeNftSuccessActivity does not.
   */
  private MakeNftActivity injectMakeNftActivity(MakeNftActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    MakeNftActivity_MembersInjector.injectNftPresenter(instance, nftPresenter());
    return instance;
  }

  /**
   * Sets the base members and a ZengTransferLinesPresenter; ZhuanTransferLinesActivity gets no
   * presenter.
   */
  private ZengTransferLinesActivity injectZengTransferLinesActivity(
      ZengTransferLinesActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    ZengTransferLinesActivity_MembersInjector.injectZengTransferLinesPresenter(instance, zengTransferLinesPresenter());
    return instance;
  }

  /**
   * Only this screen gets a CpleInfoPresenter.
   */
  private CPLEInfoActivity injectCPLEInfoActivity(CPLEInfoActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    CPLEInfoActivity_MembersInjector.injectCpleInfoPresenter(instance, cpleInfoPresenter());
    return instance;
  }

  /**
   * The balance screen gets only base members, while CpleBalanceOutActivity gets a presenter.
   */
  private CPLEBalanceActivity injectCPLEBalanceActivity(CPLEBalanceActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    return instance;
  }

  /**
   * The only caller of cpleBalanceOutPresenter().
   */
  private CpleBalanceOutActivity injectCpleBalanceOutActivity(CpleBalanceOutActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    CpleBalanceOutActivity_MembersInjector.injectCpleBalanceOutPresenter(instance, cpleBalanceOutPresenter());
    return instance;
  }

  /**
   * The balance-in screen, unlike balance-out, gets no presenter.
   */
  private CpleBalanceInActivity injectCpleBalanceInActivity(CpleBalanceInActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    return instance;
  }

  /**
   * The first of four screens typed to CpleProductsPresenter, each with a separate instance.
   */
  private CPLEProductsActivity injectCPLEProductsActivity(CPLEProductsActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    CPLEProductsActivity_MembersInjector.injectCpleProductsPresenter(instance, cpleProductsPresenter());
    return instance;
  }

  /**
   * The user's product list gets its own CpleProductsPresenter, apart from the catalogue screen's.
   */
  private UserCPLEProductsActivity injectUserCPLEProductsActivity(UserCPLEProductsActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    UserCPLEProductsActivity_MembersInjector.injectCpleProductsPresenter(instance, cpleProductsPresenter());
    return instance;
  }

  /**
   * The product info screen gets no presenter, though three of its neighbours get a
   * CpleProductsPresenter.
   */
  private CPLEProductInfoActivity injectCPLEProductInfoActivity(CPLEProductInfoActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    return instance;
  }

  /**
   * The buy screen uses injectCpleProductsPresenter, so buying and listing share a type but not an
   * object.
   */
  private BuyCPLEProductActivity injectBuyCPLEProductActivity(BuyCPLEProductActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    BuyCPLEProductActivity_MembersInjector.injectCpleProductsPresenter(instance, cpleProductsPresenter());
    return instance;
  }

  /**
   * This rights screen takes a FeedBackFragmentPresenter, which comes from the home presenters
   * package; it is that factory's only caller.
   */
  private EquitiesMemberRightsActivity injectEquitiesMemberRightsActivity(
      EquitiesMemberRightsActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    EquitiesMemberRightsActivity_MembersInjector.injectFeedBackFragmentPresenter(instance, feedBackFragmentPresenter());
    return instance;
  }

  /**
   * One of two TurntablePresenter users, the other being TurntableRecordActivity.
   */
  private TurntableActivity injectTurntableActivity(TurntableActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    TurntableActivity_MembersInjector.injectTurntablePresenter(instance, turntablePresenter());
    return instance;
  }

  /**
   * The rank screen is one of three InviteFriendPresenter users.
   */
  private InviteRankActivity injectInviteRankActivity(InviteRankActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    InviteRankActivity_MembersInjector.injectInviteFriendPresenter(instance, inviteFriendPresenter());
    return instance;
  }

  /**
   * The face-to-face invite screen gets no presenter, unlike the rank, invite-friend and
   * today-count screens.
   */
  private InviteFaceToFaceActivity injectInviteFaceToFaceActivity(
      InviteFaceToFaceActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    return instance;
  }

  /**
   * The only user of mineSelfInspectionPresenter(); MineSelfInspectionDetailActivity gets none.
   */
  private MineSelfInspectionActivity injectMineSelfInspectionActivity(
      MineSelfInspectionActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    MineSelfInspectionActivity_MembersInjector.injectMineSelfInspectionPresenter(instance, mineSelfInspectionPresenter());
    return instance;
  }

  /**
   * This detail screen gets a BindHardwarePresenter through injectBindHardwarePresenter, the third
   * user of that type.
   */
  private MineExtendnDetailActivity injectMineExtendnDetailActivity(
      MineExtendnDetailActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    MineExtendnDetailActivity_MembersInjector.injectBindHardwarePresenter(instance, bindHardwarePresenter());
    return instance;
  }

  /**
   * InviteListActivity is the only caller of inviteListPresenter().
   */
  private InviteListActivity injectInviteListActivity(InviteListActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    InviteListActivity_MembersInjector.injectInviteListPresenter(instance, inviteListPresenter());
    return instance;
  }

  /**
   * Only the base handles are set.
   */
  private BoundSuperiorActivity injectBoundSuperiorActivity(BoundSuperiorActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    return instance;
  }

  /**
   * This member screen gets no presenter.
   */
  private MemberRouseActivity injectMemberRouseActivity(MemberRouseActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    return instance;
  }

  /**
   * The non-google bus deal detail, last of the four PassengerTravelDetailPresenter users.
   */
  private PassengerTravelDealBusDetailActivity injectPassengerTravelDealBusDetailActivity(
      PassengerTravelDealBusDetailActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    PassengerTravelDealBusDetailActivity_MembersInjector.injectTravelDetailPresenter(instance, passengerTravelDetailPresenter());
    return instance;
  }

  /**
   * Base members only, like the other presenter-less screens.
   */
  private WNaviGuideActivity injectWNaviGuideActivity(WNaviGuideActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    return instance;
  }

  /**
   * The first of two SignInPresenter users; MyHashrateActivity is the second.
   */
  private SignInActivity injectSignInActivity(SignInActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    SignInActivity_MembersInjector.injectSignInPresenter(instance, signInPresenter());
    return instance;
  }

  /**
   * The hash-rate screen takes a SignInPresenter through injectSignInPresenter, with an instance
   * separate from SignInActivity's.
   */
  private MyHashrateActivity injectMyHashrateActivity(MyHashrateActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    MyHashrateActivity_MembersInjector.injectSignInPresenter(instance, signInPresenter());
    return instance;
  }

  /**
   * Gets a BalancePresenter, so this transfer-lines screen and QcxBalanceActivity use the same
   * presenter type with separate objects.
   */
  private MyTransferLinesActivity injectMyTransferLinesActivity(MyTransferLinesActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    MyTransferLinesActivity_MembersInjector.injectBalancePresenter(instance, balancePresenter());
    return instance;
  }

  /**
   * Unlike ZengTransferLinesActivity, this transfer screen gets no presenter.
   */
  private ZhuanTransferLinesActivity injectZhuanTransferLinesActivity(
      ZhuanTransferLinesActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    return instance;
  }

  /**
   * The travel-history screen gets only the base members.
   */
  private HistoryTravelActivity injectHistoryTravelActivity(HistoryTravelActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    return instance;
  }

  /**
   * One of three InviteFriendPresenter users, each made by a fresh call.
   */
  private InviteFriendActivity injectInviteFriendActivity(InviteFriendActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    InviteFriendActivity_MembersInjector.injectInviteFriendPresenter(instance, inviteFriendPresenter());
    return instance;
  }

  /**
   * The today-count screen is the third InviteFriendPresenter user.
   */
  private MyTodayInviteNumActivity injectMyTodayInviteNumActivity(MyTodayInviteNumActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    MyTodayInviteNumActivity_MembersInjector.injectInviteFriendPresenter(instance, inviteFriendPresenter());
    return instance;
  }

  /**
   * The security settings screen has only the base handles.
   */
  private SetSecurityActivity injectSetSecurityActivity(SetSecurityActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    return instance;
  }

  /**
   * The emergency-contact screen gets only the base members.
   */
  private AddEmergencyContactActivity injectAddEmergencyContactActivity(
      AddEmergencyContactActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    return instance;
  }

  /**
   * The third RegisterPresenter user, alongside register and code-check.
   */
  private QcxForgetPassActivity injectQcxForgetPassActivity(QcxForgetPassActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    QcxForgetPassActivity_MembersInjector.injectRegisterPresenter(instance, registerPresenter());
    return instance;
  }

  /**
   * The ID-based forget-password screen gets no presenter, unlike QcxForgetPassActivity.
   */
  private QcxForgetPassIdActivity injectQcxForgetPassIdActivity(QcxForgetPassIdActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    return instance;
  }

  /**
   * The inspection detail screen gets no presenter, while the inspection list does.
   */
  private MineSelfInspectionDetailActivity injectMineSelfInspectionDetailActivity(
      MineSelfInspectionDetailActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    return instance;
  }

  /**
   * The success screen after making an NFT gets only the base members.
   */
  private MakeNftSuccessActivity injectMakeNftSuccessActivity(MakeNftSuccessActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    return instance;
  }

  /**
   * The licence-check screen takes a CameraGuidePresenter, one of four screens to do so.
   */
  private CheckDrivingLicenceActivity injectCheckDrivingLicenceActivity(
      CheckDrivingLicenceActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    CheckDrivingLicenceActivity_MembersInjector.injectCameraGuidePresenter(instance, cameraGuidePresenter());
    return instance;
  }

  /**
   * Gets a TurntablePresenter separate from the one on TurntableActivity.
   */
  private TurntableRecordActivity injectTurntableRecordActivity(TurntableRecordActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    TurntableRecordActivity_MembersInjector.injectTurntablePresenter(instance, turntablePresenter());
    return instance;
  }

  /**
   * Only the base handles are set for this display screen.
   */
  private FuzzyDisplayActivity injectFuzzyDisplayActivity(FuzzyDisplayActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    return instance;
  }

  /**
   * This real-name screen gets no presenter, unlike RealNameActivity.
   */
  private BaiDuRealNameActivity injectBaiDuRealNameActivity(BaiDuRealNameActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    return instance;
  }

  /**
   * The fourth CpleProductsPresenter user; the detail view does not share the list's instance.
   */
  private UserCPLEProductDetailActivity injectUserCPLEProductDetailActivity(
      UserCPLEProductDetailActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    UserCPLEProductDetailActivity_MembersInjector.injectCpleProductsPresenter(instance, cpleProductsPresenter());
    return instance;
  }

  /**
   * The sign-record screen gets only the base members.
   */
  private CpleSignRecordActivity injectCpleSignRecordActivity(CpleSignRecordActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    return instance;
  }

  /**
   * The only user of fixedLinePresenter(); the city sub-screen gets none.
   */
  private CarHomeFixedLineActivity injectCarHomeFixedLineActivity(CarHomeFixedLineActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    CarHomeFixedLineActivity_MembersInjector.injectFixedLinePresenter(instance, fixedLinePresenter());
    return instance;
  }

  /**
   * The first of three screens typed to InviteMessagePresenter.
   */
  private InviteMessageActivity injectInviteMessageActivity(InviteMessageActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    InviteMessageActivity_MembersInjector.injectInviteMessagePresenter(instance, inviteMessagePresenter());
    return instance;
  }

  /**
   * The system-message conversation screen reuses the InviteMessagePresenter type through the same
   * setter name.
   */
  private ConversationSystemMessageActivity injectConversationSystemMessageActivity(
      ConversationSystemMessageActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    ConversationSystemMessageActivity_MembersInjector.injectInviteMessagePresenter(instance, inviteMessagePresenter());
    return instance;
  }

  /**
   * Only the base handles are set.
   */
  private BloomADActivity injectBloomADActivity(BloomADActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    return instance;
  }

  /**
   * Like ShareTravelGoogleActivity, this share screen has no presenter.
   */
  private ShareTravelActivity injectShareTravelActivity(ShareTravelActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    return instance;
  }

  /**
   * The account-cancel screen gets only the base members.
   */
  private UserCancelActivity injectUserCancelActivity(UserCancelActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    return instance;
  }

  /**
   * This share-travel screen gets no presenter either.
   */
  private MineShareTravelActivity injectMineShareTravelActivity(MineShareTravelActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    return instance;
  }

  /**
   * The invite screen has only the base members, unlike ZengTransferLinesActivity.
   */
  private ZengInviteActivity injectZengInviteActivity(ZengInviteActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    return instance;
  }

  /**
   * The third InviteMessagePresenter user; its messages load through its own instance.
   */
  private ServiceMessageActivity injectServiceMessageActivity(ServiceMessageActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    ServiceMessageActivity_MembersInjector.injectInviteMessagePresenter(instance, inviteMessagePresenter());
    return instance;
  }

  /**
   * The fourth CameraGuidePresenter user.
   */
  private HaveFaceImageActivity injectHaveFaceImageActivity(HaveFaceImageActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    HaveFaceImageActivity_MembersInjector.injectCameraGuidePresenter(instance, cameraGuidePresenter());
    return instance;
  }

  /**
   * ShippingAddressActivity is the only caller of shippingAddressPresenter().
   */
  private ShippingAddressActivity injectShippingAddressActivity(ShippingAddressActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    ShippingAddressActivity_MembersInjector.injectShippingAddressPresenter(instance, shippingAddressPresenter());
    return instance;
  }

  /**
   * Only the shopping list screen gets a GoShoppingPresenter.
   */
  private GoShoppingActivity injectGoShoppingActivity(GoShoppingActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    GoShoppingActivity_MembersInjector.injectGoShoppingPresenter(instance, goShoppingPresenter());
    return instance;
  }

  /**
   * The setter here is injectShoppingDetailPresenter, and it receives a GoShoppingDetailPresenter.
   */
  private GoShoppingDetailActivity injectGoShoppingDetailActivity(GoShoppingDetailActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    GoShoppingDetailActivity_MembersInjector.injectShoppingDetailPresenter(instance, goShoppingDetailPresenter());
    return instance;
  }

  /**
   * The order list gets no presenter, while the pay screen below gets a MallOrderDetailPresenter.
   */
  private ShoppingMyOrderActivity injectShoppingMyOrderActivity(ShoppingMyOrderActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    return instance;
  }

  /**
   * The last helper; it sets the base members and then a new MallOrderDetailPresenter.
   */
  private ShoppingOrderPayActivity injectShoppingOrderPayActivity(ShoppingOrderPayActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    ShoppingOrderPayActivity_MembersInjector.injectMallOrderDetailPresenter(instance, mallOrderDetailPresenter());
    return instance;
  }

  /**
   * Each call runs the no-argument constructor, so each of the four world-play screens gets a
   * presenter of its own; nothing is stored in a field.
   */
  private WorldPlayPresenter worldPlayPresenter() {
    return new WorldPlayPresenter();
  }

  /**
   * A new object for each of the three live screens.
   */
  private WorldLivePresenter worldLivePresenter() {
    return new WorldLivePresenter();
  }

  /**
   * Serves four world screens; because nothing is cached, each screen's presenter state starts
   * empty.
   */
  private WorldAllPresenter worldAllPresenter() {
    return new WorldAllPresenter();
  }

  /**
   * Called by the grade and unlock helpers, once each per injection.
   */
  private WorldPresenter worldPresenter() {
    return new WorldPresenter();
  }

  /**
   * Gives each of the two fire-box screens its own FireBoxPresenter.
   */
  private FireBoxPresenter fireBoxPresenter() {
    return new FireBoxPresenter();
  }

  /**
   * Called only by the ActivateBoxDetailsActivity helper.
   */
  private ActivateBoxDetailsPresenter activateBoxDetailsPresenter() {
    return new ActivateBoxDetailsPresenter();
  }

  /**
   * Called only when a TradeInOrderActivity is injected.
   */
  private GoTradeInDetailPresenter goTradeInDetailPresenter() {
    return new GoTradeInDetailPresenter();
  }

  /**
   * Both Qbh helpers call this, so each gets its own object.
   */
  private QbhPresalePresenter qbhPresalePresenter() {
    return new QbhPresalePresenter();
  }

  /**
   * Only the QcxBalanceRechargeActivity helper calls this.
   */
  private RechargePresenter rechargePresenter() {
    return new RechargePresenter();
  }

  /**
   * Used only for the international real-name screen.
   */
  private RealNameInternationalPresenter realNameInternationalPresenter() {
    return new RealNameInternationalPresenter();
  }

  /**
   * Used only for the international car-auth screen.
   */
  private CarAuthInternationPresenter carAuthInternationPresenter() {
    return new CarAuthInternationPresenter();
  }

  /**
   * Called by both driver deal-detail helpers, google and non-google.
   */
  private DriverTravelDetailPresenter driverTravelDetailPresenter() {
    return new DriverTravelDetailPresenter();
  }

  /**
   * Four deal-detail helpers call this; each gets a separate object.
   */
  private PassengerTravelDetailPresenter passengerTravelDetailPresenter() {
    return new PassengerTravelDetailPresenter();
  }

  /**
   * Four see screens, two driver and two passenger, each get a new instance from this.
   */
  private PassengerSeeDriverPresenter passengerSeeDriverPresenter() {
    return new PassengerSeeDriverPresenter();
  }

  /**
   * The six release helpers call this one by one; no instance is reused between them.
   */
  private ReleaseTraverPresenter releaseTraverPresenter() {
    return new ReleaseTraverPresenter();
  }

  /**
   * Only LaunchActivity's helper calls this.
   */
  private LaunchPresenter launchPresenter() {
    return new LaunchPresenter();
  }

  /**
   * Only HomeActivity's helper calls this.
   */
  private HomePresenter homePresenter() {
    return new HomePresenter();
  }

  /**
   * Only the login helper calls this.
   */
  private LoginPresenter loginPresenter() {
    return new LoginPresenter();
  }

  /**
   * Three helpers call this: register, code check and forget password.
   */
  private RegisterPresenter registerPresenter() {
    return new RegisterPresenter();
  }

  /**
   * Only the reset-password helper calls this.
   */
  private ResetPasswordPresenter resetPasswordPresenter() {
    return new ResetPasswordPresenter();
  }

  /**
   * Called by the set-password and phone-info helpers.
   */
  private SetPasswordPresenter setPasswordPresenter() {
    return new SetPasswordPresenter();
  }

  /**
   * Called by three helpers: bind, bind step info and extension detail.
   */
  private BindHardwarePresenter bindHardwarePresenter() {
    return new BindHardwarePresenter();
  }

  /**
   * Only the domestic car-auth helper calls this.
   */
  private CarAuthPresenter carAuthPresenter() {
    return new CarAuthPresenter();
  }

  /**
   * Four camera-related helpers call this, each getting a separate presenter.
   */
  private CameraGuidePresenter cameraGuidePresenter() {
    return new CameraGuidePresenter();
  }

  /**
   * Only RealNameActivity's helper calls this.
   */
  private RealNamePresenter realNamePresenter() {
    return new RealNamePresenter();
  }

  /**
   * Only SetActivity's helper calls this.
   */
  private SetPresenter setPresenter() {
    return new SetPresenter();
  }

  /**
   * Two helpers call this: set home and company, and commuting.
   */
  private CommutingPresenter commutingPresenter() {
    return new CommutingPresenter();
  }

  /**
   * Only TravelNoneActivity's helper calls this.
   */
  private TravelNonePresenter travelNonePresenter() {
    return new TravelNonePresenter();
  }

  /**
   * Only the pay-code helper calls this.
   */
  private PayCodePresenter payCodePresenter() {
    return new PayCodePresenter();
  }

  /**
   * The four withdraw-related helpers each get a new instance from this.
   */
  private WithdrawPresenter withdrawPresenter() {
    return new WithdrawPresenter();
  }

  /**
   * Called by QcxBalanceActivity's and MyTransferLinesActivity's helpers.
   */
  private BalancePresenter balancePresenter() {
    return new BalancePresenter();
  }

  /**
   * Called by both schedule-update helpers.
   */
  private UpdateSchedulePresenter updateSchedulePresenter() {
    return new UpdateSchedulePresenter();
  }

  /**
   * Only the trip-end helper calls this.
   */
  private TripEndPresenter tripEndPresenter() {
    return new TripEndPresenter();
  }

  /**
   * Only MakeNftActivity's helper calls this.
   */
  private NftPresenter nftPresenter() {
    return new NftPresenter();
  }

  /**
   * Only ZengTransferLinesActivity's helper calls this.
   */
  private ZengTransferLinesPresenter zengTransferLinesPresenter() {
    return new ZengTransferLinesPresenter();
  }

  /**
   * Only CPLEInfoActivity's helper calls this.
   */
  private CpleInfoPresenter cpleInfoPresenter() {
    return new CpleInfoPresenter();
  }

  /**
   * Only CpleBalanceOutActivity's helper calls this.
   */
  private CpleBalanceOutPresenter cpleBalanceOutPresenter() {
    return new CpleBalanceOutPresenter();
  }

  /**
   * Four CPLE product helpers call this, each getting its own instance.
   */
  private CpleProductsPresenter cpleProductsPresenter() {
    return new CpleProductsPresenter();
  }

  /**
   * Only EquitiesMemberRightsActivity's helper calls this.
   */
  private FeedBackFragmentPresenter feedBackFragmentPresenter() {
    return new FeedBackFragmentPresenter();
  }

  /**
   * Called by the turntable and turntable-record helpers.
   */
  private TurntablePresenter turntablePresenter() {
    return new TurntablePresenter();
  }

  /**
   * Called by three invite helpers: rank, invite friend and today count.
   */
  private InviteFriendPresenter inviteFriendPresenter() {
    return new InviteFriendPresenter();
  }

  /**
   * Only the self-inspection list helper calls this.
   */
  private MineSelfInspectionPresenter mineSelfInspectionPresenter() {
    return new MineSelfInspectionPresenter();
  }

  /**
   * Only InviteListActivity's helper calls this.
   */
  private InviteListPresenter inviteListPresenter() {
    return new InviteListPresenter();
  }

  /**
   * Called by SignInActivity's and MyHashrateActivity's helpers.
   */
  private SignInPresenter signInPresenter() {
    return new SignInPresenter();
  }

  /**
   * Only CarHomeFixedLineActivity's helper calls this.
   */
  private FixedLinePresenter fixedLinePresenter() {
    return new FixedLinePresenter();
  }

  /**
   * Called by the invite-message, conversation and service-message helpers.
   */
  private InviteMessagePresenter inviteMessagePresenter() {
    return new InviteMessagePresenter();
  }

  /**
   * Only ShippingAddressActivity's helper calls this.
   */
  private ShippingAddressPresenter shippingAddressPresenter() {
    return new ShippingAddressPresenter();
  }

  /**
   * Only GoShoppingActivity's helper calls this.
   */
  private GoShoppingPresenter goShoppingPresenter() {
    return new GoShoppingPresenter();
  }

  /**
   * Only GoShoppingDetailActivity's helper calls this.
   */
  private GoShoppingDetailPresenter goShoppingDetailPresenter() {
    return new GoShoppingDetailPresenter();
  }

  /**
   * Only ShoppingOrderPayActivity's helper calls this.
   */
  private MallOrderDetailPresenter mallOrderDetailPresenter() {
    return new MallOrderDetailPresenter();
  }

  /**
   * Collects the two required inputs; both setters must be called, in either order, before build()
   * succeeds.
   */
  public static final class Builder {
    /**
     * Stays null until activityModule(...) is called; build() rejects a Builder that still has it
     * null.
     */
    private ActivityModule activityModule;

    /**
     * Required by build(), which passes it to the component constructor.
     */
    private ApplicationComponent applicationComponent;

    /**
     * Private, so builder() is the only way to get one.
     */
    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      // checkNotNull throws NullPointerException on a null argument, so a null module fails here
      // at the call site, not later in build(). Calling the setter twice keeps the last value.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // The same null rule as the module setter; it returns this so the calls can be chained.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Can be called more than once; each call returns a new component that shares the same module
     * object.
     */
    public ActivityComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming ActivityModule if
      // activityModule(...) was never called.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      // The module is checked first, so when both setters were skipped, the error names
      // ActivityModule.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      // Only runs when both inputs are present, which is what the private constructor relies on.
      return new DaggerActivityComponent(activityModule, applicationComponent);
    }
  }
}
