/*
 * Runs the account jobs of the settings screen under Robolectric, one job per test. Each test
 * calls settings(), which starts a server, signs up a fresh phone number and opens settings from
 * the Mine tab. The tests then tap and type through AppDriver and take each activity the app
 * starts, in order, from AppDriver.next(). Activity results are delivered by hand with
 * receiveResult. The app never shows the SMS codes, so a handler on the server's logger copies
 * them into SMS, and lastCode reads the newest code for a number from that list.
 */
package com.dalmeren.qutaxi.views.mine;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.*;
import android.widget.*;

import androidx.fragment.app.*;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.dalmeren.qutaxi.AppDriver;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.dialog.*;
import com.dalmeren.qutaxi.model.net.network.ApiWrapper;
import com.dalmeren.qutaxi.model.resp.UserAllInfoViewBean;
import com.dalmeren.qutaxi.presenters.PresenterHarness;
import com.dalmeren.qutaxi.server.StubServer;
import com.dalmeren.qutaxi.utils.SpUtils;
import com.dalmeren.qutaxi.views.home.MineFragment;
import com.dalmeren.qutaxi.views.login.*;
import com.dalmeren.qutaxi.views.schedule.GooglePassengerJobsTest;
import com.dalmeren.qutaxi.views.schedule.google.QcxSetAddressGoogleActivity;
import com.suke.widget.SwitchButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.*;

import java.io.*;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.*;

/** The account jobs of the Mine tab's settings, each from the start with a new user. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /**
     * Appended from whatever thread logs while lastCode streams over it, hence a copy-on-write
     * list. No shown code clears it, so it grows across tests, and lastCode has to filter by phone
     * and keep only the newest match.
     */
    private static final List<String> SMS = new CopyOnWriteArrayList<>();
    /**
     * The JSON the image-code dialog's JavaScript bridge receives once a puzzle is solved. Handing
     * it to JsBridge.getData is how the tests get past the puzzle to the SMS code request.
     */
    private static final String CAPTCHA = "{\"ret\":0,\"ticket\":\"t-1\",\"randstr\":\"r-1\"}";
    /**
     * Set by settings(), so a test must call settings() before it uses server or phone.
     */
    private StubServer server;
    /**
     * The number signed up by the latest settings() call, used by lastCode and by the direct login
     * checks.
     */
    private String phone;

    private static final Logger LOG = Logger.getLogger("StubServer"); // held: a logger no one holds is collected with its handler

    static {   // the stand-in logs the SMS codes it sends
        // A StreamHandler built without a stream; only the overridden publish matters here.
        // String.valueOf turns a null message into "null", so the startsWith check cannot throw.
        LOG.addHandler(new StreamHandler() {
            @Override
            public void publish(LogRecord r) {
                if (String.valueOf(r.getMessage()).startsWith("SMS code for")) SMS.add(r.getMessage());
            }
        });
    }

    /** Signs up, starts the app, opens the Mine tab and its settings. */
    private SetActivity settings() throws Exception {
        // Starting the server comes before sign-up and home, since both talk to it.
        server = AppDriver.startServer();
        phone = PresenterHarness.newPhone();
        PresenterHarness.signUp(phone, "abc12345");
        FragmentActivity home = (FragmentActivity) AppDriver.home();
        click(home, R.id.actionMy);
        View mine = shown(home, MineFragment.class).getView();
        // Waits up to 10 s until the Mine header shows the new phone as the user name and the
        // "UserPreferBean" preferences are non-empty. Only then are the settings opened.
        AppDriver.waitFor(() -> phone.equals(((TextView) mine.findViewById(R.id.qcx_mine_login_name)).getText().toString())
                && !SpUtils.getPreferences("UserPreferBean", "").isEmpty(), 10000);
        click(mine.findViewById(R.id.qcx_mine_setting_image));
        // The settings icon starts SetActivity, which is the next activity the app started.
        return (SetActivity) AppDriver.next();
    }

    @Test
    public void editProfilePrivacyBlacklistAndAbout() throws Exception {
        SetActivity set = settings();
        click(set, R.id.set_name_view);
        Activity name = AppDriver.next();
        // An empty name is refused with the name hint as a toast, before the real name is typed.
        type(name, R.id.update_user_name_et, "");
        click(name, R.id.abRightLyt);
        assertToast(name.getString(R.string.update_user_name_hint));
        type(name, R.id.update_user_name_et, "Alice");
        click(name, R.id.abRightLyt);
        // Robolectric does not route one activity's result to another by itself, so the name
        // screen's result intent is handed to settings here.
        shadowOf(set).receiveResult(name.getIntent(), Activity.RESULT_OK, shadowOf(name).getResultIntent());
        pick(set, R.id.set_sex_view, 0);   // male
        pick(set, R.id.set_age_view, 2);   // 80s
        // Sex and age are saved through the wheel dialog in pick(); all three new values must show
        // on the settings screen within 5 s.
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(set).containsAll(List.of("Alice",
                set.getString(R.string.qcx_male), set.getString(R.string.set_80))), 5000));
        click(set, R.id.set_icon_view);
        // The photo dialog's update button starts a picker for a result. A 40×30 PNG written to
        // the cache folder is then returned as the picked file.
        click(shown(set, QcxTravelNoneDialog.class).getView().findViewById(R.id.dialog_travel_none_update));
        File face = new File(set.getCacheDir(), "face.png");
        try (FileOutputStream out = new FileOutputStream(face)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // getNextStartedActivityForResult gives back the intent and request code the picker was
        // started with, so the result reaches the handler waiting for it.
        shadowOf(set).receiveResult(shadowOf(set).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(face)));
        // The upload counts as done once the stored user info holds a server path containing
        // "/files/".
        assertTrue(AppDriver.waitFor(() -> SpUtils.getPreferences("Qcx_User_Info", "").contains("/files/"), 5000));
        ImageView icon = set.findViewById(R.id.set_icon); // the uploaded picture, from the server (not the error icon)
        assertTrue(AppDriver.waitFor(() -> icon.getDrawable() != null && shadowOf(icon.getDrawable()).getCreatedFromResId() != R.mipmap.qcx_user_icon, 5000));
        // The name change made earlier is also kept in the stored user info as JSON.
        assertTrue(SpUtils.getPreferences("Qcx_User_Info", "").contains("\"userName\":\"Alice\""));
        // The switch stores isDisplayTrips as true in the user preferences.
        click(set, R.id.switchButton);
        assertTrue(AppDriver.waitFor(() -> SpUtils.getPreferences("UserPreferBean", "").contains("\"isDisplayTrips\":true"), 5000));
        click(set, R.id.set_blacklist);
        SwitchButton hide = AppDriver.next().findViewById(R.id.fuzzy_display_button);
        assertTrue(hide.isChecked());   // profit hidden, as stored
        click(hide);
        assertTrue(AppDriver.waitFor(() -> SpUtils.getPreferences("UserPreferBean", "").contains("\"isDisplayProfit\":true"), 5000));
        // About screen: each tap asks the server for its newest published release.
        click(set, R.id.set_about_view);
        FragmentActivity about = (FragmentActivity) AppDriver.next();
        click(about, R.id.qcx_about_upload_view); // no release published yet: the installed one is the newest
        assertToast(about.getString(R.string.qcx_about_new_version));
        // Publishing 9.0.7 without notes still gives the newest-version toast; only 9.1.0,
        // published below with notes, opens the update dialog.
        server.publish("9.0.7", "", "", false);
        click(about, R.id.qcx_about_upload_view);
        assertToast(about.getString(R.string.qcx_about_new_version));
        server.publish("9.1.0", "Faster trips", "", false);
        // waitFor with a condition that is never true works as a plain 600 ms pause before the
        // next tap.
        AppDriver.waitFor(() -> false, 600);
        click(about, R.id.qcx_about_upload_view);
        // The dialog shows the notes given with the published release.
        assertEquals("Faster trips", ((TextView) shown(about, UpdateVersionDialog.class).getView()
                .findViewById(R.id.dialog_update_version_content)).getText().toString());
    }

    @Test
    public void theGradeQueryPageGetsTheUserId() throws Exception {
        SetActivity set = settings();
        click(set, R.id.set_grade_query);
        Activity web = AppDriver.next();
        // The web screen gets its address Base64-encoded in the "url" extra. Decoding with flags 0
        // (DEFAULT) and parsing it lets the query parameters be read.
        Uri page = Uri.parse(new String(android.util.Base64.decode(web.getIntent().getStringExtra("url"), 0)));
        // userId must be the one stored for the signed-in user, and name the phone number.
        assertEquals(String.valueOf(SpUtils.getDataBean("Qcx_User_Info", UserAllInfoViewBean.class).userId), page.getQueryParameter("userId"));
        assertEquals(phone, page.getQueryParameter("name"));
    }

    @Test
    public void changePhoneNumberWithCaptchaAndCode() throws Exception {
        SetActivity set = settings();
        click(set, R.id.set_phone_view);
        click(AppDriver.next(), R.id.update_phone_tv);
        FragmentActivity change = (FragmentActivity) AppDriver.next();
        int empty = AppDriver.state(change.findViewById(R.id.update_phone_button), 0); // "Get verification code" reads on its fill, no number then one
        // With no number typed, the code request is refused with the phone hint toast.
        click(change, R.id.update_phone_button);
        assertToast(change.getString(R.string.qcx_phone_num_hint));
        String newPhone = PresenterHarness.newPhone();
        type(change, R.id.update_phone_user_et, newPhone);
        AppDriver.state(change.findViewById(R.id.update_phone_button), empty);
        click(change, R.id.update_phone_button);
        // Solving the puzzle makes the app ask the server for a code to the new number and open
        // the code-check screen.
        shown(change, QcxTencentImageCodeDialog.class).new JsBridge().getData(CAPTCHA);
        Activity check = AppDriver.next();
        String code = lastCode(newPhone);
        // The wrong code is built from the real one so that it always differs: 000001 when the
        // real code is 000000, otherwise 000000.
        type(check, R.id.piv_code_login, code.equals("000000") ? "000001" : "000000");
        assertToast("验证码错误");
        type(check, R.id.piv_code_login, code);
        // The right code closes the code-check screen, and the change screen closes with it.
        assertTrue(AppDriver.waitFor(check::isFinishing, 5000));
        assertTrue(change.isFinishing());
        // onStart is run by hand so that settings reads the new number again. It is shown masked:
        // the first three digits, four asterisks, then the digits from index 7 on. For 12345678901
        // that reads +86123****8901.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnStart(set);
        assertTrue(AppDriver.texts(set).contains("+86" + newPhone.substring(0, 3) + "****" + newPhone.substring(7)));
    }

    @Test
    public void aFailedCodeRequestForTheNewPhoneStaysOnTheNumber() throws Exception {
        SetActivity set = settings();
        click(set, R.id.set_phone_view);
        click(AppDriver.next(), R.id.update_phone_tv);
        FragmentActivity change = (FragmentActivity) AppDriver.next();
        type(change, R.id.update_phone_user_et, PresenterHarness.newPhone());
        click(change, R.id.update_phone_button);
        server.stop(); // the network is gone when the code is asked for
        // Toasts are counted beforehand, so the wait below notices any new toast, whatever its
        // text.
        int toasts = ShadowToast.shownToastCount();
        shown(change, QcxTencentImageCodeDialog.class).new JsBridge().getData(CAPTCHA);
        assertTrue(AppDriver.waitFor(() -> ShadowToast.shownToastCount() > toasts, 5000)); // the failure shows
        assertNull(AppDriver.next()); // no code was sent: the code check does not open
    }

    @Test
    public void resetTheLoginPasswordWithAnSmsCode() throws Exception {
        SetActivity set = settings();
        click(set, R.id.fl_reset_pwd);
        FragmentActivity reset = (FragmentActivity) AppDriver.next();
        for (int id : new int[]{R.id.reset_password_code, R.id.reset_password_password, R.id.et_verify_password}) { // each hint whole
            assertTrue(AppDriver.hintWhole(reset.findViewById(id)));
        }
        // The code button opens the puzzle dialog; once solved, the code-sent toast follows.
        click(reset, R.id.reset_password_get_code);
        shown(reset, QcxTencentImageCodeDialog.class).new JsBridge().getData(CAPTCHA);
        assertToast(reset.getString(R.string.code_check_fs));
        type(reset, R.id.reset_password_code, lastCode(phone));
        // A five-letter password is refused with the reset_password_8 toast.
        type(reset, R.id.reset_password_password, "short");
        int unready = AppDriver.state(reset.findViewById(R.id.reset_password_submit), 0); // "Submit" reads on its fill, a field empty then all filled
        // The same tap with a field still empty is the "unready" state recorded just above.
        click(reset, R.id.reset_password_submit);
        assertToast(reset.getString(R.string.reset_password_8));
        type(reset, R.id.reset_password_password, "newpass99");
        type(reset, R.id.et_verify_password, "newpass99");
        AppDriver.state(reset.findViewById(R.id.reset_password_submit), unready);
        click(reset, R.id.reset_password_submit);
        assertToast(reset.getString(R.string.reset_password_success));
        // A successful reset closes the screen at once.
        assertTrue(reset.isFinishing());
        // Logs in through the API with the new password. toBlocking().first() throws if the login
        // fails, so getting the same phone back shows the new password was stored.
        assertEquals(phone, ApiWrapper.getInstance().login("+86", phone, "newpass99", 121.47, 31.23).toBlocking().first().userInfoDTO.phone);
    }

    @Test
    public void saveHomeAndCompanyOnBothMaps() throws Exception {
        SetActivity set = settings();
        click(set, R.id.set_address);
        Activity addresses = AppDriver.next();
        click(addresses, R.id.set_address_family_layout);
        // Home is set in the first picker, whose result choose() hands back to the address screen.
        choose(addresses, "People Square");
        assertToast(addresses.getString(R.string.address_success));
        assertEquals("People Square", ((TextView) addresses.findViewById(R.id.set_address_family_tv)).getText().toString());
        click(addresses, R.id.set_address_company_layout);
        // null makes choose() leave the result unsent: the same place as home is refused for the
        // company inside the picker, which shows the toast and stays open.
        Activity picker = choose(null, "People Square");
        assertToast(addresses.getString(R.string.companu_home_jin));   // company on top of home
        assertFalse(picker.isFinishing());
        // With the stored current nation set to this value, the company row opens
        // QcxSetAddressGoogleActivity instead of the first picker.
        SPUtils.getInstance().put("sp_user_current_nation", "日本");
        click(addresses, R.id.set_address_company_layout);
        Activity google = AppDriver.next();
        assertTrue(google instanceof QcxSetAddressGoogleActivity);
        // The coordinates picked there become the company label, as "lat,lng" text.
        GooglePassengerJobsTest.pick(google, "31.1979,121.3363");
        shadowOf(addresses).receiveResult(google.getIntent(), Activity.RESULT_OK, shadowOf(google).getResultIntent());
        assertToast(addresses.getString(R.string.address_success));
        // The map's result is handed back by hand, as with the other pickers.
        assertEquals("31.1979,121.3363", ((TextView) addresses.findViewById(R.id.set_address_company_tv)).getText().toString());
    }

    @Test
    public void removeVehicleSeePermissionsLogOutAndCloseAccount() throws Exception {
        SetActivity set = settings();
        click(set, R.id.fl_logout_carinfo);
        // Confirms the removal in the bottom dialog.
        sure(set, R.id.dialog_delete_bottom_sure);
        assertToast(set.getString(R.string.user_remove_car));
        click(set, R.id.set_permission_self);
        assertTrue(AppDriver.texts(AppDriver.next()).contains(set.getString(R.string.self_permission_title)));
        // A 600 ms pause before the logout tap.
        AppDriver.waitFor(() -> false, 600);
        click(set, R.id.set_logout);
        // Cancel in the logout dialog leaves settings open.
        sure(set, R.id.dialog_delete_bottom_cancel);
        assertFalse(set.isFinishing());
        click(set, R.id.set_logout);
        sure(set, R.id.dialog_delete_bottom_sure);
        assertTrue(AppDriver.waitFor(set::isFinishing, 5000));
        // Logging out empties the stored token.
        assertEquals("", SpUtils.getPreferences("Qcx_User_Info_Token", ""));
        // Signs up a second number and opens its settings. This overwrites phone, so the account
        // closed below is the second one.
        set = settings();
        click(set, R.id.set_user_cancel);
        FragmentActivity cancel = (FragmentActivity) AppDriver.next();
        click(cancel, R.id.user_cancel_submit);
        sure(cancel, R.id.dialog_delete_bottom_sure);
        assertToast(set.getString(R.string.user_remove));
        assertTrue(cancel.isFinishing());
        // The login screen may be the first or the second activity started after closing, so both
        // are checked.
        Activity[] next = {AppDriver.next(), AppDriver.next()};
        assertTrue(next[0] instanceof QcxLoginActivity || next[1] instanceof QcxLoginActivity);
        // map turns a success into null and onErrorReturn turns an error into the value, so
        // first() yields the login error instead of throwing. Its message must contain the
        // server's text given below.
        Throwable refused = ApiWrapper.getInstance().login("+86", phone, "abc12345", 0, 0).map(r -> (Throwable) null).onErrorReturn(e -> e).toBlocking().first();
        assertTrue(String.valueOf(refused), refused != null && refused.getMessage().contains("账号未注册"));
    }

    /** In the picker just opened, once located, types a place and taps its suggestion; hands the result back. */
    private static Activity choose(Activity addresses, String place) throws Exception {
        // The picker is the next activity the app started.
        Activity picker = AppDriver.next();
        RecyclerView list = picker.findViewById(R.id.select_route_strategy_list);
        // Up to 3 s for the list to hold more than one row before typing.
        AppDriver.waitFor(() -> list.getChildCount() > 1, 3000);
        type(picker, R.id.select_route_strategy_input_end, place);
        AppDriver.waitFor(() -> AppDriver.texts(picker).stream().filter(place::equals).count() > 1, 3000);   // the field and its suggestion
        // Rows are scanned from the bottom up and the loop stops at the first title equal to the
        // place, so the lowest matching row is the one tapped.
        for (int i = list.getChildCount() - 1; i >= 0; i--) {
            TextView title = list.getChildAt(i).findViewById(R.id.item_check_address_title);
            if (title != null && title.getText().toString().equals(place)) {
                View desc = list.getChildAt(i).findViewById(R.id.item_check_address_desc); // the suggestion's second line reads
                // The row's description must be visible and pass AppDriver.contrast above 4.5
                // before the row's data area is tapped.
                assertTrue(desc.isShown() && AppDriver.contrast(desc, desc) > 4.5);
                click(list.getChildAt(i).findViewById(R.id.item_check_address_data));
                break;
            }
        }
        // With null the picker is expected to stay open and nothing is handed back. Otherwise the
        // picker must be finishing, and its result goes to the address screen by hand.
        if (addresses != null) {
            assertTrue(picker.isFinishing());
            shadowOf(addresses).receiveResult(picker.getIntent(), Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        }
        return picker;
    }

    /** Turns the wheel of the settings' option picker (a bottom dialog) and confirms. */
    private static void pick(SetActivity set, int row, int option) throws InterruptedException {
        click(set, row);
        // A 300 ms pause so the bottom dialog is the latest one.
        AppDriver.waitFor(() -> false, 300);
        // The dialog's layout is read by position: child 2 of its root is the wheel, and child 1
        // of child 0 is the confirm button. A reordered layout breaks these casts.
        ViewGroup picker = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        ((NumberPicker) picker.getChildAt(2)).setValue(option);
        click(((ViewGroup) picker.getChildAt(0)).getChildAt(1));
        // A 1 s pause so the saved value reaches the settings screen.
        AppDriver.waitFor(() -> false, 1000);
    }

    /**
     * Taps one button, such as the sure or cancel id, of the QcxDeleteBottomDialog shown on
     * screen.
     */
    private static void sure(FragmentActivity screen, int button) throws InterruptedException {
        click(shown(screen, QcxDeleteBottomDialog.class).getView().findViewById(button));
    }

    /**
     * Waits up to 5 s for a logged message starting with "SMS code for +86 " and the phone, keeps
     * the last one, and returns its final six characters. For "SMS code for +86 X: 123456" that is
     * "123456". code is an array so the lambda can set it; if no message arrives in time, null is
     * returned.
     */
    private static String lastCode(String phone) throws InterruptedException {
        String[] code = new String[1];
        AppDriver.waitFor(() -> SMS.stream().filter(m -> m.startsWith("SMS code for +86 " + phone + ": ")).reduce((x, y) -> y)
                .map(m -> code[0] = m.substring(m.length() - 6)).isPresent(), 5000);
        return code[0];
    }

    private static <T extends Fragment> T shown(FragmentActivity screen, Class<T> type) throws InterruptedException {
        // Waits up to 3 s for a fragment of the type that already has a view.
        AppDriver.waitFor(() -> screen.getSupportFragmentManager().getFragments().stream().anyMatch(f -> type.isInstance(f) && f.getView() != null), 3000);
        // Returns the last fragment of the type. If none exists even after the wait, get() throws
        // NoSuchElementException.
        return type.cast(screen.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).reduce((a, b) -> b).get());
    }

    private static void click(Activity screen, int id) {
        click(screen.findViewById(id));
    }

    private static void click(View view) {
        AppDriver.tap(view);
    }

    private static void type(Activity screen, int id, String text) {
        AppDriver.type(screen.findViewById(id), text);
    }

    /**
     * Waits up to 5 s for a match. The assert afterwards makes a timeout fail with both texts
     * shown.
     */
    private static void assertToast(String expected) throws InterruptedException {
        AppDriver.waitFor(() -> expected.equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertEquals(expected, ShadowToast.getTextOfLatestToast());
    }
}
