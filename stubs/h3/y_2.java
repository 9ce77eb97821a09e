// Stand-in for Glide's MultiModelLoaderFactory, under the name the code uses.
package h3;

public class y_2 {
}
