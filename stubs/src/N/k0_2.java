/* Stand-in for DataStore's cached state; a is its version. */
package N;

public abstract class k0_2 {
    public final int a;

    protected k0_2(int version) {
        a = version;
    }
}
