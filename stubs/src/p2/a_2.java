/* Stand-in for a supplier interface of the dispatcher. */
package p2;

public interface a_2 {
    Object j();
}
