// Stand-in for a Compose node that the applier holds, under the name the code uses: i releases it.
package T;

public interface j_2 {
  void i();
}
