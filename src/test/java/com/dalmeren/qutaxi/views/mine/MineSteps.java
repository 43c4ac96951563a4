package com.dalmeren.qutaxi.views.mine;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.test.platform.app.InstrumentationRegistry;

import com.dalmeren.qutaxi.AppDriver;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.model.resp.UserAllInfoViewBean;
import com.dalmeren.qutaxi.utils.SpUtils;
import com.dalmeren.qutaxi.views.home.MineFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

/** The steps the Mine job tests share: a user's taps and typing through AppDriver, the screens they start, dialogs and toasts. */
public final class MineSteps {
    private MineSteps() {
    }

    /** Starts the app with the stored session and taps a home tab; the home screen. */
    public static Activity home(int tab) throws Exception {
        Activity home = AppDriver.home();
        AppDriver.tap(home.findViewById(tab));
        return home;
    }

    /** Starts the app with the stored session and opens the Mine tab (which stores the user info). */
    public static View mineTab() throws Exception {
        Activity home = home(R.id.actionMy);
        AppDriver.waitFor(() -> false, 1500);
        return ((FragmentActivity) home).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineFragment).findFirst().get().getView();
    }

    /** Taps a card of the Mine tab (0 balance, 1 CPLE, 2 quota) once they show the figures; the screen it opens. */
    public static Activity card(View mine, int position) throws Exception {
        AppDriver.waitFor(() -> AppDriver.texts((Activity) mine.getContext()).stream().anyMatch(text -> text.matches("\\d+\\.\\d\\d")), 5000);
        return open(AppDriver.row(mine.findViewById(R.id.message_recycle_list), position));
    }

    /** Marks the stored user info real-named or not, as the app stores it after the face check (which never passes here). */
    public static void realName(boolean passed) throws InterruptedException {
        AppDriver.waitFor(() -> SpUtils.getDataBean("Qcx_User_Info", UserAllInfoViewBean.class) != null, 5000);
        UserAllInfoViewBean info = SpUtils.getDataBean("Qcx_User_Info", UserAllInfoViewBean.class);
        info.isAuth = passed;
        SpUtils.putDataBean("Qcx_User_Info", info);
    }

    /** The next screen the app started, once its answers came. */
    public static Activity next() throws Exception {
        Activity screen = AppDriver.next();
        AppDriver.waitFor(() -> false, 1000);
        return screen;
    }

    /** Taps as a user does; the screen it starts. */
    public static Activity open(Object from, int id) throws Exception {
        return open(view(from, id));
    }

    public static Activity open(View view) throws Exception {
        AppDriver.tap(view);
        return next();
    }

    /** The view with that id that a user sees (lists repeat ids in rows of other kinds), else the first one. */
    public static View view(Object from, int id) {
        View root = from instanceof View ? (View) from : ((Activity) from).getWindow().getDecorView();
        View shown = shownIn(root, id);
        return shown != null ? shown : root.findViewById(id);
    }

    private static View shownIn(View view, int id) {
        if (view.getId() == id && view.isShown()) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shownIn(((ViewGroup) view).getChildAt(i), id);
            if (found != null) return found;
        }
        return null;
    }

    public static void tap(Object from, int id) {
        AppDriver.tap(view(from, id));
    }

    public static void type(Object from, int id, String text) {
        AppDriver.type(view(from, id), text);
    }

    public static boolean shows(Activity screen, String text) throws InterruptedException {
        return AppDriver.waitFor(() -> AppDriver.texts(screen).contains(text), 3000);
    }

    public static boolean toasted(Object text) throws InterruptedException {
        return AppDriver.waitFor(() -> ShadowToast.showedToast(text instanceof String ? (String) text
                : RuntimeEnvironment.getApplication().getString((Integer) text)), 3000);
    }

    /** The latest toast, once a moment has passed for it. */
    public static String toast() throws InterruptedException {
        AppDriver.waitFor(() -> false, 300);
        return ShadowToast.getTextOfLatestToast();
    }

    /** The view of the dialog the screen shows last. */
    public static View dialog(Activity screen) {
        FragmentManager fragments = ((FragmentActivity) screen).getSupportFragmentManager();
        try {
            AppDriver.waitFor(() -> !fragments.getFragments().isEmpty(), 3000);
        } catch (InterruptedException stopped) {
            throw new AssertionError(stopped);
        }
        fragments.executePendingTransactions();
        AppDriver.frames();
        List<Fragment> shown = fragments.getFragments();
        return shown.get(shown.size() - 1).getView();
    }

    /**
     * The picture picker the screen opened answers with the picture only after the system has made the screen anew (its
     * state saved and the old one destroyed, as when memory runs short); the new screen's controller, to destroy at the end.
     */
    public static ActivityController<? extends Activity> pickedAfterRecreation(Activity screen, File picture) {
        int request = shadowOf(screen).getNextStartedActivityForResult().requestCode;
        Bundle state = new Bundle();
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(screen, state);
        screen.finish();
        AppDriver.frames();
        ActivityController<? extends Activity> again = Robolectric.buildActivity(screen.getClass(), screen.getIntent()).setup(state);
        shadowOf(again.get()).callOnActivityResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        return again;
    }

    /** The view showing that title inside a tab strip (or any view): its text, a field's hint or a control's description. */
    public static View titled(View strip, String title) {
        if (title.equals(String.valueOf(strip.getContentDescription())) || strip instanceof TextView
                && (title.equals(((TextView) strip).getText().toString()) || title.equals(String.valueOf(((TextView) strip).getHint())))) return strip;
        for (int i = 0; strip instanceof ViewGroup && i < ((ViewGroup) strip).getChildCount(); i++) {
            View found = titled(((ViewGroup) strip).getChildAt(i), title);
            if (found != null) return found;
        }
        return null;
    }

    /** Enters a pay password on the keys of the password dialog the screen shows. */
    public static void payPassword(Activity screen, String password) {
        View keys = dialog(screen).findViewById(R.id.dialog_input_password_input);
        for (char digit : password.toCharArray()) {
            AppDriver.tap(AppDriver.row(keys, digit == '0' ? 10 : digit - '1'));
        }
    }
}
