/* Stand-in for the DataStore interface. */
package N;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface h_2 {
    u4.d_2 getData();

    Object q(Function2 transform, Continuation continuation);
}
