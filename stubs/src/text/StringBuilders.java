/* Stand-in for the CT sign-in SDK's string helper. */
package text;

public final class StringBuilders {
    public static StringBuilder concat(String a, String b) {
        return new StringBuilder(a).append(b);
    }
}
