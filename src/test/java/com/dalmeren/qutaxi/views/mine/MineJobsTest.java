/*
 * Drives the Mine tab end to end under Robolectric. Each test starts the local server, signs a
 * fresh phone number up through PresenterHarness and reaches the tab's fragment, then taps through
 * its screens with the shared MineSteps helpers while AppDriver polls for texts and visibility.
 * The tests cover the profile card, the security page, the safety query dialog and the invite rank
 * page. They also add, edit and delete emergency contacts through the contact form. The phone
 * field carries the number signed up in mineTab into the assertions.
 */
package com.dalmeren.qutaxi.views.mine;

import static com.dalmeren.qutaxi.views.mine.MineSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.dalmeren.qutaxi.AppDriver;
import com.dalmeren.qutaxi.presenters.PresenterHarness;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.views.home.MineFragment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


/** The Mine tab's jobs, each from the program's start with a new signed-up user. */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {

    /**
     * Set by mineTab and read back by the overview test to find the number on the profile card.
     * Each test calls mineTab once, so it holds that test's user.
     */
    private String phone;

    /** Signs up through the presenters (PresenterHarness), starts the app and opens the Mine tab. */
    private MineFragment mineTab() throws Exception {
        // The server must be up before signUp, because signUp talks to it.
        AppDriver.startServer();
        phone = PresenterHarness.newPhone();
        PresenterHarness.signUp(phone, "abc12345");
        // FragmentManager.findFragment walks up from the tab's view to the fragment that owns it.
        // The cast to MineFragment therefore depends on that view sitting inside the Mine tab's
        // fragment.
        return androidx.fragment.app.FragmentManager.findFragment(MineSteps.mineTab());
    }

    @Test
    public void mineOverviewShowsProfileCardsSecurityQueryAndRank() throws Exception {
        MineFragment mine = mineTab();
        Activity home = mine.getActivity();
        // Profile data loads asynchronously, so this polls for up to 5000 ms for the phone. The
        // balance check on the next line relies on that same load having finished.
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(home).contains(phone), 5000));
        assertTrue(AppDriver.texts(home).contains("0.00"));
        android.widget.TextView invite = mine.getView().findViewById(R.id.mine_day_invite_tv); // the server's default invite reward
        // The expected text is the prefix string, the number 10 and the suffix string joined with
        // no spaces, that is prefix + "10" + suffix.
        assertTrue(AppDriver.waitFor(() -> invite.getText().toString().equals(home.getString(R.string.mine_day_gf) + 10 + home.getString(R.string.invite_holder_cple)), 5000));

        Activity security = open(mine.getView(), R.id.mine_security_layout);
        // Not asserted: this only waits until the empty-list view shows, meaning a new user's
        // contact list has loaded with no contacts.
        AppDriver.waitFor(() -> security.findViewById(R.id.set_security_empty).getVisibility() == View.VISIBLE, 5000);
        assertTrue(AppDriver.texts(security).contains(security.getString(R.string.set_emergency_)));

        tap(mine.getView(), R.id.mine_query_layout);
        // The dialog is committed asynchronously. executePendingTransactions forces it in and
        // frames() lets it lay out; without them findFragmentByTag could still return null.
        mine.getChildFragmentManager().executePendingTransactions();
        AppDriver.frames();
        DialogFragment query = (DialogFragment) mine.getChildFragmentManager().findFragmentByTag("dialog");
        View dialog = query.getView();
        tap(dialog, R.id.safety_query_submit);
        // A submit with no code entered leaves the result area hidden.
        assertEquals(View.GONE, dialog.findViewById(R.id.safety_query_result).getVisibility());
        type(dialog, R.id.safety_query_code, "A1B2C3");
        tap(dialog, R.id.safety_query_submit);
        // The lookup answer arrives asynchronously, so this waits up to 5000 ms before the result
        // text is read.
        AppDriver.waitFor(() -> dialog.findViewById(R.id.safety_query_result).getVisibility() == View.VISIBLE, 5000);
        assertEquals(home.getString(R.string.safety_query_none), ((android.widget.TextView) dialog.findViewById(R.id.safety_query_result)).getText().toString());
        tap(dialog, R.id.safety_query_close);

        Activity rank = open(mine.getView(), R.id.mine_invite_rank_layout);
        assertTrue(rank instanceof InviteRankActivity);
        assertTrue(shows(rank, rank.getString(R.string.invite_rank_title)));
    }

    private static void resume(Activity activity) {
        // Runs the pause and resume callbacks so the screen reloads what it shows on resume. The
        // tests call this after each form closes and before they check the contact list again.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity);
    }

    /**
     * Fills both fields, submits, then waits up to 5000 ms for the form to finish. It returns the
     * form whether or not it finished, so callers check isFinishing themselves.
     */
    private static Activity submitContact(Activity form, String name, String number) throws Exception {
        type(form, R.id.add_emergency_contact_name, name);
        type(form, R.id.add_emergency_contact_phone, number);
        tap(form, R.id.add_emergency_contact_submit);
        AppDriver.waitFor(form::isFinishing, 5000);
        return form;
    }

    @Test
    public void emergencyContactsAreAddedEditedListedAndRemoved() throws Exception {
        MineFragment mine = mineTab();
        Activity security = open(mine.getView(), R.id.mine_security_layout);
        Activity form = open(security, R.id.set_security_add);
        submitContact(form, "Alexandra", "13800001111");
        // The first submit must be refused: the form stays open and shows the mone_6 toast.
        assertTrue(!form.isFinishing() && ShadowToast.showedToast(form.getString(R.string.mone_6)));
        // The same digits with spaces are accepted. The list below shows them as one run after the
        // +86 area code.
        submitContact(form, "Mom", "138 0000 1111");
        assertTrue(form.isFinishing());

        resume(security);
        assertTrue(shows(security, "Mom") && shows(security, "+86 13800001111")); // the area code apart from the number
        View row = AppDriver.row(security.findViewById(R.id.set_security_list), 0);
        int[] at = new int[2];
        row.findViewById(R.id.item_emergency_contact_name).getLocationInWindow(at);
        // at[0] is the x position in the window in pixels, so 12 or more means the name is inset
        // from the left edge.
        assertTrue(at[0] >= 12); // the name and number off the left edge
        AppDriver.state(row.findViewById(R.id.item_emergency_contact_edit), 0); // "Edit" and "Add emergency contact" look like buttons
        AppDriver.state(security.findViewById(R.id.set_security_add), 0);
        form = open(security, R.id.item_emergency_contact_edit);
        // The edit form opens prefilled with the stored name and the number without spaces.
        assertTrue(AppDriver.texts(form).containsAll(java.util.Arrays.asList("Mom", "13800001111")));
        submitContact(form, "Dad", "13800002222");
        assertTrue(form.isFinishing());
        resume(security);
        // Saving an edit replaces the contact rather than adding a second one, so Mom is gone.
        assertTrue(shows(security, "Dad") && !AppDriver.texts(security).contains("Mom"));

        Activity edit = open(security, R.id.item_emergency_contact_edit);
        delete(edit, security);
        // Once the only contact is deleted, the empty view is back.
        assertEquals(View.VISIBLE, security.findViewById(R.id.set_security_empty).getVisibility());
        assertTrue(!AppDriver.texts(security).contains("Dad"));
    }

    /** Deletes the contact open in its edit screen, confirmed, and is back on the security screen. */
    private void delete(Activity edit, Activity security) throws Exception {
        // abRightLyt is the edit screen's action-bar button, and it brings up the confirmation
        // fragment.
        tap(edit, R.id.abRightLyt);
        ((androidx.fragment.app.FragmentActivity) edit).getSupportFragmentManager().executePendingTransactions();
        // get(0) assumes the confirmation is the only fragment on the edit screen.
        Fragment sure = ((androidx.fragment.app.FragmentActivity) edit).getSupportFragmentManager().getFragments().get(0);
        tap(sure.getView(), R.id.dialog_delete_bottom_sure);
        AppDriver.waitFor(edit::isFinishing, 5000);
        assertTrue(edit.isFinishing());
        resume(security);
        // A condition that is never true turns waitFor into a plain 1500 ms pause, giving the list
        // reload after resume time to land.
        AppDriver.waitFor(() -> false, 1500);
    }

    @Test
    public void aContactEditedBeforeDeletingIsTheOneRemoved() throws Exception {
        MineFragment mine = mineTab();
        Activity security = open(mine.getView(), R.id.mine_security_layout);
        submitContact(open(security, R.id.set_security_add), "Mom", "13800001111");
        resume(security);
        submitContact(open(security, R.id.set_security_add), "Dad", "13800002222");
        resume(security);
        assertTrue(shows(security, "Mom") && shows(security, "Dad"));

        Activity edit = open(security, R.id.item_emergency_contact_edit);
        // The test does not control which contact opens first, so the name is read from the form
        // and the assertion below expects the other contact to survive.
        String first = ((android.widget.TextView) edit.findViewById(R.id.add_emergency_contact_name)).getText().toString();
        type(edit, R.id.add_emergency_contact_name, "Aunt"); // changed, then deleted instead of saved
        delete(edit, security);
        List<String> shown = AppDriver.texts(security);
        // The list's text serves as the failure message. The stored contact is removed despite the
        // unsaved rename to Aunt, and the other contact remains.
        assertTrue(shown.toString(), !shown.contains(first) && shown.contains(first.equals("Mom") ? "Dad" : "Mom"));
    }
}
