/* Stand-in for Kotlin's Continuation. */
package b4;

public interface g_2 {
}
