/* Stand-in for the engine's accessibility message handler; field a holds the bridge (an h_2). */
package io.flutter.view;

public final class b_2 {
    public final Object a;

    public b_2(Object a) {
        this.a = a;
    }
}
