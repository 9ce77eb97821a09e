// Stand-in for a string helper that the code calls under its obfuscated name: i() appends a value
// to a message.
package T;

public final class d0_2 {
  private d0_2() {
  }

  public static String i(Object value, String message) {
    return message + value;
  }
}
