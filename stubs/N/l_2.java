// Stand-in for the Compose runtime's operation argument container that node operations run on,
// under the name the code uses; only its type is used.
package N;

public class l_2 {
}
