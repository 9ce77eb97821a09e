// Stand-in for Tink's GeneralSecurityException wrapper, under the name the code uses.
package d6;

import java.security.GeneralSecurityException;

public class g_2 extends GeneralSecurityException {
  public g_2(String message, Throwable cause) {
    super(message, cause);
  }
}
