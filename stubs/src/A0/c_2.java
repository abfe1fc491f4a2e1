/* Stand-in for the ID3 frame predicate: whether the frame with this id is decoded. */
package A0;

public interface c_2 {
    boolean a(String id);
}
