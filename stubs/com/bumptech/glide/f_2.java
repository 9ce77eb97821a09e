// Stand-in for Glide's builder of default options, under the name the code uses; a is its map.
package com.bumptech.glide;

import java.util.HashMap;
import java.util.Map;

public class f_2 {
  public final Map<Object, Object> a = new HashMap<>();
}
