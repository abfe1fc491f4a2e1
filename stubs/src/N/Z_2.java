/* Stand-in for DataStore's final state (the store is closed). */
package N;

public final class Z_2 extends k0_2 {
    public Z_2(int version) {
        super(version);
    }
}
