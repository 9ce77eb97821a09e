// Stand-in for Compose UI's Android composition locals, under the field name the code uses: b is
// LocalContext.
package androidx.compose.ui.platform;

public final class AndroidCompositionLocals_androidKt {
  public static final T.x_2 b = new T.x_2(e0.a_2.a);

  private AndroidCompositionLocals_androidKt() {
  }
}
