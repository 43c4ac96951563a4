package com.dalmeren.qutaxi;

import android.app.Activity;

import com.dalmeren.qutaxi.presenters.PresenterHarness;
import com.dalmeren.qutaxi.views.launch.AppStartTest;
import com.dalmeren.qutaxi.views.launch.GuideActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start command (README): runs the program in its host. Starts the server stand-in, where a driver
 * nearby has published a trip and the phone's user has signed up, lets
 * Robolectric create QcxApplication from the manifest and launch LaunchActivity, follows the app to
 * each screen it opens (tapping through the guide as a user would), and prints each screen's
 * activity and visible texts, with a PNG of it under target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Start.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        // Robolectric leaves non-daemon threads behind.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        AppDriver.startServer();
        PresenterHarness.signUp(PresenterHarness.newPhone(), "driver123");   // a driver nearby has published a trip
        AppStartTest.publish(true);
        PresenterHarness.signUp(PresenterHarness.newPhone(), "rider123");    // the phone's user has signed up
        Activity screen = AppDriver.launch(null);
        int n = 0;
        while (screen != null) {
            show(++n, screen);
            if (screen instanceof GuideActivity) {
                AppDriver.tap(screen.findViewById(R.id.guide_layout));
            }
            screen = AppDriver.next();
        }
    }

    private static void show(int n, Activity screen) throws Exception {
        String name = screen.getClass().getSimpleName();
        File png = new File("target/screens/" + n + "-" + name + ".png");
        AppDriver.waitFor(() -> false, 1000);   // the screen's answers from the server stand-in arrive
        AppDriver.screenshot(screen, png);
        System.out.println("Screen " + n + ": " + screen.getClass().getName());
        System.out.println("  texts: " + AppDriver.texts(screen));
        System.out.println("  picture: " + png.getPath());
    }
}
