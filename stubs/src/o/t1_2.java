/* Stand-in for the engine job parts Glide keeps: a..d executors, e, f listeners, g pool. */
package o;

public final class t1_2 {
    public Object a, b, c, d, e, f, g;
}
