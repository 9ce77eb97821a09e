// Stand-in for the image loader's size callback, under the name ViewPreDrawListener mode 2 uses.
package t3;

public interface f_2 {
  void l(int width, int height);
}
