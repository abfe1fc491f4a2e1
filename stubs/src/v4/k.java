/* Stand-in for Kotlin flow internals: a, the marker a state flow stores for null. */
package v4;

public final class k {
    public static final a1.o_2 a = new a1.o_2();
}
