/* Stand-in for the engine's accessibility message handler; field a holds the bridge (an h_2). */
package io.flutter.view;

public final class b_2 {
    public final h_2 a;

    public b_2(h_2 a) {
        this.a = a;
    }
}
