package com.dalmeren.qutaxi.views.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmeren.qutaxi.AppDriver;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.dialog.QcxHintDialog;
import com.dalmeren.qutaxi.model.net.network.ApiWrapper;
import com.dalmeren.qutaxi.model.resp.NodeListBean;
import com.dalmeren.qutaxi.model.resp.RespLogin;
import com.dalmeren.qutaxi.presenters.PresenterHarness;
import com.dalmeren.qutaxi.server.StubServer;
import com.dalmeren.qutaxi.utils.SpUtils;
import com.dalmeren.qutaxi.views.feedback.FireBoxProjectActivity;
import com.dalmeren.qutaxi.views.home.FeedBackFragment;
import com.dalmeren.qutaxi.views.schedule.DriverSeePassengerActivity;

import io.rong.imkit.utils.RouteUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/** The message centre and the benefits tab's reward video, playlet and box plan. */
@RunWith(RobolectricTestRunner.class)
public class MessageCentreJobsTest {

    private static final List<NodeListBean> NODES = Arrays.asList(new NodeListBean(31.2330, 121.4760, "People's Square", "Shanghai", "People's Square"),
            new NodeListBean(31.1979, 121.3363, "Hongqiao Station", "Shanghai", "Hongqiao Station"));

    private static RespLogin user() throws Exception {
        RespLogin login = PresenterHarness.signUp(PresenterHarness.newPhone(), "abc12345");
        SpUtils.putPreferences("Qcx_User_Info_Token", login.token);
        return login;
    }

    private static FragmentActivity home() throws Exception {
        return (FragmentActivity) AppDriver.home();
    }

    /** The view of an invitation row, once the list shows that row. */
    private static View row(Activity screen, int index, int id) throws InterruptedException {
        RecyclerView list = screen.findViewById(R.id.invite_message_rv);
        AppDriver.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > index, 5000);
        return AppDriver.row(list, index).findViewById(id);
    }

    @Test
    public void invitationsAreCountedListedAcceptedAndRefused() throws Exception {
        StubServer server = AppDriver.startServer();
        for (String kind : new String[]{"official", "business"}) { // two notices and two service messages from the back office
            for (int i = 1; i <= 2; i++) server.offer("api/v1/message/" + kind, Map.of("title", kind + i, "content", kind + i, "link", "https://example.com/" + i));
        }
        RespLogin driver = user();
        int route = ApiWrapper.getInstance().driverTravelCreate(0, 3, 40.0, System.currentTimeMillis() + 3600000L, NODES, 0)
                .toBlocking().first().driverRouteInfoDTO.id;
        RespLogin passenger = user();
        int[] trips = new int[2];
        for (int i = 0; i < 2; i++) {
            trips[i] = ApiWrapper.getInstance().passengerTravelCreate(1, 30.0, Arrays.asList(), 0.0, System.currentTimeMillis() + 3600000L, NODES, 0)
                    .toBlocking().first().subscribeInfoDTO.id;
        }
        // The driver invites the passenger to each trip, as the driver's view of a passenger trip does.
        SpUtils.putPreferences("Qcx_User_Info_Token", driver.token);
        for (int trip : trips) {
            ApiWrapper.getInstance().creatTravelInvite(route, trip, 1, passenger.userInfoDTO.userId).toBlocking().first();
        }
        SpUtils.putPreferences("Qcx_User_Info_Token", passenger.token);
        ApiWrapper.getInstance().creatTravelInvite(route, trips[1], 2, driver.userInfoDTO.userId).toBlocking().first(); // the passenger's own, to the driver
        Activity home = home();

        // A push opens the IM's conversation list, which the app registers as its message centre.
        RouteUtils.routeToConversationListActivity(home, "");
        Activity centre = AppDriver.next();
        assertTrue(centre instanceof QcxMessageActivity);
        TextView travel = centre.findViewById(R.id.message_xc_tv);
        assertTrue(AppDriver.waitFor(() -> travel.getVisibility() == View.VISIBLE && "2".equals(travel.getText().toString()), 5000));
        assertEquals("2", ((TextView) centre.findViewById(R.id.message_sys_tv)).getText().toString());
        assertEquals("2", ((TextView) centre.findViewById(R.id.message_service_tv)).getText().toString());
        for (int entry : new int[]{R.id.item_news_head_view_notice, R.id.item_news_head_view_system}) {
            AppDriver.tap(centre.findViewById(entry));
            Activity messages = AppDriver.next();
            String kind = entry == R.id.item_news_head_view_notice ? "official" : "business";
            assertTrue(AppDriver.waitFor(() -> AppDriver.texts(messages).containsAll(List.of(kind + 1, kind + 2)), 5000));
            messages.onBackPressed();
        }

        // A door-to-door driver's invitation, which the passenger answers by paying on the ride screen, is in neither list.
        SpUtils.putPreferences("Qcx_User_Info_Token", driver.token);
        int doorToDoor = ApiWrapper.getInstance().driverTravelCreate(1, 3, 55.0, System.currentTimeMillis() + 3600000L, NODES, 0)
                .toBlocking().first().driverRouteInfoDTO.id;
        ApiWrapper.getInstance().creatTravelInvite(doorToDoor, trips[0], 1, passenger.userInfoDTO.userId).toBlocking().first();
        SpUtils.putPreferences("Qcx_User_Info_Token", passenger.token);
        // In the driver role the list holds only passengers' invitations: none of the driver's to this passenger.
        SpUtils.putPreferences("sp_passenger_and_driver", 0);
        AppDriver.tap(centre.findViewById(R.id.item_news_travel_message_system));
        Activity asDriver = AppDriver.next();
        assertTrue(AppDriver.waitFor(() -> asDriver.findViewById(R.id.message_no_data).isShown(), 5000));
        asDriver.onBackPressed();

        SpUtils.putPreferences("sp_passenger_and_driver", 1);
        AppDriver.tap(centre.findViewById(R.id.item_news_travel_message_system));
        Activity invites = AppDriver.next();
        String name = ((TextView) row(invites, 0, R.id.ad_invite_message_name)).getText().toString();
        assertTrue(name, name.contains(driver.userInfoDTO.userName));
        assertEquals("40.00", ((TextView) row(invites, 0, R.id.ad_invite_message_money)).getText().toString()); // the route's fare
        AppDriver.tap(row(invites, 1, R.id.ad_invite_message_no));
        RecyclerView list = invites.findViewById(R.id.invite_message_rv);
        assertEquals(2, list.getAdapter().getItemCount()); // not the passenger's own invitation, nor the door-to-door one
        assertTrue(AppDriver.waitFor(() -> list.findViewHolderForAdapterPosition(1) != null
                && list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ad_invite_message_ok).getVisibility() == View.GONE, 5000));
        View declined = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ad_invite_message_no); // shown disabled
        assertTrue(AppDriver.contrast(declined, declined) > 4.5);
        AppDriver.tap(row(invites, 0, R.id.ad_invite_message_ok));
        Activity detail = AppDriver.next();
        assertEquals(route, detail.getIntent().getIntExtra("driverTravelId", -1));
        assertEquals(trips[0], detail.getIntent().getIntExtra("passengerTravelId", -1));

        // The driver's side, in Wuhan: a passenger of 2 (30.00 and a thank-you fee of 5.00) invites the driver to the
        // driver's door-to-door route of 3 seats at 52.00.
        SpUtils.putPreferences("Qcx_User_Info_Token", driver.token);
        int doorToDoorInWuhan = ApiWrapper.getInstance().driverTravelCreate(1, 3, 52.0, System.currentTimeMillis() + 7200000L, Arrays.asList(
                new NodeListBean(30.5447, 114.3025, "Yellow Crane Tower", "Wuhan", ""), new NodeListBean(30.7838, 114.2081, "Tianhe Airport", "Wuhan", "")), 0)
                .toBlocking().first().driverRouteInfoDTO.id;
        SpUtils.putPreferences("Qcx_User_Info_Token", passenger.token);
        int inWuhan = ApiWrapper.getInstance().passengerTravelCreate(2, 30.0, Arrays.asList(), 5.0, System.currentTimeMillis() + 7200000L, Arrays.asList(
                new NodeListBean(30.6185, 114.2560, "Hankou Station", "Wuhan", ""), new NodeListBean(30.5053, 114.3990, "Optics Valley Square", "Wuhan", "")), 0)
                .toBlocking().first().subscribeInfoDTO.id;
        ApiWrapper.getInstance().creatTravelInvite(doorToDoorInWuhan, inWuhan, 2, driver.userInfoDTO.userId).toBlocking().first();
        SpUtils.putPreferences("Qcx_User_Info_Token", driver.token);
        SpUtils.putPreferences("sp_passenger_and_driver", 0);
        RouteUtils.routeToConversationListActivity(detail, "");
        Activity driverCentre = AppDriver.next();
        TextView driverTravel = driverCentre.findViewById(R.id.message_xc_tv);
        // Only this one: the passenger's earlier invitation to the route with pick-up points is in neither list.
        assertTrue(driverTravel.getText().toString(), AppDriver.waitFor(() -> "1".equals(driverTravel.getText().toString()), 5000));
        AppDriver.tap(driverCentre.findViewById(R.id.item_news_travel_message_system));
        Activity asked = AppDriver.next();
        row(asked, 0, R.id.ad_invite_message_ok);
        List<String> shown = AppDriver.texts(asked);
        assertTrue(shown.toString(), shown.containsAll(List.of("Hankou Station", "Optics Valley Square")) && !shown.contains("Yellow Crane Tower")); // the passenger's trip
        AppDriver.tap(row(asked, 0, R.id.ad_invite_message_ok));
        Activity taken = AppDriver.next();
        assertTrue(taken instanceof DriverSeePassengerActivity);
        // The passenger's 2 on the invited route, at the fare with the fee, taken and waiting for the passenger to pay.
        assertTrue(AppDriver.waitFor(() -> taken.findViewById(R.id.see_passenger_cardView).isShown(), 5000));
        String time = ((TextView) taken.findViewById(R.id.see_passenger_time)).getText().toString();
        assertTrue(time, time.endsWith("·2" + taken.getString(R.string.qcx_people)));
        assertEquals("35.00", ((TextView) taken.findViewById(R.id.see_passenger_price)).getText().toString());
        assertEquals(taken.getString(R.string.driver_inviter_pass_money), ((TextView) taken.findViewById(R.id.see_passenger_cardView_title)).getText().toString());
        assertEquals(doorToDoorInWuhan, (int) ApiWrapper.getInstance().getTravelMatchInfo(inWuhan, null, 2).toBlocking().first().routeId);
    }

    private static boolean loaded(View host, String part) {
        WebView web = AppDriver.first(host, WebView.class);
        return web != null && shadowOf(web).getLastLoadedUrl() != null && shadowOf(web).getLastLoadedUrl().contains(part);
    }

    /** Starts the app with the stored session and opens the Benefits tab once it shows the balance. */
    private static View benefits(String balance) throws Exception {
        FragmentActivity home = home();
        AppDriver.tap(home.findViewById(R.id.actionFeedBack));
        View tab = home.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof FeedBackFragment).findFirst().get().getView();
        assertTrue(AppDriver.waitFor(() -> balance.equals(((TextView) tab.findViewById(R.id.qcx_feedback_sum)).getText().toString()), 5000));
        return tab;
    }

    /** Taps "watch a video" on the Benefits tab and lets the video play past its 10 s timeout. */
    private static void watchVideo(View tab) throws InterruptedException {
        AppDriver.tap(tab.findViewById(R.id.newequities_see_video));
        AppDriver.waitFor(() -> false, 500);
        ShadowLooper.idleMainLooper(11, TimeUnit.SECONDS);
    }

    @Test
    public void benefitsTabRewardVideoPlayletAndBoxPlan() throws Exception {
        StubServer server = AppDriver.startServer();
        user();
        Map<String, Object> terms = server.offer("finance/feedback/videoAward", Map.of("amount", 0.45, "count", 2)); // the office's terms: 0.45 a video, two a day
        View first = benefits("0.00");
        Activity home = (Activity) first.getContext();

        // The reward video: no red packet to claim; each video plays to its end (no 10 s timeout after it) and its award comes, the day's two.
        AppDriver.tap(first.findViewById(R.id.ly_receive));
        assertTrue(AppDriver.waitFor(() -> ShadowToast.showedToast(home.getString(R.string.feed_back_one_day)), 3000));
        for (int video = 0; video < 2; video++) {
            watchVideo(first);
            assertFalse(ShadowToast.showedToast(home.getString(R.string.video_pd)));
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        }
        AppDriver.tap(first.findViewById(R.id.newequities_see_video));
        assertTrue(AppDriver.waitFor(() -> ShadowToast.showedToast("今日视频奖励已领完"), 3000));
        server.offer("finance/feedback/getFeedbackSummery", Map.of("packet", 2.2)); // then a red packet of 2.20: claimed once
        View tab = benefits("0.90");
        // The "1st … 8th" strip marks the two videos watched today.
        RecyclerView strip = tab.findViewById(R.id.equities_new_see_video_list);
        for (int place = 0; place < 3; place++) {
            int colour = ((TextView) AppDriver.row(strip, place).findViewById(R.id.see_video_count)).getCurrentTextColor();
            assertEquals("video " + (place + 1), place < 2 ? 0xFFFF974F : 0xFFB2B2B2, colour);
        }
        AppDriver.tap(tab.findViewById(R.id.ly_receive));
        assertTrue(AppDriver.waitFor(() -> "3.10".equals(((TextView) tab.findViewById(R.id.qcx_feedback_sum)).getText().toString()), 5000));
        AppDriver.tap(tab.findViewById(R.id.ly_receive));
        assertTrue(AppDriver.waitFor(() -> ShadowToast.showedToast("暂无可领取的红包"), 3000));
        AppDriver.tap(tab.findViewById(R.id.feed_back_tx));
        Activity ledger = AppDriver.next();
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(ledger).containsAll(List.of("看视频奖励", "+¥0.45", "红包", "+¥2.20")), 5000));
        // Its total earned is what Benefits paid: two videos and the red packet.
        TextView earned = ledger.findViewById(R.id.item_balance_info_head_all_text);
        assertTrue(earned.getText().toString(), AppDriver.waitFor(() -> "3.10".equals(earned.getText().toString()), 5000));
        ledger.onBackPressed();
        // The app's own notice comes when the day's videos reach the strip's eight: the office allows eight a day, six more play.
        terms.put("count", 8);
        for (int video = 2; video < 8; video++) {
            watchVideo(tab);
        }
        Fragment benefitsTab = ((FragmentActivity) tab.getContext()).getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof FeedBackFragment).findFirst().get();
        assertTrue(AppDriver.waitFor(() -> benefitsTab.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof QcxHintDialog), 5000));
        View notice = benefitsTab.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof QcxHintDialog).findFirst().get().getView();
        assertEquals(home.getString(R.string.feed_back_money), ((TextView) notice.findViewById(R.id.tv_message)).getText().toString());
        AppDriver.tap(notice.findViewById(R.id.cancle_btn)); // "Close"
        assertTrue(AppDriver.waitFor(() -> benefitsTab.getChildFragmentManager().getFragments().stream().noneMatch(f -> f instanceof QcxHintDialog), 5000));
        AppDriver.tap(tab.findViewById(R.id.equities_new_bottom_layout));
        Activity playlet = AppDriver.next();
        assertTrue(AppDriver.waitFor(() -> loaded(playlet.findViewById(R.id.baidu_real_name_layout), "playlet"), 5000));
        playlet.onBackPressed();

        // The box plan, none running: the plan page, then its rule page.
        assertTrue(AppDriver.waitFor(() -> tab.findViewById(R.id.feedback_firebox_no_layout).getVisibility() == View.VISIBLE, 5000));
        AppDriver.tap(tab.findViewById(R.id.feedback_firebox_no_layout));
        Activity plan = AppDriver.next();
        assertTrue(plan instanceof FireBoxProjectActivity);
        assertTrue(AppDriver.waitFor(() -> plan.findViewById(R.id.fire_box_p_past_plans).getVisibility() == View.GONE, 5000));
        AppDriver.tap(plan.findViewById(R.id.fire_box_p_gz));
        assertTrue(loaded(AppDriver.next().findViewById(R.id.fire_box_rule_layout), "activityStart=0"));
    }
}
