/* Stand-in for Kotlin's ArrayDeque. */
package W3;

public final class h_2<E> extends java.util.ArrayDeque<E> {
}
