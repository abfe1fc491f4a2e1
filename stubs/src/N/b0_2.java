/* Stand-in for a DataStore state the cache never expects to hold. */
package N;

public final class b0_2 extends k0_2 {
    public b0_2(int version) {
        super(version);
    }
}
