package com.dalmeren.qutaxi.views.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.dalmeren.qutaxi.AppDriver;
import com.dalmeren.qutaxi.presenters.PresenterHarness;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.views.home.HomeActivity;
import com.dalmeren.qutaxi.views.home.MineFragment;
import com.dalmeren.qutaxi.views.launch.GuideActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


/** The Mine tab's jobs, each from the program's start with a new signed-up user. */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {

    private String phone;

    /** Signs up through the presenters (PresenterHarness), starts the app and opens the Mine tab. */
    private MineFragment mineTab() throws Exception {
        AppDriver.startServer();
        phone = PresenterHarness.newPhone();
        PresenterHarness.signUp(phone, "abc12345");
        AppDriver.launch(null);
        Activity home = AppDriver.next();
        if (home instanceof GuideActivity) {
            home.findViewById(R.id.guide_layout).performClick();
            home = AppDriver.next();
        }
        ((HomeActivity) home).<android.widget.RadioGroup>findViewById(R.id.actionLyt).check(R.id.actionMy);
        AppDriver.idle();
        return (MineFragment) ((HomeActivity) home).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineFragment).findFirst().get();
    }

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 720, 2000);
    }

    @Test
    public void mineOverviewShowsProfileCardsSecurityQueryAndRank() throws Exception {
        MineFragment mine = mineTab();
        Activity home = mine.getActivity();
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(home).contains(phone), 5000));
        layout(home.getWindow().getDecorView());
        assertTrue(AppDriver.texts(home).contains("0.00"));
        android.widget.TextView invite = mine.getView().findViewById(R.id.mine_day_invite_tv); // the server's default invite reward
        assertTrue(AppDriver.waitFor(() -> invite.getText().toString().equals(home.getString(R.string.mine_day_gf) + 10 + home.getString(R.string.invite_holder_cple)), 5000));

        mine.getView().findViewById(R.id.mine_security_layout).performClick();
        Activity security = AppDriver.next();
        AppDriver.waitFor(() -> security.findViewById(R.id.set_security_empty).getVisibility() == View.VISIBLE, 5000);
        assertTrue(AppDriver.texts(security).contains(security.getString(R.string.set_emergency_)));

        mine.getView().findViewById(R.id.mine_query_layout).performClick();
        mine.getChildFragmentManager().executePendingTransactions();
        AppDriver.idle();
        DialogFragment query = (DialogFragment) mine.getChildFragmentManager().findFragmentByTag("dialog");
        View dialog = query.getView();
        dialog.findViewById(R.id.safety_query_submit).performClick();
        AppDriver.idle();
        assertEquals(View.GONE, dialog.findViewById(R.id.safety_query_result).getVisibility());
        ((EditText) dialog.findViewById(R.id.safety_query_code)).setText("A1B2C3");
        dialog.findViewById(R.id.safety_query_submit).performClick();
        AppDriver.waitFor(() -> dialog.findViewById(R.id.safety_query_result).getVisibility() == View.VISIBLE, 5000);
        assertEquals(home.getString(R.string.safety_query_none), ((android.widget.TextView) dialog.findViewById(R.id.safety_query_result)).getText().toString());
        query.dismiss();

        mine.getView().findViewById(R.id.mine_invite_rank_layout).performClick();
        Activity rank = AppDriver.next();
        AppDriver.waitFor(() -> false, 1500);
        layout(rank.getWindow().getDecorView());
        assertTrue(rank instanceof InviteRankActivity);
        assertTrue(AppDriver.texts(rank).contains(rank.getString(R.string.invite_rank_title)));
    }

    private static void resume(Activity activity) {
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity);
    }

    private static Activity submitContact(Activity form, String name, String number) throws Exception {
        ((EditText) form.findViewById(R.id.add_emergency_contact_name)).setText(name);
        ((EditText) form.findViewById(R.id.add_emergency_contact_phone)).setText(number);
        form.findViewById(R.id.add_emergency_contact_submit).performClick();
        AppDriver.waitFor(form::isFinishing, 5000);
        return form;
    }

    @Test
    public void emergencyContactsAreAddedEditedListedAndRemoved() throws Exception {
        MineFragment mine = mineTab();
        mine.getView().findViewById(R.id.mine_security_layout).performClick();
        Activity security = AppDriver.next();
        security.findViewById(R.id.set_security_add).performClick();
        Activity form = AppDriver.next();
        submitContact(form, "Alexandra", "13800001111");
        assertTrue(!form.isFinishing() && ShadowToast.showedToast(form.getString(R.string.mone_6)));
        submitContact(form, "Mom", "138 0000 1111");
        assertTrue(form.isFinishing());

        resume(security);
        AppDriver.waitFor(() -> false, 1500);
        layout(security.getWindow().getDecorView());
        assertTrue(AppDriver.texts(security).containsAll(java.util.Arrays.asList("Mom", "+8613800001111")));
        security.findViewById(R.id.item_emergency_contact_edit).performClick();
        form = AppDriver.next();
        assertTrue(AppDriver.texts(form).containsAll(java.util.Arrays.asList("Mom", "13800001111")));
        submitContact(form, "Dad", "13800002222");
        assertTrue(form.isFinishing());
        resume(security);
        AppDriver.waitFor(() -> false, 1500);
        layout(security.getWindow().getDecorView());
        assertTrue(AppDriver.texts(security).contains("Dad") && !AppDriver.texts(security).contains("Mom"));

        security.findViewById(R.id.item_emergency_contact_edit).performClick();
        Activity edit = AppDriver.next();
        edit.findViewById(R.id.abRightLyt).performClick();
        ((androidx.fragment.app.FragmentActivity) edit).getSupportFragmentManager().executePendingTransactions();
        Fragment sure = ((androidx.fragment.app.FragmentActivity) edit).getSupportFragmentManager().getFragments().get(0);
        sure.getView().findViewById(R.id.dialog_delete_bottom_sure).performClick();
        AppDriver.waitFor(edit::isFinishing, 5000);
        assertTrue(edit.isFinishing());
        resume(security);
        AppDriver.waitFor(() -> false, 1500);
        assertEquals(View.VISIBLE, security.findViewById(R.id.set_security_empty).getVisibility());
        assertTrue(!AppDriver.texts(security).contains("Dad"));
    }
}
