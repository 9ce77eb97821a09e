// Stand-in for Jetpack Compose's composition local, under the name the code uses: it keeps the
// factory of its default value.
package T;

import kotlin.jvm.functions.Function0;

public class x_2 {
  public final Function0<?> defaultFactory;

  public x_2(Function0<?> defaultFactory) {
    this.defaultFactory = defaultFactory;
  }
}
