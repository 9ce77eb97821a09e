// Stand-in for a library interface MultiTargetHandler implements, under the name the code uses; nothing calls it.
package l5;

public interface a_2 {
}
