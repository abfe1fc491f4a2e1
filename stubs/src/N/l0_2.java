/* Stand-in for DataStore's uninitialised state (the single instance b). */
package N;

public final class l0_2 extends k0_2 {
    public static final l0_2 b = new l0_2();

    private l0_2() {
        super(-1);
    }
}
