package com.dalmeren.qutaxi.views.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.Fragment;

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
 * first run, then to Home with its home tab; a later start goes straight to Home.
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
}
