// Stand-in for a payment sheet button type that s_2.d returns, under the name the code uses; only
// its type is used.
package app.ui.buttons;

public interface h {
}
