// Stand-in for Jetpack Compose's State under the name the code uses.
package T;

public interface X_2 extends androidx.compose.runtime.State<Object> {
}
