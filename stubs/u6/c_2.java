// Stand-in for Tink's overflow error, under the name the code uses.
package u6;

import java.security.GeneralSecurityException;

public class c_2 extends GeneralSecurityException {
  public c_2(String message) {
    super(message);
  }
}
