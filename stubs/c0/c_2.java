// Stand-in for the library object MultiTargetHandler refers to weakly, under the name the code uses.
package c0;

public class c_2 {
}
