/* Stand-in for DataStore's update lambda: passes the value on to the transform a. */
package Q;

public final class b_2 implements h4.p_2 {
    public final h4.p_2 a;
    public final Object b;

    public b_2(h4.p_2 transform, Object b) {
        a = transform;
        this.b = b;
    }

    public Object invoke(Object value, Object continuation) {
        return a.invoke(value, continuation);
    }
}
