/*
 * Runs the rest of the Mine tab's flows under Robolectric, each test with a fresh user signed up
 * against the local server. The flows are inviting friends and binding an inviter, the member
 * recharge with a payment proof, trip and order history, domestic and international real-name
 * checks, and driver certification. Helpers write small temp pictures and rewrite the stored user
 * bean to switch verification state and phone area. Other helpers hand results back to screens the
 * way a camera, gallery or address search would. Several tests deliver a picked picture to a
 * recreated screen and check that it still reaches the server. The active user is switched by
 * writing a saved token back into preferences.
 */
package com.dalmeren.qutaxi.views.mine;

import static com.dalmeren.qutaxi.views.mine.MineSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmeren.qutaxi.AppDriver;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.model.bean.CarAuthBean;
import com.dalmeren.qutaxi.model.net.network.ApiWrapper;
import com.dalmeren.qutaxi.model.resp.NodeListBean;
import com.dalmeren.qutaxi.model.resp.UserAllInfoViewBean;
import com.dalmeren.qutaxi.presenters.PresenterHarness;
import com.dalmeren.qutaxi.presenters.schedule.ReleaseTraverPresenter;
import com.dalmeren.qutaxi.utils.SpUtils;
import com.dalmeren.qutaxi.views.BaiDuRealNameActivity;
import com.dalmeren.qutaxi.views.auth.*;
import com.dalmeren.qutaxi.views.auth.camera.*;
import com.dalmeren.qutaxi.views.schedule.IReleaseTraverView;
import com.dalmeren.qutaxi.wxapi.ConstantString;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Invites, history, real-name check and driver certification from the program's start, each with a new signed-up user. */
@RunWith(RobolectricTestRunner.class)
public class MineMoreJobsTest {

    private static File picture(String name) throws Exception {
        // A three-byte temp file with a .jpg suffix. The flows here pass only its path or URI
        // along.
        File picture = File.createTempFile(name, ".jpg");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        return picture;
    }

    /** The stored user info as the app stores it (isAuth once verified; +852 picks the international screens). */
    private static void user(boolean auth, String area) {
        // Reads the bean stored at sign-up, changes the two fields and writes it back under the
        // same key. It throws a NullPointerException if no user is stored, so it must run after
        // signUp.
        UserAllInfoViewBean user = SpUtils.getDataBean("Qcx_User_Info", UserAllInfoViewBean.class);
        user.isAuth = auth;
        user.phoneArea = area;
        SpUtils.putDataBean("Qcx_User_Info", user);
    }

    private static View signedUpMine() throws Exception {
        AppDriver.startServer();
        PresenterHarness.signUp(PresenterHarness.newPhone(), "abc12345");
        // The returned view is the starting point that open() is given for each Mine screen.
        return mineTab();
    }

    @Test
    public void inviteFriendsSharesBindsAnInviterAndListsTodaysInvitees() throws Exception {
        AppDriver.startServer();
        String phoneA = PresenterHarness.newPhone();
        PresenterHarness.signUp(phoneA, "abc12345");
        // A's token is kept so the test can switch back to A after signing B up, since B's sign-up
        // takes over the stored session.
        String tokenA = SpUtils.getPreferences("Qcx_User_Info_Token", "");
        Activity invite = open(mineTab(), R.id.mine_invite_friend_layout);
        // B later binds to the code shown here.
        String code = ((TextView) invite.findViewById(R.id.invite_code_text)).getText().toString();
        tap(invite, R.id.invite_code_text);
        assertTrue(toasted(R.string.invite_friend_fz));
        Activity face = open(invite, R.id.invite_face_to_face);
        // The face-to-face screen receives the code inside its extra as a shareInviteCode
        // parameter.
        assertTrue(face.getIntent().getStringExtra(InviteFaceToFaceActivity.CODE_DATA).contains("shareInviteCode=" + code));
        tap(invite, R.id.invite_share_wechat); // the poster is saved and handed to WeChat
        // The poster is written as invite.png into the app's image directory before it is shared.
        assertTrue(new File(ConstantString.FilePath.getImageFilePath(false), "invite.png").length() > 0);
        assertTrue(shadowOf(invite.getApplication()).getNextStartedActivity().getComponent().getPackageName().startsWith("com.tencent.mm")); // WeChat's screen

        String phoneB = PresenterHarness.newPhone();
        // B now holds the session, so the following screens are B's.
        PresenterHarness.signUp(phoneB, "abc12345");
        Activity rank = open(mineTab(), R.id.mine_invite_rank_layout);
        assertTrue(shows(rank, phoneB));
        // B, new, reads as an ordinary member (Balance's "Regular member"); the head shows no label that nothing fills.
        assertTrue(shows(rank, rank.getString(R.string.inviter_rank_holder_user)) && !AppDriver.texts(rank).contains(rank.getString(R.string.invite_friend_cple_label)));
        Activity list = open(rank, R.id.invite_rank_mx_tv); // own rank row
        Activity bound = open(list, R.id.invite_list_bound_view);
        tap(bound, R.id.bound_superior_submit);
        // A submit with no code is refused with a toast.
        assertTrue(toasted(R.string.please_invite_ma));
        type(bound, R.id.bound_superior_input_code, code);
        tap(bound, R.id.bound_superior_submit);
        tap(dialog(bound), R.id.dialog_bottom_cancel); // cancelled on the warning: nothing is bound
        // A 1000 ms pause so any request can settle before the server is asked directly.
        AppDriver.waitFor(() -> false, 1000);
        // The inviter's phone read back through ApiWrapper is still null, which shows the cancel
        // bound nothing.
        assertTrue(!bound.isFinishing() && ApiWrapper.getInstance().inviteFriendDetail(1, "", "").toBlocking().first().inviterInfoView.phone == null);
        type(bound, R.id.bound_superior_input_code, "NOSUCH");
        tap(bound, R.id.bound_superior_submit);
        tap(dialog(bound), R.id.dialog_bottom_sure);
        // After confirming, an unknown code reaches the server, and the toast must carry exactly
        // this text.
        assertTrue(toasted("邀请码不存在"));
        type(bound, R.id.bound_superior_input_code, code);
        tap(bound, R.id.bound_superior_submit);
        // With A's real code, the warning dialog shows the invite_person_no text before binding.
        assertEquals(bound.getString(R.string.invite_person_no), ((TextView) dialog(bound).findViewById(R.id.dialog_bottom_tv)).getText().toString());
        tap(dialog(bound), R.id.dialog_bottom_sure);
        assertTrue(AppDriver.waitFor(bound::isFinishing, 5000) && toasted(R.string.bd_success));
        // Hands the bound screen's result to the list by hand so that the list reacts to the
        // binding and then shows A.
        shadowOf(list).receiveResult(bound.getIntent(), shadowOf(bound).getResultCode(), null);
        assertTrue(shows(list, phoneA)); // the inviter's name
        Activity rouse = open(list, R.id.invite_friend_bottom_tv);
        // B has invited nobody, so the rouse screen shows its empty text.
        assertTrue(shows(rouse, rouse.getString(R.string.member_rouse_empty)));

        // Writing A's token back makes the following requests A's.
        SpUtils.putPreferences("Qcx_User_Info_Token", tokenA);
        Activity friends = open(mineTab(), R.id.mine_invite_friend_layout);
        // A's own rank in the bar below today's list (A is not ranked: no invitee is real-named), with its Details link.
        assertTrue(shows(friends, friends.getString(R.string.inviter_rank_holder_inviter) + 0 + friends.getString(R.string.qcx_people)));
        Activity today = open(friends, R.id.invite_rank_mx_tv);
        // B, signed up after A's code existed, appears in A's list for today.
        assertTrue(shows(today, phoneB));
    }

    @Test
    public void memberRechargeProofPickedWhileTheScreenIsRecreatedIsStillSent() throws Exception {
        Activity rank = open(signedUpMine(), R.id.mine_invite_rank_layout);
        // The recharge screen is reached through the rank page, the own-rank row and the rouse
        // screen.
        Activity rouse = open(open(rank, R.id.invite_rank_mx_tv), R.id.invite_friend_bottom_tv);
        Activity recharge = open(rouse, R.id.member_rouse_cz);
        type(recharge, R.id.recharge_input_money, "100");
        tap(recharge, R.id.recharge_submit);
        // The same dialog choice the holding-photo flows below use before a gallery result is
        // delivered.
        tap(dialog(recharge), R.id.dialog_travel_none_update);
        // The picture is delivered to a recreated instance, which the returned controller holds;
        // the proof must still be sent from there.
        ActivityController<? extends Activity> again = pickedAfterRecreation(recharge, picture("proof"));
        assertTrue(next() instanceof RechargeResultActivity); // the proof waits for review
        // The recreated instance is torn down through its controller at the end of the test.
        again.pause().stop().destroy();
    }

    @Test
    public void tripAndOrderHistoryTabs() throws Exception {
        AppDriver.startServer();
        PresenterHarness.signUp(PresenterHarness.newPhone(), "abc12345");
        // A thread-safe list, because the presenter calls the view back while the test polls the
        // list.
        List<String> answers = new java.util.concurrent.CopyOnWriteArrayList<>();
        ReleaseTraverPresenter release = new ReleaseTraverPresenter(); // as the release screen publishes
        // A dynamic proxy implements the view and records the name of every method called on it.
        release.attachView((IReleaseTraverView) java.lang.reflect.Proxy.newProxyInstance(IReleaseTraverView.class.getClassLoader(),
                new Class<?>[]{IReleaseTraverView.class}, (proxy, m, a) -> answers.add(m.getName())));
        // Publishes a trip from People's Square to Hongqiao that leaves an hour from now, 3600000
        // ms ahead.
        release.passengerTravelCreate(1, 30.0, new ArrayList<>(), 0.0, System.currentTimeMillis() + 3600000L, new ArrayList<>(Arrays.asList(
                new NodeListBean(31.2330, 121.4760, "People's Square", "Shanghai", ""), new NodeListBean(31.1979, 121.3363, "Hongqiao", "Shanghai", ""))), 0);
        assertTrue(AppDriver.waitFor(() -> answers.contains("passengerTravelCreateSuccess"), 5000));
        com.dalmeren.qutaxi.model.net.network.ApiWrapper api = com.dalmeren.qutaxi.model.net.network.ApiWrapper.getInstance();
        // Takes the first in-progress trip, the one just published, and cancels it so that it
        // moves into history.
        api.cancelTravel(api.myInProgressTravel(0).toBlocking().first().list.get(0).subscribeId).toBlocking().first(); // as the waiting screen cancels
        // A second trip, two hours out (7200000 ms) to Pudong Airport, stays open.
        release.passengerTravelCreate(1, 40.0, new ArrayList<>(), 0.0, System.currentTimeMillis() + 7200000L, new ArrayList<>(Arrays.asList(
                new NodeListBean(31.2330, 121.4760, "People's Square", "Shanghai", ""), new NodeListBean(31.1443, 121.8083, "Pudong Airport", "Shanghai", ""))), 0);
        // Counting the successes makes the wait end only after both publishes are acknowledged.
        assertTrue(AppDriver.waitFor(() -> answers.stream().filter("passengerTravelCreateSuccess"::equals).count() == 2, 5000));
        Activity history = open(mineTab(), R.id.mine_passenger_layout);
        assertTrue(shows(history, "People's Square") && shows(history, "Hongqiao"));
        assertTrue(shows(history, history.getString(R.string.travel_cancel)) && !AppDriver.texts(history).contains("Pudong Airport")); // the open one is no history
        AppDriver.tap(AppDriver.row(history.findViewById(R.id.history_rv), 0));
        assertTrue(toasted(R.string.mine_share_travelStatus_10)); // not ended: no summary
        int[] tabs = {R.string.history_travel_driver, R.string.world_activity, R.string.world_play, R.string.world_zhu};
        // tabs holds the titles of pages 1 to 4; page 0, the passenger history, is the one open.
        // This looks up the second tab's title while that tab is unselected.
        View unselected = titled(history.findViewById(R.id.task_my_rob_pager_head_strip), history.getString(tabs[0])); // its title, in grey
        // 4.5 to 1 is the WCAG minimum contrast for body text.
        assertTrue(AppDriver.contrast(unselected, unselected) > 4.5);
        for (int tab = 1; tab < 5; tab++) { // the driver's trips and the three World order lists: none
            // For page tab, the title tapped is tabs[tab - 1]; for example tab 1 taps
            // history_travel_driver and reads fragment 1. This assumes getFragments lists the
            // pages in tab order with the passenger page at 0.
            AppDriver.tap(titled(history.findViewById(R.id.task_my_rob_pager_head_strip), history.getString(tabs[tab - 1])));
            AppDriver.waitFor(() -> false, 1000);
            View page = ((FragmentActivity) history).getSupportFragmentManager().getFragments().get(tab).getView();
            // without_ll is the empty view each page shows.
            assertEquals(View.VISIBLE, page.findViewById(R.id.without_ll).getVisibility());
        }
    }

    /** A photo from the certificate camera the tap opens. */
    private static void photo(Activity screen, int id, int result) throws Exception {
        tap(screen, id);
        // Answers the started activity's intent with the given result code and the temp picture's
        // path under "result". The tests pass 20 or 0x14, which are the same value.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), result, new Intent().putExtra("result", picture("card").getPath()));
        // A 1000 ms pause.
        AppDriver.waitFor(() -> false, 1000); // the upload's answer, before the next photo
    }

    @Test
    public void realNameDomesticFacePageAndInternationalIdPhotosAndFee() throws Exception {
        View mine = signedUpMine();
        Activity real = open(mine, R.id.qcx_real_name_layout);
        // A new user starts in the real_name_going state.
        assertTrue(real instanceof RealNameActivity && shows(real, real.getString(R.string.real_name_going)));
        tap(real, R.id.real_name_submit);
        // Grants what the screen asked for, then replays the grant callback by hand. An int array
        // of zeros reads as all granted, since PERMISSION_GRANTED is 0.
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(real).getLastRequestedPermission();
        shadowOf(real.getApplication()).grantPermissions(asked.requestedPermissions); // the user allows the camera
        real.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        Activity face = AppDriver.next();
        // The face page must receive a non-empty verifyToken.
        assertTrue(face instanceof BaiDuRealNameActivity && face.getIntent().getStringExtra("verifyToken").length() > 0);
        face.onBackPressed(); // no face check passes here: the page still asks for it
        assertTrue(shows(real, real.getString(R.string.real_name_going)));

        // An unverified user with area +852 makes the next open land on the international screen.
        user(false, "+852");
        Activity intl = open(mine, R.id.qcx_real_name_layout);
        assertTrue(intl instanceof QcxRealNameInternationalActivity);
        tap(intl, R.id.real_name_submit);
        // Submitting with no photos asks for the front photo first.
        assertTrue(toasted(R.string.internation_real_name_please_front));
        photo(intl, R.id.international_real_auth_state2_tv, 20);
        photo(intl, R.id.international_real_auth_state3_tv, 20);
        tap(intl, R.id.international_real_auth_state4_tv); // the holding photo from the gallery
        tap(dialog(intl), R.id.dialog_travel_none_update);
        // The gallery answers with a file URI for the temp picture.
        shadowOf(intl).receiveResult(shadowOf(intl).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture("hold"))));
        AppDriver.waitFor(() -> false, 1500);
        // Clears earlier toasts so the check below sees only what this submit shows.
        ShadowToast.reset();
        tap(intl, R.id.real_name_submit);
        AppDriver.waitFor(() -> false, 1500);
        // No toast means every photo check passed and the fee dialog took over.
        assertEquals(null, ShadowToast.getTextOfLatestToast()); // all three photos are there: the fee
        assertEquals(intl.getString(R.string.real_name_pay_title), ((TextView) dialog(intl).findViewById(R.id.dialog_pay_title)).getText().toString());
        // The fee is shown with two decimals.
        assertEquals("10.00", ((TextView) dialog(intl).findViewById(R.id.dialog_pay_ticket_price)).getText().toString()); // the default fee
        Activity again = open(mine, R.id.qcx_real_name_layout); // the three photos wait for the audit
        for (int state : new int[]{R.id.international_real_auth_state2_state, R.id.international_real_auth_state3_state, R.id.international_real_auth_state4_state}) {
            // Reopening reads each photo's state back, and all three must show the pending text.
            assertEquals(again.getString(R.string.internation_real_name_state_ing), ((TextView) again.findViewById(state)).getText().toString());
        }
    }

    /** Picks a place on the address screen the tap opens, by its search suggestion, and hands its answer back. */
    private static void place(Activity from, int id, String place) throws Exception {
        tap(from, id);
        Activity search = AppDriver.next();
        AppDriver.waitFor(() -> false, 1000); // the first fix's suggestions
        type(search, R.id.select_route_strategy_input_end, place);
        RecyclerView list = search.findViewById(R.id.select_route_strategy_list);
        // Row 0 is a header, so more than one item means suggestions arrived, which is why the
        // loop starts at 1.
        assertTrue(AppDriver.waitFor(() -> list.getAdapter().getItemCount() > 1, 5000)); // the header, then the suggestions
        View row = null;
        // The loop stops at the first row whose title matches exactly. If none matches, row stays
        // null.
        for (int i = 1; row == null && i < list.getAdapter().getItemCount(); i++) {
            View next = AppDriver.row(list, i);
            row = place.equals(((TextView) next.findViewById(R.id.item_check_address_title)).getText().toString()) ? next : null;
        }
        tap(row, R.id.item_check_address_data);
        // Returns the search screen's result code and intent to the caller by hand.
        shadowOf(from).receiveResult(search.getIntent(), shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
    }

    /** The fields show the words the form puts in them and their hints whole. */
    private static void whole(Activity form, int... fields) {
        // Runs frames so every field has been laid out and has a real width.
        AppDriver.frames();
        for (int id : fields) {
            TextView field = form.findViewById(id);
            // The measured text width must fit the field's width minus both total paddings; for
            // example, a 300 px field with 16 px on each side leaves 268 px.
            assertTrue(AppDriver.hintWhole(field) && field.getPaint().measureText(field.getText().toString()) <= field.getWidth() - field.getTotalPaddingLeft() - field.getTotalPaddingRight());
        }
    }

    @Test
    public void internationalRealNameHoldingPhotoPickedWhileTheScreenIsRecreatedIsKept() throws Exception {
        View mine = signedUpMine();
        // An unverified user with area +852 makes the next open land on the international
        // real-name screen.
        user(false, "+852");
        Activity intl = open(mine, R.id.qcx_real_name_layout);
        tap(intl, R.id.international_real_auth_state4_tv);
        tap(dialog(intl), R.id.dialog_travel_none_update);
        // The holding photo goes to a recreated instance, and the two remaining photos are sent to
        // that same instance through again.get().
        ActivityController<? extends Activity> again = pickedAfterRecreation(intl, picture("hold"));
        AppDriver.waitFor(() -> false, 1500);
        shadowOf(intl.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        photo(again.get(), R.id.international_real_auth_state2_tv, 20);
        photo(again.get(), R.id.international_real_auth_state3_tv, 20);
        // The fee dialog appears only once all three photos are present, as in the test above, so
        // it shows the holding photo was kept across the recreation.
        tap(again.get(), R.id.real_name_submit); // all three photos are there: the fee
        assertEquals(intl.getString(R.string.real_name_pay_title), ((TextView) dialog(again.get()).findViewById(R.id.dialog_pay_title)).getText().toString());
        // The recreated instance is torn down through its controller.
        again.pause().stop().destroy();
    }

    @Test
    public void driverCertificationLicenceOcrUnavailableVehicleAndCommute() throws Exception {
        View mine = signedUpMine();
        Activity car = open(mine, R.id.qcx_owner_certification_layout);
        tap(dialog(car), R.id.dialog_car_auth_read_ok); // what to have at hand, read first
        shadowOf(car.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        // Clears queued starts so the null check below sees only what this tap started.
        shadowOf(car.getApplication()).clearNextStartedActivities();
        tap(car, R.id.car_auth_jsz_bt); // not verified: the real-name gate stops it
        assertEquals(null, shadowOf(car.getApplication()).getNextStartedActivity());
        // Marking the user verified lets the same button open the camera guide.
        user(true, "+86");
        Activity guide = open(car, R.id.car_auth_jsz_bt);
        // The first tap takes the photo, and the second tap below confirms it.
        photo(guide, R.id.qcx_camera_guide_start, 0x14);
        tap(guide, R.id.qcx_camera_guide_start); // confirm: the OCR stand-in reads no words, so the form asks for each
        Activity form = next();
        assertTrue(form instanceof CheckDrivingLicenceActivity && guide.isFinishing());
        // The number field shows the check_driving_licence_fail text because no words came back.
        assertEquals(form.getString(R.string.check_driving_licence_fail), ((TextView) form.findViewById(R.id.check_driving_zh)).getText().toString());
        whole(form, R.id.check_driving_zh, R.id.check_driving_name, R.id.check_driving_zjcx, R.id.check_driving_time_start, R.id.check_driving_time_end);
        // Dates are typed with unpadded months, such as 2019-3-05.
        type(form, R.id.check_driving_zh, "310101199001011234");
        type(form, R.id.check_driving_name, "Li Lei");
        type(form, R.id.check_driving_zjcx, "C1");
        type(form, R.id.check_driving_time_start, "2019-3-05");
        type(form, R.id.check_driving_time_end, "2029-3-05");
        tap(form, R.id.check_driving_ok);
        assertTrue(AppDriver.waitFor(form::isFinishing, 5000));
        Activity vehicleGuide = open(car, R.id.car_auth_csz_bt);
        photo(vehicleGuide, R.id.qcx_camera_guide_start, 0x14);
        tap(vehicleGuide, R.id.qcx_camera_guide_start);
        Activity vehicleForm = next();
        whole(vehicleForm, R.id.check_xs_num, R.id.check_xs_person, R.id.check_xs_xh, R.id.check_xs_dh, R.id.check_xs_fdj, R.id.check_xs_register, R.id.check_xs_fz);
        int[] fields = {R.id.check_xs_num, R.id.check_xs_person, R.id.check_xs_xh, R.id.check_xs_dh, R.id.check_xs_fdj, R.id.check_xs_register, R.id.check_xs_fz};
        String[] typed = {"沪A12345", "Li Lei", "Roewe i5", "LSJA24U60JG000001", "E12345", "2018-6-01", "2018-6-02"};
        for (int i = 0; i < fields.length; i++) type(vehicleForm, fields[i], typed[i]);
        tap(vehicleForm, R.id.check_driving_ok);
        assertTrue(AppDriver.waitFor(vehicleForm::isFinishing, 5000));
        // Reads the audit info back from the server to confirm the four dates were stored exactly
        // as typed.
        CarAuthBean kept = ApiWrapper.getInstance().getAuditInfo().toBlocking().first(); // the dates as typed
        assertEquals(List.of("2019-3-05", "2029-3-05", "2018-6-01", "2018-6-02"),
                List.of(kept.driverLicenseStart, kept.driverLicenseEnd, kept.vehicleLicenseReg, kept.vehicleLicenseIssue));

        Activity photos = open(car, R.id.car_auth_cl_bt);
        tap(photos, R.id.commuting_bt);
        // Saving before any vehicle photo is taken is refused with the car_phone_front toast.
        assertTrue(toasted(R.string.car_phone_front)); // no photo yet
        for (int side : new int[]{R.id.car_phone_one_tv, R.id.car_phone_two_tv}) {
            Activity sideGuide = open(photos, side);
            photo(sideGuide, R.id.qcx_camera_guide_start, 0x14);
            tap(sideGuide, R.id.qcx_camera_guide_start); // confirm: the guide keeps the path for the photo screen
            assertTrue(sideGuide.isFinishing());
            // The guide's result is handed back as RESULT_CANCELED with no data, so the photos
            // screen must get the picture from what the guide kept rather than from the result.
            shadowOf(photos).receiveResult(sideGuide.getIntent(), Activity.RESULT_CANCELED, null);
        }
        tap(photos, R.id.commuting_bt);
        // With both sides taken, the save succeeds and the photos screen closes.
        assertTrue(toasted(R.string.car_phone_success) && photos.isFinishing());
        // Leaves the certification screen through the control titled page_back.
        AppDriver.tap(titled(car.getWindow().getDecorView(), car.getString(R.string.page_back)));
        assertTrue(car.isFinishing());
        Activity again = open(mine, R.id.qcx_owner_certification_layout); // the vehicle photos wait for the audit
        tap(dialog(again), R.id.dialog_car_auth_read_ok);
        TextView vehicle = again.findViewById(R.id.car_auth_cl_bt);
        // The vehicle button is polled for up to 3000 ms until it shows the pending text.
        assertTrue(AppDriver.waitFor(() -> vehicle.getText().toString().equals(again.getString(R.string.balance_adapter_ing)), 3000));
        assertEquals(again.getString(R.string.balance_adapter_ing), ((TextView) again.findViewById(R.id.car_auth_jsz_bt)).getText().toString());

        Activity commute = open(again, R.id.car_auth_tq_bt);
        // Each place title carries its own coordinates, so the saved addresses can be told apart.
        place(commute, R.id.commuting_family_layout, "Home 31.2400,121.4800");
        place(commute, R.id.commuting_company_layout, "Office 31.2000,121.4400");
        tap(commute, R.id.commuting_bt);
        // With both addresses chosen, the save succeeds and the screen closes.
        assertTrue(toasted(R.string.address_success) && commute.isFinishing());
        Activity saved = open(again, R.id.car_auth_tq_bt);
        assertTrue(shows(saved, "Office 31.2000,121.4400"));
        // Reopening shows both saved addresses in their own fields.
        assertEquals("Home 31.2400,121.4800", ((TextView) saved.findViewById(R.id.commuting_family_tv)).getText().toString());
        assertEquals("Office 31.2000,121.4400", ((TextView) saved.findViewById(R.id.commuting_company_tv)).getText().toString());
    }

    @Test
    public void licenceGuideOffersNoConfirmForAPictureItCannotCopy() throws Exception {
        View mine = signedUpMine();
        Activity car = open(mine, R.id.qcx_owner_certification_layout);
        tap(dialog(car), R.id.dialog_car_auth_read_ok);
        shadowOf(car.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        user(true, "+86");
        Activity guide = open(car, R.id.car_auth_jsz_bt);
        // A FileProvider URI for a file that does not exist in the app's files directory.
        Uri gone = FileProvider.getUriForFile(guide, "com.dalmeren.qutaxi.fileprovider", new File(guide.getFilesDir(), "gone.jpg")); // removed since
        tap(guide, R.id.qcx_camera_guide_put); // the gallery
        // The gallery returns that missing picture.
        shadowOf(guide).receiveResult(shadowOf(guide).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(gone));
        // With nothing usable to confirm, the start button opens CameraActivity instead.
        tap(guide, R.id.qcx_camera_guide_start); // no picture to confirm: the camera opens
        Intent camera = shadowOf(guide).getNextStartedActivity();
        assertEquals(CameraActivity.class.getName(), camera.getComponent().getClassName());
        // Result code 3 with an imageUri extra carries the same missing picture back from the
        // camera screen.
        shadowOf(guide).receiveResult(camera, 3, new Intent().putExtra("imageUri", gone.toString())); // its gallery, the same picture
        tap(guide, R.id.qcx_camera_guide_start);
        // The picture is still unusable, so confirming again opens the camera once more.
        assertEquals(CameraActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void internationalDriverLicencePhotosWaitForTheAudit() throws Exception {
        View mine = signedUpMine();
        user(true, "+852");
        Activity intl = open(mine, R.id.qcx_owner_certification_layout);
        // The international certification screen opens showing the qcx_camera_guide_up text.
        assertTrue(intl instanceof QcxCarAuthInternationalActivity && shows(intl, intl.getString(R.string.qcx_camera_guide_up)));
        shadowOf(intl.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        photo(intl, R.id.international_car_auth_state2_tv, 20); // the driving licence
        photo(intl, R.id.international_car_auth_state3_tv, 20); // the vehicle licence
        tap(intl, R.id.international_car_auth_state4_tv); // the holding photo from the gallery
        tap(dialog(intl), R.id.dialog_travel_none_update);
        // The gallery answers with a file URI for the holding photo.
        shadowOf(intl).receiveResult(shadowOf(intl).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture("hold"))));
        String pending = intl.getString(R.string.internation_real_name_state_ing);
        for (int state : new int[]{R.id.international_car_auth_state2_state, R.id.international_car_auth_state3_state, R.id.international_car_auth_state4_state}) {
            TextView shown = intl.findViewById(state);
            // Uploads finish asynchronously, so each state is polled for up to 5000 ms until it
            // shows the pending text.
            assertTrue(AppDriver.waitFor(() -> pending.equals(shown.getText().toString()), 5000));
        }
    }

    @Test
    public void internationalHoldingPhotoPickedWhileTheScreenIsRecreatedWaitsForTheAudit() throws Exception {
        View mine = signedUpMine();
        user(true, "+852");
        Activity intl = open(mine, R.id.qcx_owner_certification_layout);
        tap(intl, R.id.international_car_auth_state4_tv);
        tap(dialog(intl), R.id.dialog_travel_none_update);
        // The holding photo is delivered to a recreated instance.
        ActivityController<? extends Activity> again = pickedAfterRecreation(intl, picture("hold"));
        // The pending text is read from the recreated instance, the one that received the picture.
        TextView shown = again.get().findViewById(R.id.international_car_auth_state4_state);
        assertTrue(AppDriver.waitFor(() -> intl.getString(R.string.internation_real_name_state_ing).equals(shown.getText().toString()), 5000));
        // The recreated instance is torn down through its controller.
        again.pause().stop().destroy();
    }
}
