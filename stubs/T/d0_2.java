// Stand-in for the string helpers R8 outlined, under the name the code uses: i appends a value to a
// message, m joins two strings, r starts a builder with one.
package T;

public final class d0_2 {
  private d0_2() {
  }

  public static String i(Object value, String message) {
    return message + value;
  }

  public static String m(String first, String second) {
    return first + second;
  }

  public static StringBuilder r(String start) {
    return new StringBuilder(start);
  }
}
