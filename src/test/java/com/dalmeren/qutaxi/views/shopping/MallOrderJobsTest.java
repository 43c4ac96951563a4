/*
 * Exercises buying in the mall, My orders and the box pre-sale under Robolectric, with the goods,
 * banner and pre-sale replies queued on the server before the screens ask for them. home signs up
 * a user, sets a pay password, marks the stored user payable and adds a default address through
 * ApiWrapper before opening Home. Balances come from a recharge that is marked and then approved
 * on the server. orders fills tabs by each fragment's typeFlag and counts rows, page slides to a
 * tab, order opens a row, and back returns through ordersScreen, which orders last set.
 */
package com.dalmeren.qutaxi.views.shopping;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.*;
import android.widget.*;

import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.*;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dalmeren.qutaxi.*;
import com.dalmeren.qutaxi.model.net.network.ApiWrapper;
import com.dalmeren.qutaxi.presenters.PresenterHarness;
import com.dalmeren.qutaxi.server.StubServer;
import com.dalmeren.qutaxi.utils.SpUtils;
import com.dalmeren.qutaxi.views.home.*;
import com.dalmeren.qutaxi.views.mine.QcxBalanceActivity;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowToast;

import java.util.*;

/** Mall orders; the back office offers the goods, the box pre-sale and its banner. */
@RunWith(RobolectricTestRunner.class)
public class MallOrderJobsTest {
    private static final ApiWrapper API = ApiWrapper.getInstance();
    private static StubServer server;
    /**
     * The last signed-up user's number; recharges are approved and orders shipped for it.
     */
    private static String phone;
    /**
     * Indexed by each order fragment's typeFlag and refilled each time orders opens My orders, so
     * entries belong to the latest orders screen.
     */
    private static final Fragment[] tabs = new Fragment[4];

    private static Map<String, Object> goods(String name) {
        // Two SKUs: Blue at 80 with no stock and Red at 60 with 3 in stock, so a purchase is Red
        // and its quantity tops out at 3.
        return Map.of("goodsName", name, "goodsPrice", "60", "isRecommend", true, "goodsId", 7 /* the pre-sale's */, "skuList", List.of(
                Map.of("skuId", 2, "skuAttr", "Blue", "skuPrice", "80", "skuStock", 0), new HashMap<>(Map.of("skuId", 1, "skuAttr", "Red", "skuPrice", "60", "skuStock", 3))));
    }

    /** A new user with a pay password (kept as the pay code screen does) and an address, at Home. */
    private static Activity home(int tab) throws Exception {
        phone = PresenterHarness.newPhone();
        var user = PresenterHarness.signUp(phone, "abc12345").userInfoDTO;
        // The password is set on the server, and the cached user record is marked payable by hand,
        // as the pay code screen does.
        API.setPayPwd("123123").toBlocking().first();
        user.isPayable = true;
        SpUtils.putDataBean("Qcx_User_Info", user);
        API.addAddress("Ann", "P", "C", "D", "No. 1", "13800001111").toBlocking().first();
        // The new address's id is read from the first page of the list and made the default, which
        // orders use unless changed.
        API.setDefaultAddress(API.listAddress(1).toBlocking().first().list.get(0).addressId, true).toBlocking().first();
        Activity home = AppDriver.home();
        AppDriver.tap(home.findViewById(tab));
        // open with Home itself returns Home after the 1500 ms wait.
        return open(home);
    }

    private static Activity mall(String goods) throws Exception {
        server = AppDriver.startServer();
        // Queued before Home opens, so the mall's first load already gets this goods item.
        server.offer("api/v1/goods/all", goods(goods));
        tap(v(home(R.id.actionFeedBack)), R.id.go_shopping_layout);
        return open(null);
    }

    private static void wait(int ms) throws InterruptedException {
        AppDriver.waitFor(() -> false, ms);
    }

    /** The screen shown next (or the one given) once its answers came. */
    private static Activity open(Activity shown) throws Exception {
        // null means the activity started last; otherwise the given one is kept. Either way 1500
        // ms pass for its replies.
        Activity a = shown == null ? AppDriver.next() : shown;
        wait(1500);
        return a;
    }

    private static View v(Activity a) {
        return a.getWindow().getDecorView();
    }

    private static FragmentManager fm(Activity a) {
        return ((FragmentActivity) a).getSupportFragmentManager();
    }

    private static void tap(View root, int id) throws InterruptedException {
        AppDriver.tap(root.findViewById(id));
        wait(600);
    }

    private static View dialog(FragmentManager fm) {
        fm.executePendingTransactions();
        AppDriver.frames();
        // Returns the newest fragment's view once pending transactions and frames have run.
        return fm.getFragments().get(fm.getFragments().size() - 1).getView();
    }

    private static void row(View root, int id, int position) {
        AppDriver.tap(AppDriver.row(root.findViewById(id), position));
    }

    private static String text(View in, int id) {
        return ((TextView) in.findViewById(id)).getText().toString();
    }

    private static void keys(FragmentManager host, String digits) throws Exception {
        View pad = dialog(host);
        // The pad puts 1–9 at positions 0–8 and 0 at position 10, so '1' maps to 0 and '0' to 10;
        // 123123 taps 0, 1, 2, 0, 1, 2.
        for (char digit : digits.toCharArray()) row(pad, R.id.dialog_input_password_input, digit == '0' ? 10 : digit - '1');
        wait(1500);
    }

    @Test
    public void browseAndBuyRefusedForWantOfBalance() throws Exception {
        Activity mall = mall("Box S");
        // One recommended goods item gives the header pager one page.
        assertEquals(1, ((ViewPager) mall.findViewById(R.id.shopping_header_jx_viewpager)).getAdapter().getCount());
        // Position 1, because position 0 of the goods list is its header.
        row(v(mall), R.id.go_shopping_recycler, 1);
        Activity detail = open(null);
        tap(v(detail), R.id.shopping_detail_mai);
        View order = dialog(fm(detail));
        int one = AppDriver.state(order.findViewById(R.id.shopping_order_number_jian), 0); // "−" off at one, on above
        // Quantity starts at one and Red has 3 in stock: the first two taps reach 3, and the third
        // is refused with the stock toast.
        for (int i = 0; i < 3; i++) tap(order, R.id.shopping_order_number_jia);
        assertTrue(ShadowToast.showedToast("库存不足"));
        // At 3, the minus button is compared with the state recorded at one.
        AppDriver.state(order.findViewById(R.id.shopping_order_number_jian), one);
        tap(order, R.id.shopping_order_pay);
        View pay = dialog(fm(detail));
        AppDriver.state(pay.findViewById(R.id.cple_dk_image), 0); // the CPLE deduction box, unticked, shows on the sheet
        assertEquals("180.00", text(pay, R.id.dialog_pay_ticket_price)); // 3 Red; no Blue left
        // A new user's balance does not cover 180, so submitting opens the balance screen instead
        // of paying.
        tap(pay, R.id.dialog_pay_submit);
        Activity balance = AppDriver.next();
        assertTrue(balance instanceof QcxBalanceActivity);
        balance.onBackPressed();
        // Back on the pay sheet, cancelling opens the order page with the cancelled label.
        tap(pay, R.id.dialog_fragment_cancel_order);
        assertTrue(AppDriver.texts(open(null)).contains(detail.getString(R.string.travel_cancel)));
    }

    @Test
    public void aBalanceEqualToThePriceIsShownAsEnough() throws Exception {
        Activity mall = mall("Box S");
        API.markDoCharge(1, "proof.png", 60).toBlocking().first();
        // Recharge of 60 approved, equal to one Red at the default quantity of one, which tests
        // the boundary where the balance exactly covers the price.
        server.approveRecharges(phone); // the balance is just one Red's price
        row(v(mall), R.id.go_shopping_recycler, 1);
        Activity detail = open(null);
        tap(v(detail), R.id.shopping_detail_mai);
        tap(dialog(fm(detail)), R.id.shopping_order_pay);
        View pay = dialog(fm(detail));
        assertEquals("60.00", text(pay, R.id.dialog_pay_ticket_price));
        assertEquals(detail.getString(R.string.dialog_recharge_submit), text(pay, R.id.dialog_pay_submit)); // pay, not recharge
    }

    @Test
    public void myOrdersPayCancelChangeAddressReceiveDelete() throws Exception {
        Activity mall = mall("Box M");
        long address = API.listAddress(1).toBlocking().first().list.get(0).addressId;
        // Two orders go straight through the API, quantities 1 and 2 of the first goods item, to
        // the default address.
        for (int n = 1; n <= 2; n++) API.mallOrderAdd(address, API.goodsAll(1).toBlocking().first().list.get(0).goodsId, n, 1).toBlocking().first();
        // A second address, Bo, for one order to switch to.
        API.addAddress("Bo", "Q", "R", "S", "No. 2", "13900002222").toBlocking().first();
        API.markDoCharge(1, "proof.png", 200).toBlocking().first(); // the screens' calls
        server.approveRecharges(phone);
        // Tab 1 lists unpaid orders, and its row 0 opens the first one.
        Activity first = order(mall, 1);
        // tabs was just refilled by order's call to orders; the row's first button is the pay
        // action.
        TextView pay = ((RecyclerView) tabs[1].getView().findViewById(R.id.shopping_order_rv)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ad_shopping_order_bt1);
        assertTrue(first.getString(R.string.shopping_order_goPay).contentEquals(pay.getText()) && AppDriver.contrast(pay, pay) > 4.5); // its row's "Pay now" reads on its fill
        // ordersScreen is still the My orders screen that order opened, under the order page.
        assertTrue(AppDriver.texts(ordersScreen).stream().anyMatch(t -> t.startsWith(first.getString(R.string.shopping_order_yf)))); // its row: the amount due
        assertEquals(first.getString(R.string.shopping_order_pay_sum), text(v(first), R.id.shopping_order_pay_sum_tv));
        assertFalse(v(first).findViewById(R.id.order_pay_money_time_tv).isShown()); // unpaid: no pay time
        tap(v(first), R.id.order_address_layout);
        Activity picker = open(null);
        // Row 1 of the picker is Bo's address; its result intent is delivered with receiveResult.
        row(v(picker), R.id.shipping_address_recycler, 1);
        shadowOf(first).receiveResult(picker.getIntent(), Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        // Q, R, S and the street run together after the name and phone.
        assertEquals("Bo，13900002222，QRSNo. 2", text(v(first), R.id.order_address_tv));
        tap(v(first), R.id.shopping_order_pay_cancel);
        View reasons = dialog(fm(first));
        // Cancelling needs a reason: row 1 of the reasons list is picked before committing.
        row(reasons, R.id.shopping_order_cancel_recycler, 1);
        tap(reasons, R.id.shopping_order_cancel_commit);
        assertTrue(AppDriver.texts(open(first)).contains(first.getString(R.string.travel_cancel)));
        back(first);

        // With the first order cancelled, tab 1's row 0 is the other unpaid order.
        Activity second = order(mall, 1);
        // The wrong password first, which raises the error toast, then the right one, which pays
        // from the 200 balance.
        for (String pw : new String[]{"111111", "123123"}) {
            tap(v(second), R.id.shopping_detail_mai);
            keys(fm(second), pw);
        }
        assertTrue(ShadowToast.showedToast("支付密码错误"));
        assertTrue(AppDriver.texts(second).contains(first.getString(R.string.shopping_order_dfh)));
        assertTrue(text(v(second), R.id.order_pay_money_time_tv).startsWith(String.format("%tF", new Date()))); // paid today
        back(second);
        // Tab 0 holds both orders, tab 1 none are left unpaid, tab 2 the paid one, tab 3 none
        // shipped yet.
        assertEquals(List.of(2, 0, 1, 0), orders(mall));
        ordersScreen.onBackPressed();

        // The server ships the user's paid order, so it moves to tab 3.
        server.ship(phone, "SF", "SF1001");
        // The screen is left after each pass, so orders reopens it and refills tabs with fresh
        // fragments. Tab 3's first button confirms receipt, and tab 0's second button deletes.
        for (int tab : new int[]{3, 0}) { // receive; delete the cancelled
            orders(mall);
            page(tab);
            View row = AppDriver.row(tabs[tab].getView().findViewById(R.id.shopping_order_rv), 0);
            assertTrue(tab == 0 || AppDriver.contrast(row.findViewById(R.id.ad_shopping_order_bt1), row.findViewById(R.id.ad_shopping_order_bt1)) > 4.5); // "Confirm receipt" reads on its fill
            tap(row, tab == 3 ? R.id.ad_shopping_order_bt1 : R.id.ad_shopping_order_bt2);
            ordersScreen.onBackPressed();
        }
        // Only the received order remains, counted under tab 0 alone.
        assertEquals(List.of(1, 0, 0, 0), orders(mall));
    }

    @Test
    public void boxPreSaleFromBannerProgressAndOrder() throws Exception {
        server = AppDriver.startServer();
        // The banner reply, and a pre-sale total of 8 with an empty progress list; the goods
        // detail reuses goods with a delivery note shown later after the cancelled label.
        server.offer("config/getBannerList", Map.of("id", 9));
        server.offer("api/v1/mallPresale/getPresaleProgress", Map.of("progressList", List.of(), "overallInfo", Map.of("quantityTotalAll", 8), "videoUrl", "https://cdn.example/box.mp4"));
        server.offer("api/v1/mallPresale/goodsDetail", Map.of("deliverMsg", "March", "detailDTO", goods("Box P")));
        Activity home = home(R.id.actionHome);
        API.markDoCharge(7, "proof.png", 200).toBlocking().first(); // as the recharge screen sends it
        server.approveRecharges(phone);
        // Two of goods 7 are ordered and paid from the 200 balance, so the pre-sale reads 2 of 8.
        long bought = API.mallOrderAdd(API.listAddress(1).toBlocking().first().list.get(0).addressId, 7, 2, 1).toBlocking().first().mallOrderInfo.orderId;
        API.authByBalance("123123", bought, false).toBlocking().first(); // two bought, as the pay sheet pays them
        // The Banner's ViewPager2 holds its RecyclerView as first child, and row 0 is the first
        // banner page.
        RecyclerView banner = (RecyclerView) ((ViewGroup) home.<Banner>findViewById(R.id.home_banner).getViewPager2()).getChildAt(0);
        AppDriver.tap(AppDriver.row(banner, 0));
        Activity presale = open(null);
        // The total of 8 is shown followed by the unit string.
        assertTrue(AppDriver.texts(presale).contains("8" + presale.getString(R.string.qbh_tai)));
        assertEquals("完成25%", ReflectionHelpers.getField(presale.findViewById(R.id.pre_sale_bp), "mProgressStr")); // the bar's words: 2 of 8
        // The main screen's bar and the list dialog's bar are checked with different bubble
        // colours.
        bar(presale.findViewById(R.id.pre_sale_bp), 0xFF07080D);
        tap(v(presale), R.id.pre_sale_all_bt); // the list dialog's bar too
        View list = dialog(fm(presale));
        bar(list.findViewById(R.id.pre_sale_bp), 0xFF1D1F29);
        tap(list, R.id.dialog_qbh_pre_sale_image);
        AppDriver.tap(AppDriver.row(presale.<Banner>findViewById(R.id.pres_sale_banner).getViewPager2().getChildAt(0), 0)); // its video
        Activity video = open(null);
        assertTrue(video instanceof com.dalmeren.qutaxi.video.VideoMainActivity);
        tap(v(video), R.id.video_main_finish);
        assertTrue(video.isFinishing());
        // Buy opens the order dialog, pay opens the pay sheet, and cancelling there leaves the
        // order unpaid and opens its page.
        tap(v(presale), R.id.pre_sale_bt);
        tap(dialog(fm(presale)), R.id.shopping_order_pay);
        tap(dialog(fm(presale)), R.id.dialog_fragment_cancel_order);
        Activity cancelled = open(null);
        assertTrue(AppDriver.texts(cancelled).contains(presale.getString(R.string.travel_cancel) + "(March)"));
        assertEquals(presale.getString(R.string.order_pay_qbh_number) + "：2", text(v(cancelled), R.id.order_pay_qbh_number)); // after the two bought
        // The bottom button on the cancelled pre-sale order leads back to the pre-sale screen.
        tap(v(cancelled), R.id.shopping_order_bottom1);
        assertTrue(AppDriver.next() instanceof QbhPreSaleActivity);
    }

    /** Trade-in of an old box: the new box is ordered at its price less the old box's, to the default address. */
    @Test
    public void tradeInOfAnOldBoxOrdersTheNewBoxLessItsPrice() throws Exception {
        server = AppDriver.startServer();
        // Old box priced 20, new one 99, 10 days left; the new box's detail has one Black SKU at
        // 99 with 2 in stock.
        server.offer("api/user/bindBox", Map.of("hardwareSerialNo", "QB-0002", "activateCode", "ACT-88", "isNew", false, "oldBoxPrice", "20", "newBoxPrice", "99", "remainingDays", 10));
        server.offer("api/v1/mall/box/newBoxDetail", Map.of("goodsId", 11, "goodsName", "Box N", "skuList",
                List.of(new HashMap<>(Map.of("skuId", 5, "skuAttr", "Black", "skuPrice", "99", "skuStock", 2)))));
        Activity home = home(R.id.actionMy);
        API.userBindBox("QB-0002", "ACT-88").toBlocking().first(); // as the bind screen sends it
        tap(v(home), R.id.sl_zj_layout);
        View check = v(AppDriver.next()); // 10 days left: once done, the self-check offers renewals and a new box for the old
        // Waits up to 10 s for the old-for-new button to become visible.
        assertTrue(AppDriver.waitFor(check.findViewById(R.id.self_old_and_new_bt)::isShown, 10000));
        tap(check, R.id.self_old_and_new_bt);
        Activity trade = open(null);
        // 99 − 20 = 79, as on the self-check.
        assertEquals("$79", text(v(trade), R.id.shopping_order_pay_sum));
        tap(v(trade), R.id.trade_in_order_bt);
        View pay = dialog(fm(trade));
        // The pay sheet shows the same 79 with two decimals.
        assertEquals("79.00", text(pay, R.id.dialog_pay_ticket_price));
        tap(pay, R.id.dialog_fragment_cancel_order);
        List<String> order = AppDriver.texts(open(null));
        // order.toString() as the message prints the screen's texts if the check fails; the
        // address is Ann's default with P, C and D run together.
        assertTrue(order.toString(), order.containsAll(List.of("Box N", "×1", "Ann，13800001111，PCDNo. 1")));
    }

    /**
     * The pre-sale's bar as drawn: its bubble (of that colour) inside the view, at its top; on the bar's dark ground its fill (a
     * quarter done) shows, and its track (15 % white, as on the ad card's month rows) can be seen.
     */
    private static void bar(View bar, int bubble) {
        // Draws the bar into an ARGB bitmap of its own size, so pixels can be read back as the
        // screen would show them.
        Bitmap drawn = Bitmap.createBitmap(bar.getWidth(), bar.getHeight(), Bitmap.Config.ARGB_8888);
        bar.draw(new Canvas(drawn));
        // Holds the top 16 pixel rows; a pixel exactly equal to the bubble colour must appear
        // there.
        int[] top = new int[bar.getWidth() * 16];
        drawn.getPixels(top, 0, bar.getWidth(), 0, 0, bar.getWidth(), 16);
        assertTrue(Arrays.stream(top).anyMatch(pixel -> pixel == bubble));
        int ground = drawn.getPixel(bar.getWidth() / 2, bar.getHeight() - 1), line = bar.getHeight() - 80; // its line, 80 px up
        // One eighth across lies inside the quarter fill and needs contrast above 3; three
        // quarters across lies on the track past the fill and needs above 1.5.
        assertTrue(ColorUtils.calculateContrast(drawn.getPixel(bar.getWidth() / 8, line), ground) > 3);
        assertTrue(ColorUtils.calculateContrast(drawn.getPixel(bar.getWidth() * 3 / 4, line), ground) > 1.5);
    }

    private static Activity ordersScreen;

    /** Opens My orders: the rows of its four tabs (kept in tabs). */
    private static List<Integer> orders(Activity mall) throws Exception {
        tap(v(mall), R.id.go_shopping_order_layout);
        ordersScreen = open(null);
        List<Integer> rows = new ArrayList<>();
        // Fragments are placed by their typeFlag argument, not by their order in the manager, so
        // tabs[1] is always the same kind of tab.
        for (Fragment page : fm(ordersScreen).getFragments()) tabs[page.getArguments().getInt("typeFlag")] = page;
        // A tab whose empty layout is shown counts 0; otherwise the count is its adapter's item
        // count.
        for (Fragment tab : tabs) rows.add(tab.getView().findViewById(R.id.without_ll).isShown() ? 0
                : ((RecyclerView) tab.getView().findViewById(R.id.shopping_order_rv)).getAdapter().getItemCount());
        return rows;
    }

    /** Taps the tab titles to the right of the shown one until that tab shows. */
    private static void page(int tab) throws Exception {
        ViewPager pager = ordersScreen.findViewById(R.id.transfer_record_view_pager);
        ViewGroup titles = (ViewGroup) pager.getChildAt(0); // the tab strip, the pager's first child
        // Stops once the current item reaches tab, so a tab left of the shown one causes no taps.
        while (pager.getCurrentItem() < tab) {
            AppDriver.tap(titles.getChildAt(2)); // the next tab's title
            // Each step waits up to 3000 ms until the scroll offset equals current item × width,
            // meaning the page has settled; otherwise the assertion fails.
            assertTrue(AppDriver.waitFor(() -> pager.getScrollX() == pager.getCurrentItem() * pager.getWidth(), 3000)); // the page slides in
        }
    }

    /** Back from an order page to My orders, and back again to the mall. */
    private static void back(Activity order) {
        // ordersScreen must have been set by an earlier orders call, or this throws.
        order.onBackPressed();
        ordersScreen.onBackPressed();
    }

    private static Activity order(Activity mall, int tab) throws Exception {
        orders(mall);
        page(tab);
        // Opens the first order on that tab; tabs and the page position come from the two calls
        // above.
        row(tabs[tab].getView(), R.id.shopping_order_rv, 0);
        return open(null);
    }
}
