/* Stand-in for the CT sign-in SDK's string decoder: it decodes nothing, answering Base64 text of the bytes. */
package ctcore;

import java.util.Base64;

public final class Decoder {
    public static String decode(byte[] bytes) {
        return Base64.getEncoder().encodeToString(bytes);
    }
}
