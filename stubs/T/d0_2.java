// Stand-in for the string helpers R8 outlined, under the name the code uses: i appends a value to a
// message, m joins two strings, r starts a builder with one, w logs a message and a value under a tag.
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

  public static void w(String message, String value, String tag) {
    android.util.Log.w(tag, message + value);
  }

  public static StringBuilder r(String start) {
    return new StringBuilder(start);
  }
}
