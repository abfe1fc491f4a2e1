/* Stand-in for Kotlin's NoWhenBranchMatchedException. */
package E2;

public final class a_2 extends RuntimeException {
}
