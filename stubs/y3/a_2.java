// Stand-in for a library supplier, under the name the code uses.
package y3;

public interface a_2 {
  Object e();
}
