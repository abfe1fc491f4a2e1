/*
 * Robolectric tests of Flutter engine roles; each role is built as an AnalyticsDispatcher and
 * reached through a messenger over B3.j_2. call encodes a method call on the current channel,
 * insists on exactly one reply and decodes it into an envelope: one element for success, code,
 * message and details for an error, or null. role registers its handler on channel "c", where most
 * tests talk to it.
 */
package app.analytics.track;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.FrameLayout;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The engine's roles, driven through a B3.j_2 standing in for the Dart side. */
@RunWith(RobolectricTestRunner.class)
public class FlutterRolesTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final J3.x_2 codec = J3.x_2.b;
    private final B3.j_2 dart = new B3.j_2();
    private final B3.b_2 messenger = new B3.b_2(new AnalyticsDispatcher(0, dart));
    private final List<ByteBuffer> replies = new ArrayList<>();
    private final List<Object> sent = new ArrayList<>();
    /**
     * JUnit builds a new instance for each test, so a channel changed in one test starts again at
     * "c" in the next.
     */
    private String channel = "c";

    /**
     * Keys and values alternate; an odd count throws ArrayIndexOutOfBoundsException when it reads
     * the value after the last key.
     */
    private static HashMap<String, Object> map(Object... kv) {
        HashMap<String, Object> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    /** Sends a call on channel as Dart does: {value}, {code, msg, details}, or null. */
    private Object[] call(String method, Object args) {
        replies.clear();
        messenger.p(channel, codec.e(new J3.n_2(method, args)), replies::add);
        // A handler that never replies, or replies twice, fails here.
        assertEquals(1, replies.size());
        return codec.d(replies.get(0));
    }

    private void role(int classId, Object target) {
        new J3.q_2(messenger, "c", codec).b(new AnalyticsDispatcher(classId, target));
    }

    private void done(String method, Object args) {
        assertArrayEquals(ok(null), call(method, args));
    }

    private static Object[] ok(Object value) {
        return new Object[] {value};
    }

    @Test
    public void messengerRegistersDeliversAndRemoves() {
        List<Object> got = new ArrayList<>();
        J3.d_2 handler = (msg, r) -> {
            got.add(codec.c(msg));
            r.a(codec.a("ok"));
        };
        // One handler is registered on q (with the extra argument from a) and on p (without it). p
        // sends with a reply callback and m without one, and the messages arrive in the order they
        // were sent.
        messenger.f("q", handler, messenger.a(new J3.l_2()));
        messenger.n("p", handler);
        messenger.p("p", codec.a("hi"), replies::add);
        messenger.m("q", codec.a("m"));
        assertEquals(List.of("hi", "m"), got);
        assertEquals("ok", codec.c(replies.get(0)));

        // After p's handler is cleared with null, a send still calls back, passing null.
        messenger.n("p", null);
        messenger.p("p", codec.a("again"), replies::add);
        assertNull(replies.get(1));
    }

    @Test
    public void engineChannelsAnswer() {
        // Between them, these three constructors register the keyboard, spellcheck and
        // mouse-cursor channels. The assignment inside the check points call at each channel,
        // which must answer method x with a reply that decodes to null.
        new AnalyticsDispatcher(messenger);
        new AnalyticsDispatcher(messenger, 14);
        new AnalyticsDispatcher(messenger, 3);
        for (String name : List.of("flutter/keyboard", "flutter/spellcheck", "flutter/mousecursor")) {
            assertTrue(dart.b.containsKey(channel = name));
            assertNull(call("x", null));
        }
    }

    /** Accessibility over a view that puts what it sends in sent. */
    private AnalyticsDispatcher bridge() {
        // The view logs its announcements, and its parent logs the type of every event the view
        // asks to send, so sent holds both in order.
        View view = new View(app) {
            @Override
            public void announceForAccessibility(CharSequence text) {
                sent.add(text);
            }
        };
        new FrameLayout(app) {
            @Override
            public boolean requestSendAccessibilityEvent(View child, AccessibilityEvent event) {
                return sent.add(event.getEventType());
            }
        }.addView(view);
        // Only y.d links the bridge to the view.
        q2.Y_2 y = new q2.Y_2(null, null, null, 2);
        y.d = new io.flutter.view.b_2(new io.flutter.view.h_2(view));
        return new AnalyticsDispatcher(0, y);
    }

    private void say(AnalyticsDispatcher a, String type, Object... kv) {
        HashMap<String, Object> m = map(kv);
        m.put("type", type);
        a.l(m, new t3.f_2((J3.e_2) replies::add));
    }

    @Test
    public void accessibilityAnnouncesAndSendsNodeEvents() {
        AnalyticsDispatcher a = bridge();
        say(a, "announce", "data", map("message", "hi"));
        for (String type : List.of("tap", "focus", "longPress")) {
            say(a, type, "nodeId", 7);
        }
        // These are the standard AccessibilityEvent types: tap gives 1 (view clicked), focus gives
        // 8 (view focused) and longPress gives 2 (view long-clicked).
        assertEquals(List.of("hi", 1, 8, 2), sent);
        assertEquals(Arrays.asList(null, null, null, null), replies);
    }

    @Test
    public void accessibilityBranchesSendNothingAndAnswerNull() {
        AnalyticsDispatcher a = bridge();
        // Five messages send nothing, yet each still gets a null reply: a tap with no view
        // attached, a tooltip, an announce without a message, a tap without a nodeId, and a
        // scroll.
        say(new AnalyticsDispatcher(0, new q2.Y_2(null, null, null, 2)), "tap", "nodeId", 7);
        say(a, "tooltip", "data", map("message", "tip"));
        say(a, "announce", "data", map());
        say(a, "tap");
        say(a, "scroll", "nodeId", 7);
        assertTrue(sent.isEmpty());
        assertEquals(Arrays.asList(null, null, null, null, null), replies);
    }

    private I3.Views views() {
        // The Views object goes into holder.c only after role 11 registers, so the handler must
        // see whatever holder.c holds when a call arrives.
        t3.f_2 holder = new t3.f_2(null);
        role(11, holder);
        return (I3.Views) (holder.c = new I3.Views());
    }

    private static HashMap<String, Object> view(int id, Object... kv) {
        HashMap<String, Object> m = map(kv);
        // The fixed keys are added last and override any caller key of the same name.
        m.putAll(map("id", id, "viewType", "v", "direction", 0, "width", 1.0, "height", 2.0));
        return m;
    }

    @Test
    public void platformViewCalls() {
        I3.Views views = views();
        // Creating the hybrid and hybridFallback views answers null, while a plain create answers
        // 0L. h comes out 3 for the hybrid view and 2 for the fallback.
        done("create", view(1, "hybrid", true));
        assertArrayEquals(ok(0L), call("create", view(2)));
        done("create", view(3, "hybridFallback", true));
        I3.g_2 v = views.a.get(2);
        assertEquals(3, views.a.get(1).h);
        assertEquals(2, views.a.get(3).h);

        // offset stores top in c and left in d.
        done("offset", map("id", 2, "top", 3.0, "left", 4.0));
        assertArrayEquals(new double[] {3, 4}, new double[] {v.c, v.d}, 0);
        assertArrayEquals(ok(map("width", 30.0, "height", 40.0)), call("resize", map("id", 2, "width", 30.0, "height", 40.0)));
        done("clearFocus", 2);
        done("synchronizeToNativeViewHierarchy", false);
        assertFalse(views.b);
        done("touch", Arrays.asList(2, 0, 0, 0, 1, 0, 0, 0, 0, 1.0, 1.0, 0, 0, 0, 0, 9L));
        done("setDirection", map("id", 2, "direction", 1));
        assertEquals(1, v.g);
        done("dispose", map("id", 2));
        assertFalse(views.a.containsKey(2));
    }

    @Test
    public void platformViewErrorsAndUnknownMethod() {
        views();
        call("create", view(1, "hybrid", true));
        // Creating id 1 again, disposing id 9 and resizing id 9 each fail with code "error" and a
        // message that is an IllegalStateException stack trace. (?s) lets the pattern match across
        // the newlines before the tab-led "at" line.
        for (Object[] error : List.of(call("create", view(1)), call("dispose", map("id", 9)),
                call("resize", map("id", 9, "width", 1.0, "height", 1.0)))) {
            assertEquals("error", error[0]);
            assertTrue(((String) error[1]).matches("(?s)java.lang.IllegalStateException.*\tat .*"));
        }
        assertNull(call("unknown", null));
    }

    @Test
    public void restorationGetPutAndPending() {
        I3.m_2 state = new I3.m_2();
        state.d = new byte[] {1, 2};
        role(12, state);
        // get answers a map holding enabled true and the current bytes; put replaces state.d, and
        // clear decodes to null.
        HashMap<?, ?> got = (HashMap<?, ?>) call("get", null)[0];
        assertEquals(true, got.get("enabled"));
        assertArrayEquals(new byte[] {1, 2}, (byte[]) got.get("data"));
        done("put", new byte[] {3});
        assertArrayEquals(new byte[] {3}, (byte[]) state.d);
        assertNull(call("clear", null));

        state.a = true; // "get" waits for the data
        replies.clear();
        messenger.p("c", codec.e(new J3.n_2("get", null)), replies::add);
        // No reply comes yet: the call is held until state.f.success completes it, and then
        // exactly one reply follows.
        assertTrue(replies.isEmpty());
        state.f.success(null);
        assertEquals(1, replies.size());
    }

    @Test
    public void sensitiveContent() {
        View view = new View(app);
        role(0, new q2.b_2(new F2.h_2(view)));
        String get = "SensitiveContent.getContentSensitivity";
        String set = "SensitiveContent.setContentSensitivity";

        // Values 0 to 3 read back as set. Indexes 2 down to 0 then write the same numbers and
        // leave 0, which the unknown index 5 does not change.
        for (int value = 0; value <= 3; value++) {
            view.setContentSensitivity(value);
            assertArrayEquals(ok(value), call(get, null));
        }
        for (int index = 2; index >= 0; index--) {
            done(set, index);
            assertEquals(index, view.getContentSensitivity());
        }
        assertArrayEquals(new Object[] {"error", "contentSensitivityIndex 5 not known to the SensitiveContentChannel.", null}, call(set, 5));
        assertEquals(0, view.getContentSensitivity());
        assertArrayEquals(ok(true), call("SensitiveContent.isSupported", null));
        assertNull(call("x", null));
    }

    @Test
    public void localizedStrings() {
        AnalyticsDispatcher a = new AnalyticsDispatcher(0, new K3.a_2(app));
        // With no locale the default string is used, "zh" picks the Chinese one, and an unknown
        // key gives null.
        assertEquals("Analytics Track", a.getLocalizedString("app_name", null));
        assertEquals("统计追踪", a.getLocalizedString("app_name", "zh"));
        assertNull(a.getLocalizedString("nope", "zh"));
    }
}
