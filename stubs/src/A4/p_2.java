/* Stand-in for OkHttp's HttpUrl: host a, port b. */
package A4;

public final class p_2 {
    public final String a;
    public final int b;

    public p_2(String host, int port) {
        a = host;
        b = port;
    }
}
