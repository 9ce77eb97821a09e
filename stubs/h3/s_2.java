// Stand-in for Glide's ModelLoader, under the name the code uses.
package h3;

public interface s_2 {
}
