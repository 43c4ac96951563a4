/*
 * Checks the Mine tab's language dialog. Closing it with Back starts nothing, while the row at
 * index 3 restarts the app through LaunchActivity with Japanese texts on the home screen. Changing
 * language alters the application's shared Resources locale, so the first locale is saved
 * beforehand and restored in finally. After a restore and a new launch, Mine's flag still shows
 * the stored choice.
 */
package com.dalmeren.qutaxi.views.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.dalmeren.qutaxi.AppDriver;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.views.home.HomeActivity;
import com.dalmeren.qutaxi.views.home.MineFragment;
import com.dalmeren.qutaxi.views.launch.LaunchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Locale;

/** Mine's language dialog restarts the app in the language picked (here Japanese). */
@RunWith(RobolectricTestRunner.class)
public class LanguageJobTest {

    @Test
    public void pickingJapaneseRestartsTheAppInJapanese() throws Exception {
        // The application's Resources are shared by every screen, so their locale is saved in
        // order to be put back.
        Resources res = RuntimeEnvironment.getApplication().getResources();
        Locale before = res.getConfiguration().getLocales().get(0);
        try {
            AppDriver.startServer();
            Activity home = AppDriver.home();
            // Closing the dialog (Back) without a choice keeps the language and starts nothing.
            languageDialog(home).getDialog().onBackPressed();
            // idle runs the pending work; peekNextStartedActivity returns null only if nothing was
            // started.
            AppDriver.idle();
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

            AppDriver.tap(AppDriver.row(languageDialog(home).getView().findViewById(R.id.qcx_dialog_country_recycler), 3));   // 日本語

            // The restart goes through LaunchActivity before the home screen.
            assertEquals(LaunchActivity.class, AppDriver.next().getClass());
            Activity again = AppDriver.next();
            // The failure message lists every text found, so a missing label is easy to spot.
            assertTrue(AppDriver.texts(again).toString(), AppDriver.texts(again).containsAll(Arrays.asList(
                    "乗客", "ドライバー", "ホーム", "メッセージ", "特典", "マイページ", "ワールド")));
            mine(again);
            // Within 3 s the Mine tab must show this label in the new language.
            assertTrue(AppDriver.waitFor(() -> AppDriver.texts(again).contains("ログイン/新規登録"), 3000));

            // A fresh start (new process) has the system's language: no code of the app sets the stored choice on the
            // resources again. What it reads back is the stored index: Mine's flag is the Japanese one.
            restore(res, before);
            AppDriver.launch(null);
            ImageView flag = mine(AppDriver.next()).getView().findViewById(R.id.qcx_mine_language_image);
            assertEquals(R.mipmap.language_jp, shadowOf(flag.getDrawable()).getCreatedFromResId());
        } finally {
            // Restored again in finally, so a failure above does not leave later tests in
            // Japanese.
            restore(res, before);
        }
    }

    /**
     * Sets the locale on the live Configuration and pushes it back through updateConfiguration,
     * which changes the resources used by later lookups.
     */
    private static void restore(Resources res, Locale locale) {
        Configuration config = res.getConfiguration();
        config.setLocale(locale);
        res.updateConfiguration(config, res.getDisplayMetrics());
    }

    /**
     * Taps the My tab and returns the first MineFragment found; get() throws if there is none.
     */
    private static MineFragment mine(Activity home) {
        AppDriver.tap(home.findViewById(R.id.actionMy));
        return (MineFragment) ((HomeActivity) home).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineFragment).findFirst().get();
    }

    /**
     * Opens the dialog from Mine's flag, runs the child transactions at once, pauses 300 ms, and
     * takes the last child fragment. The cast throws ClassCastException if that fragment is not a
     * DialogFragment.
     */
    private static DialogFragment languageDialog(Activity home) throws InterruptedException {
        MineFragment mine = mine(home);
        AppDriver.tap(mine.getView().findViewById(R.id.qcx_mine_language_image));
        FragmentManager dialogs = mine.getChildFragmentManager();
        dialogs.executePendingTransactions();
        AppDriver.waitFor(() -> false, 300);
        return (DialogFragment) dialogs.getFragments().get(dialogs.getFragments().size() - 1);
    }
}
