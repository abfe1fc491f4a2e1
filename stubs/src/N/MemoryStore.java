/* Stand-in data store: its data is the value of the state flow a, replaced by each update. */
package N;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import u4.q_2;

public final class MemoryStore implements h_2 {
    public final q_2 a = new q_2(null);

    public u4.d_2 getData() {
        return a;
    }

    /** Stores and answers transform(current data); retried when another update came between. */
    public Object q(Function2 transform, Continuation continuation) {
        Object old, v;
        do {
            old = q_2.e.get(a);
            v = transform.invoke(old, continuation);
        } while (!a.b(old, v));
        return v;
    }
}
