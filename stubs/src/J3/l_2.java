/* Stand-in for the engine's task queue options. */
package J3;

public final class l_2 {
}
