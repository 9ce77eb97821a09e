// Stand-in for a library interface MultiTargetHandler implements, under the name the code uses; nothing calls it.
package ec;

public interface e_2 {
}
