package com.dalmeren.qutaxi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;


import butterknife.internal.DebouncingOnClickListener;

import com.blankj.utilcode.util.SPUtils;
import com.dalmeren.qutaxi.model.InitConfig;
import com.dalmeren.qutaxi.model.net.network.GoogleRetrofitHelper;
import com.dalmeren.qutaxi.server.StubServer;
import com.dalmeren.qutaxi.utils.SpUtils;
import com.dalmeren.qutaxi.views.launch.GuideActivity;
import com.dalmeren.qutaxi.views.launch.LaunchActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Locale;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Drives the app under Robolectric as a user reaches it: the server stand-in on 127.0.0.1 with the
 * app's address settings pointed at it, the device location for the location stand-in, the launch
 * screen with its permissions granted, and each screen the app starts after it.
 */
public final class AppDriver {
    private static StubServer server;
    private static final List<ActivityController<? extends Activity>> screens = new ArrayList<>();
    private static final List<Intent> started = new ArrayList<>();
    private static WindowManagerGlobal windows;
    private static Bitmap display;

    private AppDriver() {
    }

    /**
     * Starts a fresh server stand-in and points the app at it; sets the device location.
     * The app keeps its preferences in statics that outlive a test's Application in the shared
     * sandbox: each test starts them afresh, as a new install would.
     */
    public static StubServer startServer() throws IOException, ReflectiveOperationException {
        // The looper reset after the last test dropped the frames (and sync barriers) its windows had asked for: a late
        // answer to that test's screens that dismisses a dialog must not remove a barrier that is gone.
        if (windows != null && windows != WindowManagerGlobal.getInstance()) {
            for (Object root : (List<?>) ReflectionHelpers.getField(windows, "mRoots")) {
                ReflectionHelpers.setField(root, "mTraversalScheduled", false);
            }
        }
        windows = WindowManagerGlobal.getInstance();
        for (ActivityController<? extends Activity> screen : screens) {
            close(screen); // an earlier test's screens stop, with their timers and listeners, as when the app is closed
        }
        screens.clear();
        started.clear();
        Application app = RuntimeEnvironment.getApplication();
        SpUtils.sharedPreferences = app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE);
        SPUtils.getInstance().clear();
        com.blankj.utilcode.util.Utils.init(app); // ActivityUtils starts screens from this test's top activity, not an earlier test's
        // ButterKnife turns taps back on through a main-looper post, which an earlier test's looper may have dropped.
        Field taps = DebouncingOnClickListener.class.getDeclaredField("enabled");
        taps.setAccessible(true);
        taps.setBoolean(null, true);
        // The file provider keeps the folders of the first test's sandbox; each test has its own.
        Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        if (server != null) {
            server.stop();
        }
        server = StubServer.start();
        InitConfig.carUrl = server.url();
        GoogleRetrofitHelper.googleUrl = server.url();
        System.setProperty("qutaxi.location.lat", "31.2304");
        System.setProperty("qutaxi.location.lng", "121.4737");
        System.setProperty("qutaxi.location.city", "Shanghai");
        System.setProperty("qutaxi.location.country", "中国");
        return server;
    }

    /**
     * Launches LaunchActivity with the intent given (or a plain one) and allows its permissions.
     * Frames wait for the clock, as on a device: the home screen's endless wave animation would
     * otherwise keep an idle main looper drawing forever.
     */
    public static Activity launch(Intent intent) {
        ShadowChoreographer.setPaused(true);
        started().clear(); // a fresh start: what the screens before it started and no one opened is gone
        Application app = RuntimeEnvironment.getApplication();
        Intent start = intent != null ? intent : new Intent(app, LaunchActivity.class);
        start.setClass(app, LaunchActivity.class);
        ActivityController<LaunchActivity> controller = Robolectric.buildActivity(LaunchActivity.class, start).setup();
        screens.add(controller);
        LaunchActivity launch = controller.get();
        String[] asked = shadowOf(launch).getLastRequestedPermission() == null
                ? new String[0] : shadowOf(launch).getLastRequestedPermission().requestedPermissions;
        if (asked.length > 0) {
            shadowOf(app).grantPermissions(asked);
            int[] granted = new int[asked.length];
            java.util.Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
            launch.onRequestPermissionsResult(shadowOf(launch).getLastRequestedPermission().requestCode, asked, granted);
        }
        frames();
        return launch;
    }

    /** Opens the app as a user does and passes the guide where it shows (a first run); the screen after it (Home). */
    public static Activity home() throws ClassNotFoundException, InterruptedException {
        launch(null);
        Activity home = next();
        if (home instanceof GuideActivity) {
            tap(home.findViewById(R.id.guide_layout));
            home = next();
        }
        return home;
    }

    /**
     * Creates and shows the next screen of the app that it starts within 15 s (server answers are slow on a busy machine),
     * or returns null. Screens come in the order the app started them; what it hands to the system or to other apps (the
     * permission dialog, the picture picker, WeChat) is passed over, as a user sees the app's own screens.
     */
    public static Activity next() throws ClassNotFoundException, InterruptedException {
        String app = RuntimeEnvironment.getApplication().getPackageName();
        Intent intent;
        do {
            waitFor(() -> !started().isEmpty(), 15000);
            intent = started.isEmpty() ? null : started.remove(0);
        } while (intent != null && (intent.getComponent() == null || !app.equals(intent.getComponent().getPackageName())));
        if (intent == null) {
            return null;
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        screens.add(controller);
        Activity activity = controller.get();
        frames();
        return activity;
    }

    /** The screens started and not yet shown, oldest first (Robolectric hands back the newest first). */
    private static List<Intent> started() {
        List<Intent> newer = new ArrayList<>();
        for (Intent intent; (intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            newer.add(0, intent);
        }
        started.addAll(newer);
        return started;
    }

    /** Runs what is due on the main looper. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the windows' frames run (they wait for the clock: the Choreographer is paused), so they are attached and laid out. */
    public static void frames() {
        frames(10);
    }

    /** Runs that many frames of 17 ms, each drawing what changed, then destroys the screens the app finished. */
    private static void frames(int count) {
        for (int frame = 0; frame < count; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17));
            draw();
        }
        closeFinished();
    }

    /** Draws each window that changed, as the display does each frame: what moves on in drawing (a pager's slide) goes on. */
    @SuppressWarnings("unchecked")
    private static void draw() {
        if (display == null) {
            display = Bitmap.createBitmap(360, 640, Bitmap.Config.ARGB_8888);
        }
        for (View root : new ArrayList<>((List<View>) ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews"))) {
            if (root.isDirty() && root.getWidth() > 0 && root.getHeight() > 0) {
                root.draw(new Canvas(display));
            }
        }
    }

    /** Destroys the screens the app finished, as the system does, so that their windows stop drawing. */
    private static void closeFinished() {
        for (ActivityController<? extends Activity> screen : new ArrayList<>(screens)) {
            if (screen.get().isFinishing() && !screen.get().isDestroyed()) {
                close(screen);
            }
        }
    }

    /**
     * Pauses, stops and destroys a screen, each step on its own: a step may throw where the screen was already paused by
     * the app, or where it unregisters a receiver of an earlier test's Application, and the steps after it still run.
     */
    private static void close(ActivityController<? extends Activity> screen) {
        for (Runnable step : new Runnable[]{screen::pause, screen::stop, screen::destroy}) {
            try {
                step.run();
            } catch (RuntimeException alreadyDone) {
                // paused, stopped or destroyed already
            }
        }
    }

    /**
     * Taps the view as a user does: lets the frames run, scrolls it into sight, fails unless it is shown with a size
     * inside its window (laid out at the phone's 360x640), then touches the middle of what shows of it.
     */
    public static void tap(View view) {
        Rect seen = inSight(view);
        View root = view.getRootView();
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent touch = MotionEvent.obtain(now, now, action, seen.exactCenterX(), seen.exactCenterY(), 0);
            root.dispatchTouchEvent(touch);
            touch.recycle();
        }
        frames();
    }

    /** Types into the field as a user does: taps it (it must be in sight, as for a tap), then the text replaces what it held. */
    public static void type(View field, String text) {
        tap(field);
        ((EditText) field).setText(text);
        frames();
    }

    /** Scrolls the list (RecyclerView or ListView) as a user does until the row at that position is in sight, and returns it. */
    public static View row(View list, int position) {
        frames();
        View row;
        if (list instanceof RecyclerView) {
            ((RecyclerView) list).scrollToPosition(position);
            frames();
            RecyclerView.ViewHolder holder = ((RecyclerView) list).findViewHolderForAdapterPosition(position);
            row = holder == null ? null : holder.itemView;
        } else {
            ((AbsListView) list).setSelection(position);
            frames();
            row = ((AbsListView) list).getChildAt(position - ((AbsListView) list).getFirstVisiblePosition());
        }
        if (row == null) {
            throw new AssertionError("no row " + position + " in " + name(list));
        }
        return row;
    }

    /** The part of the view a user sees, in its window's coordinates, once scrolled into sight; fails where it shows no size. */
    private static Rect inSight(View view) {
        frames();
        View root = view.getRootView();
        if (root.getWidth() == 0 || root.getWidth() > 360 || root.getHeight() > 640) {
            throw new AssertionError(name(view) + ": its window is laid out at " + root.getWidth() + "x" + root.getHeight()
                    + ", not inside the phone's 360x640");
        }
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) {
            throw new AssertionError(name(view) + " is not shown with a size: " + view.getWidth() + "x" + view.getHeight()
                    + (view.isShown() ? "" : ", hidden"));
        }
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        frames();
        Rect seen = new Rect(); // in the window's coordinates
        if (!view.getGlobalVisibleRect(seen) || !seen.intersect(0, 0, root.getWidth(), root.getHeight())) {
            throw new AssertionError(name(view) + " lies outside its window");
        }
        return seen;
    }

    private static String name(View view) {
        String id = "";
        try {
            id = view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException noName) {
            // a view made in code
        }
        return String.format(Locale.ROOT, "%s %s", view.getClass().getSimpleName(), id);
    }

    /** Runs the main looper until the condition holds (answers from the server arrive on other threads). */
    public static boolean waitFor(BooleanSupplier condition, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            frames(3);
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return condition.getAsBoolean();
    }

    /** The texts of the visible text views of an activity, in layout order. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Whether the field's hint fits on its line, not cut. */
    public static boolean hintWhole(TextView field) {
        return field.getPaint().measureText(field.getHint().toString()) <= field.getWidth() - field.getTotalPaddingLeft() - field.getTotalPaddingRight();
    }

    /**
     * How well the text reads on the picture the view behind it shows (a placeholder, one colour), or where it shows none, its
     * nearest parent's background: the WCAG ratio, 1 to 21.
     */
    public static double contrast(View text, View behind) {
        int under = colour(behind, false);
        return ColorUtils.calculateContrast(ColorUtils.compositeColors(((TextView) text).getCurrentTextColor(), under), under);
    }

    /** How well a control shows on what is behind it: the edge of its picture (its frame, or its fill) against its parents' nearest background. */
    public static double shows(View control) {
        return ColorUtils.calculateContrast(colour(control, true), colour((View) control.getParent(), false));
    }

    /**
     * Checks a control that the code draws from one picture per state (ticked or not, on or off): the edge of its picture shows
     * on its ground (3:1), the word set on it, if any (its own, the first inside it, or the one its frame lays over it), reads
     * on it (4.5:1), and its middle stands apart from the other state's middle given (3:1; 0 where that state was not seen
     * yet). Returns its middle's colour.
     */
    public static int state(View control, int other) {
        TextView word = first(control, TextView.class);
        if (word == null && control.getParent() instanceof FrameLayout) {
            word = first((View) control.getParent(), TextView.class);
        }
        int middle = colour(control, false);
        double ground = shows(control), reads = word == null ? 21 : contrast(word, control);
        double apart = other == 0 ? 21 : ColorUtils.calculateContrast(middle, other);
        if (ground < 3 || reads < 4.5 || apart < 3) {
            throw new AssertionError(String.format(Locale.ROOT, "%s: on its ground %.2f:1, its word %.2f:1, from its other state %.2f:1",
                    name(control), ground, reads, apart));
        }
        return middle;
    }

    /** The view itself if it is of the kind given, else the first of that kind inside it (a word, a web page). */
    public static <T extends View> T first(View view, Class<T> kind) {
        if (kind.isInstance(view)) {
            return kind.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = first(((ViewGroup) view).getChildAt(i), kind);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * The colour of the picture a view shows (an ImageView's image, else its background; where it shows none or a see-through
     * one, its nearest parent's background), drawn at its size as on screen (tinted): in its middle, or at its edge (the
     * middle of its left side).
     */
    public static int colour(View view, boolean edge) {
        frames();
        for (; ; view = (View) view.getParent(), edge = false) {
            if (view instanceof ImageView || view.getBackground() != null) {
                Bitmap drawn = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
                if (view instanceof ImageView) {
                    view.draw(new Canvas(drawn));
                } else {
                    view.getBackground().draw(new Canvas(drawn));
                }
                int colour = drawn.getPixel(edge ? 0 : view.getWidth() / 2, view.getHeight() / 2);
                if (Color.alpha(colour) == 255) {
                    return colour;
                }
            }
        }
    }

    /** Draws the activity's window into a PNG file. */
    public static void screenshot(Activity activity, File file) throws IOException {
        frames();
        View decor = activity.getWindow().getDecorView();
        int width = 360, height = 640;
        decor.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
