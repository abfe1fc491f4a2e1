/* Stand-in for the engine's string helper. */
package I3;

public final class b_2 {
    public static String h(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
