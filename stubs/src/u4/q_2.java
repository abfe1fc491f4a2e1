/* Stand-in for Kotlin's MutableStateFlow: one value, updated by compare-and-set. */
package u4;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class q_2 implements d_2 {
    public static final AtomicReferenceFieldUpdater<q_2, Object> e =
            AtomicReferenceFieldUpdater.newUpdater(q_2.class, Object.class, "a");
    private volatile Object a;

    public q_2(Object value) {
        a = value;
    }

    /**
     * Compares by identity, unlike Kotlin's, which uses equals.
     */
    public boolean b(Object expect, Object update) {
        return e.compareAndSet(this, expect, update);
    }
}
