/* Stand-in for OkHttp's Address over the url a. */
package A4;

public final class a_2 {
    public final p_2 a;

    public a_2(p_2 url) {
        a = url;
    }
}
