/* Stand-in for the analytics SDK's key helper. */
package l3;

public final class b_2 {
    public static String f(String key) {
        return key.trim();
    }
}
