/*
 * Takes a passenger from a driver's trip detail through the WeChat share button to the share
 * screen, then builds WeChat's reply as an Intent and launches WXEntryActivity with it. The reply
 * is built only after the test has checked that WXEntryActivity.listener is set by the submit tap,
 * so the share tap must come first.
 */
package com.dalmeren.qutaxi.views.schedule;

import static com.dalmeren.qutaxi.views.schedule.PassengerPublishJobTest.dialogView;
import static com.dalmeren.qutaxi.views.schedule.TripRunJobsTest.open;
import static com.dalmeren.qutaxi.views.schedule.TripRunJobsTest.routeAndRider;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dalmeren.qutaxi.AppDriver;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.presenters.PresenterHarness;
import com.dalmeren.qutaxi.wxapi.share.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A passenger shares a driver's trip to WeChat; WeChat's answer comes back to WXEntryActivity. */
@RunWith(RobolectricTestRunner.class)
public class ShareTripJobTest {

    @Test
    public void sharedTripReportsWeChatsAnswer() throws Exception {
        AppDriver.startServer();
        FragmentActivity home = routeAndRider(7200000L, PresenterHarness.newPhone()).getActivity();
        FragmentActivity detail = (FragmentActivity) open(home, R.id.home_trip_recycle_list, TripRunJobsTest.driver);
        TripRunJobsTest.seen(detail);
        AppDriver.tap(detail.findViewById(R.id.see_diver_share));
        AppDriver.tap(dialogView(detail, R.id.dialog_share_wechat));
        Activity share = AppDriver.next();
        assertTrue(share instanceof ShareTravelActivity);
        String named = "Driver: " + TripRunJobsTest.driver; // a driver's card names its driver
        assertTrue(AppDriver.waitFor(() -> named.contentEquals(((TextView) share.findViewById(R.id.share_travel_type_text)).getText()), 5000));
        // Storage permissions are granted before the submit tap; the waitFor calls with a constant
        // false serve as plain pauses that let the screen settle.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        AppDriver.waitFor(() -> false, 1500);
        AppDriver.tap(share.findViewById(R.id.share_travel_submit));
        AppDriver.waitFor(() -> false, 1000);
        assertTrue("the share was not handed to WeChat", WXEntryActivity.listener != null);

        // WeChat's reply as it sends it: a response bundle with its message extras and checksum.
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        // Zero is the WeChat SDK's success code, which is why the success toast is expected
        // further down.
        resp.errCode = 0;
        Bundle extras = new Bundle();
        // toBundle writes the response's fields into extras, which the Intent then carries
        // alongside the message keys.
        resp.toBundle(extras);
        String content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        // The same content, version value and package go into the extras and into the call that
        // fills the checksum extra, so change them together in both places.
        Intent back = new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class).putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content).putExtra("_mmessage_sdkVersion", 0x28000000)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, 0x28000000, "com.tencent.mm"))
                .putExtra("_wxapi_command_type", 2);
        // setup() takes the entry activity through create, start and resume, so it handles the
        // Intent as it would on a launch by WeChat.
        Activity entry = Robolectric.buildActivity(WXEntryActivity.class, back).setup().get();
        AppDriver.waitFor(() -> false, 500);
        assertTrue(ShadowToast.showedToast(share.getString(R.string.share_success)));
        // Both the entry screen and the share screen must be finishing after the reply.
        assertTrue(entry.isFinishing() && share.isFinishing());
    }
}
