// Stand-in for a state flow type of the payment sheet's buttons, under the name the code uses;
// only its type is used.
package ea;

public interface i0_2 {
}
