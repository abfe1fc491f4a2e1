/* Stand-in for the engine's platform view resize request. */
package I3;

public final class j_2 {
    public final int a;
    public final double b;
    public final double c;

    public j_2(int id, double width, double height) {
        a = id;
        b = width;
        c = height;
    }
}
