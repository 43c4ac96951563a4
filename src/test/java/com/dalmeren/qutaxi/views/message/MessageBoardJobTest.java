/*
 * Fills the Message tab's board with real trips, then checks it from Home. One account publishes
 * two trips through ReleaseTraverPresenter, whose view is a dynamic proxy that only records which
 * driverTravelCreate callback ran. A vehicle licence is also sent straight through ApiWrapper. The
 * board must fill, show its no-data layout under 北京 and one trip under 上海, and its row's button
 * opens PassengerSeeDriverDetailActivity with the same car label. The pick helper drives
 * ChooseCityDialog by finding the city's index in the list GetJsonDataUtil builds and checking
 * that the dialog's row at that index carries the city's name.
 */
package com.dalmeren.qutaxi.views.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalmeren.qutaxi.AppDriver;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.dialog.ChooseCityDialog;
import com.dalmeren.qutaxi.model.bean.CityEntity;
import com.dalmeren.qutaxi.model.resp.NodeListBean;
import com.dalmeren.qutaxi.presenters.PresenterHarness;
import com.dalmeren.qutaxi.presenters.schedule.ReleaseTraverPresenter;
import com.dalmeren.qutaxi.views.home.HomeActivity;
import com.dalmeren.qutaxi.views.home.MessageFragment;
import com.dalmeren.qutaxi.views.schedule.PassengerPublishJobTest;
import com.dalmeren.qutaxi.views.schedule.PassengerSeeDriverDetailActivity;
import com.dalmeren.qutaxi.views.schedule.IReleaseTraverView;
import com.dalmeren.qutaxi.widget.GetJsonDataUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** The Message tab's public trip board shows another user's trip, filters it by city and opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class MessageBoardJobTest {

    @Test
    public void boardListsAnotherUsersTripAndFiltersByCity() throws Exception {
        AppDriver.startServer();
        PresenterHarness.signUp(PresenterHarness.newPhone(), "abc12345");
        AtomicReference<String> answer = new AtomicReference<>();
        ReleaseTraverPresenter release = new ReleaseTraverPresenter();
        // The proxy answers every view call with null and keeps a method name only for
        // driverTravelCreate callbacks, so the success and failure callbacks can be told apart.
        release.attachView((IReleaseTraverView) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{IReleaseTraverView.class}, (p, m, a) -> {
                    if (m.getName().startsWith("driverTravelCreate")) {
                        answer.set(m.getName());
                    }
                    return null;
                }));
        // 60_000 ms is one minute and 2 * 86400_000 ms is two days, so one trip departs today and
        // the other falls on a later day.
        for (long departIn : new long[]{60_000L, 2 * 86400_000L}) { // a trip today (in a minute) and one in two days
            // The answer is reset before each publish so the wait sees this call's callback, not
            // the one from the previous trip.
            answer.set(null);
            release.driverTravelCreate(1, 3, 50.0, System.currentTimeMillis() + departIn, Arrays.asList(
                    new NodeListBean(31.23, 121.47, "People's Square", "上海", "Huangpu"),
                    new NodeListBean(31.15, 121.80, "Pudong Airport", "上海", "Pudong")), 1);
            assertTrue(AppDriver.waitFor(() -> answer.get() != null, 10000));
            assertEquals("driverTravelCreateSuccess", answer.get());
        }
        // Blocking on the first response puts the licence on the server before Home is opened.
        com.dalmeren.qutaxi.model.net.network.ApiWrapper.getInstance().auditVehicleLicence("licence.png", "沪A12345", "Ann",
                "Tesla Model 3", "VIN1", "ENG1", "2020-01-01", "2020-01-02").toBlocking().first(); // as the licence check screen sends it

        PresenterHarness.signUp(PresenterHarness.newPhone(), "abc12345");
        Activity home = AppDriver.home();
        AppDriver.tap(home.findViewById(R.id.actionMessage));
        MessageFragment board = (MessageFragment) ((HomeActivity) home).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MessageFragment).findFirst().get();
        View view = board.getView();
        RecyclerView list = view.findViewById(R.id.message_recycle_list);
        // The board loads from the server, so the first rows are awaited for up to five seconds.
        assertTrue(AppDriver.waitFor(() -> list.getAdapter().getItemCount() > 0, 5000));
        assertEquals(View.VISIBLE, view.findViewById(R.id.sl_banner).getVisibility());

        // Both trips' nodes are in 上海, so picking 北京 must show the no-data layout and leave the
        // list empty.
        pick(board, "北京");
        assertTrue(AppDriver.waitFor(() -> view.findViewById(R.id.message_no_date_layout).getVisibility() == View.VISIBLE, 5000));
        assertEquals(0, list.getAdapter().getItemCount());
        pick(board, "上海");
        assertTrue(AppDriver.waitFor(() -> list.getAdapter().getItemCount() > 0, 5000));
        assertEquals(1, list.getAdapter().getItemCount()); // the board's day: today
        assertEquals(View.GONE, view.findViewById(R.id.message_no_date_layout).getVisibility());

        PassengerPublishJobTest.realNamed();
        View row = AppDriver.row(list, 0);
        // The row names the driver's vehicle and figures.
        String car = "Tesla Model 3" + home.getString(R.string.qcx_three_zheng);
        assertEquals(car, ((TextView) row.findViewById(R.id.message_item_car_wh)).getText().toString());
        assertEquals(home.getString(R.string.sl_withdrawal) + "0" + home.getString(R.string.sl_yc) + "0",
                ((TextView) row.findViewById(R.id.message_item_tx)).getText().toString());
        AppDriver.tap(row.findViewById(R.id.message_item_bt));
        Activity detail = AppDriver.next();
        assertEquals(PassengerSeeDriverDetailActivity.class, detail.getClass());
        // The detail screen fills its car label after opening, so the label is polled rather than
        // read at once.
        assertTrue(AppDriver.waitFor(() -> car.equals(((TextView) detail.findViewById(R.id.see_diver_car)).getText().toString()), 5000));
    }

    /** Taps the city label, scrolls the picker to the city's row and taps it. */
    private static void pick(MessageFragment board, String city) throws Exception {
        // Tapping the city label opens ChooseCityDialog as a child fragment of the board, not of
        // the activity.
        AppDriver.tap(board.getView().findViewById(R.id.qcx_message_type_tv));
        AppDriver.waitFor(() -> board.getChildFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof ChooseCityDialog && f.getView() != null), 3000);
        ChooseCityDialog dialog = (ChooseCityDialog) board.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ChooseCityDialog).findFirst().orElse(null);
        assertNotNull("no city dialog", dialog);
        assertTrue(dialog.getDialog().isShowing());
        // The same list is built here, and the row at the found index must show the city, which
        // ties the dialog's order to that list.
        List<CityEntity> cities = GetJsonDataUtil.initJsonData(board.getActivity());
        // get throws if the city is missing from the list, failing the pick before any tap.
        int position = cities.indexOf(cities.stream().filter(c -> c.name.equals(city)).findFirst().get());
        TextView name = AppDriver.row(dialog.getView().findViewById(R.id.choose_city_list), position).findViewById(R.id.item_city_name);
        assertEquals(city, name.getText().toString());
        AppDriver.tap(name);
        // The label changes as soon as the row is tapped; the dialog's removal is then awaited
        // without asserting it.
        assertEquals(city, ((TextView) board.getView().findViewById(R.id.qcx_message_type_tv)).getText().toString());
        AppDriver.waitFor(() -> !dialog.isAdded(), 2000);
    }
}
