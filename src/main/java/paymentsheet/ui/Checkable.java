/*
 * Declares a single query that reports whether the implementer is checked.
 */
package paymentsheet.ui;

public interface Checkable {
    boolean isChecked();
}
