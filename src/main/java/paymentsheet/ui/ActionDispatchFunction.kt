/*
 * Implements a one-argument function whose body is picked by a case index fixed at construction.
 * invoke casts both the argument and the captured receiver to the types that case expects, so
 * pairing an index with the wrong receiver or argument fails with a ClassCastException. The cases
 * cover map, image and activity updates, address-form field building and validation, and, as a
 * fallback, filling a polymorphic serial descriptor. Cases run only for their side effects return
 * Unit, and the others return the value they compute. The locals declared at the top of invoke are
 * shared defaults that only a few cases read.
 */
package paymentsheet.ui

import C7.s1_2
import O.i1_2
import U8.H1_2
import android.graphics.Bitmap
import android.location.Location
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import c9.K0_2
import c9.P0_2
import c9.T0_2
import c9.W0_2
import c9.Y0_2
import c9.a1_2
import c9.k1_2
import com.stripe.android.customersheet.CustomerSheetActivity
import com.stripe.android.paymentelement.embedded.manage.ManageActivity
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity
import home.HomeMapFragment
import kotlin.jvm.internal.Ref
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import ph.zalvarex.driver.R
import ph.zalvarex.driver.common.util.CommonMethods

/**
 * Single-argument function whose behaviour is selected by [caseIndex]; [receiver] is the captured value.
 */
class ActionDispatchFunction(val receiver: Any?, val caseIndex: Int) : (Any?) -> Any? {
    @OptIn(InternalSerializationApi::class)
    override fun invoke(any: Any?): Any? {
        // Stays empty unless case 17 finds a field list; case 17 returns it and the fallback
        // branch reads it.
        var tempFields1: List<Any?> = emptyList()
        // Case 18 returns this null when no required-field message applies.
        val noError: c9.O_2? = null
        // Case 9 sets this to false only after it has rewritten the list in U0, so every other
        // path through case 9 returns true.
        var result: Boolean = true
        val unit: Unit = Unit
        // Any index that no branch names, such as 29 or -1, reaches the serial-descriptor branch
        // instead of failing.
        when (caseIndex) {
            0 -> {
                val apiPlatform = any as String
                val m = (receiver as g8.i_2).c(apiPlatform)
                return m
            }
            1 -> {
                (receiver as B8.A_2).a(B8.s0_2(any as m8.b_2))
                return unit
            }
            // The identity check stops a collection that holds itself from recursing when printed,
            // because that element is shown as "(this Collection)" instead of calling toString.
            2 -> return if (any === (receiver as C9.a_2)) "(this Collection)" else any.toString()
            3 -> {
                val entry = any as Map.Entry<*, *>
                return buildString {
                    // The key and the value are each compared by identity with the receiver map,
                    // so a map that contains itself prints "(this Map)" on either side of the '='.
                    append(if (entry.key === (receiver as C9.e_2)) "(this Map)" else entry.key.toString())
                    append('=')
                    append(if (entry.value === receiver) "(this Map)" else entry.value.toString())
                }
            }
            4 -> {
                val location = any as Location?
                if (location != null) {
                    println("mLastLocation : " + location.latitude + ":" + location.longitude)
                    val mapFragment = receiver as HomeMapFragment
                    mapFragment.updateLocation(location)
                    CommonMethods.DebuggableLogD("MAP LOCATION", "ON connected")
                }
                return unit
            }
            5 -> {
                // Both branches end in void view calls, so this case returns Unit whether or not a
                // bitmap arrives.
                val bitmap = any as Bitmap?
                val imgQr = receiver as ImageView
                // A null bitmap hides the view rather than leaving it blank.
                return if (bitmap != null) {
                    imgQr.setVisibility(View.VISIBLE)
                    imgQr.setImageBitmap(bitmap)
                } else {
                    imgQr.setVisibility(View.GONE)
                }
            }
            6 -> {
                (receiver as S7.n_2).d.a(any as o8.t_2)
                return unit
            }
            7 -> {
                val callback = any as d.q_2
                val activity = receiver as ManageActivity

                // The callback argument is never read. The call to a runs only when d() on the
                // value from q().c.b is false.
                if (!(activity.q().c.b.invoke() as T7.w_2).d()) {
                    activity.q().a(T7.r.b)
                }
                return unit
            }
            8 -> {
                val state = any as B8.D_2
                return state.a((receiver as T7.u_2).a)
            }
            9 -> {
                val visibility = any as i1_2
                // Any value other than Hidden returns true without touching the view model.
                if (visibility === i1_2.Hidden) {
                    val viewModel = (receiver as CustomerSheetActivity).p()

                    val currentPaymentMethod = viewModel.V0.b.invoke() as U6.d0_2
                    when (currentPaymentMethod) {
                        is U6.a0_2, is U6.c0_2, is U6.b0_2 -> {
                        }
                        is U6.Z_2 -> {
                            val default = s1_2.t
                            // The list is rewritten only when c is "us_bank_account" and u is
                            // non-null. Any other Z_2, and the a0_2, c0_2 and b0_2 variants, leave
                            // it as it is.
                            if (currentPaymentMethod.c == "us_bank_account" && currentPaymentMethod.u != null) {
                                // The loop reads value, builds a new list and repeats from a fresh
                                // read for as long as g(old, new) returns false.
                                do {
                                    val stateFlow = viewModel.U0
                                    val currentValue = stateFlow.value

                                    val updatedList = (currentValue as List<*>).map { item ->
                                        var opt = item as U6.d0_2
                                        if (opt is U6.Z_2) {
                                            // Each Z_2 entry is replaced by a copy made through c
                                            // with these fixed arguments and mask. Entries of any
                                            // other type pass through unchanged.
                                            opt = U6.Z_2.c(opt, null, null, null, null, null, false, false,
                                                null, null, false, null, null, false, true, null, 917503)
                                        }
                                        opt
                                    }
                                } while (!stateFlow.g(currentValue, updatedList))
                                result = false
                            }
                        }
                        else -> {
                            throw NoWhenBranchMatchedException()
                        }
                    }
                }
                return result
            }
            10 -> {
                val bool = any as C7.i_2
                val viewModel = receiver as U6.X_2
                viewModel.Y.a(V6.b_2(V6.a_2.Edit, bool))
                return unit
            }
            11 -> {
                var entry = any as h9.a_2
                var key = (receiver as U8.F_2).e
                // Pairs the receiver's e with the entry and hands the pair to w0.c_2.U. Cases 14,
                // 19, 20, 22 and 23 build the same shape from other sources.
                return w0.c_2.U(Pair(key, entry))
            }
            12 -> {
                val stateName = any as String
                val viewModel = receiver as U8.H_2
                // Keeps the entries of b whose a matches stateName under Y9.s_2.a0 with false as
                // its third argument. F0 is then applied to their b values, and its result is cast
                // to a nullable String.
                val filtered = (viewModel.b as Iterable<*>).filter { result -> Y9.s_2.a0(stateName, (result as n9.c_2).a, false) }
                return C9.m_2.F0(filtered.map { (it as n9.c_2).b }) as String?
            }
            13 -> {
                val countryCode = any as String?
                val viewModel = receiver as U8.Q
                // On ordinal 0 Name is dropped, and for "CA", "GB" and "US" PostalCode is dropped
                // too, so "US" loses both while "FR" loses only Name. Ordinal 1 keeps every T0
                // entry, and ordinal 2 gives an empty set.
                return when (viewModel.p.ordinal) {
                    0 -> {
                        when (countryCode) {
                            "CA", "GB", "US" -> C9.m_2.f1((a9.m_2.T0 as Iterable<a9.m_2>).filter { field -> field != a9.m_2.PostalCode && field != a9.m_2.Name }.map { it.a_3 })
                            else -> C9.m_2.f1((a9.m_2.T0 as Iterable<a9.m_2>).filter { field -> field != a9.m_2.Name }.map { it.a_3 })
                        }
                    }
                    1 -> {
                        C9.m_2.f1((a9.m_2.T0 as Iterable<a9.m_2>).map { it.a_3 })
                    }
                    2 -> {
                        emptySet<Any?>()
                    }
                    else -> {
                        throw NoWhenBranchMatchedException()
                    }
                }
            }
            14 -> {
                return w0.c_2.U(Pair((receiver as H1_2).d, any as h9.a_2))
            }
            15 -> {
                return (receiver as Y.l_2).c(any as Int)
            }
            16 -> {
                val address = any as n9.a_2
                val launcher = (receiver as c8.i_2).e
                // A non-null e on the receiver wins, and the given address is used only when e is
                // null.
                return if (launcher != null) c8.o_2(launcher) else c8.o_2(address)
            }
            17 -> {
                val viewModel = receiver as c9.b_2
                val key = any as String?
                key?.let { countryCode -> viewModel.j.c.i.r(countryCode) }
                val address = viewModel.l
                // A null key selects list b, and any other key is looked up in map c. A key
                // missing from c leaves tempFields1 empty, so the loop is skipped and an empty
                // list is returned.
                val fields = when (key) {
                    null -> address.b as ArrayList<*>?
                    else -> (address.c as LinkedHashMap<*, *>)[key] as List<*>?
                }
                if (fields != null) tempFields1 = fields as List<Any?>
                for (field in tempFields1 as List<P0_2>) {
                    val context = viewModel.c
                    val resources = viewModel.d
                    val fieldIdentifier = field.a()
                    // Only fields with the identifier V0 get a search button. The k1_2 with the
                    // search icon is built only when the context is an a9.c_2 whose e(key,
                    // resources) is true, and otherwise h receives null.
                    if (fieldIdentifier == c9.U_2.V0) {
                        val buttonState = ((field as? W0_2)?.c as? a1_2)?.a as? Y0_2
                        if (buttonState != null) {
                            var buttonStateHolder: k1_2? = null
                            if ((context as? a9.c_2)?.e(key, resources) == true) {
                                val string = R.string.stripe_address_search_content_description
                                val onClick = A6.q_2(context, 20)
                                buttonStateHolder = k1_2(R.drawable.stripe_ic_search, string, true, onClick)
                            }
                            (buttonState.d as ea.k0_2<Any?>).h(buttonStateHolder)
                        }
                    }
                    // f is called with viewModel.b on every field, whatever its identifier.
                    field.f(viewModel.b)
                }
                return tempFields1
            }
            18 -> {
                // A true argument, or a receiver whose b is false, gives no error. Only false
                // together with b true produces the required-field message.
                return if (any as Boolean || !(receiver as c9.r).b) {
                    noError
                } else {
                    c9.O_2(R.string.stripe_field_required, null)
                }
            }
            19 -> {
                val bool = any as Boolean
                // The boolean becomes both the text and the second argument of the h9.a_2, so true
                // gives ("true", true).
                return w0.c_2.U(Pair((receiver as c9.s_2).a, h9.a_2(bool.toString(), bool)))
            }
            20 -> {
                val enteredText = any as String
                // The entry counts as complete only at exactly six characters, so "12345" gives
                // false and "123456" gives true.
                return w0.c_2.U(Pair((receiver as c9.Z_2).a, h9.a_2(enteredText, enteredText.length == 6)))
            }
            21 -> {
                // The cause is never read, and b runs on the receiver for any value, null
                // included.
                val cause = any as Throwable?
                (receiver as k0.p_2).b()
                return unit
            }
            22 -> {
                val userInputValidation = any as h9.a_2
                val fieldValue = (receiver as K0_2).a
                return w0.c_2.U(Pair(fieldValue, userInputValidation))
            }
            23 -> {
                val userInputValidationResult = any as h9.a_2
                val inner = (receiver as T0_2).a()
                return w0.c_2.U(Pair(inner, userInputValidationResult))
            }
            24 -> {
                val address = any as n9.a_2
                val launcher = ((receiver as p9.a_2).get() as b8.a_2).f
                // The launcher f from the receiver's get() is preferred, and the given address is
                // used only when f is null.
                return if (launcher != null) x6.B_2(launcher) else x6.B_2(address)
            }
            25 -> {
                val navGraphBuilder = any as j2.y_2
                val activity = receiver as AddressElementActivity
                // Registers the InputAddress destination first and then an Autocomplete route with
                // a country query argument. Both use h8.e_2 over the activity, with indices 0 and
                // 1.
                k6.e_2.U(navGraphBuilder, "InputAddress", null, b0.b_2(11906891, h8.e_2(activity, 0), true), 126)

                val argumentBuilder = j2.h()
                argumentBuilder.c = j2.J_2.o
                val options = argumentBuilder.a()
                k6.e_2.U(navGraphBuilder, "Autocomplete?country={country}", w0.c_2.U(j2.f_2(options)), b0.b_2(1704615618, h8.e_2(activity, 1), true), 124)
                return unit
            }
            26 -> {
                val id = any as String
                val viewModel = receiver as h8.F_2
                app.coroutines.D_2.y(androidx.lifecycle.t0_2.d(viewModel), null, null, h8.y_2(viewModel, id, null), 3)
                return unit
            }
            27 -> {
                val key = any as String
                val bundle = (receiver as Ref.ObjectRef<*>).element
                // The result is true when the bundle is null or lacks the key, so with no bundle
                // every key gives true.
                return !(bundle != null && (bundle as Bundle).containsKey(key))
            }
            28 -> {
                val coordinates = any as C0.r
                // The bounds derived from the coordinates replace whatever the receiver's b held
                // before.
                val bounds = C0.a0_2.e(coordinates)
                (receiver as g0.h).b = bounds
                return unit
            }
            else -> {
                // Adds two elements in order: "type" as a String, and then "value".
                val builder = any as ClassSerialDescriptorBuilder

                builder.element("type", String.serializer().descriptor)
                // The element name wraps the base class's simple name as kotlinx.serialization.Polymorphic<...>.
                builder.element(
                    "value",
                    buildSerialDescriptor("kotlinx.serialization.Polymorphic<" + (receiver as PolymorphicSerializer<*>).baseClass.simpleName + '>', SerialKind.CONTEXTUAL)
                )
                // tempFields1 is still the empty list on this path, so the annotations are an empty list.
                builder.annotations = tempFields1 as List<Annotation>
                return unit
            }
        }
    }
}
