/* Stand-in for Glide's Uri loader over a fetcher opener a. */
package Y1;

public final class F_2 implements s_2 {
    public final D_2 a;

    public F_2(D_2 opener) {
        a = opener;
    }
}
