/*
 * Robolectric tests drive the shared Ct2AuthImpl through pre-login, login and token requests and
 * check the callback code and result each one reports. Canned server answers are placed in static
 * fields of CtHttpClient and CtTokenClient before each call. The shadowed ConnectivityManager and
 * TelephonyManager supply no network, Wi-Fi with mobile data on or off, and cellular availability
 * callbacks. Idling the main looper advances the 2500 ms cellular wait.
 */
package cn.jiguang.verifysdk.operator.auth.ct;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.ConnectivityManager.NetworkCallback;
import android.net.NetworkInfo;
import android.os.Looper;
import android.telephony.TelephonyManager;
import cn.jiguang.verifysdk.operator.auth.AuthListener;
import ctnet.CtHttpClient;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class Ct2AuthImplTest {
    /**
     * Each listener call adds exactly one "code/result" entry, so tests compare the whole list to
     * prove nothing was reported twice.
     */
    private final List<String> got = new ArrayList<>();
    private String token, gw;
    /**
     * The parameters are positional: the third is the code, the fifth the result, the seventh the
     * token and the tenth the extras JSON; null extras leave gw null.
     */
    private final AuthListener l = (n, c, code, op, result, d, t, p, tr, x) -> {
        got.add(code + "/" + result);
        token = t;
        gw = x == null ? null : x.getString("ct2_gwAuth");
    };
    private Application app;
    private Ct2AuthImpl ct;
    private ShadowConnectivityManager cm;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // getInstance hands back the same object in every test, so state set below must be reset
        // here.
        ct = (Ct2AuthImpl) Ct2AuthImpl.getInstance(app);
        Ct2AuthImpl.appContext = app; // the singleton outlives each test's application
        // Valid settings are restored each time because preLoginRefusals blanks the app id.
        ct.setAppConfig("id", "secret", 0, null);
        ct.setCredentials("id", "sign", 0, null);
        cm = shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE));
        // Clearing both answers stops one test's canned reply leaking into the next; a null token
        // answer is itself a tested case (2001/80000).
        CtHttpClient.answer = null;
        CtTokenClient.answer = null;
    }

    /**
     * The active network is connected Wi-Fi; the flag switches mobile data, which decides between
     * refusal 80004 and waiting for cellular.
     */
    private void wifi(boolean data) {
        cm.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDataEnabled(data);
    }

    /**
     * For example, pre(0, "CT", "tok") makes a successful answer whose access code is "tok" and
     * whose gwAuth is "g".
     */
    private void pre(int result, String op, String code) {
        CtHttpClient.answer = "{\"result\":" + result + ",\"msg\":\"m\",\"data\":{\"accessCode\":\"" + code
                + "\",\"operatorType\":\"" + op + "\",\"gwAuth\":\"g\"}}";
        ct.preGetPhoneInfo(l);
    }

    private void token(int result, String op, String t) throws Exception {
        CtTokenClient.answer = new JSONObject().put("result", result).put("operator", op).put("token", t);
        ct.getToken(l);
    }

    /**
     * Throws IndexOutOfBoundsException when no callback has come yet.
     */
    private String last() {
        return got.get(got.size() - 1);
    }

    @Test
    public void preLoginRefusals() {
        ct.setAppConfig("", "secret", 0, null);
        ct.preGetPhoneInfo(l);
        ct.setAppConfig("id", "secret", 0, null);
        cm.setActiveNetworkInfo(null);
        ct.preGetPhoneInfo(l);
        wifi(false);
        ct.preGetPhoneInfo(l);
        assertEquals(List.of("7001/80103", "7001/80003", "7001/80004"), got);
    }

    @Test
    public void preLoginOnCellularThenLoginOnce() {
        pre(0, "CT", "tok");
        assertEquals("7000/0", last());
        assertEquals("g", gw);
        ct.login(l);
        assertEquals("6000/0", last());
        assertEquals("tok", token);
        assertEquals("g", gw);
        ct.login(l);
        assertEquals("6006/0", last());
        assertNull(gw);
    }

    @Test
    public void preLoginFailuresMap() {
        pre(-20005, "CT", "");
        assertEquals("2017/-20005", last());
        pre(30901, "CT", "");
        assertEquals("6006/30901", last());
    }

    @Test
    public void preLoginWaitsForCellularAndAnswersOnce() {
        wifi(true);
        pre(0, "CT", "tok");
        assertTrue(got.isEmpty());
        for (NetworkCallback cb : new ArrayList<>(cm.getNetworkCallbacks())) {
            cb.onAvailable(ShadowNetwork.newInstance(1));
        }
        assertTrue(cm.getNetworkCallbacks().isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertEquals(List.of("7000/0"), got);
    }

    @Test
    public void preLoginTimesOutWithoutCellular() {
        wifi(true);
        pre(0, "CT", "tok");
        List<NetworkCallback> cbs = new ArrayList<>(cm.getNetworkCallbacks());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2499));
        assertTrue(got.isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        cbs.get(0).onAvailable(ShadowNetwork.newInstance(1));
        assertEquals(List.of("7001/80801"), got);
        assertTrue(cm.getNetworkCallbacks().isEmpty());
    }

    @Test
    public void getTokenMaps() throws Exception {
        token(0, "CT", "tok");
        token(-20005, "CT", "");
        token(30901, "CT", "");
        token(40000, "CT", "");
        CtTokenClient.answer = null;
        ct.getToken(l);
        assertEquals(List.of("2000/0", "2017/-20005", "6006/30901", "2001/40000", "2001/80000"), got);
    }

    @Test
    public void successNeedsResultZeroCtAndToken() throws Exception {
        pre(0, "CU", "tok");
        pre(0, "CT", "");
        pre(1, "CT", "tok");
        token(0, "CU", "tok");
        token(0, "CT", "");
        assertEquals(List.of("7001/0", "7001/0", "7001/1", "2001/0", "2001/0"), got);
    }

    @Test
    public void retryCodesAndBadAnswers() throws Exception {
        pre(-6, "CT", "");
        pre(-20006, "CT", "");
        token(-6, "CT", "");
        token(-20006, "CT", "");
        CtHttpClient.answer = "not json";
        ct.preGetPhoneInfo(l);
        assertEquals(List.of("2017/-6", "2017/-20006", "2017/-6", "2017/-20006", "7001/-1"), got);
    }
}
