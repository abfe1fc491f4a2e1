/* Stand-in for Kotlin's Intrinsics: parameter null checks and null-safe equals. */
package i4;

public final class g_2 {
    public static void e(String name, Object value) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static boolean a(Object x, Object y) {
        return x == null ? y == null : x.equals(y);
    }
}
