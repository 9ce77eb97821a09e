// Stand-in for Compose runtime's change-list events, under the name the code uses; only its type is
// used.
package T;

public class D0_2 {
}
