// Stand-in for Glide's image header Reader, under the name the code uses.
package k3;

import java.io.IOException;

public interface l_2 {
  int d() throws IOException;

  short m() throws IOException;

  long skip(long count) throws IOException;

  int l(byte[] bytes, int length) throws IOException;
}
