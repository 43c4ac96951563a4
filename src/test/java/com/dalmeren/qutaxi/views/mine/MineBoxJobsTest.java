/*
 * Runs Mine-tab jobs that need server data: shared trips, the credit box with its binding, pledge,
 * self-check and renewal, and the NFT avatar. The steps come from helpers statically imported from
 * MineSteps. This class adds a text reader and a bind step. userWithBoxOnOffer starts the server,
 * offers a box record on the bind endpoint, signs up a new user and returns the Mine tab view. It
 * fills the static server and phone fields that the pledge call reads later.
 */
package com.dalmeren.qutaxi.views.mine;

import static com.dalmeren.qutaxi.views.mine.MineSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.test.platform.app.InstrumentationRegistry;

import com.dalmeren.qutaxi.AppDriver;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.model.net.LoadingDialog;
import com.dalmeren.qutaxi.model.net.network.ApiWrapper;
import com.dalmeren.qutaxi.model.resp.CreatePassTravelBean;
import com.dalmeren.qutaxi.model.resp.NodeListBean;
import com.dalmeren.qutaxi.presenters.PresenterHarness;
import com.dalmeren.qutaxi.presenters.schedule.ReleaseTraverPresenter;
import com.dalmeren.qutaxi.server.StubServer;
import com.dalmeren.qutaxi.views.schedule.IReleaseTraverView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/** From the Mine tab: shared trips, the credit box and its self-check and renewal, the NFT avatar. */
@RunWith(RobolectricTestRunner.class)
public class MineBoxJobsTest {

    /**
     * Searches the whole window's decor view rather than only the content view. It throws
     * ClassCastException if the id is not a TextView.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.getWindow().getDecorView().findViewById(id)).getText().toString();
    }

    /**
     * Static because the static helpers set them; only userWithBoxOnOffer assigns phone.
     */
    private static StubServer server;
    private static String phone;

    /** The back office sets up a box that exists to be bound, with its days left (its renewal prices the server's own); a new user signs up. */
    private static View userWithBoxOnOffer(int remainingDays) throws Exception {
        server = AppDriver.startServer();
        // The record the server returns on api/user/bindBox. bindBox succeeds with this serial and
        // code, while ACT-00 is refused in the test.
        Map<String, Object> box = new HashMap<>();
        box.put("hardwareSerialNo", "QB-0001");
        box.put("activateCode", "ACT-77");
        box.put("status", 1);
        box.put("isNew", true);
        // The self-check's end date and its renewal warning are both derived from this count.
        box.put("remainingDays", remainingDays);
        box.put("newBoxPrice", "299");
        box.put("oldBoxPrice", "0");
        box.put("lastRequestTime", System.currentTimeMillis() / 1000); // its last report, from People's Square
        // Longitude comes first here, the reverse of NodeListBean's argument order below.
        box.put("location", Arrays.asList(121.4760, 31.2330));
        server.offer("api/user/bindBox", box);
        phone = PresenterHarness.newPhone();
        PresenterHarness.signUp(phone, "abc12345");
        return mineTab();
    }

    /**
     * Types the ID and code, commits, and confirms in the bottom dialog that follows.
     */
    private static void bindBox(Activity bind, String id, String code) throws Exception {
        type(bind, R.id.et_bind_input_info, id);
        type(bind, R.id.et_bind_input_sub, code);
        tap(bind, R.id.tb_commit);
        tap(dialog(bind), R.id.dialog_travel_bottom_sure);
    }

    @Test
    public void sharedTripsListWhatTheUserShared() throws Exception {
        AppDriver.startServer();
        PresenterHarness.signUp(PresenterHarness.newPhone(), "abc12345");
        View mine = mineTab();
        Activity none = open(mine, R.id.mine_share_layout);
        assertTrue(none.findViewById(R.id.mine_share_no_data).isShown()); // nothing shared yet
        none.onBackPressed();
        // A one-slot array so the proxy's lambda can store the created trip.
        CreatePassTravelBean[] trip = new CreatePassTravelBean[1];
        // An anonymous ReleaseTraverPresenter with an instance initializer attaches a dynamic
        // Proxy as its view. The proxy keeps the argument of passengerTravelCreateSuccess and
        // returns null for every other call.
        new ReleaseTraverPresenter() {{
            attachView((IReleaseTraverView) java.lang.reflect.Proxy.newProxyInstance(IReleaseTraverView.class.getClassLoader(), new Class<?>[]{IReleaseTraverView.class},
                    (proxy, m, a) -> m.getName().equals("passengerTravelCreateSuccess") ? trip[0] = (CreatePassTravelBean) a[0] : null));
            // A passenger trip leaving in an hour (3,600,000 ms) from People's Square to Hongqiao.
            passengerTravelCreate(1, 30.0, new ArrayList<>(), 0.0, System.currentTimeMillis() + 3600000L, new ArrayList<>(Arrays.asList(
                    new NodeListBean(31.2330, 121.4760, "People's Square", "Shanghai", ""), new NodeListBean(31.1979, 121.3363, "Hongqiao", "Shanghai", ""))), 0);
        }};
        assertTrue(AppDriver.waitFor(() -> trip[0] != null, 5000));
        ApiWrapper.getInstance().creatTravelSharer(1, trip[0].subscribeInfoDTO.id).toBlocking().first(); // as the share screen sends it
        Activity shares = open(mine, R.id.mine_share_layout);
        assertTrue(shows(shares, "People's Square") && shows(shares, "Hongqiao"));
        assertTrue(shows(shares, shares.getString(R.string.mine_share_travel_presenger)));
        AppDriver.tap(titled(shares.findViewById(R.id.transfer_record_view_pager), shares.getString(R.string.share_travel_cd))); // the trip is still open
        // The fragment at index 1 is read as the completed tab. It stays empty because the trip is
        // still open.
        View completed = ((androidx.fragment.app.FragmentActivity) shares).getSupportFragmentManager().getFragments().get(1).getView();
        assertTrue(AppDriver.waitFor(() -> completed.findViewById(R.id.mine_share_no_data).isShown(), 3000));
    }

    @Test
    public void creditBoxBindsWithIdAndCodeShowsEarningsPledgeAndPromotions() throws Exception {
        View mine = userWithBoxOnOffer(40);
        tap(mine, R.id.mine_qbh_no_good_); // the box goods sheet, on a background of its own over the Mine page
        // The goods sheet is found by the "dialog" tag in the Mine fragment's child manager.
        View goods = FragmentManager.findFragment(mine).getChildFragmentManager().findFragmentByTag("dialog").getView();
        assertTrue(goods.isShown() && goods.getBackground() != null);
        tap(goods, R.id.qbh_good_dialog_finish);
        assertTrue(AppDriver.waitFor(() -> !goods.isShown(), 3000)); // it slides down, then closes
        Activity box = open(mine, R.id.mine_qbh_no_bt);
        assertEquals("0.00", text(box, R.id.bind_hardware_top_zsy)); // no earnings yet
        assertTrue(box.findViewById(R.id.tv_pledge_coin).isShown()); // nothing pledged: pledge, no unpledge
        Activity bind = open(box, R.id.tv_bind_hardware);
        // With nothing typed, commit is refused with the ID toast; with only the ID typed, with
        // the code toast.
        tap(bind, R.id.tb_commit);
        assertTrue(toasted(R.string.bindStep_info_qbh_id));
        type(bind, R.id.et_bind_input_info, "QB-0001");
        tap(bind, R.id.tb_commit);
        assertTrue(toasted(R.string.bindStep_info_ma_tv));
        bindBox(bind, "QB-0001", "ACT-00");
        assertTrue(toasted("设备ID或激活码错误"));
        bindBox(bind, "QB-0001", "ACT-77");
        assertTrue(toasted(R.string.bd_success) && bind.isFinishing());
        // onResume is run by hand so the box screen reloads after binding.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(box);
        assertTrue(shows(box, "QB-0001") && shows(box, box.getString(R.string.bind_hardware_zj)));
        assertTrue(open(box, R.id.extend_detail_layout) instanceof MineExtendnDetailActivity);
        Activity web = open(box, R.id.tv_pledge_coin); // the pledge page is the operator's web page
        // The web address comes Base64-encoded in the "url" extra.
        assertTrue(new String(android.util.Base64.decode(web.getIntent().getStringExtra("url"), 0)).contains("PledgePopUp"));
        tap(web, R.id.title_bar_right_delete);
        assertTrue(web.isFinishing());
        Activity check = open(box, R.id.tv_buy_hardware); // 40 days left: the self-check's end date
        // The end date is now plus 40 days in milliseconds (40 × 86,400,000 = 3,456,000,000),
        // formatted yyyy.MM.dd.
        assertTrue(shows(check, "QB-0001") && text(check, R.id.self_flow_date_text).contains(
                com.dalmeren.qutaxi.utils.DateUtil.getTimeStr(System.currentTimeMillis() + 40 * 86400000L, "yyyy.MM.dd")));
        check.onBackPressed();
        server.pledge(phone, 100); // as the operator's pledge page records it: then the unpledge, and its review
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(box);
        // The pledge is appended as the double 100.0, so the expected text contains "100.0".
        assertTrue(shows(box, box.getString(R.string.bind_hardware_zy) + 100.0 + box.getString(R.string.bind_hardware_mei)));
        tap(box, R.id.tv_unpledge_coin);
        tap(dialog(box), R.id.dialog_travel_bottom_sure);
        assertTrue(toasted(R.string.bind_hardware_jy_ok));
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(box);
        assertTrue(shows(box, box.getString(R.string.bind_hardware_zy) + 100.0 + box.getString(R.string.bind_hardware_yjy)));
    }

    @Test
    public void selfCheckShowsTheBoundBoxAndRenewalOrdersAMonthOrAYear() throws Exception {
        // 20 days left: under the renewal threshold the self-check warns.
        View mine = userWithBoxOnOffer(20);
        Activity unbound = open(mine, R.id.sl_zj_layout);
        assertTrue(toasted("未绑定设备") && AppDriver.waitFor(unbound::isFinishing, 5000)); // no box bound yet
        // Opens the box screen, then its bind screen, and binds there.
        bindBox(open(open(mine, R.id.mine_qbh_no_bt), R.id.tv_bind_hardware), "QB-0001", "ACT-77");
        assertTrue(toasted(R.string.bd_success));
        Activity check = open(mine, R.id.sl_zj_layout);
        assertTrue(shows(check, "QB-0001") && shows(check, check.getString(R.string.self_inspection_network)));
        assertTrue(text(check, R.id.self_inspection_address_time).startsWith(check.getString(R.string.self_inspection_zh) + ":20")); // its last report
        assertTrue(text(check, R.id.self_state_tv).contains("20")); // 20 days left: renew
        assertTrue(AppDriver.contrast(check.findViewById(R.id.self_state_tv), check.findViewById(R.id.self_state_tv)) > 4.5); // the warning, in red
        String place = text(check, R.id.self_inspection_address_tv); // where the box last reported from
        // The shown place must end with the home_trip_fj text.
        assertTrue(place, place.endsWith(check.getString(R.string.home_trip_fj)));
        Activity map = open(check, R.id.self_inspection_address_layout);
        assertTrue(shows(map, place));
        tap(map, R.id.detail_address_layout);
        assertTrue(toasted(R.string.base_copy_success));
        tap(map, R.id.self_inspection_detail_finish);
        assertTrue(map.isFinishing());
        // Waits up to 3 s for the monthly per-day price; 0.33 equals 9.9 / 30.
        assertTrue(AppDriver.waitFor(() -> (check.getString(R.string._0_14) + "$0.33").equals(text(check, R.id.flow_date_price_one_day_yue)), 3000)); // 9.9 a month
        assertTrue(shows(check, "$9.9") && shows(check, "$99")); // the server's renewal prices
        // The yearly per-day price; 0.27 is 99 / 365 (0.271) rounded to two decimals.
        assertEquals(check.getString(R.string._0_14) + "$0.27", text(check, R.id.flow_date_price_one_day_year)); // 99 a year
        tap(check, R.id.flow_date_xf_yue); // the monthly renewal
        // The monthly renewal price is shown with two decimals, 9.9 as "9.90".
        assertEquals("9.90", ((TextView) dialog(check).findViewById(R.id.dialog_pay_ticket_price)).getText().toString());
        // A 1 s pause before submitting on the pay sheet.
        AppDriver.waitFor(() -> false, 1000);
        tap(dialog(check), R.id.dialog_pay_submit); // nothing in the balance: to the balance screen
        assertTrue(AppDriver.next() instanceof QcxBalanceActivity);
    }

    @Test
    public void nftAvatarIsMadeFromAPictureWechatAndWalletThenAuditedAndToggledOn() throws Exception {
        server = AppDriver.startServer();
        server.offer("nft/submit/info", new HashMap<>(Map.of("amount", 19.9))); // the office's price of an NFT
        // A local phone, separate from the static field, since this test does not go through
        // userWithBoxOnOffer.
        String phone = PresenterHarness.newPhone();
        PresenterHarness.signUp(phone, "abc12345");
        View mine = mineTab();
        realName(true);
        TextView shownWallet = mine.findViewById(R.id.mine_qbh_yes_money_add);
        assertTrue(AppDriver.waitFor(() -> mine.getContext().getString(R.string.mine_zw).contentEquals(shownWallet.getText()), 5000)); // the account came in
        tap(mine, R.id.mine_nft_bt); // no wallet yet: the hint leads to binding one
        FragmentManager hints = FragmentManager.findFragment(mine).getChildFragmentManager();
        assertTrue(AppDriver.waitFor(() -> !hints.getFragments().isEmpty(), 3000));
        // The hint's sure button opens the wallet bind screen.
        Activity bind = open(hints.getFragments().get(0).getView(), R.id.sure_btn);
        type(bind, R.id.et_bind_input_info, "0x00000000000000000000000000000000000000b2");
        tap(bind, R.id.tb_commit);
        assertTrue(AppDriver.waitFor(bind::isFinishing, 5000));

        Activity make = open(mine, R.id.mine_nft_bt);
        tap(make, R.id.make_nft_up_bt);
        tap(dialog(make), R.id.dialog_travel_none_update);
        // The picker was started from the picture dialog; its intent is taken so the photo can be
        // handed back.
        Intent gallery = Shadows.shadowOf(make).getNextStartedActivity();
        File photo = new File(make.getCacheDir(), "avatar.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // An 8×8 PNG written to the cache folder is returned as the picked picture.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Shadows.shadowOf(make).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // Up to 8 s for the button to read make_nft_sure_icon.
        assertTrue(AppDriver.waitFor(() -> make.getString(R.string.make_nft_sure_icon).equals(text(make, R.id.make_nft_up_bt)), 8000));
        // The button reads "confirm" as soon as the picture is picked; a person waits for the upload's spinner to go.
        assertTrue(AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() instanceof LoadingDialog && !ShadowDialog.getLatestDialog().isShowing(), 8000));
        tap(make, R.id.make_nft_up_bt); // this picture
        assertEquals("0x00000000000000000000000000000000000000b2", text(make, R.id.make_nft_address)); // the bound wallet
        tap(make, R.id.make_nft_pay_bt);
        assertTrue(toasted(R.string.make_nef_wx)); // no WeChat id
        type(make, R.id.make_nft_wx, "rider_wx");
        tap(make, R.id.make_nft_pay_bt);
        // The NFT price offered by the server, 19.9, is shown as "19.90".
        assertEquals("19.90", ((TextView) dialog(make).findViewById(R.id.dialog_pay_ticket_price)).getText().toString());
        AppDriver.state(dialog(make).findViewById(R.id.cple_dk_image), 0); // the CPLE deduction box, unticked, shows on the sheet
        AppDriver.waitFor(() -> false, 1000);
        tap(dialog(make), R.id.dialog_pay_submit); // nothing in the balance: to the balance screen
        assertTrue(AppDriver.next() instanceof QcxBalanceActivity);

        server.approveNfts(phone, "0xC0FFEE"); // the back office's audit
        int off = AppDriver.state(mine.findViewById(R.id.mine_nft_bt), 0); // the switch, off then on: each shows, "NFT avatar" reads on it
        tap(mine, R.id.mine_nft_bt); // audited: the NFT avatar goes on
        // After the audit the switch turns the NFT avatar on, and the flipper shows within 5 s.
        assertTrue(AppDriver.waitFor(() -> mine.findViewById(R.id.viewFlipper).getVisibility() == View.VISIBLE, 5000));
        AppDriver.state(mine.findViewById(R.id.mine_nft_bt), off);
        // The flipper's first line is the joint_nft_list label followed by the address the audit
        // gave.
        assertEquals(make.getString(R.string.joint_nft_list) + "0xC0FFEE", ((TextView) mine.findViewById(R.id.viewFlipper_tv1)).getText().toString());
    }
}
