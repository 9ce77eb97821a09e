// Stand-in for a Compose runtime helper passed to node operations, under the name the code uses;
// only its type is used.
package E0;

public class Z_2 {
}
