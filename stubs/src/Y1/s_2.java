/* Stand-in for Glide's ModelLoader (loaders are handed to Glide, which is not rebuilt). */
package Y1;

public interface s_2 {
}
