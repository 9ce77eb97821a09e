// Stand-in for the Compose runtime's remember manager passed to node operations, under the name the
// code uses; only its type is used.
package E0;

public class Z_2 {
}
