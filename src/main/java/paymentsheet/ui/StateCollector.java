/*
 * Receives flow emissions and, depending on kind, reports selection and first-time initialization
 * to a shared SelectionHandler. Kind 0 takes ScreenState values and auto-selects when exactly one
 * item is present and loading and editing are both off. Any other kind takes item lists and
 * reports only an empty list. Both paths share the handler's initialized flag, so onInitialized
 * fires only on the call that first flips it, with TRUE or FALSE depending on which path got there
 * first.
 */
package paymentsheet.ui;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import model.Item;

import java.util.List;

public final class StateCollector implements FlowCollector {
    public final int kind;
    public final SelectionHandler owner;

    public StateCollector(SelectionHandler owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (kind) {
            case 0:
                ScreenState state = (ScreenState) value;
                // States that are loading or editing are ignored entirely, even if they hold one
                // item.
                if (!state.isLoading && !state.isEditing) {
                    List list = state.items;
                    // A single item is selected automatically
                    if (list.size() == 1) {
                        Item item = (Item) CollectionsKt.single(list);
                        SelectionHandler handler = owner;
                        handler.onItemSelected.invoke(item);
                        // getAndSet flips the flag and returns its prior value in one step, so
                        // only the first caller sees false.
                        if (!handler.initialized.getAndSet(true)) {
                            handler.onInitialized.invoke(Boolean.TRUE);
                        }
                    }
                }
                return Unit.INSTANCE;

            default:
                List list2 = (List) value;
                // A non-empty list does nothing here. Only an empty list can trigger
                // initialization with FALSE.
                if (list2.isEmpty()) {
                    SelectionHandler handler2 = owner;
                    if (!handler2.initialized.getAndSet(true)) {
                        handler2.onInitialized.invoke(Boolean.FALSE);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
