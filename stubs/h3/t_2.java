// Stand-in for Glide's ModelLoaderFactory, under the name the code uses.
package h3;

public interface t_2 {
  s_2 k(y_2 factory);
}
