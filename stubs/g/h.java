// Stand-in for AndroidX Activity's result registry owner, under the name the code uses; only its
// type is used.
package g;

public interface h {
}
