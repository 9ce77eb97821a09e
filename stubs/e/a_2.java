// Stand-in for the holder of the launcher that rememberLauncherForActivityResult registers, under
// the name the code uses: a is set once registered.
package e;

public final class a_2 {
  public g.g_2 a;
}
