/* Stand-in for DataStore's read-failure state. */
package N;

public final class c0_2 extends k0_2 {
    public c0_2(int version) {
        super(version);
    }
}
