/* Stand-in for Kotlin's internal symbol type (a unique marker object). */
package a1;

public final class o_2 {
}
