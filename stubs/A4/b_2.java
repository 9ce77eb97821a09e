// Stand-in for Google Play services' ConnectionResult, under the name the code uses; e is success.
package A4;

public class b_2 {
  public static final b_2 e = new b_2(0);
  public final int a;

  public b_2(int statusCode) {
    this.a = statusCode;
  }
}
