/*
 * Stand-in for Glide's MultiModelLoaderFactory: builds loaders with the factory registered per pair.
 */
package Y1;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class y_2 {
    private final Map<List<Class<?>>, t_2> f = new HashMap<>();

    /** (host side) Registers the factory for model and data classes. */
    public void b(Class<?> model, Class<?> data, t_2 factory) {
        f.put(List.of(model, data), factory);
    }

    public s_2 a(Class<?> model, Class<?> data) {
        // An unregistered pair throws NullPointerException here, where Glide throws
        // NoModelLoaderAvailableException.
        return f.get(List.of(model, data)).g(this);
    }
}
