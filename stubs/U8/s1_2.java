// Stand-in for the library object MultiTargetHandler holds by default, under the name the code uses.
package U8;

public class s1_2 {
  public final int a;

  public s1_2(int a) {
    this.a = a;
  }
}
