// Stand-in for Glide's Option.CacheKeyUpdater, under the name the code uses.
package b3;

import java.security.MessageDigest;

public interface f_2 {
  void b(byte[] keyBytes, Object value, MessageDigest digest);
}
