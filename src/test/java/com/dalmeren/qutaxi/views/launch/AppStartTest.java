package com.dalmeren.qutaxi.views.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SPUtils;
import com.dalmeren.qutaxi.AppDriver;
import com.dalmeren.qutaxi.QcxApplication;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.views.home.HomeActivity;
import com.dalmeren.qutaxi.views.home.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The program starts: the splash goes on through the ad stand-in's no-ad answer to the guide on a
 * first run, then to Home with its home tab; a later start goes straight to Home; a shared-trip
 * link's parameters are stored for Home to open that trip.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void firstRunShowsTheGuideThenHomeAndALaterStartGoesStraightHome() throws Exception {
        AppDriver.startServer();
        assertTrue(RuntimeEnvironment.getApplication() instanceof QcxApplication);
        AppDriver.launch(null);

        Activity guide = AppDriver.next();
        assertTrue(guide instanceof GuideActivity);
        guide.findViewById(R.id.guide_layout).performClick();

        Activity home = AppDriver.next();
        assertTrue(home instanceof HomeActivity);
        Fragment tab = ((HomeActivity) home).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeFragment).findFirst().orElse(null);
        assertNotNull(tab);
        assertTrue(tab.isAdded() && !tab.isHidden());

        AppDriver.launch(null);
        assertEquals(HomeActivity.class, AppDriver.next().getClass());
    }

    @Test
    public void aSharedTripLinkKeepsEachOfItsParameters() throws Exception {
        AppDriver.startServer();
        AppDriver.launch(new Intent(Intent.ACTION_VIEW, Uri.parse("https://share.example/shareIndex"
                + "?shareId=12&userId=7&model=0&subscribeId=3&routeId=5&shareInviteCode=ABC")));

        SPUtils prefs = SPUtils.getInstance();
        assertEquals("12", prefs.getString("qcx_share_id"));
        assertEquals("7", prefs.getString("qcx_share_userId"));
        assertEquals("0", prefs.getString("qcx_share_pickUp"));
        assertEquals("3", prefs.getString("qcx_share_subscribeId"));
        assertEquals("5", prefs.getString("qcx_share_routeId"));
        assertEquals("ABC", prefs.getString("qcx_share_shareInviteCode"));
    }
}
