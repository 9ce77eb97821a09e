// Stand-in for AndroidX Core's activity options, under the name the code uses; only its type is
// used.
package n1;

public class f_2 {
}
