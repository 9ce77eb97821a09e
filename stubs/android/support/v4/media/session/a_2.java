// Stand-in for library helpers R8 merged under the name the code uses: e is a Stripe SDK
// composable that nothing renders here; z gives the Link result value for a configuration, which
// is the configuration itself, as no Link account is reached here.
package android.support.v4.media.session;

public final class a_2 {
  private a_2() {
  }

  public static void e(modifiers.UiModifier modifier, boolean enabled, boolean checked, kotlin.jvm.functions.Function1 onCheckedChange, icons.IconSpec leadingIcon, icons.IconSpec trailingIcon, runtime.Composer composer, int changed) {
  }

  public static Object z(Object configuration) {
    return configuration;
  }
}
