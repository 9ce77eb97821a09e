// Stand-in for the string helpers R8 outlined, under the name the code uses: m joins two strings,
// r starts a builder with one.
package T;

public final class d0_2 {
  private d0_2() {
  }

  public static String m(String first, String second) {
    return first + second;
  }

  public static StringBuilder r(String start) {
    return new StringBuilder(start);
  }
}
