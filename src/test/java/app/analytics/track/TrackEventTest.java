/*
 * Robolectric tests of trackEvent under selector 22, which checks an event id and its attribute
 * map and appends each accepted event as one JSON line to track_events in the files directory.
 * kept counts those lines before and after a call to tell acceptance from rejection. Other tests
 * read the stored payload fields and the flags kept in shared preferences.
 */
package app.analytics.track;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Process;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TrackEventTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            map.put((String) kv[i], kv[i + 1]);
        }
        return map;
    }

    /**
     * A missing file means no events yet, not an error.
     */
    private List<JSONObject> stored() throws Exception {
        List<JSONObject> rows = new ArrayList<>();
        File f = new File(app.getFilesDir(), "track_events");
        if (f.exists()) {
            for (String line : Files.readAllLines(f.toPath())) {
                rows.add(new JSONObject(line));
            }
        }
        return rows;
    }

    private boolean kept(String id, Map<String, Object> map) throws Exception {
        int before = stored().size();
        new AnalyticsDispatcher(22).trackEvent(id, map, null, false);
        return stored().size() > before;
    }

    @Test
    public void eventIsStoredWithItsFields() throws Exception {
        i3.a_2.a.d = null; // the shared store keeps the process name across tests
        AnalyticsDispatcher d = new AnalyticsDispatcher(22);
        long start = System.currentTimeMillis();
        // The first event, with the last argument false, is stored with code 4097 and its JSON
        // string under _$sp. The second, with true, is stored with code 4355 and no _$sp.
        d.trackEvent("buy", m("n", 3, "s", "red", "a", new String[] {"u", "v"}), "{\"k\":1}", false);
        d.trackEvent("buy", m("n", 4L), "{}", true);
        List<JSONObject> rows = stored();
        assertEquals(2, rows.size());
        assertEquals(4097, rows.get(0).getInt("code"));
        JSONObject p = rows.get(0).getJSONObject("payload");
        assertEquals("buy", p.getString("id"));
        assertTrue(p.getLong("ts") >= start);
        assertEquals(2049, p.getInt("__t"));
        assertEquals(0, p.getInt("ds"));
        assertEquals(app.getPackageName(), p.getString("pn"));
        // The session id must equal what V2.o0_2 yields for this context.
        assertEquals(V2.o0_2.e().x(V2.o0_2.J(app)), p.getString("__i"));
        assertEquals(1, p.getJSONObject("_$sp").getInt("k"));
        assertEquals(3, p.getInt("n"));
        assertEquals("red", p.getString("s"));
        assertEquals("[\"u\",\"v\"]", p.getJSONArray("a").toString());
        assertEquals(4355, rows.get(1).getInt("code"));
        assertFalse(rows.get(1).getJSONObject("payload").has("_$sp"));
    }

    @Test
    public void eventIdAndMapRules() throws Exception {
        // Limits traced: a blank id is refused, and 128 characters pass while 129 do not. An empty
        // map is refused, 101 entries fail and 100 pass. Every name in V2.O.d is refused both as
        // the id and as a key, and a blank key is refused.
        assertFalse(kept(" ", m("k", 1)));
        assertFalse(kept("x".repeat(129), m("k", 1)));
        assertTrue(kept("x".repeat(128), m("k", 1)));
        assertFalse(kept("e", m()));
        Map<String, Object> big = new HashMap<>();
        for (int i = 0; i <= 100; i++) {
            big.put("k" + i, i);
        }
        assertFalse(kept("e", big));
        big.remove("k0");
        assertTrue(kept("e", big));
        for (String reserved : V2.O.d) {
            assertFalse(reserved, kept(reserved, m("k", 1)));
            assertFalse(reserved, kept("e", m(reserved, 1)));
        }
        assertFalse(kept("e", m(" ", 1)));
    }

    @Test
    public void valueAndArrayRules() throws Exception {
        // Null values are refused. Strings pass up to 256 characters, or up to 1024 under _$!link
        // and _$!url, while booleans and other objects fail.
        assertFalse(kept("e", m("k", null)));
        assertFalse(kept("e", m("k", "x".repeat(257))));
        assertTrue(kept("e", m("k", "x".repeat(256))));
        for (String key : new String[] {"_$!link", "_$!url"}) {
            assertFalse(key, kept("e", m(key, "x".repeat(1025))));
            assertTrue(key, kept("e", m(key, "x".repeat(1024))));
        }
        assertFalse(kept("e", m("k", true)));
        assertFalse(kept("e", m("k", new Object())));
        // Boolean arrays fail. Int, double, long, float and short arrays pass with 10 elements. A
        // long or String array of 11 fails, and so does a String array with a null element or an
        // element over 256 characters.
        assertFalse(kept("e", m("k", new boolean[] {true})));
        assertTrue(kept("e", m("k", new int[10], "d", new double[10], "l", new long[10], "f", new float[10],
                "s", new short[10])));
        assertFalse(kept("e", m("k", new long[11])));
        assertFalse(kept("e", m("k", new String[11])));
        assertFalse(kept("e", m("k", new String[] {"a", null})));
        assertFalse(kept("e", m("k", new String[] {"x".repeat(257)})));
    }

    @Test
    public void firstListedEventIsFlaggedOnce() throws Exception {
        // "pay! buy" lists pay and buy. Only the first buy gets $st_fl 1, and fs_lc_tl_uapp then
        // records buy as flagged and pay as not.
        SharedPreferences prefs = n3.a_2.a(app);
        prefs.edit().putString("track_list", "pay! buy").commit();
        AnalyticsDispatcher d = new AnalyticsDispatcher(22);
        d.trackEvent("buy", m("k", 1), null, false);
        d.trackEvent("buy", m("k", 1), null, false);
        d.trackEvent("other", m("k", 1), null, false);
        List<JSONObject> rows = stored();
        assertEquals(1, rows.get(0).getJSONObject("payload").getInt("$st_fl"));
        assertFalse(rows.get(1).getJSONObject("payload").has("$st_fl"));
        assertFalse(rows.get(2).getJSONObject("payload").has("$st_fl"));
        JSONObject flags = new JSONObject(prefs.getString("fs_lc_tl_uapp", null));
        assertTrue(flags.getBoolean("buy"));
        assertFalse(flags.getBoolean("pay"));
    }

    @Test
    public void sessionIdIsMinusOneOutsideMainProcessWithNoneSaved() throws Exception {
        // The shadow ActivityManager reports this pid as the package's :remote process. The event
        // still counts, but with no saved id __i is "-1".
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        info.pid = Process.myPid();
        info.processName = app.getPackageName() + ":remote";
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(List.of(info));
        assertTrue(kept("e", m("k", 1)));
        assertEquals("-1", stored().get(0).getJSONObject("payload").getString("__i"));
    }
}
