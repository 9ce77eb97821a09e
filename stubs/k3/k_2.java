// Stand-in for Glide's EndOfFileException, under the name the code uses.
package k3;

import java.io.IOException;

public class k_2 extends IOException {
  public k_2() {
    super("Unexpectedly reached end of a file");
  }
}
