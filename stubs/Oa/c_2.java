// Stand-in for a security provider, under the name the code uses.
package Oa;

import java.security.Provider;

public class c_2 extends Provider {
  public c_2() {
    super("c_2", "1.0", "Stand-in provider");
  }
}
