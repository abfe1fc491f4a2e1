/* Stand-in for Kotlin's two-argument function type. */
package h4;

public interface p_2 {
    Object invoke(Object a, Object b);
}
