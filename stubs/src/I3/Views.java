/*
 * Stand-in for the engine's platform views controller: keeps the created views (their
 * requests) by id. A taken id on create, or an unknown one, throws IllegalStateException.
 */
package I3;

import java.util.HashMap;
import java.util.Map;

public final class Views implements k {
    public final Map<Integer, g_2> a = new HashMap<>();
    /** Whether views are synchronized to the native view hierarchy. */
    public boolean b = true;
    private long nextTexture;

    private g_2 view(int id) {
        g_2 view = a.get(id);
        if (view == null) {
            throw new IllegalStateException("No platform view with id " + id);
        }
        return view;
    }

    @Override
    public void J(g_2 request) {
        if (a.containsKey(request.a)) {
            throw new IllegalStateException("Platform view id " + request.a + " is taken");
        }
        a.put(request.a, request);
    }

    /** Falls back to hybrid whenever the request allows it (display mode 2). */
    @Override
    public long v(g_2 request) {
        J(request);
        return request.h == 2 ? -2 : nextTexture++;
    }

    @Override
    public void n(int id, double top, double left) {
        g_2 view = view(id);
        view.c = top;
        view.d = left;
    }

    @Override
    public void C(j_2 request, i_2 onResized) {
        g_2 view = view(request.a);
        view.e = request.b;
        view.f = request.c;
        onResized.a(view.e, view.f);
    }

    @Override
    public void y(int id) {
        view(id);
    }

    @Override
    public void h(boolean synchronize) {
        b = synchronize;
    }

    @Override
    public void l(h_2 touch) {
        view(touch.a);
    }

    @Override
    public void o(int id, int direction) {
        view(id).g = direction;
    }

    @Override
    public void I(int id) {
        view(id);
        a.remove(id);
    }
}
