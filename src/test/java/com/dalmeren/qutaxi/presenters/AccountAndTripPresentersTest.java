package com.dalmeren.qutaxi.presenters;

import static com.dalmeren.qutaxi.presenters.PresenterHarness.AREA;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.dalmeren.qutaxi.AppDriver;
import com.dalmeren.qutaxi.model.resp.CreatePassTravelBean;
import com.dalmeren.qutaxi.model.resp.CreateTravelBean;
import com.dalmeren.qutaxi.model.resp.NodeListBean;
import com.dalmeren.qutaxi.model.resp.RespLogin;
import com.dalmeren.qutaxi.model.resp.TravelListBean;
import com.dalmeren.qutaxi.presenters.PresenterHarness.Recorder;
import com.dalmeren.qutaxi.presenters.login.LoginPresenter;
import com.dalmeren.qutaxi.presenters.login.RegisterPresenter;
import com.dalmeren.qutaxi.presenters.mine.TravelHistoryPresenter;
import com.dalmeren.qutaxi.presenters.schedule.ReleaseTraverPresenter;
import com.dalmeren.qutaxi.utils.SpUtils;
import com.dalmeren.qutaxi.views.login.ILoginView;
import com.dalmeren.qutaxi.views.login.IRegisterView;
import com.dalmeren.qutaxi.views.mine.ITravelHistoryView;
import com.dalmeren.qutaxi.views.schedule.IReleaseTraverView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The account and trip presenters against the server stand-in, called as their screens call them:
 * sign-up with the SMS code, password login, publishing a passenger trip and finding it in the
 * history list, and failed answers reaching the views' failure callbacks.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountAndTripPresentersTest {

    @Before
    public void startServer() throws Exception {
        AppDriver.startServer();
    }

    @Test
    public void aRegisteredUserLogsInWithTheRightPasswordOnly() throws Exception {
        String phone = PresenterHarness.newPhone();
        RespLogin registered = PresenterHarness.signUp(phone, "secret-123");
        // signUp returns the registration answer, not the set-password one, so this checks the
        // token issued at registration.
        assertFalse(registered.token.isEmpty());
        assertEquals(phone, registered.userInfoDTO.phone);

        Recorder view = new Recorder();
        LoginPresenter login = new LoginPresenter();
        login.attachView(view.as(ILoginView.class));
        // The last two numbers are the same point as the first trip node in the trip test, given
        // in the opposite order.
        login.login(AREA, phone, "secret-123", 121.4737, 31.2304);
        // await returns the first argument of loginSuccess; if loginFail comes first, the
        // assertTrue inside await fails instead.
        RespLogin session = (RespLogin) view.await("loginSuccess", "loginFail");
        assertEquals(phone, session.userInfoDTO.phone);
        assertFalse(session.token.isEmpty());

        // A fresh Recorder is attached so the wrong-password callbacks are kept apart from those
        // of the good login.
        Recorder wrong = new Recorder();
        login.attachView(wrong.as(ILoginView.class));
        login.login(AREA, phone, "secret-124", 121.4737, 31.2304);
        assertEquals("密码错误", wrong.await("loginFail", "loginSuccess"));
        // The exact list means the presenter shows and cancels its dialog, then toasts, then calls
        // loginFail; any extra or reordered view call fails here.
        assertEquals(Arrays.asList("showDialog", "cancelDialog", "showToast", "loginFail"), wrong.calls);
    }

    @Test
    public void aWrongSmsCodeOrATakenPhoneFailsRegistration() throws Exception {
        String phone = PresenterHarness.newPhone();
        Recorder view = new Recorder();
        RegisterPresenter register = new RegisterPresenter();
        register.attachView(view.as(IRegisterView.class));
        // Adding one modulo 1000000 always gives a code other than the logged one, for example
        // 123456 becomes 123457 and 999999 becomes 0.
        register.register(AREA, phone, (PresenterHarness.smsCode(phone) + 1) % 1000000, "");
        assertEquals("验证码错误", view.await("registerFail", "registerSuccess"));

        // After a full sign-up the phone is taken, so the next attempt must fail even with a
        // freshly requested, correct code.
        PresenterHarness.signUp(phone, "secret-123");
        Recorder again = new Recorder();
        register.attachView(again.as(IRegisterView.class));
        register.register(AREA, phone, PresenterHarness.smsCode(phone), "");
        assertEquals("该手机号已注册", again.await("registerFail", "registerSuccess"));
    }

    @Test
    public void aPublishedTripComesBackInTheHistoryListAndNeedsASignedInUser() throws Exception {
        List<NodeListBean> nodes = Arrays.asList(
                new NodeListBean(31.2304, 121.4737, "People's Square", "Shanghai", "Huangpu"),
                new NodeListBean(31.1443, 121.8083, "Pudong Airport", "Shanghai", "Pudong"));
        // One hour ahead, so the trip departs in the future.
        long departTime = System.currentTimeMillis() + 3600000;
        ReleaseTraverPresenter release = new ReleaseTraverPresenter();

        // With the stored token removed, the first create runs signed out.
        SpUtils.removePreferences("Qcx_User_Info_Token");
        Recorder signedOut = new Recorder();
        release.attachView(signedOut.as(IReleaseTraverView.class));
        // Same arguments as the signed-in call below, so only the sign-in differs between the two
        // answers.
        release.passengerTravelCreate(2, 35.5, Collections.singletonList("No smoking"), 0, departTime, nodes, 0);
        assertEquals("请先登录", signedOut.await("passengerTravelCreateFail", "passengerTravelCreateSuccess"));

        PresenterHarness.signUp(PresenterHarness.newPhone(), "secret-123");
        Recorder view = new Recorder();
        release.attachView(view.as(IReleaseTraverView.class));
        // As PassengerFastReleaseTraverGoogleActivity publishes: seats, price, remarks, fee, time, nodes, global.
        release.passengerTravelCreate(2, 35.5, Collections.singletonList("No smoking"), 0, departTime, nodes, 0);
        CreatePassTravelBean created = (CreatePassTravelBean) view.await("passengerTravelCreateSuccess", "passengerTravelCreateFail");
        assertNotNull(created.subscribeInfoDTO.id);
        assertEquals(2, created.subscribeInfoDTO.seat);

        // History holds ended and cancelled trips: the trip is cancelled as the waiting screen cancels it.
        com.dalmeren.qutaxi.model.net.network.ApiWrapper.getInstance().cancelTravel(created.subscribeInfoDTO.id).toBlocking().first();
        Recorder history = new Recorder();
        TravelHistoryPresenter travels = new TravelHistoryPresenter();
        travels.attachView(history.as(ITravelHistoryView.class));
        // As TravelHistoryPsgFragment asks for a passenger's trips: type 1, page 1.
        travels.queryHistoryTravelList(1, 1);
        TravelListBean list = (TravelListBean) history.await("successQueryHistoryTravelList", "failQueryHistoryTravelList");
        // The history may hold other users' or earlier trips (total is only checked to be at least
        // 1), so the trip is found by its subscribe id.
        CreateTravelBean trip = list.list.stream()
                .filter(t -> created.subscribeInfoDTO.id.equals(t.subscribeId)).findFirst().orElse(null);
        assertNotNull("published trip not in " + list.list.size() + " trips", trip);
        assertEquals(35.5, trip.price, 0);
        // Compared exactly, so the departure time must come back to the millisecond.
        assertEquals(departTime, trip.departTime);
        assertEquals(2, trip.nodeList.size());
        assertEquals("Pudong Airport", trip.nodeList.get(1).placeName);
        assertTrue(list.total >= 1);
    }
}
