// Stand-in for a library value that F.b0_2 holds and d3.k_2 wraps, under the name the code uses.
package A4;

public class j_2 {
}
