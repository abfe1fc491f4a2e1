/*
 * Robolectric tests of AnalyticsDispatcher roles, where the constructor's argument types or a
 * leading number pick what the instance does. Each test checks one role against real Android or
 * library objects: content-info builders, an EditText helper, a state cache and its update rules,
 * store delegation, ID3 tag reading, string joining, loader factories and a route planner.
 */
package app.analytics.track;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipDescription;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.inputmethod.InputContentInfo;
import android.widget.EditText;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AndroidRolesTest {
    /**
     * The application Robolectric boots from the manifest; its assets, resources and content
     * resolver feed the loader tests.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void contentInfoHoldsWhatWasSet() {
        ClipData clip = ClipData.newPlainText("l", "t");
        Bundle extras = new Bundle();
        Uri link = Uri.parse("https://x/l");
        // The clip and source go to the constructor, and the extras, flags and link go to e, u and
        // o. The ContentInfo read from d().a must hand back the same clip and extras instances,
        // and equal values for the rest.
        AnalyticsDispatcher d = new AnalyticsDispatcher(clip, ContentInfo.SOURCE_CLIPBOARD);
        d.e(extras);
        d.u(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT);
        d.o(link);
        ContentInfo info = d.d().a;
        assertSame(clip, info.getClip());
        assertEquals(ContentInfo.SOURCE_CLIPBOARD, info.getSource());
        assertSame(extras, info.getExtras());
        assertEquals(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT, info.getFlags());
        assertEquals(link, info.getLinkUri());

        Uri content = Uri.parse("content://x/1");
        ClipDescription desc = new ClipDescription("d", new String[] {"image/png"});
        // With a content Uri, a ClipDescription and a link, the target's a field is an
        // InputContentInfo holding exactly those three.
        InputContentInfo input = ((J.g_2) new AnalyticsDispatcher(content, desc, link).target).a;
        assertEquals(content, input.getContentUri());
        assertSame(desc, input.getDescription());
        assertEquals(link, input.getLinkUri());
    }

    @Test
    public void emojiSharesOneFactoryAndAttachesWatcher() {
        EditText first = new EditText(app);
        // Wrapping an EditText adds helper.b to the view's text watchers and sets the view's
        // editable factory to the single T.a_2.b instance; a second view must get that very
        // instance.
        W2.g_2 helper = (W2.g_2) new AnalyticsDispatcher(first).target;
        assertTrue(shadowOf(first).getWatchers().contains(helper.b));
        Object factory = ReflectionHelpers.getField(first, "mEditableFactory");
        assertSame(T.a_2.b, factory);
        EditText second = new EditText(app);
        new AnalyticsDispatcher(second);
        assertSame(factory, ReflectionHelpers.getField(second, "mEditableFactory"));
    }

    @Test
    public void cacheAnswersUninitialisedThenStoredState() {
        AnalyticsDispatcher d = new AnalyticsDispatcher(17);
        assertSame(N.l0_2.b, d.getState());
        N.c_2 data = new N.c_2("a", 1);
        d.setState(data);
        assertSame(data, d.getState());
    }

    @Test
    public void cacheUpdateRules() {
        // Traced by the second constructor argument: v1 (1) is stored, "b" with the same 1 is
        // ignored, and v2 (2) replaces it. After the N.Z_2 value nothing more is taken, not even
        // 9, and null throws NullPointerException.
        AnalyticsDispatcher d = new AnalyticsDispatcher(17, new u4.q_2(new N.c0_2(5)));
        N.c_2 v1 = new N.c_2("a", 1);
        d.setState(v1);
        assertSame(v1, d.getState());
        d.setState(new N.c_2("b", 1));
        assertSame(v1, d.getState());
        N.c_2 v2 = new N.c_2("c", 2);
        d.setState(v2);
        assertSame(v2, d.getState());
        N.Z_2 closed = new N.Z_2(3);
        d.setState(closed);
        d.setState(new N.c_2("d", 9));
        assertSame(closed, d.getState());
        assertThrows(NullPointerException.class, () -> d.setState(null));
        // A cache holding N.b0_2 refuses every update with IllegalStateException. An N.k0_2
        // subclass that no branch knows makes Kotlin's when throw NoWhenBranchMatchedException.
        AnalyticsDispatcher broken = new AnalyticsDispatcher(17, new u4.q_2(new N.b0_2(0)));
        assertThrows(IllegalStateException.class, () -> broken.setState(v1));
        AnalyticsDispatcher unknown = new AnalyticsDispatcher(17, new u4.q_2(new N.k0_2(0) {}));
        assertThrows(NoWhenBranchMatchedException.class, () -> unknown.setState(v1));
    }

    @Test
    public void storeDelegationStoresTransformResult() {
        // q applies the function to the stored value and writes the result back: null gives 1,
        // then 1 gives 2, and getData returns the store's own a, which holds 2.
        N.MemoryStore store = new N.MemoryStore();
        AnalyticsDispatcher d = new AnalyticsDispatcher(16, store);
        Function2 inc = (v, c) -> v == null ? 1 : (Integer) v + 1;
        assertEquals(1, d.q(inc, null));
        assertEquals(2, d.q(inc, null));
        assertSame(store.a, d.getData());
        assertEquals(2, u4.q_2.e.get(store.a));
    }

    /**
     * Builds an ID3 tag: "ID3", version 3, zero flags and a size byte counting the 10-byte frame
     * header plus the payload, then the frame id, a four-byte size, two flag bytes and the
     * payload. For "song" the size byte is 14, and because only the last size byte is written,
     * payloads must stay short.
     */
    private static byte[] tag(String id, String payload) {
        byte[] p = payload.getBytes();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[] {'I', 'D', '3', 3, 0, 0, 0, 0, 0, (byte) (10 + p.length)});
        out.writeBytes(id.getBytes());
        out.writeBytes(new byte[] {0, 0, 0, (byte) p.length, 0, 0});
        out.writeBytes(p);
        return out.toByteArray();
    }

    private static byte[] concat(byte[] a, byte[] b) {
        byte[] r = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, r, a.length, b.length);
        return r;
    }

    @Test
    public void readMetadataDecodesOneTag() throws Exception {
        byte[] t = tag("TIT2", "song");
        // Twenty zero bytes follow the tag; reading must end with in.f at the tag's end, leaving
        // those bytes unread.
        G0.n_2 in = new G0.n_2(concat(t, new byte[20]));
        b0.D_2 m = new AnalyticsDispatcher(0).readMetadata(in, id -> true);
        assertEquals("TIT2", m.a.get(0).id());
        assertEquals("song", new String(m.a.get(0).data()));
        assertEquals(t.length, in.f);
    }

    @Test
    public void readMetadataParsesFirstTagAndSkipsAll() throws Exception {
        byte[] first = tag("TIT2", "one");
        // With two tags back to back, only the first is decoded, yet in.f moves past both. Input
        // with no tag yields null and leaves in.f at 0.
        byte[] both = concat(first, tag("TALB", "second"));
        G0.n_2 in = new G0.n_2(both);
        b0.D_2 m = new AnalyticsDispatcher(0).readMetadata(in, id -> true);
        assertEquals(1, m.a.size());
        assertEquals("TIT2", m.a.get(0).id());
        assertEquals(both.length, in.f);
        G0.n_2 none = new G0.n_2("no tag here at all".getBytes());
        assertNull(new AnalyticsDispatcher(0).readMetadata(none, id -> true));
        assertEquals(0, none.f);
    }

    @Test
    public void joinPutsSeparatorBetween() {
        assertEquals("a,b,c", new AnalyticsDispatcher(",").join(List.of("a", "b", "c")));
    }

    @Test
    public void joinEdgeCases() {
        AnalyticsDispatcher d = new AnalyticsDispatcher(",");
        // An empty list joins to "", a null element throws, and a null separator already fails in
        // the constructor.
        assertEquals("", d.join(List.of()));
        assertThrows(NullPointerException.class, () -> d.join(Arrays.asList("a", null)));
        assertThrows(NullPointerException.class, () -> new AnalyticsDispatcher((String) null));
    }

    @Test
    public void glideLoadersFetchersAndJob() {
        Y1.y_2 factory = new Y1.y_2();
        // Selector 28 over the content resolver is registered as the Uri-to-InputStream factory.
        // The asset (25) and resource (27) factories build their loaders from that registry, and
        // the resource loader delegates to the same Uri factory.
        AnalyticsDispatcher uriFactory = new AnalyticsDispatcher(28, app.getContentResolver());
        factory.b(Uri.class, InputStream.class, uriFactory);
        Y1.b_2 asset = (Y1.b_2) new AnalyticsDispatcher(25, app.getAssets()).g(factory);
        assertSame(app.getAssets(), asset.a);
        Y1.b_2 res = (Y1.b_2) new AnalyticsDispatcher(27, app.getResources()).g(factory);
        assertSame(uriFactory, ((Y1.F_2) res.b).a);
        assertSame(uriFactory, ((Y1.F_2) uriFactory.g(factory)).a);

        Uri uri = Uri.parse("content://x/1");
        // b and h return fetchers that keep the resolver with the Uri, and the asset manager with
        // the path.
        com.bumptech.glide.load.data.a_2 f = (com.bumptech.glide.load.data.a_2) uriFactory.b(uri);
        assertSame(app.getContentResolver(), f.a);
        assertSame(uri, f.b);
        com.bumptech.glide.load.data.j_2 a =
                (com.bumptech.glide.load.data.j_2) uriFactory.h(app.getAssets(), "p.png");
        assertSame(app.getAssets(), a.a);
        assertEquals("p.png", a.b);

        o.t1_2 parts = new o.t1_2();
        X1.d_2 ex = new X1.d_2() {};
        U1.m_2 li = new U1.m_2() {};
        W2.d_2 pool = new W2.d_2() {};
        // All seven slots are filled before selector 24 builds the job, which must carry li and
        // the pool.
        parts.a = parts.b = parts.c = parts.d = ex;
        parts.e = parts.f = li;
        parts.g = pool;
        U1.q_2 job = (U1.q_2) new AnalyticsDispatcher(24, parts).j();
        assertSame(li, job.e);
        assertSame(pool, job.g);
        assertEquals(500L, ((Y1.p_2) new AnalyticsDispatcher(26).target).a);
        assertSame(app, ((W1.d_2) new AnalyticsDispatcher(app).target).a);
    }

    @Test
    public void routePlannerRoles() {
        // A one-element array lets the lambda read a flag that the test changes later.
        boolean[] cancelled = {false};
        A4.a_2 address = new A4.a_2(new A4.p_2("h", 443));
        E4.s_2 planner = new E4.s_2(address, () -> cancelled[0]);
        AnalyticsDispatcher d = new AnalyticsDispatcher(19, planner);
        // Over the planner, r gives its address, i gives planner.o and s gives its cancel check.
        // t(null) is false while that collection is empty and true after a plan is added, k
        // returns that plan, and c tests a URL against the address.
        assertSame(address, d.r());
        assertSame(planner.o, d.i());
        assertFalse(d.s());
        cancelled[0] = true;
        assertTrue(d.s());
        E4.v_2 plan = new E4.v_2() {};
        assertFalse(d.t(null));
        d.i().add(plan);
        assertTrue(d.t(null));
        assertSame(plan, d.k());
        assertTrue(d.c(new A4.p_2("h", 443)));
    }

    @Test
    public void sameHostRequiresHostAndPort() {
        AnalyticsDispatcher d = new AnalyticsDispatcher(19,
                new E4.s_2(new A4.a_2(new A4.p_2("h", 443)), () -> false));
        // Sharing the host is not enough: port 80 against 443 gives false, and so does another
        // host; null throws a NullPointerException whose message names url.
        assertFalse(d.c(new A4.p_2("h", 80)));
        assertFalse(d.c(new A4.p_2("g", 443)));
        NullPointerException e = assertThrows(NullPointerException.class, () -> d.c(null));
        assertTrue(e.getMessage().contains("url"));
    }
}
