/*
 * Robolectric tests of the CM backend returned by CmAuthImplBase.getInstance once credentials and
 * config are set. answer puts the JSON that the CM SDK calls report into CmSdk.answer. The
 * listener copies each callback into fields, so every assertion reads the latest result; this
 * needs the callbacks to run before the calls return.
 */
package cn.jiguang.verifysdk.operator.auth.cm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;

import authcore.AuthnCore;
import authhelper.CmSdk;

import cn.jiguang.verifysdk.operator.auth.AuthListener;
import cn.jiguang.verifysdk.operator.auth.OperatorAuthBase;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CmAuthImplTest {
    private OperatorAuthBase auth;
    private int code;
    private String operator;
    private String desc;
    private String token;
    private String phone;
    private Bundle extra;
    private final AuthListener listener = (name, content, code, operator, result, desc, token, phone, traceId, extra) -> {
        this.code = code;
        this.operator = operator;
        this.desc = desc;
        this.token = token;
        this.phone = phone;
        this.extra = extra;
    };

    @Before
    public void setUp() {
        // Returns a CmAuthImpl because App, booted from the manifest, registered its factory at
        // start.
        auth = CmAuthImplBase.getInstance(RuntimeEnvironment.getApplication());
        auth.setCredentials("id", "key", 5000, null);
        auth.setAppConfig("id", "key", 5000, null);
    }

    private void answer(String json) throws Exception {
        CmSdk.answer = json == null ? null : new JSONObject(json);
    }

    @Test
    public void startRegistersTheFactory() {
        assertTrue(auth instanceof CmAuthImpl);
        assertEquals(OperatorAuthBase.NAME_CM, auth.getOperatorName());
    }

    @Test
    public void getTokenMapsTheGatewayAnswer() throws Exception {
        // Gateway codes traced: 103000 with a token gives 2000, operator CM and authType under
        // cm_authtype. 105012 gives 2001 with CT, and 105013 gives CU. 103000 without a token
        // gives 2001, and no answer gives 2001 with operator "".
        answer("{\"resultCode\":103000,\"token\":\"t1\",\"authType\":\"2\"}");
        auth.getToken(listener);
        assertEquals(2000, code);
        assertEquals("CM", operator);
        assertEquals("t1", token);
        assertEquals("2", extra.getString("cm_authtype"));

        answer("{\"resultCode\":105012}");
        auth.getToken(listener);
        assertEquals(2001, code);
        assertEquals("CT", operator);

        answer("{\"resultCode\":105013}");
        auth.getToken(listener);
        assertEquals("CU", operator);

        answer("{\"resultCode\":103000}");
        auth.getToken(listener);
        assertEquals(2001, code);

        answer(null);
        auth.getToken(listener);
        assertEquals(2001, code);
        assertEquals("", operator);
    }

    @Test
    public void loginMapsTheGatewayAnswer() throws Exception {
        // Success needs 103000 and a token; it gives 6000 and takes desc from the desc field.
        answer("{\"resultCode\":103000,\"token\":\"t2\",\"desc\":\"ok\"}");
        auth.login(listener);
        assertEquals(6000, code);
        assertEquals("t2", token);
        assertEquals("ok", desc);

        // Each pair maps a gateway code to a listener code, with desc taken from resultDesc; code
        // 1, which is not listed, gives 6001.
        int[][] cases = {{200020, 6002}, {200040, 6003}, {103119, 2017}, {103902, 6006}, {1, 6001}};
        for (int[] c : cases) {
            answer("{\"resultCode\":" + c[0] + ",\"resultDesc\":\"d\"}");
            auth.login(listener);
            assertEquals(c[1], code);
            assertEquals("d", desc);
        }
        // 103000 without a token is a failure too.
        answer("{\"resultCode\":103000}");
        auth.login(listener);
        assertEquals(6001, code);
    }

    @Test
    public void preGetPhoneInfoNeedsDescTrueInUiMode() throws Exception {
        // Through preGetPhoneInfo, success needs desc to be the boolean true. The string
        // "true-ish" gives 7001 with a fixed message, and 103119 gives 2017, as in login.
        answer("{\"resultCode\":103000,\"desc\":true,\"securityphone\":\"138****0000\"}");
        auth.preGetPhoneInfo(listener);
        assertEquals(7000, code);
        assertEquals("138****0000", phone);

        answer("{\"resultCode\":103000,\"desc\":\"true-ish\"}");
        auth.preGetPhoneInfo(listener);
        assertEquals(7001, code);
        assertEquals("getPhoneInfo result failed", desc);

        answer("{\"resultCode\":103119}");
        auth.preGetPhoneInfo(listener);
        assertEquals(2017, code);

        ((CmAuthImplBase) auth).handlePhoneInfoResult(false, new JSONObject("{\"resultCode\":103000,\"desc\":\"ok\"}"), listener);
        // With the UI flag false, a 103000 answer whose desc is "ok" succeeds and keeps that desc,
        // while a null result gives 7001.
        assertEquals(7000, code);
        assertEquals("ok", desc);
        ((CmAuthImplBase) auth).handlePhoneInfoResult(false, null, listener);
        assertEquals(7001, code);
    }

    @Test
    public void handleControlSetsDebugClearsScripAndQueries() throws Exception {
        // CONTROL_DEBUG sets AuthnCore.debug to the given boolean. After a successful getToken the
        // query reports a scrip; CONTROL_CLEAR_SCRIP returns null and removes it.
        auth.handleControl(OperatorAuthBase.CONTROL_DEBUG, true);
        assertTrue(AuthnCore.debug);
        answer("{\"resultCode\":103000,\"token\":\"t3\"}");
        auth.getToken(listener);
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(((JSONObject) auth.handleControl(OperatorAuthBase.CONTROL_QUERY, context)).getBoolean("scrip"));

        assertNull(auth.handleControl(OperatorAuthBase.CONTROL_CLEAR_SCRIP, null));
        assertFalse(((JSONObject) auth.handleControl(OperatorAuthBase.CONTROL_QUERY, context)).getBoolean("scrip"));
        auth.handleControl(OperatorAuthBase.CONTROL_DEBUG, false);
        assertFalse(AuthnCore.debug);
    }
}
