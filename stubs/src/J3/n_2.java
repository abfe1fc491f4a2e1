/* Stand-in for the engine's method call: a method name and its arguments. */
package J3;

public final class n_2 {
    public final String a;
    public final Object b;

    public n_2(String a, Object b) {
        this.a = a;
        this.b = b;
    }
}
