package com.dalmeren.qutaxi.views.world;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dalmeren.qutaxi.AppDriver;
import com.dalmeren.qutaxi.model.resp.UserAllInfoViewBean;
import com.dalmeren.qutaxi.model.net.network.ApiWrapper;
import com.dalmeren.qutaxi.presenters.PresenterHarness;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.dialog.InputPasswordDialog;
import com.dalmeren.qutaxi.dialog.PayDialog;
import com.dalmeren.qutaxi.server.StubServer;
import com.dalmeren.qutaxi.utils.SpUtils;
import com.dalmeren.qutaxi.views.WebViewActivity;
import com.dalmeren.qutaxi.views.home.HomeActivity;
import com.dalmeren.qutaxi.views.login.QcxLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/**
 * The World tab from the program's start: cities and fixed lines are back-office data the empty
 * server stand-in lacks, so the picker and the fixed-line tab show their empty states; the back
 * office offers one grade for the unlock pager; the tabs, the grade-0 unlock card and the pledge
 * page are what a user drives.
 */
@RunWith(RobolectricTestRunner.class)
public class WorldJobsTest {

    /** A new user with pay password 123123 and a recharge of 200 that the back office approved. */
    static void payingUser(StubServer server) throws Exception {
        String phone = PresenterHarness.newPhone();
        UserAllInfoViewBean user = PresenterHarness.signUp(phone, "secret123").userInfoDTO;
        ApiWrapper.getInstance().setPayPwd("123123").toBlocking().first(); // the pay code screen's call, kept as it keeps it
        user.isPayable = true;
        SpUtils.putDataBean("Qcx_User_Info", user);
        ApiWrapper.getInstance().markDoCharge(1, "proof.png", 200).toBlocking().first(); // the recharge screen's call
        server.approveRecharges(phone);
    }

    static HomeActivity worldTab() throws Exception {
        Activity next = AppDriver.home();
        AppDriver.tap(next.findViewById(R.id.actionWorld));
        AppDriver.waitFor(() -> false, 1500);
        return (HomeActivity) next;
    }

    /** The row at that position of the list, once the list holds it. */
    static View row(View list, int position) throws InterruptedException {
        assertTrue(AppDriver.waitFor(() -> ((RecyclerView) list).getAdapter() != null
                && ((RecyclerView) list).getAdapter().getItemCount() > position, 8000));
        return AppDriver.row(list, position);
    }

    /** The newest dialog of that type the fragment manager shows, once it shows. */
    static <T extends Fragment> T shown(FragmentManager fm, Class<T> type) throws InterruptedException {
        assertTrue(AppDriver.waitFor(() -> fm.getFragments().stream().anyMatch(f -> type.isInstance(f) && f.getView() != null), 5000));
        return type.cast(fm.getFragments().stream().filter(type::isInstance).reduce((a, b) -> b).get());
    }

    /** Pays from the balance, with pay password 123123, the order whose pay sheet the screen opened. */
    static void payFromBalance(FragmentActivity screen) throws InterruptedException {
        PayDialog sheet = shown(screen.getSupportFragmentManager(), PayDialog.class);
        AppDriver.waitFor(() -> ((TextView) sheet.getView().findViewById(R.id.dialog_pay_balance_describe)).length() > 0, 5000); // the balance it shows
        AppDriver.tap(sheet.getView().findViewById(R.id.dialog_pay_submit));
        View keys = shown(sheet.getChildFragmentManager(), InputPasswordDialog.class).getView().findViewById(R.id.dialog_input_password_input);
        for (char digit : "123123".toCharArray()) {
            AppDriver.tap(AppDriver.row(keys, digit - '1'));
        }
    }

    /** Taps the World tab's child tab of that title; its page slides in as the frames are drawn. */
    static void tab(Activity home, int title) throws InterruptedException {
        AppDriver.tap(titled(home.findViewById(R.id.tab_life_child), home.getString(title)));
        ViewPager pager = home.findViewById(R.id.viewpager);
        assertTrue(AppDriver.waitFor(() -> pager.getScrollX() == pager.getCurrentItem() * pager.getWidth(), 3000));
    }

    /** Opens My orders from the World tab and taps its tab of that title: the list of that tab's page. */
    static View orders(Activity home, int title, Class<? extends Fragment> page) throws Exception {
        AppDriver.tap(home.findViewById(R.id.go_shopping_order_layout));
        FragmentActivity orders = (FragmentActivity) AppDriver.next();
        AppDriver.tap(titled(orders.findViewById(R.id.task_my_rob_pager_head_strip), orders.getString(title)));
        ViewPager pager = orders.findViewById(R.id.transfer_record_view_pager);
        java.util.function.Supplier<View> shown = () -> orders.getSupportFragmentManager().getFragments().stream()
                .filter(page::isInstance).findFirst().map(Fragment::getView).orElse(null);
        assertTrue(AppDriver.waitFor(() -> shown.get() != null && shown.get().getLeft() == pager.getScrollX(), 3000)); // the page slides in
        return shown.get().findViewById(R.id.history_rv);
    }

    /** The title and the state that row of an orders list reads. */
    static List<String> order(View list, int position) throws InterruptedException {
        View row = row(list, position);
        return List.of(((TextView) row.findViewById(R.id.ad_world_order_title)).getText().toString(),
                ((TextView) row.findViewById(R.id.ad_world_order_state)).getText().toString());
    }

    /** The shown text view under root that reads the given words. */
    private static View titled(View root, String words) {
        if (root instanceof android.widget.TextView && ((android.widget.TextView) root).getText().toString().equals(words) && root.isShown()) {
            return root;
        }
        for (int i = 0; root instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) root).getChildCount(); i++) {
            View found = titled(((android.view.ViewGroup) root).getChildAt(i), words);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void worldHomeTabsCityPickerAndUnlock() throws Exception {
        StubServer server = AppDriver.startServer();
        server.offer("world/city", java.util.Map.of("country", "Japan", "city", "Tokyo", "timeZone", "Asia/Tokyo", "lat", 35.68, "lng", 139.69));
        SpUtils.putPreferences("Qcx_User_Info_Token", "");
        AppDriver.tap(worldTab().findViewById(R.id.world_city_tv));
        assertEquals(QcxLoginActivity.class, AppDriver.next().getClass()); // logged out: the login screen

        server.offer("world/grade", Map.of("gradeId", 1, "gradeName", "A", "gradePledge", "500",
                "gradeDesc", "Pledge 500 CPLE for a year", "gradeEquity", "Member prices on stays"));
        PresenterHarness.signUp(PresenterHarness.newPhone(), "secret123");
        HomeActivity home = worldTab();
        List<String> texts = AppDriver.texts(home);
        for (int title : new int[]{R.string.home_fixed_line, R.string.world_play, R.string.world_zhu}) {
            assertTrue(texts + "", texts.contains(home.getString(title)));
        }
        assertEquals(View.VISIBLE, home.findViewById(R.id.fragment_world_grade_no).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.world_fixed_line_no_data).getVisibility());
        // Shanghai is no World city: the default one is shown, and the bottom dialog says so.
        assertEquals("Tokyo", ((android.widget.TextView) home.findViewById(R.id.world_city_tv)).getText().toString());
        AppDriver.tap(home.findViewById(R.id.actionHome));
        AppDriver.tap(home.findViewById(R.id.actionWorld));
        androidx.fragment.app.Fragment world = home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.dalmeren.qutaxi.views.home.WorldFragment).findFirst().get();
        assertTrue(AppDriver.waitFor(() -> world.getChildFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof com.dalmeren.qutaxi.dialog.QcxWorldCityBottomDialog), 3000));

        ShadowToast.reset();
        AppDriver.tap(home.findViewById(R.id.world_city_tv));
        Activity city = AppDriver.next();
        AppDriver.type(city.findViewById(R.id.world_city_et), "Par");
        RecyclerView cities = city.findViewById(R.id.world_city_recycler);
        assertTrue(AppDriver.waitFor(() -> cities.getAdapter() != null && cities.getAdapter().getItemCount() == 0, 5000)); // no city holds "Par"
        AppDriver.type(city.findViewById(R.id.world_city_et), "Tok");
        assertTrue(AppDriver.waitFor(() -> cities.getAdapter().getItemCount() == 1, 5000));
        AppDriver.tap(city.findViewById(R.id.world_city_finish));
        assertTrue(city.isFinishing());

        AppDriver.tap(home.findViewById(R.id.world_live_details_zy_layout));
        Activity unlock = AppDriver.next();
        ViewPager grades = unlock.findViewById(R.id.world_unlock_zy_viewpager);
        assertTrue(AppDriver.waitFor(() -> grades.getAdapter() != null && grades.getChildCount() == 1, 5000));
        assertTrue(AppDriver.texts(unlock).containsAll(List.of("500", "Member prices on stays", "Pledge 500 CPLE for a year")));
        assertNull(ShadowToast.getTextOfLatestToast());
        AppDriver.tap(unlock.findViewById(R.id.world_unlock_zy));
        Activity pledge = AppDriver.next();
        assertEquals(WebViewActivity.class, pledge.getClass());
        assertTrue(new String(android.util.Base64.decode(pledge.getIntent().getStringExtra("url"), 0)).contains("/PledgeWorld?"));
        AppDriver.tap(pledge.findViewById(R.id.title_bar_left)); // the first page: back closes the web screen
        assertTrue(pledge.isFinishing());

        // The office gives the user grade A (its days over); the user applies for the pledge back.
        server.offer("world/user", java.util.Map.of("userId", ApiWrapper.getInstance().getUser().toBlocking().first().userId,
                "grade", 1, "pledge", 500, "leftDays", 0, "auditStatus", 0));
        AppDriver.tap(worldTab().findViewById(R.id.fragment_world_grade_layout));
        Activity grade = AppDriver.next();
        android.widget.TextView apply = grade.findViewById(R.id.world_grade_bt);
        assertTrue(AppDriver.waitFor(() -> grade.getString(R.string.world_audit_sq).contentEquals(apply.getText()), 5000));
        ViewPager entries = grade.findViewById(R.id.world_grade_zy_viewpager); // the office's entry of the user's grade
        assertTrue(AppDriver.waitFor(() -> entries.getAdapter() != null && entries.getAdapter().getCount() == 1, 5000));
        AppDriver.tap(apply);
        assertTrue(AppDriver.waitFor(() -> grade.getString(R.string.world_audit_wait).contentEquals(apply.getText()), 5000));
    }
}
