/* Stand-in for DataStore's update lambda: passes the value on to the transform a. */
package Q;

import kotlin.jvm.functions.Function2;

public final class b_2 implements Function2 {
    public final Function2 a;
    public final Object b;

    public b_2(Function2 transform, Object b) {
        a = transform;
        this.b = b;
    }

    public Object invoke(Object value, Object continuation) {
        return a.invoke(value, continuation);
    }
}
