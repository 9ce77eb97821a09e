// Stand-in for Glide's URL model loader, under the name the code uses; it keeps its model cache.
package i3;

import handlers.MultiTargetHandler;

public class a_2 implements h3.s_2 {
  public final MultiTargetHandler a;

  public a_2(MultiTargetHandler modelCache) {
    this.a = modelCache;
  }
}
