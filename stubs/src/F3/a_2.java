/* Stand-in for an engine marker interface of the dispatcher. */
package F3;

public interface a_2 {
}
