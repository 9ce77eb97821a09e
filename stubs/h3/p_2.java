// Stand-in for Glide's ModelCache, under the name the code uses: an LRU cache of a fixed size.
package h3;

import android.util.LruCache;

public class p_2 {
  public final LruCache<Object, Object> a;

  public p_2(long size) {
    this.a = new LruCache<>((int) size);
  }
}
