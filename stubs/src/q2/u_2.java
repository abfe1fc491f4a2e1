/* Stand-in for the engine's task queue: a token given back when a handler is set. */
package q2;

public interface u_2 {
}
