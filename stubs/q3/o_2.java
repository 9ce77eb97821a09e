// Stand-in for Compose's predictive back handler instance, under the name the code uses: c is its
// channel of back events, b tells a predictive gesture, e cancels it and closes the channel.
package q3;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public class o_2 {
  public boolean b;
  public final Object c = new da.e_2();
  public final CoroutineScope scope;
  public final Function2 onBack;
  public final d.q_2 callback;

  public o_2(CoroutineScope scope, boolean predictive, Function2 onBack, d.q_2 callback) {
    this.scope = scope;
    this.b = predictive;
    this.onBack = onBack;
    this.callback = callback;
  }

  public void e() {
    ((da.e_2) c).j(null);
  }
}
