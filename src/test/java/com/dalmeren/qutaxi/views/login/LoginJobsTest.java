/*
 * Drives the app end to end under Robolectric against a server started through AppDriver. Each
 * test creates or signs out an account by writing the stored token with SpUtils, reaches the login
 * or register screen through Home's Mine tab, then types, taps and waits on toasts, shown
 * fragments and whichever activity AppDriver.next returns. The private helpers wrap findViewById
 * around AppDriver's tap, type and state calls. shown and assertToast poll with a time limit
 * because fragment transactions and toasts only land once the looper runs. A login ends in
 * assertLoggedInHome, which reads the phone back from the Mine tab's name label, and tests that
 * change the locale or the security manager put them back in finally blocks.
 */
package com.dalmeren.qutaxi.views.login;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;


import com.dalmeren.qutaxi.AppDriver;
import com.dalmeren.qutaxi.presenters.PresenterHarness;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.dialog.PassengersAndOwnerSelectDialog;
import com.dalmeren.qutaxi.dialog.QcxCountryDialog;
import com.dalmeren.qutaxi.dialog.QcxTencentImageCodeDialog;
import com.dalmeren.qutaxi.utils.SpUtils;
import com.dalmeren.qutaxi.views.home.HomeActivity;
import com.dalmeren.qutaxi.views.home.MineFragment;
import com.sahooz.library.countryregionpicker.PickFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.logging.StreamHandler;

/** Start, account and settings: Home's tabs and Back; password login and SMS sign-up, reached from the Mine tab. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    @Test
    public void loginWithPhoneAndPasswordFromTheMineTab() throws Exception {
        AppDriver.startServer();
        String phone = PresenterHarness.newPhone();
        // Clearing the token after sign-up leaves the account on the server but the app signed
        // out, which is the state the Mine tab's login entry needs.
        PresenterHarness.signUp(phone, "secret123");
        SpUtils.putPreferences("Qcx_User_Info_Token", "");

        QcxLoginActivity login = (QcxLoginActivity) loginFromMineTab();
        // The loop ends on +852, so the first agreed login below sends the +86 account's number
        // under the wrong area code.
        for (String area : new String[]{"+86", "+852"}) {
            click(login, R.id.qcx_login_area_code);
            pick(login, area);   // the list takes its tap a moment after the finger lifts
            assertTrue(AppDriver.waitFor(() -> area.equals(text(login, R.id.qcx_login_area_code)), 3000));
        }

        type(login, R.id.qcx_login_user_et, phone);
        type(login, R.id.qcx_login_password_et, "wrong123");
        click(login, R.id.qcx_login_button);
        // With the agreement box still unticked, the login is refused with the please_xy toast.
        assertToast(login.getString(R.string.please_xy));
        tapStates(login, R.id.qcx_login_eye_image); // hidden, then shown
        // The value read with 0 is passed back after ticking, the same pattern tapStates uses, so
        // the button's look with and without agreement is compared.
        int off = AppDriver.state(login.findViewById(R.id.qcx_login_button), 0); // "Log in" reads on its fill, unagreed then agreed
        tapStates(login, R.id.qcx_login_deal_image); // unticked, then ticked
        AppDriver.state(login.findViewById(R.id.qcx_login_button), off);
        click(login, R.id.qcx_login_button);
        assertToast("账号未注册"); // the +86 account's number under +852
        click(login, R.id.qcx_login_area_code);
        // Switching back to +86 makes the number resolve to the registered account, so the same
        // wrong password now gets the password error instead.
        pick(login, "+86");
        assertTrue(AppDriver.waitFor(() -> "+86".equals(text(login, R.id.qcx_login_area_code)), 3000));
        click(login, R.id.qcx_login_button);
        assertToast("密码错误");

        // The user picks English (the language dialog's third row): the app starts again, and the server answers in English.
        Resources res = login.getResources();
        // The locale is saved before the language change so the finally block can restore it even
        // when an assertion fails.
        Locale before = res.getConfiguration().getLocales().get(0);
        try {
            click(login, R.id.login_language_image);
            AppDriver.tap(AppDriver.row(shown(login, QcxCountryDialog.class).getView().findViewById(R.id.qcx_dialog_country_recycler), 2));
            // Choosing a language restarts the app, so the login screen has to be reached again
            // from the Mine tab of the new Home.
            AppDriver.next(); // the launch screen
            AppDriver.tap(mine((HomeActivity) AppDriver.next()).getView().findViewById(R.id.qcx_login_onclick));
            QcxLoginActivity english = (QcxLoginActivity) AppDriver.next();
            type(english, R.id.qcx_login_user_et, phone);
            type(english, R.id.qcx_login_password_et, "wrong123");
            // The new login activity needs the agreement ticked again, and one tap does it here.
            click(english, R.id.qcx_login_deal_image);
            click(english, R.id.qcx_login_button);
            assertToast("Wrong password");

            type(english, R.id.qcx_login_password_et, "secret123");
            click(english, R.id.qcx_login_button);
            assertLoggedInHome(phone);
        } finally {
            Configuration config = res.getConfiguration();
            config.setLocale(before);
            res.updateConfiguration(config, res.getDisplayMetrics());
        }
    }

    @Test
    public void registerWithAnSmsCodeAndSetTheFirstPassword() throws Exception {
        AppDriver.startServer();
        // The token is cleared before Home starts so the Mine tab offers its login entry.
        SpUtils.putPreferences("Qcx_User_Info_Token", "");
        String phone = PresenterHarness.newPhone();
        click(loginFromMineTab(), R.id.qcx_login_register);
        QcxRegisterActivity register = (QcxRegisterActivity) AppDriver.next();

        // With the phone field still empty, Get code only shows the qcx_phone_num_hint string as a
        // toast.
        click(register, R.id.qcx_register_get_code);
        assertToast(register.getString(R.string.qcx_phone_num_hint));
        type(register, R.id.qcx_register_phone_et, phone);
        // A thread-safe list holds the codes: the handler keeps the last six characters of every
        // log message that contains the phone followed by ': '.
        List<String> sms = new CopyOnWriteArrayList<>();
        Handler log = new StreamHandler() {
            @Override
            public void publish(LogRecord record) {
                String m = String.valueOf(record.getMessage());
                if (m.contains(phone + ": ")) sms.add(m.substring(m.length() - 6));
            }
        };
        // The handler is attached before the code is requested so the first code's log line is not
        // missed.
        Logger.getLogger("StubServer").addHandler(log);
        click(register, R.id.qcx_register_get_code);
        QcxTencentImageCodeDialog captcha = shown(register, QcxTencentImageCodeDialog.class);
        WebView page = captcha.getView().findViewById(R.id.webview);
        // Opening and closing the asset named by the last path segment of the WebView's last URL
        // throws if that page is not bundled with the app.
        register.getAssets().open(Uri.parse(shadowOf(page).getLastLoadedUrl()).getLastPathSegment()).close(); // the page it loads is there
        // Its one tap hands the bridge this; no script runs (nor is a WebView laid out) here, so the test hands it.
        captcha.new JsBridge().getData("{\"ret\":0,\"ticket\":\"t-1\",\"randstr\":\"r-1\"}");

        // A captcha result with ret 0 sends the code and opens the check screen, whose label shows
        // the +86 prefix with the number.
        QcxCodeCheckActivity check = (QcxCodeCheckActivity) AppDriver.next();
        assertEquals("(+86)" + phone, text(check, R.id.tv_receive_code));
        String code = sms.get(0);
        // The wrong code is chosen so it always differs from the real one: 000001 when the real
        // code is 000000, otherwise 000000.
        type(check, R.id.piv_code_login, code.equals("000000") ? "000001" : "000000");
        assertToast("验证码错误");
        // Typing the full, correct code submits it, and the set-password screen opens next.
        type(check, R.id.piv_code_login, code);

        QcxSetPasswordActivity set = (QcxSetPasswordActivity) AppDriver.next();
        assertTrue(text(set, R.id.set_pass_init).matches("Initial password: \\w{8}")); // the stand-in's first password, after a space
        click(set, R.id.qcx_set_pass_image); // leaving asks whether to skip the password; Cancel stays
        View skip = shown(set, PassengersAndOwnerSelectDialog.class).getView();
        assertEquals(set.getString(R.string.qcx_status_select_no_setting), ((TextView) skip.findViewById(R.id.dialog_car_current_tv)).getText().toString());
        AppDriver.tap(skip.findViewById(R.id.dialog_car_cancel));
        for (int id : new int[]{R.id.qcx_set_password, R.id.qcx_set_password_re}) { // each hint whole
            assertTrue(AppDriver.hintWhole(set.findViewById(id)));
        }
        // A five-letter password in one field with the repeat field empty is the state recorded as
        // unready, and submitting it gives the reset_password_8 toast.
        type(set, R.id.qcx_set_password, "short");
        int unready = AppDriver.state(set.findViewById(R.id.cx_set_pass_submit), 0); // "Submit" reads on its fill, one field empty then both filled
        click(set, R.id.cx_set_pass_submit);
        assertToast(set.getString(R.string.reset_password_8));
        type(set, R.id.qcx_set_password, "firstpass1");
        type(set, R.id.qcx_set_password_re, "firstpass1");
        // With both fields filled, Submit's look must differ from the one recorded while a field
        // was empty.
        AppDriver.state(set.findViewById(R.id.cx_set_pass_submit), unready);
        click(set, R.id.cx_set_pass_submit);
        assertLoggedInHome(phone);

        // Signed out, a later SMS-code login goes straight home: the first password is set.
        SpUtils.putPreferences("Qcx_User_Info_Token", "");
        QcxLoginActivity login = (QcxLoginActivity) loginFromMineTab();
        type(login, R.id.qcx_login_user_et, phone);
        click(login, R.id.qcx_login_deal_image);
        AppDriver.frames(); // ButterKnife takes taps again once the frame has run
        click(login, R.id.qcx_login_auth_code);
        shown(login, QcxTencentImageCodeDialog.class).new JsBridge().getData("{\"ret\":0,\"ticket\":\"t-2\",\"randstr\":\"r-2\"}");
        // The second code request logs a second line, so its code is the second entry in the list.
        type(AppDriver.next(), R.id.piv_code_login, sms.get(1));
        Logger.getLogger("StubServer").removeHandler(log);
        assertLoggedInHome(phone);
    }

    @Test
    public void aCaptchaClosedUnsolvedLeavesTheResendOpen() throws Exception {
        AppDriver.startServer();
        SpUtils.putPreferences("Qcx_User_Info_Token", "");
        click(loginFromMineTab(), R.id.qcx_login_register);
        QcxRegisterActivity register = (QcxRegisterActivity) AppDriver.next();
        type(register, R.id.qcx_register_phone_et, PresenterHarness.newPhone());
        click(register, R.id.qcx_register_get_code);
        shown(register, QcxTencentImageCodeDialog.class).new JsBridge().getData("{\"ret\":0,\"ticket\":\"t-1\",\"randstr\":\"r-1\"}");
        QcxCodeCheckActivity check = (QcxCodeCheckActivity) AppDriver.next();
        // Advancing the main looper's clock by 61 seconds lets the resend countdown finish, after
        // which the button shows obtain_verification again.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(61)); // the resend's countdown runs out
        assertEquals(check.getString(R.string.obtain_verification), text(check, R.id.reset_password_get_code));
        // Two rounds show that closing an unsolved captcha leaves the button able to request
        // another one.
        for (int i = 0; i < 2; i++) { // the user closes the captcha unsolved, then asks again
            click(check, R.id.reset_password_get_code);
            shown(check, QcxTencentImageCodeDialog.class).getDialog().onBackPressed();
            // Each closed dialog must leave the fragment manager within three seconds before the
            // next round.
            assertTrue(AppDriver.waitFor(() -> check.getSupportFragmentManager().getFragments().stream().noneMatch(QcxTencentImageCodeDialog.class::isInstance), 3000));
        }
    }

    @Test
    public void theFiveTabsSwitchAndBackTwiceExits() throws Exception {
        AppDriver.startServer();
        HomeActivity home = home();
        // the pages in the order Home adds them: home, message, benefits (feedback), mine, world
        int[] tabs = {R.id.actionHome, R.id.actionMessage, R.id.actionFeedBack, R.id.actionMy, R.id.actionWorld};
        // The first five fragments are the tab pages, so index i in pages matches tabs[i].
        List<Fragment> pages = home.getSupportFragmentManager().getFragments().subList(0, 5);
        // Going from World back to Home means every tap changes the page, and each wait needs
        // exactly one page not hidden.
        for (int i = 4; i >= 0; i--) {
            click(home, tabs[i]);
            Fragment page = pages.get(i);
            assertTrue(AppDriver.waitFor(() -> !page.isHidden()
                    && pages.stream().filter(f -> !f.isHidden()).count() == 1, 3000));
        }
        assertEquals("MessageFragment", pages.get(1).getClass().getSimpleName());

        // The first Back only shows the doubleQuitApp toast and keeps the activity running.
        home.onBackPressed();
        assertToast(home.getString(R.string.doubleQuitApp));
        assertFalse(home.isFinishing());
        System.setSecurityManager(new SecurityManager() {   // System.exit ends the test instead of the JVM
            @Override
            public void checkPermission(Permission perm) {
            }

            // Every exit call becomes an exception carrying its status, so the test can check that
            // the app asked for exit 0.
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            home.onBackPressed();
            fail("the second Back should exit");
        } catch (SecurityException exit) {
            assertEquals("exit 0", exit.getMessage());
        } finally {
            // The manager is removed again so exit checks stop once this test is done.
            System.setSecurityManager(null);
        }
        // Because exit was stopped by an exception, finishing can only have been requested before
        // the exit call.
        assertTrue(home.isFinishing());
    }

    /** Home, through the guide on a first run. */
    private static HomeActivity home() throws Exception {
        return (HomeActivity) AppDriver.home();
    }

    /** Home's Mine tab, its login entry. */
    private static Activity loginFromMineTab() throws Exception {
        // Each call starts Home afresh through AppDriver.home, taps Mine's login entry and returns
        // the activity that opens next.
        AppDriver.tap(mine(home()).getView().findViewById(R.id.qcx_login_onclick));
        return AppDriver.next();
    }

    private static Fragment mine(HomeActivity home) throws InterruptedException {
        click(home, R.id.actionMy);
        return shown(home, MineFragment.class);
    }

    /** The fragment of that type once shown (transactions wait for the looper's clock). */
    private static <T extends Fragment> T shown(FragmentActivity screen, Class<T> type) throws InterruptedException {
        // The wait's result is ignored; if no such fragment shows, the get below throws
        // NoSuchElementException.
        AppDriver.waitFor(() -> screen.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> type.isInstance(f) && f.isAdded() && !f.isHidden()), 3000);
        return type.cast(screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> type.isInstance(f) && !f.isHidden()).findFirst().get());
    }

    private static void assertLoggedInHome(String phone) throws Exception {
        Activity home = AppDriver.next();
        if (home == null) {   // a runtime-permission request came first
            home = AppDriver.next();
        }
        // The failure message is the activity's string form, so a failing run names the screen
        // that came instead.
        assertTrue(String.valueOf(home), home instanceof HomeActivity);
        Fragment mine = mine((HomeActivity) home);
        TextView name = mine.getView().findViewById(R.id.qcx_mine_login_name);
        // The name label is polled for up to ten seconds, and the message on failure is its last
        // text.
        assertTrue(name.getText().toString(), AppDriver.waitFor(() -> phone.equals(name.getText().toString()), 10000));
    }

    /** Types into the picker's search box and taps the first region left. */
    private static void pick(FragmentActivity screen, String search) throws InterruptedException {
        // The picker's root has the search box as its first child and the result list as its
        // second, so row 0 after typing is the first match.
        PickFragment picker = shown(screen, PickFragment.class);
        ViewGroup view = (ViewGroup) picker.getView();
        AppDriver.type(view.getChildAt(0), search);
        AppDriver.tap(AppDriver.row(view.getChildAt(1), 0));
    }

    /** Taps a control drawn from a picture per state, its word laid over it: each state shows, its word reads, the two differ. */
    private static void tapStates(Activity screen, int id) {
        int before = AppDriver.state(screen.findViewById(id), 0);
        click(screen, id);
        AppDriver.state(screen.findViewById(id), before);
    }

    private static void click(Activity screen, int id) {
        AppDriver.tap(screen.findViewById(id));
    }

    private static void type(Activity screen, int id, String text) {
        AppDriver.type(screen.findViewById(id), text);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void assertToast(String expected) throws InterruptedException {
        // The result of waiting is not checked; the assertEquals that follows reports the last
        // toast actually shown if the expected one never came.
        AppDriver.waitFor(() -> expected.equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertEquals(expected, ShadowToast.getTextOfLatestToast());
    }
}
