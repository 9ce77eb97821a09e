/*
 * Provides one shared ToggleEditAction value whose equality, hash and string form are fixed, so
 * any two instances compare equal and print as ToggleEdit.
 */
package paymentsheet.ui;

public final class ToggleEditAction extends com.bumptech.glide.c_2 {
    public static final ToggleEditAction INSTANCE = new ToggleEditAction();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof ToggleEditAction;
    }

    @Override
    public final int hashCode() {
        return -1354134144;
    }

    @Override
    public final String toString() {
        return "ToggleEdit";
    }
}
