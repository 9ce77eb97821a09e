// Stand-in for Jetpack Compose's composer under its other name in the code: S starts a group,
// p ends it, k reads a composition local's current value (its default here, as nothing provides
// one).
package T;

public interface p_2 extends runtime.Composer {
  void S(int key);

  Object k(x_2 local);

  void p(boolean changed);
}
