// Stand-in for an offset mapping between raw and transformed text, under the name the code uses.
package T0;

public interface t_2 {
  int u(int offset);

  int g(int offset);
}
