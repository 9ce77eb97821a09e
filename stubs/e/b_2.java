// Stand-in for the default-value factory of the result registry owner's composition local, under
// the name the code uses: none by default.
package e;

import kotlin.jvm.functions.Function0;

public final class b_2 implements Function0<Object> {
  public static final b_2 c = new b_2();

  @Override
  public Object invoke() {
    return null;
  }
}
