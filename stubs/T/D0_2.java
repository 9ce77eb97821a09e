// Stand-in for the Compose runtime's slot writer passed to node operations, under the name the code
// uses; only its type is used.
package T;

public class D0_2 {
}
