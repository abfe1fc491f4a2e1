/*
 * Bundles many unrelated roles into one class: each constructor picks a role by setting classId
 * and storing a role-specific object in target, and later methods cast target back to that type.
 * The largest role checks a custom event's id and parameter map, builds a JSON payload, and passes
 * it to a sender. The payload carries a timestamp, an identifier, extra properties, the package
 * name and a first-occurrence flag. restoreTrackList, putFlag and saveTrackList keep per-event
 * boolean flags in target as a JSONObject saved to preferences. Other roles answer Flutter method
 * channels, forward messenger and builder calls, build model loaders, swap a state holder's value
 * in a retry loop, look up localized strings, join items and peek ID3 metadata. The static
 * appContext is shared by all instances and is passed by the tracking methods to their storage and
 * sending helpers.
 */
package app.analytics.track;

import A4.p_2;

import E4.s_2;
import E4.v_2;
import E4.w_2;

import G0.n_2;

import J3.o_2;
import J3.x_2;

import N.b0_2;
import N.c0_2;
import N.k0_2;
import N.l0_2;

import V2.O;
import V2.Z_2;
import V2.o0_2;

import Y1.D_2;
import Y1.F_2;
import Y1.t_2;
import Y1.y_2;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContentInfo;
import android.view.accessibility.AccessibilityEvent;
import android.widget.EditText;

import e0.r_2;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.ArrayDeque;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import o.t1_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import q2.Y_2;
import q2.u_2;

import u4.q_2;

/**
 * One instance serves only the role its constructor chose. Calling a method meant for another role
 * casts target to the wrong type and throws ClassCastException, or reads a null target.
 */
public final class AnalyticsDispatcher implements F3.a_2, J3.f_2, w_2, H.c_2, J3.b_2, o_2, N.h_2, p2.a_2, t_2, Y1.a_2, D_2 {
    /**
     * Shared by every instance. trackEvent, restoreTrackList and saveTrackList pass it to
     * preference, identifier and sending helpers.
     */
    public static Context appContext;
    /**
     * Fixed at construction. g and onMethodCall branch on it to decide how target is read.
     */
    public final int classId;
    /**
     * Holds the role's working object. It is not final because restoreTrackList replaces the
     * JSONObject each time it rebuilds the flag list.
     */
    public Object target;

    /**
     * General constructor for roles whose target object is built by the caller, such as a
     * messenger, ContentResolver, state holder or JSONObject of flags.
     */
    public AnalyticsDispatcher(int classId, Object target) {
        this.classId = classId;
        this.target = target;
    }

    /**
     * Trims the key and measures its length in bytes of the platform default charset, so a
     * multi-byte character counts more than once. A key is accepted only if it has 1 to 128 bytes.
     * For example, "  ab " trims to "ab" (2 bytes) and passes, while null or an all-whitespace key
     * fails. Any exception falls through to the log call and a false result.
     */
    public static boolean isValidKey(String key) {
        if (key != null) {
            try {
                if (key.trim().getBytes().length <= 128 && key.trim().getBytes().length > 0) {
                    return true;
                }
            } catch (Exception unused) {
            }
        }
        // Every rejection, including null, is logged with the offending key before returning
        // false.
        android.support.v4.media.session.b_2.f("key is " + key + ", please check key, illegal");
        return false;
    }

    /**
     * Unlike keys, a null value is allowed and an empty value passes. The limit is 256 bytes after
     * trimming.
     */
    public static boolean isValidValue(String value) {
        if (value == null) {
            return true;
        }
        try {
            if (value.trim().getBytes().length <= 256) {
                return true;
            }
        } catch (Exception unused) {
        }
        android.support.v4.media.session.b_2.f("value is " + value + ", please check value, illegal");
        return false;
    }

    /**
     * Checks a parameter map before trackEvent builds anything from it. An empty map is rejected.
     * Every key must pass isValidKey and every value must be non-null. String values have byte
     * limits, and other value types are not checked here: trackEvent checks their types later. The
     * first failing entry is reported through c3.c_2.a and stops the scan, so later entries are
     * never examined.
     */
    public static boolean isValidMap(Map<String, Object> map) {
        try {
            if (map.isEmpty()) {
                c3.c_2.a(Z_2.g, 0, null, null);
                return false;
            }
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                if (!isValidKey(entry.getKey())) {
                    c3.c_2.a(Z_2.h, 0, null, null);
                    return false;
                }
                if (entry.getValue() == null) {
                    c3.c_2.a(Z_2.i, 0, null, null);
                    return false;
                }
                if (entry.getValue() instanceof String) {
                    // The reserved link key gets a 1024-byte limit instead of the 256 bytes of
                    // isValidValue. A 300-byte link passes here but would fail as an ordinary
                    // value.
                    if ("_$!link".equals(entry.getKey())) {
                        String link = entry.getValue().toString();
                        boolean linkValid = true;
                        if (link != null) {
                            try {
                                if (link.trim().getBytes().length > 1024) {
                                    linkValid = false;
                                }
                            } catch (Exception unused) {
                                linkValid = false;
                            }
                        }
                        if (!linkValid) {
                            // A fixed message is reported instead of one of the Z_2 messages used
                            // for the other failures.
                            c3.c_2.a("MobclickAgent.onDeepLinkReceived\u65b9\u6cd5link\u53c2\u6570\u957f\u5ea6\u8d85\u8fc7\u9650\u5236\u3002|\u53c2\u6570link\u957f\u5ea6\u4e0d\u80fd\u8d85\u8fc71024\u5b57\u7b26\u3002", 0, null, null);
                            return false;
                        }
                    } else if ("_$!url".equals(entry.getKey())) {
                        String url = entry.getValue().toString();
                        boolean urlValid = true;
                        if (url != null) {
                            try {
                                if (url.trim().getBytes().length > 1024) {
                                    urlValid = false;
                                }
                            } catch (Exception unused) {
                                urlValid = false;
                            }
                        }
                        if (!urlValid) {
                            c3.c_2.a("url\u53c2\u6570\u957f\u5ea6\u8d85\u8fc7\u9650\u5236\u3002|\u53c2\u6570url\u957f\u5ea6\u4e0d\u80fd\u8d85\u8fc71024\u5b57\u7b26\u3002", 0, null, null);
                            return false;
                        }
                    } else if (!isValidValue(entry.getValue().toString())) {
                        c3.c_2.a(Z_2.j, 0, null, null);
                        return false;
                    }
                }
            }
            return true;
        } catch (Exception unused) {
            return true;
        }
    }

    /**
     * Registers a handler on a Flutter channel through the messenger: the spellcheck channel for
     * classId 14 and the mousecursor channel for any other id. target stays null in this
     * constructor.
     */
    public AnalyticsDispatcher(B3.b_2 messenger, int classId) {
        this.classId = classId;
        switch (classId) {
            case 14:
                new J3.q_2(messenger, "flutter/spellcheck", x_2.b).b(new A.g_2(13, this));
                return;
            default:
                new J3.q_2(messenger, "flutter/mousecursor", x_2.b).b(new A.g_2(9, this));
                return;
        }
    }

    /**
     * Role 23 keeps a W1.d_2 built from the given context as its target.
     */
    public AnalyticsDispatcher(Context context) {
        this.classId = 23;
        this.target = new W1.d_2(context, 0);
    }

    /**
     * Role setup from the id alone. 17 seeds a q_2 holder with l0_2.b, which getState and setState
     * use. 22 leaves target null. 26 stores a Y1.p_2 built with 500. Every other id stores the r_2
     * that readMetadata casts target to.
     */
    public AnalyticsDispatcher(int classId) {
        this.classId = classId;
        switch (classId) {
            case 17:
                this.target = new q_2(l0_2.b);
                return;
            case 22:
                return;
            case 26:
                this.target = new Y1.p_2(500L);
                return;
            default:
                this.target = new r_2(10);
                return;
        }
    }

    /**
     * Role 9 registers on the Flutter keyboard channel, wrapping this in a t3.f_2 handler. No
     * target is stored.
     */
    public AnalyticsDispatcher(J3.f_2 messenger) {
        this.classId = 9;
        new J3.q_2(messenger, "flutter/keyboard", x_2.b).b(new t3.f_2(this));
    }

    /**
     * Role 5 keeps the separator used by appendJoined and join. Rejecting null here matters
     * because appending a null String would otherwise insert the text "null" between items.
     */
    public AnalyticsDispatcher(String separator) {
        this.classId = 5;
        Objects.requireNonNull(separator);
        this.target = separator;
    }

    /**
     * Role 20 attaches a text watcher to the EditText and installs a shared editable factory on
     * it. The target is a helper holding both the EditText and the watcher.
     */
    public AnalyticsDispatcher(EditText editText) {
        this.classId = 20;
        W2.g_2 helper = new W2.g_2();
        helper.a = editText;
        T.i_2 watcher = new T.i_2(editText);
        helper.b = watcher;
        editText.addTextChangedListener(watcher);
        // Lazily creates the shared editable factory.
        if (T.a_2.b == null) {
            // The second null check inside the lock ensures that when threads race, only one
            // factory is created and published.
            synchronized (T.a_2.a) {
                if (T.a_2.b == null) {
                    T.a_2 factory = new T.a_2();
                    try {
                        // The class is looked up without being initialised. If the lookup fails,
                        // the error is ignored, T.a_2.c stays unset and the factory is still
                        // published.
                        T.a_2.c = Class.forName("android.text.DynamicLayout$ChangeWatcher", false,
                                T.a_2.class.getClassLoader());
                    } catch (Throwable ignored) {
                    }
                    // The static field is assigned only after the lookup, so a thread that sees a
                    // non-null factory outside the lock also finds the lookup already attempted.
                    T.a_2.b = factory;
                }
            }
        }
        // Every EditText passed to this constructor shares the same factory instance.
        editText.setEditableFactory(T.a_2.b);
        this.target = helper;
    }

    /**
     * Role 15 chooses the target by API level: J.g_2 on API 25 and above, Y_2 otherwise. Both
     * receive the same three arguments.
     */
    public AnalyticsDispatcher(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.classId = 15;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            this.target = new J.g_2(contentUri, description, linkUri);
        } else {
            this.target = new Y_2(contentUri, description, linkUri, 2);
        }
    }

    /**
     * Role 7 wraps a ContentInfo.Builder, a platform class that exists only from API 31. d, e, u
     * and o all act on this one mutable builder.
     */
    public AnalyticsDispatcher(ClipData clip, int source) {
        this.classId = 7;
        this.target = new ContentInfo.Builder(clip, source);
    }

    /**
     * Appends the first item with no separator, then writes the separator held in target before
     * each later item. For example, items a, b, c with "," give "a,b,c", one item gives "a", and
     * an empty iterator appends nothing. A null item throws NullPointerException. CharSequence
     * items are appended as they are and any other item through toString.
     */
    public void appendJoined(StringBuilder sb, Iterator<?> it) {
        try {
            if (it.hasNext()) {
                Object first = it.next();
                Objects.requireNonNull(first);
                ((Appendable) sb).append(first instanceof CharSequence ? (CharSequence) first : first.toString());
                while (it.hasNext()) {
                    ((Appendable) sb).append((String) this.target);
                    Object next = it.next();
                    Objects.requireNonNull(next);
                    ((Appendable) sb).append(next instanceof CharSequence ? (CharSequence) next : next.toString());
                }
            }
        } catch (IOException e) {
            // The Appendable interface declares IOException even though StringBuilder never throws
            // it, so the checked exception is rethrown as an error.
            throw new AssertionError(e);
        }
    }

    @Override
    public void l(Object message, t3.f_2 reply) {
        Y_2 channel = (Y_2) this.target;
        // With no accessibility handler attached, the reply is sent at once and the message is
        // dropped.
        if (channel.d == null) {
            reply.j(null);
            return;
        }
        HashMap map = (HashMap) message;
        String type = (String) map.get("type");
        HashMap data = (HashMap) map.get("data");
        switch (type) {
            case "tooltip": {
                String text = (String) data.get("message");
                if (text != null) {
                    io.flutter.view.b_2 handler = channel.d;
                    // On API 28 and above a tooltip produces no event; the case only falls through
                    // to the shared reply.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        break;
                    }
                    io.flutter.view.h_2 bridge = handler.a;
                    // Builds a window-state-changed event for virtual id 0, puts the tooltip text
                    // into it and sends it through the same bridge object that created it.
                    AccessibilityEvent event = bridge.e(0, AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
                    event.getText().add(text);
                    bridge.i(event);
                }
                break;
            }
            case "announce": {
                String text = (String) data.get("message");
                if (text != null) {
                    io.flutter.view.b_2 handler = channel.d;
                    // From API 36 a warning is logged, but the announcement is still made
                    // afterwards.
                    if (Build.VERSION.SDK_INT >= 36) {
                        Log.w("AccessibilityBridge",
                                "Using AnnounceSemanticsEvent for accessibility is deprecated on Android. Migrate to using semantic properties for a more robust and accessible user experience.\nFlutter: If you are unsure why you are seeing this bug, it might be because you are using a widget that calls this method. See https://github.com/flutter/flutter/issues/165510 for more details.\nAndroid documentation: https://developer.android.com/reference/android/view/View#announceForAccessibility(java.lang.CharSequence)");
                    }
                    handler.a.a.announceForAccessibility(text);
                }
                break;
            }
            case "tap": {
                Integer nodeId = (Integer) map.get("nodeId");
                if (nodeId != null) {
                    io.flutter.view.b_2 handler = channel.d;
                    // Tap, focus and long press differ only in the event type passed with the node
                    // id.
                    handler.a.h(nodeId.intValue(), AccessibilityEvent.TYPE_VIEW_CLICKED);
                }
                break;
            }
            case "focus": {
                Integer nodeId = (Integer) map.get("nodeId");
                if (nodeId != null) {
                    io.flutter.view.b_2 handler = channel.d;
                    handler.a.h(nodeId.intValue(), AccessibilityEvent.TYPE_VIEW_FOCUSED);
                }
                break;
            }
            case "longPress": {
                Integer nodeId = (Integer) map.get("nodeId");
                if (nodeId != null) {
                    io.flutter.view.b_2 handler = channel.d;
                    handler.a.h(nodeId.intValue(), AccessibilityEvent.TYPE_VIEW_LONG_CLICKED);
                }
                break;
            }
            default:
                break;
        }
        // Unknown types also end here, so they get the same empty reply as handled ones.
        reply.j(null);
    }

    @Override
    public u_2 a(J3.l_2 options) {
        return ((B3.j_2) this.target).a(options);
    }

    @Override
    public com.bumptech.glide.load.data.e_2 b(Uri uri) {
        return new com.bumptech.glide.load.data.a_2((ContentResolver) this.target, uri, 1);
    }

    @Override
    public H.f_2 d() {
        return new H.f_2(new q2.b_2(((ContentInfo.Builder) this.target).build()));
    }

    @Override
    public void e(Bundle bundle) {
        ((ContentInfo.Builder) this.target).setExtras(bundle);
    }

    /**
     * Chooses a loader by role. 25 reads from an AssetManager target. 27 reads from a Resources
     * target and also gets the Uri-to-InputStream loader from the factory. Any other id builds an
     * F_2 around this instance.
     */
    @Override
    public Y1.s_2 g(y_2 factory) {
        switch (this.classId) {
            case 25:
                return new Y1.b_2((AssetManager) this.target, 0, this);
            case 27: {
                Y1.s_2 uriLoader = factory.a(Uri.class, InputStream.class);
                return new Y1.b_2((Resources) this.target, uriLoader);
            }
            default:
                return new F_2(this);
        }
    }

    @Override
    public u4.d_2 getData() {
        return ((N.h_2) this.target).getData();
    }

    @Override
    public com.bumptech.glide.load.data.e_2 h(AssetManager assetManager, String assetPath) {
        return new com.bumptech.glide.load.data.j_2(assetManager, assetPath, 1);
    }

    @Override
    public boolean c(p_2 url) {
        // Throws at once for a null url before the s_2 target sees it.
        Intrinsics.checkNotNullParameter(url, "url");
        return ((s_2) this.target).c(url);
    }

    @Override
    public ArrayDeque i() {
        return ((s_2) this.target).o;
    }

    @Override
    public void u(int flags) {
        ((ContentInfo.Builder) this.target).setFlags(flags);
    }

    @Override
    public Object j() {
        t1_2 config = (t1_2) this.target;
        return new U1.q_2((X1.d_2) config.a, (X1.d_2) config.b, (X1.d_2) config.c, (X1.d_2) config.d,
                (U1.m_2) config.e, (U1.m_2) config.f, (W2.d_2) config.g);
    }

    @Override
    public void o(Uri uri) {
        ((ContentInfo.Builder) this.target).setLinkUri(uri);
    }

    @Override
    public A4.a_2 r() {
        return ((s_2) this.target).i;
    }

    @Override
    public boolean s() {
        return ((s_2) this.target).k.k();
    }

    @Override
    public boolean t(E4.q_2 connection) {
        return ((s_2) this.target).t(connection);
    }

    @Override
    public v_2 k() {
        return ((s_2) this.target).a();
    }

    @Override
    public void m(String channel, ByteBuffer message) {
        ((B3.j_2) this.target).p(channel, message, null);
    }

    @Override
    public void f(String channel, J3.d_2 handler, u_2 taskQueue) {
        ((B3.j_2) this.target).f(channel, handler, taskQueue);
    }

    /**
     * Reads the current value through q_2.e. The holder stores the v4.k.a marker in place of null,
     * so that marker is mapped back to null here.
     */
    public k0_2 getState() {
        q_2 stateFlow = (q_2) this.target;
        a1.o_2 nullMarker = v4.k.a;
        Object value = q_2.e.get(stateFlow);
        if (value == nullMarker) {
            return null;
        }
        return (k0_2) value;
    }

    @Override
    public void n(String channel, J3.d_2 handler) {
        ((B3.j_2) this.target).f(channel, handler, null);
    }

    @Override
    public void onMethodCall(J3.n_2 call, J3.p_2 result) {
        if (this.classId != 11) {
            if (this.classId == 12) {
                String method = call.a;
                I3.m_2 restoration = (I3.m_2) this.target;
                if (method.equals("get")) {
                    // Records that a get arrived. If field a is set and b is not, the result is
                    // parked in f and no reply is sent from here. Otherwise the stored bytes are
                    // returned at once through I3.m_2.d.
                    restoration.c = true;
                    if (!restoration.b && restoration.a) {
                        restoration.f = result;
                        return;
                    } else {
                        result.success(I3.m_2.d(restoration.d));
                        return;
                    }
                }
                if (method.equals("put")) {
                    // put replaces the stored bytes with the raw argument and confirms with a null
                    // success.
                    restoration.d = (byte[]) call.b;
                    result.success(null);
                    return;
                } else {
                    result.notImplemented();
                    return;
                }
            }
            q2.b_2 channel = (q2.b_2) this.target;
            // Content-sensitivity calls are handled only when channel.b is present.
            if (channel.b != null) {
                String method = call.a;
                switch (method) {
                    case "SensitiveContent.getContentSensitivity":
                        try {
                            int sensitivity = ((F2.h_2) channel.b).g();
                            // Maps the view's value to a channel index. 0, 1 and 2 map to
                            // themselves and any other value maps to 3; for example, 5 yields 3.
                            Integer index = sensitivity != 0 ? sensitivity != 1 ? sensitivity != 2 ? 3 : 2 : 1 : 0;
                            result.success(index);
                            return;
                        } catch (IllegalArgumentException | IllegalStateException e) {
                            result.error("error", e.getMessage(), null);
                            return;
                        }
                    case "SensitiveContent.setContentSensitivity": {
                        // Unboxing fails with NullPointerException if the argument is missing;
                        // that exception is not among those caught below.
                        int index = (Integer) call.b;
                        try {
                            F2.h_2 view = (F2.h_2) channel.b;
                            int sensitivity;
                            if (index == 0) {
                                sensitivity = 0;
                            } else if (index == 1) {
                                sensitivity = 1;
                            } else if (index == 2) {
                                sensitivity = 2;
                            } else {
                                // Indexes other than 0 to 2 become an error result rather than a
                                // crash. For example, 3 reports "contentSensitivityIndex 3 not
                                // known to the SensitiveContentChannel."
                                throw new IllegalArgumentException("contentSensitivityIndex " + index + " not known to the SensitiveContentChannel.");
                            }
                            view.n(sensitivity);
                            result.success(null);
                            return;
                        } catch (IllegalArgumentException | IllegalStateException e) {
                            result.error("error", e.getMessage(), null);
                            return;
                        }
                    }
                    case "SensitiveContent.isSupported":
                        // True only on API 35 and above.
                        result.success(Boolean.valueOf(Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM));
                        return;
                    default:
                        result.notImplemented();
                        return;
                }
            }
            return;
        }
        t3.f_2 holder = (t3.f_2) this.target;
        I3.k controller = holder.c;
        // Platform-view calls do nothing when the holder has no controller.
        if (controller != null) {
            String method = call.a;
            Object arguments = call.b;
            if (method.equals("create")) {
                Map map = (Map) arguments;
                // hybrid defaults to false when absent. params, if present, is wrapped without
                // copying, so the buffer shares the byte array from the map.
                boolean hybrid = map.containsKey("hybrid") && ((Boolean) map.get("hybrid")).booleanValue();
                ByteBuffer params = map.containsKey("params") ? ByteBuffer.wrap((byte[]) map.get("params")) : null;
                try {
                    if (hybrid) {
                        int id = (Integer) map.get("id");
                        String viewType = (String) map.get("viewType");
                        int direction = (Integer) map.get("direction");
                        // A hybrid create carries zero geometry and mode 3, and needs only id,
                        // viewType and direction.
                        I3.g_2 request = new I3.g_2(id, viewType, 0.0d, 0.0d, 0.0d, 0.0d, direction, 3, params);
                        controller.J(request);
                        result.success(null);
                        return;
                    }
                    boolean hybridFallback = map.containsKey("hybridFallback") && ((Boolean) map.get("hybridFallback")).booleanValue();
                    int id = (Integer) map.get("id");
                    String viewType = (String) map.get("viewType");
                    // top and left default to 0 when absent. width, height and direction are
                    // required, and a missing one throws NullPointerException on unboxing, which
                    // is not caught.
                    double top = map.containsKey("top") ? ((Double) map.get("top")).doubleValue() : 0.0d;
                    double left = map.containsKey("left") ? ((Double) map.get("left")).doubleValue() : 0.0d;
                    double width = (Double) map.get("width");
                    double height = (Double) map.get("height");
                    int direction = (Integer) map.get("direction");
                    // Mode 2 allows a fallback to hybrid composition and mode 1 does not.
                    I3.g_2 request = new I3.g_2(id, viewType, top, left, width, height, direction, hybridFallback ? 2 : 1, params);
                    long viewId = controller.v(request);
                    // -2 signals that the view fell back to hybrid composition.
                    if (viewId == -2L) {
                        if (!hybridFallback) {
                            // This AssertionError is not caught by the IllegalStateException
                            // handler, so it propagates to the caller.
                            throw new AssertionError("Platform view attempted to fall back to hybrid mode when not requested.");
                        }
                        result.success(null);
                        return;
                    }
                    // A normal create answers with the id returned by the controller.
                    result.success(Long.valueOf(viewId));
                    return;
                } catch (IllegalStateException e) {
                    // Each platform-view error reply carries the full stack trace text as its
                    // message.
                    result.error("error", Log.getStackTraceString(e), null);
                    return;
                }
            }
            if (method.equals("offset")) {
                Map map = (Map) arguments;
                try {
                    // id, top and left must all be present; the controller receives them boxed.
                    controller.n((Integer) map.get("id"), (Double) map.get("top"), (Double) map.get("left"));
                    result.success(null);
                    return;
                } catch (IllegalStateException e) {
                    result.error("error", Log.getStackTraceString(e), null);
                    return;
                }
            }
            if (method.equals("resize")) {
                Map map = (Map) arguments;
                I3.j_2 request = new I3.j_2((Integer) map.get("id"), (Double) map.get("width"), (Double) map.get("height"));
                try {
                    // No success is sent here: the result goes into I3.i_2, and the reply depends
                    // on that wrapper.
                    controller.C(request, new I3.i_2(0, result));
                    return;
                } catch (IllegalStateException e) {
                    result.error("error", Log.getStackTraceString(e), null);
                    return;
                }
            }
            if (method.equals("clearFocus")) {
                // Unlike create or dispose, clearFocus receives the bare integer id rather than a
                // map.
                int id = (Integer) arguments;
                try {
                    controller.y(id);
                    result.success(null);
                    return;
                } catch (IllegalStateException e) {
                    result.error("error", Log.getStackTraceString(e), null);
                    return;
                }
            }
            if (method.equals("synchronizeToNativeViewHierarchy")) {
                // The argument is a bare Boolean rather than a map.
                boolean synchronize = (Boolean) arguments;
                try {
                    controller.h(synchronize);
                    result.success(null);
                    return;
                } catch (IllegalStateException e) {
                    result.error("error", Log.getStackTraceString(e), null);
                    return;
                }
            }
            if (method.equals("touch")) {
                // Touch data arrives as a positional list of at least 16 entries. Entries 9 and 10
                // are narrowed from double to float, entry 15 may be any Number and becomes a
                // long, and entries 5 and 6 are passed through without a cast. A shorter list
                // throws IndexOutOfBoundsException, which is not caught.
                List list = (List) arguments;
                I3.h_2 touch = new I3.h_2((Integer) list.get(0), (Number) list.get(1), (Number) list.get(2),
                        (Integer) list.get(3), (Integer) list.get(4), list.get(5), list.get(6),
                        (Integer) list.get(7), (Integer) list.get(8),
                        (float) ((Double) list.get(9)).doubleValue(), (float) ((Double) list.get(10)).doubleValue(),
                        (Integer) list.get(11), (Integer) list.get(12), (Integer) list.get(13), (Integer) list.get(14),
                        ((Number) list.get(15)).longValue());
                try {
                    controller.l(touch);
                    result.success(null);
                    return;
                } catch (IllegalStateException e) {
                    result.error("error", Log.getStackTraceString(e), null);
                    return;
                }
            }
            if (method.equals("setDirection")) {
                Map map = (Map) arguments;
                int id = (Integer) map.get("id");
                int direction = (Integer) map.get("direction");
                try {
                    controller.o(id, direction);
                    result.success(null);
                    return;
                } catch (IllegalStateException e) {
                    result.error("error", Log.getStackTraceString(e), null);
                    return;
                }
            }
            if (method.equals("dispose")) {
                // dispose takes its id from a map, not from a bare integer.
                int id = (Integer) ((Map) arguments).get("id");
                try {
                    controller.I(id);
                    result.success(null);
                    return;
                } catch (IllegalStateException e) {
                    result.error("error", Log.getStackTraceString(e), null);
                    return;
                }
            }
            // Any unrecognised method name is reported as not implemented.
            result.notImplemented();
        }
    }

    @Override
    public void p(String channel, ByteBuffer message, J3.e_2 callback) {
        ((B3.j_2) this.target).p(channel, message, callback);
    }

    @Override
    public Object q(Function2 transform, Continuation continuation) {
        Q.b_2 wrapped = new Q.b_2(transform, null);
        return ((N.h_2) this.target).q(wrapped, continuation);
    }

    /**
     * Rebuilds the per-event flag object from the stored "track_list" string. Each "!"-separated
     * piece passes through l3.b_2.f to form a key. Only listed keys survive, each keeping its
     * earlier flag or starting at false, and the result is saved under a different preference key.
     * For example, stored "a!b" with target holding f("a")=true and f("z")=true becomes
     * f("a")=true, f("b")=false. An empty stored string leaves target and preferences untouched.
     */
    public void restoreTrackList() {
        try {
            String trackList = d3.a_2.g(appContext, "track_list", "");
            if (!TextUtils.isEmpty(trackList)) {
                String[] split = trackList.split("!");
                JSONObject previous = new JSONObject();
                // Flags are copied out before target is replaced, because the new object starts
                // empty and would otherwise lose every earlier true value.
                if (this.target != null) {
                    for (int i = 0; i < split.length; i++) {
                        String key = l3.b_2.f(split[i]);
                        if (((JSONObject) this.target).has(key)) {
                            previous.put(key, ((JSONObject) this.target).get(key));
                        }
                    }
                }
                this.target = new JSONObject();
                // At most the first 10 entries are kept.
                if (split.length >= 10) {
                    for (int i = 0; i < 10; i++) {
                        String key = l3.b_2.f(split[i]);
                        if (previous.has(key)) {
                            // putFlag ignores reserved and already-present keys, so if a key
                            // appears twice in the list, its first occurrence decides the flag.
                            putFlag(key, ((Boolean) previous.get(key)).booleanValue());
                        } else {
                            putFlag(key, false);
                        }
                    }
                } else {
                    // Lists with fewer than ten pieces are processed in full. Both branches apply
                    // the same per-key rule.
                    for (int i = 0; i < split.length; i++) {
                        String key = l3.b_2.f(split[i]);
                        if (previous.has(key)) {
                            putFlag(key, ((Boolean) previous.get(key)).booleanValue());
                        } else {
                            putFlag(key, false);
                        }
                    }
                }
                // The rebuilt object is saved even when nothing changed.
                saveTrackList();
            }
        } catch (Exception unused) {
        }
    }

    /**
     * Writes the JSON text of target with commit, which writes to storage before returning. A null
     * target is skipped, and any failure is swallowed.
     */
    public void saveTrackList() {
        try {
            if (this.target != null) {
                n3.a_2.a(appContext).edit().putString("fs_lc_tl_uapp", ((JSONObject) this.target).toString()).commit();
            }
        } catch (Throwable unused) {
        }
    }

    /**
     * Swaps the held state in a compare-and-swap loop. It reads the current value, decides the
     * replacement, and retries until q_2.b accepts the pair. If another writer changes the value
     * between the read and the swap, the decision is made again against the fresh value.
     */
    public void setState(k0_2 newState) {
        Intrinsics.checkNotNullParameter(newState, "newState");
        q_2 stateFlow;
        Object expected;
        Object update;
        do {
            stateFlow = (q_2) this.target;
            Object nullMarker = v4.k.a;
            Object current = q_2.e.get(stateFlow);
            if (current == nullMarker) {
                current = null;
            }
            k0_2 currentState = (k0_2) current;
            k0_2 updatedState = currentState;
            // A c0_2 state, or one equal to l0_2.b, is always replaced. An N.c_2 state is replaced
            // only by a newState whose a is strictly greater, so an equal version keeps the cached
            // one. An N.Z_2 state is kept as is. A b0_2 state throws IllegalStateException, and
            // any other type throws NoWhenBranchMatchedException.
            if (!(currentState instanceof c0_2) && !Intrinsics.areEqual(currentState, l0_2.b)) {
                if (!(currentState instanceof N.c_2)) {
                    if (!(currentState instanceof N.Z_2)) {
                        if (currentState instanceof b0_2) {
                            throw new IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542");
                        }
                        throw new NoWhenBranchMatchedException();
                    }
                } else if (newState.a > ((N.c_2) currentState).a) {
                    // Only a newer version replaces cached data.
                    updatedState = newState;
                }
            } else {
                updatedState = newState;
            }
            // The expected value must be the object actually stored, so a null current is turned
            // back into the marker. A null result is stored as the marker too.
            expected = current == null ? nullMarker : current;
            update = updatedState != null ? updatedState : nullMarker;
        } while (!stateFlow.b(expected, update));
    }

    /**
     * Resolves a string resource by name. When a language tag is given, a copy of the current
     * configuration gets that locale and a separate context is created from it, so the lookup uses
     * that locale without changing the app's own configuration. An identifier of 0 means no such
     * string, and the result is then null.
     */
    public String getLocalizedString(String name, String languageTag) {
        K3.a_2 resolver = (K3.a_2) this.target;
        Context context = resolver.b;
        if (languageTag != null) {
            Locale locale = K3.a_2.a(languageTag);
            Configuration configuration = new Configuration(resolver.b.getResources().getConfiguration());
            configuration.setLocale(locale);
            context = resolver.b.createConfigurationContext(configuration);
        }
        // The identifier is looked up in the app's own package, even when the localized context is
        // used.
        int identifier = context.getResources().getIdentifier(name, "string", resolver.b.getPackageName());
        if (identifier != 0) {
            return context.getResources().getString(identifier);
        }
        return null;
    }

    /**
     * Joins the list's items with the separator held in target. For example, [1, 2] with "-" gives
     * "1-2", and an empty list gives "".
     */
    public String join(List<?> list) {
        Iterator<?> iterator = list.iterator();
        StringBuilder builder = new StringBuilder();
        appendJoined(builder, iterator);
        return builder.toString();
    }

    /**
     * Peeks consecutive ID3 tags at the current position. Only the first tag is decoded, using
     * framePredicate; later tags are skipped but their lengths are still counted. The loop stops
     * at end of input or at the first 10-byte header without the ID3 identifier. Returns null when
     * no tag is found.
     */
    public b0.D_2 readMetadata(n_2 input, A0.c_2 framePredicate) throws IOException {
        r_2 scratch = (r_2) this.target;
        int peekedLength = 0;
        b0.D_2 metadata = null;
        while (true) {
            try {
                input.u(scratch.a, 0, 10, false);
            } catch (EOFException unused) {
                break;
            }
            scratch.J(0);
            // 4801587 is the "ID3" tag identifier.
            if (scratch.A() != 4801587) {
                break;
            }
            scratch.K(3);
            int framesLength = scratch.w();
            // The total tag length includes its 10-byte header. For example, a frames length of
            // 1000 gives 1010, and a second tag with 490 frame bytes brings peekedLength to 1010 +
            // 500 = 1510.
            int tagLength = framesLength + 10;
            if (metadata == null) {
                byte[] tag = new byte[tagLength];
                // The header already read is copied to the front of the tag buffer, and the frames
                // are read after it, so the decoder gets the whole tag.
                System.arraycopy(scratch.a, 0, tag, 0, 10);
                input.u(tag, 10, framesLength, false);
                metadata = new U0.h_2(framePredicate).J(tag, tagLength);
            } else {
                input.a(framesLength, false);
            }
            peekedLength += tagLength;
        }
        // After the loop, f is reset to 0 and then peekedLength is passed to a, so the stream is
        // positioned by the total length of all tags counted.
        input.f = 0;
        input.a(peekedLength, false);
        return metadata;
    }

    /**
     * Builds and sends one custom event. The id and map are validated first, then the map values
     * are copied into a JSON payload with timestamp, identifier, optional properties, package name
     * and a possible first-occurrence flag. Any rejection or exception while building returns
     * without sending anything.
     */
    public void trackEvent(String eventId, Map<String, Object> map, String properties, boolean secondary) {
        JSONObject payload;
        try {
            if (!isValidKey(eventId)) {
                c3.c_2.a(Z_2.f, 0, null, null);
                return;
            }
            if (!isValidMap(map)) {
                return;
            }
            // This size check runs only after every entry has passed isValidMap, so a map with 101
            // valid entries is rejected here rather than there.
            if (map.size() > 100) {
                android.support.v4.media.session.b_2.f("map size is " + map.size() + ", please check");
                return;
            }
            // Event ids found in the reserved O.d list are refused even though they are otherwise
            // valid keys.
            if (Arrays.asList(O.d).contains(eventId)) {
                android.support.v4.media.session.b_2.f("key is " + eventId + ", please check key, illegal");
                c3.c_2.a(Z_2.b, 0, null, null);
                return;
            }
            payload = new JSONObject();
            payload.put("id", eventId);
            payload.put("ts", System.currentTimeMillis());
            payload.put("__t", 2049);
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                // One reserved key anywhere in the map rejects the whole event, even if the keys
                // before it were already copied into the payload.
                if (Arrays.asList(O.d).contains(entry.getKey())) {
                    c3.c_2.a(Z_2.e, 0, null, null);
                    return;
                }
                Object value = entry.getValue();
                // Boxed String, Integer, Long, Short, Float and Double values are copied as they
                // are. Any other non-array type, such as Boolean or Character, falls to the
                // illegal-type branch.
                if ((value instanceof String) || (value instanceof Integer) || (value instanceof Long) || (value instanceof Short) || (value instanceof Float) || (value instanceof Double)) {
                    payload.put(entry.getKey(), value);
                } else if (value.getClass().isArray()) {
                    if (value instanceof int[]) {
                        int[] ints = (int[]) value;
                        // Each supported array type allows at most 10 elements. For example, an
                        // int[11] rejects the whole event.
                        if (ints.length > 10) {
                            android.support.v4.media.session.b_2.f("please check key or value, size overlength!");
                            return;
                        }
                        JSONArray array = new JSONArray();
                        for (int i = 0; i < ints.length; i++) {
                            array.put(ints[i]);
                        }
                        payload.put(entry.getKey(), array);
                    } else if (value instanceof double[]) {
                        double[] doubles = (double[]) value;
                        if (doubles.length > 10) {
                            android.support.v4.media.session.b_2.f("please check key or value, size overlength!");
                            return;
                        }
                        JSONArray array = new JSONArray();
                        for (int i = 0; i < doubles.length; i++) {
                            array.put(doubles[i]);
                        }
                        payload.put(entry.getKey(), array);
                    } else if (value instanceof long[]) {
                        long[] longs = (long[]) value;
                        if (longs.length > 10) {
                            android.support.v4.media.session.b_2.f("please check key or value, size overlength!");
                            return;
                        }
                        JSONArray array = new JSONArray();
                        for (int i = 0; i < longs.length; i++) {
                            array.put(longs[i]);
                        }
                        payload.put(entry.getKey(), array);
                    } else if (value instanceof float[]) {
                        float[] floats = (float[]) value;
                        if (floats.length > 10) {
                            android.support.v4.media.session.b_2.f("please check key or value, size overlength!");
                            return;
                        }
                        JSONArray array = new JSONArray();
                        for (int i = 0; i < floats.length; i++) {
                            // float and short elements are widened to double and int before going
                            // into the JSON array.
                            array.put((double) floats[i]);
                        }
                        payload.put(entry.getKey(), array);
                    } else if (value instanceof short[]) {
                        short[] shorts = (short[]) value;
                        if (shorts.length > 10) {
                            android.support.v4.media.session.b_2.f("please check key or value, size overlength!");
                            return;
                        }
                        JSONArray array = new JSONArray();
                        for (int i = 0; i < shorts.length; i++) {
                            array.put((int) shorts[i]);
                        }
                        payload.put(entry.getKey(), array);
                    } else if (value instanceof String[]) {
                        String[] strings = (String[]) value;
                        if (strings.length > 10) {
                            android.support.v4.media.session.b_2.f("please check key or value, size overlength!");
                            return;
                        }
                        JSONArray array = new JSONArray();
                        for (String item : strings) {
                            // A String array must have no null items, and each item must pass the
                            // 256-byte value rule.
                            if (item == null) {
                                android.support.v4.media.session.b_2.f("please check array, null item!");
                                return;
                            } else if (!isValidValue(item)) {
                                return;
                            } else {
                                array.put(item);
                            }
                        }
                        payload.put(entry.getKey(), array);
                    } else {
                        android.support.v4.media.session.b_2.f("please check key or value, illegal type!");
                        return;
                    }
                } else {
                    android.support.v4.media.session.b_2.f("please check key or value, illegal type!");
                    return;
                }
            }
            String idValue;
            // The identifier comes from one of two paths depending on q3.c_2.q. o0_2.J is called
            // in both, and the second path passes the timestamp already in the payload, so both
            // values refer to the same moment.
            if (q3.c_2.q(appContext)) {
                idValue = o0_2.e().x(o0_2.J(appContext));
            } else {
                o0_2 tracker = o0_2.e();
                o0_2.J(appContext);
                idValue = tracker.f(payload.getLong("ts"));
            }
            if (TextUtils.isEmpty(idValue)) {
                // An empty identifier is replaced with "-1", so the payload always carries one.
                idValue = "-1";
            }
            payload.put("__i", idValue);
            if (!TextUtils.isEmpty(properties)) {
                // properties must be a JSON object text. Invalid JSON or an empty object is
                // ignored and the event is still sent.
                try {
                    JSONObject extra = new JSONObject(properties);
                    if (extra.length() > 0) {
                        payload.put("_$sp", extra);
                    }
                } catch (JSONException unused) {
                }
            }
            payload.put("ds", 0);
            o0_2.L(appContext);
            o0_2 store = i3.a_2.a;
            // The package value is computed only once and cached in store.d. The store's own
            // context is preferred, and appContext is used when the store has none.
            if (TextUtils.isEmpty(store.d)) {
                if (appContext != null) {
                    Context storeContext = store.b;
                    if (storeContext != null) {
                        store.d = d3.c_2.b(storeContext);
                    } else {
                        store.d = d3.c_2.b(appContext);
                    }
                } else {
                    store.d = d3.c_2.b(store.b);
                }
            }
            payload.put("pn", store.d);
            // The flags are refreshed first, so the check below sees the current list.
            restoreTrackList();
            // An event whose id is in the flag object with false is marked as a first occurrence,
            // and the flag is set to true and saved, so later calls no longer carry "$st_fl".
            if (this.target != null && ((JSONObject) this.target).has(eventId) && !((Boolean) ((JSONObject) this.target).get(eventId)).booleanValue()) {
                payload.put("$st_fl", 1);
                ((JSONObject) this.target).put(eventId, true);
                saveTrackList();
            }
        } catch (Throwable unused) {
            return;
        }
        T2.b_2 sender = T2.d_2.a;
        try {
            // The secondary flag selects which of two type codes goes with the payload. Both paths
            // first pass appContext to T2.b_2.d, and a failure while sending is swallowed.
            if (!secondary) {
                T2.b_2.d(appContext);
                d3.e_2.e(appContext, 4097, sender, payload);
            } else {
                T2.b_2.d(appContext);
                d3.e_2.e(appContext, 4355, sender, payload);
            }
        } catch (Throwable unused) {
        }
    }

    /**
     * Adds a flag only if the key is new and is not one of "$st_fl", "du", "id" or "ts", so it
     * never overwrites an existing value. A null target throws inside the try and the call does
     * nothing.
     */
    public void putFlag(String key, boolean value) {
        try {
            if (!"$st_fl".equals(key) && !"du".equals(key) && !"id".equals(key) && !"ts".equals(key) && !((JSONObject) this.target).has(key)) {
                ((JSONObject) this.target).put(key, value);
            }
        } catch (Exception unused) {
        }
    }
}
