/* Stand-in for an engine/AndroidX holder: a ContentInfo, or the sensitive content view (F2.h_2). */
package q2;

public final class b_2 {
    public Object b;

    public b_2(Object b) {
        this.b = b;
    }
}
