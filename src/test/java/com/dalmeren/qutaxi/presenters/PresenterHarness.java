package com.dalmeren.qutaxi.presenters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dalmeren.qutaxi.AppDriver;
import com.dalmeren.qutaxi.model.resp.RespLogin;
import com.dalmeren.qutaxi.presenters.login.RegisterPresenter;
import com.dalmeren.qutaxi.presenters.login.SetPasswordPresenter;
import com.dalmeren.qutaxi.utils.SpUtils;
import com.dalmeren.qutaxi.views.login.IRegisterView;
import com.dalmeren.qutaxi.views.login.ISetPasswordView;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Help for the presenter tests: views that record what a presenter tells them, and the sign-up a
 * new user goes through (register screen, code-check screen, set-password screen).
 */
public final class PresenterHarness {

    static final String AREA = "+86";
    private static final AtomicLong PHONES = new AtomicLong(System.nanoTime() % 90000000L);

    private PresenterHarness() {
    }

    public static String newPhone() {
        return "139" + String.format("%08d", PHONES.incrementAndGet() % 100000000L);
    }

    /** A view of any view interface; each call's arguments are kept under the method's name. */
    static final class Recorder {
        final List<String> calls = new CopyOnWriteArrayList<>();
        private final Map<String, Object[]> args = new ConcurrentHashMap<>();

        <T> T as(Class<T> type) {
            return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, a) -> {
                if (method.getDeclaringClass() == Object.class) {
                    return method.getName().equals("equals") ? proxy == a[0] : method.getName().equals("hashCode") ? 0 : "view";
                }
                args.put(method.getName(), a == null ? new Object[0] : a);
                calls.add(method.getName());
                return null;
            }));
        }

        /** Runs the main looper until one of the callbacks comes; returns the first argument of the one that came. */
        Object await(String expected, String... others) throws InterruptedException {
            List<String> names = new CopyOnWriteArrayList<>(Arrays.asList(others));
            names.add(expected);
            AppDriver.waitFor(() -> names.stream().anyMatch(args::containsKey), 10000);
            assertTrue("expected " + expected + ", calls: " + calls + " " + Arrays.deepToString(args.values().toArray()),
                    args.containsKey(expected));
            Object[] a = args.get(expected);
            return a.length > 0 ? a[0] : null;
        }
    }

    /** Asks for an SMS code as the register screen does; returns the code the server stand-in logged. */
    static int smsCode(String phone) throws Exception {
        List<String> codes = new CopyOnWriteArrayList<>();
        Pattern sent = Pattern.compile("SMS code for " + Pattern.quote(AREA) + " " + Pattern.quote(phone) + ": (\\d+)");
        Handler handler = new Handler() {
            @Override
            public void publish(LogRecord record) {
                Matcher m = sent.matcher(String.valueOf(record.getMessage()));
                if (m.find()) {
                    codes.add(m.group(1));
                }
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        };
        Logger log = Logger.getLogger("StubServer");
        log.addHandler(handler);
        try {
            Recorder view = new Recorder();
            RegisterPresenter register = new RegisterPresenter();
            register.attachView(view.as(IRegisterView.class));
            register.checkCaptchaResult(1, AREA, "ticket", "randstr", phone);
            view.await("mesSuccess", "mesFail");
            assertEquals(1, codes.size());
            return Integer.parseInt(codes.get(0));
        } finally {
            log.removeHandler(handler);
        }
    }

    /**
     * Registers with the logged SMS code, keeps the session as the code-check screen does, then sets
     * the password from the initial one as the set-password screen does.
     */
    public static RespLogin signUp(String phone, String password) throws Exception {
        Recorder view = new Recorder();
        RegisterPresenter register = new RegisterPresenter();
        register.attachView(view.as(IRegisterView.class));
        register.register(AREA, phone, smsCode(phone), "");
        RespLogin registered = (RespLogin) view.await("registerSuccess", "registerFail");
        SpUtils.putPreferences("Qcx_User_Info_Token", registered.token);

        Recorder setView = new Recorder();
        SetPasswordPresenter setPassword = new SetPasswordPresenter();
        setPassword.attachView(setView.as(ISetPasswordView.class));
        setPassword.updatePassword(password, registered.userInfoDTO.initPwd, phone, AREA);
        RespLogin session = (RespLogin) setView.await("updatePasswordSuccess", "updatePasswordFail");
        SpUtils.putPreferences("Qcx_User_Info_Token", session.token);
        return registered;
    }
}
