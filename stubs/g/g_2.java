// Stand-in for AndroidX Activity's registered result launcher, under the name the code uses.
package g;

public interface g_2 {
  void a(Object input, n1.f_2 options);
}
