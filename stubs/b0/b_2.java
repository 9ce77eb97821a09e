// Stand-in for Compose's composable lambda, under the name the code uses; nothing composes it here.
package b0;

public interface b_2 {
}
