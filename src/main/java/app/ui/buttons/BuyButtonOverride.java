/*
 * Immutable holder of one label; equality, hash and string form all derive from that label, with
 * lockEnabled always shown as false.
 */
package app.ui.buttons;

public final class BuyButtonOverride {
    public final R6.b_2 label;

    public BuyButtonOverride(R6.b_2 label) {
        this.label = label;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof BuyButtonOverride) {
            BuyButtonOverride buyButtonOverride = (BuyButtonOverride) obj;
            if (this.label.equals(buyButtonOverride.label)) {
                return true;
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        // The label must be non-null here and in equals; the constant Boolean.hashCode(false) only
        // offsets the label hash.
        return Boolean.hashCode(false) + (this.label.hashCode() * 31);
    }

    public final String toString() {
        return "BuyButtonOverride(label=" + this.label + ", lockEnabled=false)";
    }
}
