// Stand-in for Compose's Modifier under the name the code uses; only its type is used.
package f0;

public interface o_2 extends androidx.compose.ui.Modifier {
}
