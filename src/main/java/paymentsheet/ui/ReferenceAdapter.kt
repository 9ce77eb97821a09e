/*
 * A two-argument function reference whose invoke picks one behaviour by the branch value fixed at
 * construction, casts the receiver and both arguments to that behaviour's types, and forwards the
 * call. Branches 0, 1 and 3 and any unlisted value all pass form values and a code string to a
 * SheetInteractor. The other branches request focus, run a suspending removal, update a selection
 * or mark a serial element. The focus, removal and element-marker branches return the callee's
 * value, and all the rest return Unit.
 */
package paymentsheet.ui

import common.Rect
import compose.focus.FocusDirection
import compose.platform.ComposeHostView
import customer.PaymentMethodRemover
import customersheet.SelectionController
import customersheet.SelectionOption
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.serialization.descriptors.SerialDescriptor
import paymentsheet.forms.FormFieldValues
import paymentsheet.model.PaymentMethod
import paymentsheet.options.PaymentOptionItem
import paymentsheet.state.SavedPaymentMethodMutator
import paymentsheet.state.SelectionUpdater
import paymentsheet.state.SheetInteractor
import serialization.json.ElementMarker

class ReferenceAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val branch: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?, Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?, o1: Any?): Any? {

        // Each cast below throws ClassCastException when the caller passes the wrong type for that
        // branch; nullable casts such as FormFieldValues? accept null, while String, Boolean and
        // SelectionOption do not.
        when (this.branch) {
            0 -> {
                val b = o as FormFieldValues?
                val s = o1 as String

                (receiver as SheetInteractor).onFormFieldValuesChanged(b, s)
                return Unit
            }
            1 -> {
                val b = o as FormFieldValues?
                val s = o1 as String

                (receiver as SheetInteractor).onFormFieldValuesChanged(b, s)
                return Unit
            }
            2 -> {
                return (receiver as ComposeHostView).requestFocusForOwner(o as FocusDirection?, o1 as Rect?)
            }
            3 -> {
                val b = o as FormFieldValues?
                val s = o1 as String

                (receiver as SheetInteractor).onFormFieldValuesChanged(b, s)
                return Unit
            }
            4 -> {
                val paymentMethod = o as PaymentMethod?
                val continuation = o1 as Continuation<Any?>
                val remover = receiver as PaymentMethodRemover
                // Runs the suspending call with the caller's continuation
                return (suspend { remover.remove(paymentMethod) }).startCoroutineUninterceptedOrReturn(continuation)
            }
            5 -> {
                val k = o as SelectionOption
                val b = o1 as Boolean
                val controller = receiver as SelectionController
                // The third argument is always false here, so callers of this branch cannot change
                // it.
                controller.select(k, b, false)
                return Unit
            }
            6 -> {
                val paymentMethod = o as PaymentMethod?
                val continuation = o1 as Continuation<Any?>
                val mutator = receiver as SavedPaymentMethodMutator
                // Runs the suspending call with the caller's continuation
                return (suspend { mutator.removePaymentMethod(paymentMethod) }).startCoroutineUninterceptedOrReturn(continuation)
            }
            7 -> {
                val c = o as PaymentOptionItem?
                val b = o1 as Boolean
                (receiver as SelectionUpdater).update(c, b)
                return Unit
            }
            8 -> {
                val descriptor = o as SerialDescriptor
                val index = (o1 as Number).toInt()
                val marker = receiver as ElementMarker
                // An element counts as an unmarked null only if it is required and its own
                // descriptor is nullable; for example, a non-optional nullable element at index 2
                // yields true, while an optional nullable one yields false.
                val isUnmarkedNull = !descriptor.isElementOptional(index) && descriptor.getElementDescriptor(index).isNullable
                // The flag is stored on the marker and also returned to the caller.
                marker.isUnmarkedNull = isUnmarkedNull
                return isUnmarkedNull
            }

            else -> {
                val b = o as FormFieldValues?
                val s = o1 as String

                (receiver as SheetInteractor).onFormFieldValuesChanged(b, s)
                return Unit
            }
        }
    }
}
