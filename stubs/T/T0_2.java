// Stand-in for Jetpack Compose's static composition local, under the name the code uses.
package T;

import kotlin.jvm.functions.Function0;

public class T0_2 extends x_2 {
  public T0_2(Function0<?> defaultFactory) {
    super(defaultFactory);
  }
}
