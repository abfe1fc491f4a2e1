/* Stand-in for the analytics SDK's holder of the shared event processor. */
package T2;

public final class d_2 {
    public static final b_2 a = new b_2();
}
