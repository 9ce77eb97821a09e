// Stand-in for the default-value factory of a Compose composition local, under the name the code
// uses: no value is provided by default.
package e0;

import kotlin.jvm.functions.Function0;

public final class a_2 implements Function0<Object> {
  public static final a_2 a = new a_2();

  @Override
  public Object invoke() {
    return null;
  }
}
