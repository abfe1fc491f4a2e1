/* Stand-in for the analytics SDK's holder of the shared tracker. */
package i3;

import V2.o0_2;

public final class a_2 {
    public static final o0_2 a = o0_2.e();
}
