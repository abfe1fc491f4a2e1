/* Stand-in for Glide's ModelLoaderFactory. */
package Y1;

public interface t_2 {
    s_2 g(y_2 factory);
}
