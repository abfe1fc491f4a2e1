/* Stand-in for DataStore's data state: the value b at version a. */
package N;

public final class c_2 extends k0_2 {
    public final Object b;

    public c_2(Object value, int version) {
        super(version);
        b = value;
    }
}
