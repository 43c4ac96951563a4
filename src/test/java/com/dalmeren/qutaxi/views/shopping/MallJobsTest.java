/*
 * Drives the app's shopping screens under Robolectric: each test starts a fresh server and signs
 * up a new user through tab before reaching a Home tab. The helpers wrap AppDriver. tap clicks a
 * view and then waits a fixed time. dialog runs pending transactions and frames before returning
 * the newest dialog's view. row waits for a list to fill before tapping its first row. The tests
 * go from the mall to its goods and order tabs, through adding, editing, defaulting and deleting
 * addresses, and from a bound old box's self-check into a trade-in order whose address comes back
 * from the picker as an activity result.
 */
package com.dalmeren.qutaxi.views.shopping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dalmeren.qutaxi.AppDriver;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.adapter.BaseRecyclerAdapter;
import com.dalmeren.qutaxi.model.net.network.ApiWrapper;
import com.dalmeren.qutaxi.presenters.PresenterHarness;
import com.dalmeren.qutaxi.server.StubServer;
import com.dalmeren.qutaxi.views.home.FeedBackFragment;
import com.dalmeren.qutaxi.views.home.MineFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/** The mall's jobs from the program's start. The stand-in has no goods: they come from a back office. */
@RunWith(RobolectricTestRunner.class)
public class MallJobsTest {
    /**
     * Set anew by each call to tab, so it holds the running test's server; the trade-in test
     * queues its bind reply on it after tab has started it.
     */
    private static StubServer server;

    /** Home's tab (a new user signed up); returns its fragment. */
    private static Fragment tab(int button, Class<?> type) throws Exception {
        server = AppDriver.startServer();
        PresenterHarness.signUp(PresenterHarness.newPhone(), "abc12345");
        Activity home = AppDriver.home();
        AppDriver.tap(home.findViewById(button));
        // Picks Home's fragment by type rather than by position; get throws if the tap added no
        // fragment of that type, so the test fails here.
        return ((FragmentActivity) home).getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get();
    }

    private static Activity mall() throws Exception {
        // The mall is the activity started by tapping the go-shopping area on the Feed back tab,
        // and AppDriver.next returns it.
        tap(tab(R.id.actionFeedBack, FeedBackFragment.class).getView(), R.id.go_shopping_layout);
        return AppDriver.next();
    }

    private static View decor(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    private static List<String> texts(Activity activity) throws InterruptedException {
        // The condition never holds, so this is a plain 1500 ms wait that lets the screen's
        // requests answer before its texts are read.
        AppDriver.waitFor(() -> false, 1500);
        return AppDriver.texts(activity);
    }

    /** The last dialog shown. */
    private static View dialog(FragmentManager fm) {
        // Pending transactions and frames run first, so a dialog shown by the last tap is already
        // added and laid out; the cast fails if the newest fragment is not a DialogFragment.
        fm.executePendingTransactions();
        AppDriver.frames();
        return ((DialogFragment) fm.getFragments().get(fm.getFragments().size() - 1)).getView();
    }

    /** Taps the view as a user does; lets the answers to the tap come. */
    private static void tap(View root, int id) throws InterruptedException {
        AppDriver.tap(root.findViewById(id));
        // A fixed 300 ms for whatever the tap set off, such as a reply, a new dialog or a toast.
        AppDriver.waitFor(() -> false, 300);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void row(View root, int list) throws InterruptedException {
        RecyclerView rows = root.findViewById(list);
        // Waits up to 3000 ms for at least one row, because lists fill from replies; tapping
        // earlier would find no row 0.
        AppDriver.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0, 3000);
        AppDriver.tap(AppDriver.row(rows, 0));
    }

    private static void fill(View add, String name, String phone, String street) {
        // An empty name or street is left untyped, so a test can leave that field blank and check
        // that saving is refused; the phone is always typed.
        if (!name.isEmpty()) AppDriver.type(add.findViewById(R.id.add_person_et), name);
        AppDriver.type(add.findViewById(R.id.add_phone_et), phone);
        if (!street.isEmpty()) AppDriver.type(add.findViewById(R.id.add_address_et), street);
    }

    /** Adds an address through the dialog and the region picker (first province, city, district). */
    private static void addByRegion(FragmentActivity list, String name, String phone) throws InterruptedException {
        tap(decor(list), R.id.shipping_address_new_add);
        View add = dialog(list.getSupportFragmentManager());
        fill(add, name, phone, "No. 5 Road");
        tap(add, R.id.add_location_tv);
        // The region picker lives in the child fragment manager of the activity's first fragment,
        // not in the activity's own manager.
        View regions = dialog(list.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager());
        // Three picks in turn, each the first row of the list the picker shows next: province,
        // then city, then district.
        for (int i = 0; i < 3; i++) {
            row(regions, R.id.select_address_list);
        }
        tap(add, R.id.dialog_add_bc);
    }

    @Test
    public void mallShowsNoGoodsAndFourEmptyOrderTabs() throws Exception {
        Activity mall = mall();
        assertTrue(texts(mall).contains(mall.getString(R.string.go_shopping_title)));
        // The cast to BaseRecyclerAdapter gives access to the header view, which the next checks
        // read.
        BaseRecyclerAdapter<?, ?> goods = (BaseRecyclerAdapter<?, ?>) mall.<RecyclerView>findViewById(R.id.go_shopping_recycler).getAdapter();
        assertEquals(1, goods.getItemCount()); // the header only; the (empty) discovery reached its pager:
        assertNotNull(goods.getHeaderView().<ViewPager>findViewById(R.id.shopping_header_jx_viewpager).getAdapter());

        tap(decor(mall), R.id.go_shopping_order_layout);
        FragmentActivity orders = (FragmentActivity) AppDriver.next();
        texts(orders);
        // Four fragments, one per order tab, and a new user has no orders, so each tab shows its
        // empty layout.
        assertEquals(4, orders.getSupportFragmentManager().getFragments().size());
        for (Fragment tab : orders.getSupportFragmentManager().getFragments()) {
            assertEquals(View.VISIBLE, tab.getView().findViewById(R.id.without_ll).getVisibility());
        }
    }

    @Test
    public void addressesAreAddedEditedMadeDefaultAndDeleted() throws Exception {
        tap(decor(mall()), R.id.go_shopping_address_layout);
        FragmentActivity list = (FragmentActivity) AppDriver.next();
        View screen = decor(list);
        texts(list);
        // A new user has no addresses, so the no-data view shows before any is added.
        assertEquals(View.VISIBLE, list.findViewById(R.id.shipping_address_no_data).getVisibility());

        tap(screen, R.id.shipping_address_new_add);
        View add = dialog(list.getSupportFragmentManager());
        // The name is left blank, so saving must be refused with the person-name toast; finish
        // then closes the dialog before the full add.
        fill(add, "", "13800001111", "No. 5 Road");
        tap(add, R.id.dialog_add_bc);
        assertTrue(ShadowToast.showedToast(list.getString(R.string.add_shopping_address_person)));
        tap(add, R.id.dialog_add_finish);
        addByRegion(list, "Ann", "13800001111");
        // The address line is the three picked region names run together, then the typed street,
        // with no separators.
        assertTrue(texts(list).containsAll(Arrays.asList("Ann", "13800001111", "北京市北京市东城区No. 5 Road")));

        // The location picker: the place's name becomes the street.
        tap(screen, R.id.shipping_address_new_add);
        add = dialog(list.getSupportFragmentManager());
        // The location picker is a dialog in the child manager of the newest fragment, which is
        // the add dialog just shown.
        List<Fragment> shown = list.getSupportFragmentManager().getFragments();
        fill(add, "Bo", "13900002222", "");
        tap(add, R.id.add_location_image);
        row(dialog(shown.get(shown.size() - 1).getChildFragmentManager()), R.id.select_address_location_list);
        // The first location row's place name becomes the street field, so the street was left
        // empty in fill.
        assertEquals("31.23040, 121.47370", text(add, R.id.add_address_et));
        tap(add, R.id.dialog_add_bc);
        assertTrue(texts(list).containsAll(Arrays.asList("Ann", "Bo", "13900002222")));

        RecyclerView rows = list.findViewById(R.id.shipping_address_recycler);
        // The edit dialog opens filled with row 0's values; the next assertion shows that row 0 is
        // Ann's.
        tap(AppDriver.row(rows, 0), R.id.item_shipping_address_update);
        add = dialog(list.getSupportFragmentManager());
        assertEquals("Ann", text(add, R.id.add_person_et));
        fill(add, "Ann Lee", "13800001111", "No. 6 Road");
        tap(add, R.id.dialog_add_bc);
        assertTrue(texts(list).containsAll(Arrays.asList("Ann Lee", "北京市北京市东城区No. 6 Road")));
        assertEquals(R.mipmap.qcx_login_select_no, shadowOf(((ImageView) rows.getChildAt(0) // the edit keeps it not the default
                .findViewById(R.id.item_shipping_address_check)).getDrawable()).getCreatedFromResId());
        // Records the check mark's state on a row that is not the default, so that the default
        // row's mark can be compared with it at the end.
        int plain = AppDriver.state(rows.getChildAt(0).findViewById(R.id.item_shipping_address_check), 0); // its mark shows on the row

        // With two addresses, row 1 is Bo's, and it becomes the default.
        tap(AppDriver.row(rows, 1), R.id.item_shipping_address_default_layout);
        assertTrue(ShadowToast.showedToast(list.getString(R.string.address_success)));
        // Deleting asks first in a bottom dialog, and only its sure button removes Ann Lee's row.
        tap(AppDriver.row(rows, 0), R.id.item_shipping_address_delete);
        tap(dialog(list.getSupportFragmentManager()), R.id.dialog_bottom_sure);
        List<String> left = texts(list);
        assertTrue(left.contains("Bo") && !left.contains("Ann Lee"));
        // With Ann Lee's row gone, Bo's row is row 0 and shows the default's check image.
        assertEquals(R.mipmap.shopping_check_yes, shadowOf(((ImageView) AppDriver.row(rows, 0)
                .findViewById(R.id.item_shipping_address_check)).getDrawable()).getCreatedFromResId());
        AppDriver.state(AppDriver.row(rows, 0).findViewById(R.id.item_shipping_address_check), plain); // the default's mark, told apart
    }

    @Test
    public void tradeInTakesAnAddressPickedFromTheList() throws Exception {
        View mine = tab(R.id.actionMy, MineFragment.class).getView();
        // Queued before the bind call so its reply describes an old box: old price 20, new price
        // 99, 40 days left.
        server.offer("api/user/bindBox", Map.of("hardwareSerialNo", "QB-0001", "activateCode", "ACT-1", "isNew", false, "oldBoxPrice", "20", "newBoxPrice", "99", "remainingDays", 40));
        ApiWrapper.getInstance().userBindBox("QB-0001", "ACT-1").toBlocking().first(); // as the bind screen sends it
        tap(mine, R.id.sl_zj_layout);
        View check = decor(AppDriver.next()); // an old box with 40 days left: the self-check offers the trade-in once done
        // Waits up to 10 s for the self-check to finish; 99 − 20 = 79.
        assertTrue(AppDriver.waitFor(() -> "$79".equals(text(check, R.id.self_trade_in_price)), 10000)); // the new box less the old
        TextView title = check.findViewById(R.id.self_trade_in_title); // its gradient, drawn at its text colour's alpha, reads at both ends
        // For each gradient end, the end colour takes the text colour's alpha, is composited over
        // the title's ground colour, and must contrast with that ground by more than 4.5.
        for (String end : new String[]{"startColor", "endColor"}) {
            int ground = AppDriver.colour(title, false);
            int drawn = ColorUtils.setAlphaComponent(ReflectionHelpers.getField(title, end), Color.alpha(title.getCurrentTextColor()));
            assertTrue(end, ColorUtils.calculateContrast(ColorUtils.compositeColors(drawn, ground), ground) > 4.5);
        }
        tap(check, R.id.self_trade_in_layout);
        Activity order = AppDriver.next();
        texts(order);
        // The old box's serial follows the info label and a full-width colon.
        assertEquals(order.getString(R.string.bindStep_info_id) + "：QB-0001", text(decor(order), R.id.trade_in_order_old_yes_id));
        assertEquals(View.VISIBLE, order.findViewById(R.id.shopping_order_add_layout).getVisibility()); // no address yet

        tap(decor(order), R.id.shopping_order_add_layout);
        FragmentActivity picker = (FragmentActivity) AppDriver.next();
        addByRegion(picker, "Cy", "13700003333");
        texts(picker);
        // Tapping the new row finishes the picker with a result intent; receiveResult hands that
        // intent to the order screen.
        row(decor(picker), R.id.shipping_address_recycler);
        assertTrue(picker.isFinishing());
        shadowOf(order).receiveResult(picker.getIntent(), Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        // Name, phone and address are joined by full-width commas, and the address keeps the
        // region names before the street.
        assertEquals("Cy，13700003333，北京市北京市东城区No. 5 Road", text(decor(order), R.id.shopping_order_address_tv));

        tap(decor(order), R.id.trade_in_order_new_detail);
        assertTrue(AppDriver.next() instanceof TradeInDetailActivity);
    }
}
