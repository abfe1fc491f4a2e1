/* Stand-in for Kotlin's Flow. */
package u4;

public interface d_2 {
}
