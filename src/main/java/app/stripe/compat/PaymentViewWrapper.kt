/*
 * Wraps one untyped target object behind several unrelated interfaces: each constructor stores a
 * different kind of target, and each method casts that target back to the one type it expects. A
 * method therefore only works on an instance built with the matching constructor.
 * Profile-installer callbacks log result codes and forward them to a receiver. The popup callbacks
 * post and cancel delayed tasks on a shared handler, using the menu as the token.
 * buildFormElements filters, extends, sorts and converts form specs into a flat element list.
 */
package app.stripe.compat

import android.app.ActivityManager
import android.content.ClipData
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.ContentInfo
import android.view.View
import android.view.Window
import android.view.accessibility.AccessibilityNodeInfo
import android.view.inputmethod.InputMethodManager
import androidx.profileinstaller.ProfileInstallReceiver
import com.google.gson.internal.ObjectConstructor
import com.google.gson.internal.UnsafeAllocator
import com.google.i18n.phonenumbers.Phonemetadata
import com.google.i18n.phonenumbers.internal.RegexCache
import c9.T_2
import c9.U_2
import c9.W0_2
import c9.X_2
import c9.Z_2
import c9.a1_2
import com.stripe.android.view.CardNumberEditText
import com.stripe.android.view.StripeEditText
import g8.h0_2
import g8.i0_2
import g8.u1_2
import o.y0_2
import P8.G_2
import ph.zalvarex.driver.R
import U8.A1_2
import U8.B0
import U8.E0_2
import U8.E1_2
import U8.F1_2
import U8.H_2
import U8.I0_2
import U8.J0_2
import U8.K0_2
import U8.M_2
import U8.N_2
import U8.P1_2
import U8.S0_2
import U8.Y0_2
import U8.Z0_2
import U8.c1_2
import U8.c2_2
import U8.f2_2
import U8.g2_2
import U8.h1_2
import U8.j2_2
import U8.k0_2
import U8.k1_2
import U8.n0_2
import U8.r1_2
import U8.w1_2
import U8.x1_2
import W4.u0_2
import x.S_2
import java.io.Serializable
import java.util.ArrayDeque

class PaymentViewWrapper : y0_2, ObjectConstructor<Any>, n9.l0_2, A6.b_2, t2.c_2, y.t_2, y1.d_2 {
    /**
     * The single wrapped object. Its runtime type depends on which constructor ran, and a non-null
     * target of the wrong type makes any method's cast throw ClassCastException.
     */
    @JvmField
    val target: Any?

    constructor(target: Any?) {
        this.target = target
    }

    constructor(backUpTarget: StripeEditText) {
        this.target = backUpTarget
    }

    constructor(arguments: z7.u_2) {
        this.target = arguments
    }

    constructor(density: Z0.b_2) {
        val decay = R1.d_2(0)
        // With a density factor of 1.0, b = 386.0878 * 160 * 0.84 ≈ 51890.2. The value scales
        // linearly with the density factor.
        decay.a = S_2.a
        // Standard gravity in inches/s², scaled to pixels for the given density
        decay.b = density.a() * 386.0878f * 160.0f * 0.84f
        this.target = decay
    }

    constructor(builderArg: Int) {
        // Value 9 gives the regex cache that matchesPattern reads, and 17 picks an API-dependent
        // variant. Any other value gives the empty ArrayDeque that recycle uses as its pool.
        this.target = when (builderArg) {
            9 -> RegexCache(100)
            17 -> if (Build.VERSION.SDK_INT >= 26) z1.h(this) else z1.g_2(this)
            else -> ArrayDeque<a3.c_2>(0)
        }
    }

    constructor(clip: ClipData, source: Int) {
        // The builder methods a, e, f and build all cast this target to ContentInfo.Builder.
        this.target = y1.c_2.c(clip, source)
    }

    /**
     * Construct window compat for the platform window
     */
    constructor(view: View, window: Window) {
        // Levels are checked from newest to oldest, so the first match wins. For example, API 33
        // skips the 35 branch and gets A0_2.
        this.target = when {
            Build.VERSION.SDK_INT >= 35 -> y1.B0(window, n8.i_2(view))
            Build.VERSION.SDK_INT >= 30 -> y1.A0_2(window, n8.i_2(view))
            Build.VERSION.SDK_INT >= 26 -> y1.y0_2(window, n8.i_2(view))
            else -> y1.x0_2(window, n8.i_2(view))
        }
    }

    constructor(context: Context) {
        // The multiplication is done in Long before dividing by 7, so a large memory class cannot
        // overflow Int. For example, 256 gives 268435456 / 7 = 38347922 bytes.
        val activityManager = context.getSystemService("activity") as ActivityManager
        // 0x100000: the app requested a large heap
        val memoryClass = if ((context.applicationInfo.flags and 0x100000) != 0) {
            activityManager.largeMemoryClass
        } else {
            activityManager.memoryClass
        }
        // A seventh of the memory class, in bytes
        this.target = O8.b_2((memoryClass * 1048576L / 7L).toInt(), 2)
    }

    /**
     * Allocates an instance of the Class held in target without running any constructor. Any
     * failure is rethrown as a RuntimeException whose message names the class.
     */
    override fun construct(): Any {
        try {
            return UnsafeAllocator.INSTANCE.newInstance(target as Class<*>)
        } catch (e: Exception) {
            throw RuntimeException("Unable to create instance of $target." +
                    " Registering an InstanceCreator or a TypeAdapter for" +
                    " this type, or adding a no-args constructor may fix this problem.", e)
        }
    }

    override fun a(extras: Bundle?) {
        y1.c_2.h(target as ContentInfo.Builder, extras)
    }

    /**
     * Calls build on the accumulated builder, so the extras, link Uri and flags set earlier are
     * included.
     */
    override fun build(): y1.g_2 {
        val builder = target as ContentInfo.Builder
        return y1.g_2(n8.i_2(builder.build()))
    }

    /**
     * Updates the card field from network lists. The target must be the CardNumberEditText passed
     * to the StripeEditText constructor.
     */
    override fun c(
        preferredNetworks: ArrayList<C7.b_2>,
        possibleBrands: List<C7.b_2>
    ) {
        val cardNumberEditText = target as CardNumberEditText

        CardNumberEditText.f(cardNumberEditText)
        // A brand is set only when the preferred networks reduce to exactly one distinct brand.
        // For example, [Visa, Visa] gives Visa, while [Visa, Mastercard] or an empty list gives
        // Unknown.
        cardNumberEditText.cardBrand = preferredNetworks.map { it.c.b }.distinct().singleOrNull() ?: C7.i_2.Unknown
        // When t1 is set, the implicit brand is the first distinct preferred brand. The possible
        // brands are deduplicated, keeping first-seen order.
        if (cardNumberEditText.t1) {
            cardNumberEditText.implicitCardBrandForCbc = preferredNetworks.map { it.c.b }.distinct().firstOrNull() ?: C7.i_2.Unknown
            cardNumberEditText.possibleCardBrands = possibleBrands.map { it.c.b }.distinct()
        }
    }

    /**
     * Maps a profile-installer result code to its name and logs it, then stores the code on the
     * receiver held in target. Code 9 and any unlisted code log an empty name.
     */
    override fun d(resultCode: Int, diagnosticData: Serializable?) {
        val diagnosticCodeName = when (resultCode) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }

        // Log errors as errors and everything else as debug
        if (resultCode == 6 ||
            resultCode == 7 ||
            resultCode == 8
        ) {
            // For codes 6, 7 and 8, diagnosticData must be a Throwable or null, or the cast throws
            // before the result code is set.
            Log.e("ProfileInstaller", diagnosticCodeName, diagnosticData as Throwable?)
        } else {
            Log.d("ProfileInstaller", diagnosticCodeName)
        }
        (target as ProfileInstallReceiver).setResultCode(resultCode)
    }

    override fun e(uri: Uri?) {
        y1.c_2.g(target as ContentInfo.Builder, uri)
    }

    override fun f(flags: Int) {
        y1.c_2.f(target as ContentInfo.Builder, flags)
    }

    /**
     * Cancels only the callbacks posted with this menu as the token, which are the tasks that o
     * schedules.
     */
    override fun g(menu: k_2?, item: n_2?) {
        (target as g_2).f.removeCallbacksAndMessages(menu)
    }

    /**
     * Ignores the index and always returns the same target.
     */
    override fun get(index: Int): y.D_2 {
        return target as y.D_2
    }

    override fun h() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    fun onEvent(id: Int, info: z1.f_2?, key: String?, extras: Bundle?) {}

    fun findSession(sessionData: Int): z1.f_2? {
        return null
    }

    fun findFallbackSession(fallbackSession: Int): z1.f_2? {
        return null
    }

    /**
     * A null target does nothing. The keyboard is hidden for whatever window the view is attached
     * to.
     */
    fun hideKeyboard() {
        val resourceView = target as View?
        if (resourceView != null) {
            val imm = resourceView.context
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm!!.hideSoftInputFromWindow(resourceView.windowToken, 0)
        }
    }

    /**
     * Shrinks the size by the insets and then shifts the content by left and top. For example, a
     * 100x80 size with insets 10, 5, 10, 5 becomes 80x70, translated by (10, 5).
     */
    fun adjustBounds(left: Float, top: Float, right: Float, bottom: Float) {
        val it = target as b4.b_2
        val pan = it.i()
        val size = jb.d_2.w(l0.k_2.d(it.o()) - (right + left), l0.k_2.b(it.o()) - (bottom + top))
        // The negated comparison also rejects NaN. The check runs before z, so a failure leaves
        // the size unchanged.
        if (!(l0.k_2.d(size) >= 0.0f) || !(l0.k_2.b(size) >= 0.0f)) {
            throw IllegalArgumentException("Width and height must be greater than or equal to zero")
        }
        it.z(size)
        pan.j(left, top)
    }

    /**
     * Returns true only when the whole sequence matches the national number pattern. An empty
     * pattern returns false. Patterns are compiled through the RegexCache stored by builderArg 9.
     */
    fun matchesPattern(sequence: CharSequence, description: Phonemetadata.PhoneNumberDesc): Boolean {
        val pattern = description.nationalNumberPattern
        if (pattern.length != 0) {
            val matcher = (target as RegexCache).getPatternForRegex(pattern).matcher(sequence)
            if (matcher.lookingAt()) {
                if (matcher.matches()) {
                    return true
                }
                return false
            }
        }
        return false
    }

    /**
     * Clears every pending callback, finds this menu among the showing menus, and posts a task for
     * it 200 ms later with the menu as the token, so g can cancel it.
     */
    override fun o(menu: k_2?, item: n_2?) {
        val popup = target as g_2
        popup.f.removeCallbacksAndMessages(null)
        val showingMenus = popup.v
        var startIndex = -1
        run {
            var i = 0
            while (i < showingMenus.size) {
                // Matches by identity, not equals. If no showing menu is this menu, nothing is
                // posted.
                if (menu === (showingMenus[i] as f_2).b) {
                    startIndex = i
                    break
                }
                i++
            }
        }
        if (startIndex == -1) {
            return // Abort.
        }
        var nextMenu: f_2? = null
        val i = startIndex + 1
        // The menu after the match, if there is one, goes to the task. The last menu gets
        // null.
        if (i < showingMenus.size) {
            nextMenu = showingMenus[i] as f_2
        }
        val task = u0_2(
            this, nextMenu, item, menu, 9, false
        )
        val uptimeMillis = SystemClock.uptimeMillis()
        popup.f.postAtTime(task, menu, uptimeMillis + 200L)
    }

    /**
     * Removes the last character only when at least two remain before deletion: "42" becomes "4",
     * but "4" stays as it is. Focus and the cursor move to the end in every case.
     */
    fun deleteLastChar() {
        val editText = target as StripeEditText
        var value = editText.text?.toString() ?: ""
        if (value.length > 1) {
            value = value.substring(0, value.length - 1)
            editText.setText(value)
        }
        editText.requestFocus()
        editText.setSelection(editText.length())
    }

    fun onCommand(id: Int, action: Int, arguments: Bundle?): Boolean {
        return false
    }

    /**
     * Synchronized on this instance so that concurrent recycles do not corrupt the deque.
     */
    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun recycle(encodedCharBuffer: a3.c_2) {
        // Fields b and c are cleared before pooling, so a pooled buffer holds no references from
        // its last use.
        encodedCharBuffer.b = null
        encodedCharBuffer.c = null
        val pool = target as ArrayDeque<a3.c_2>
        pool.offer(encodedCharBuffer)
    }

    /**
     * Translates to the point read from dt, rotates, then translates back. This order makes the
     * rotation happen around that point rather than the origin.
     */
    fun rotateAround(angleDegrees: Float, ox: Float, dt: Long) {
        val transform = (target as b4.b_2).i()
        transform.j(l0.f_2.d(dt), l0.f_2.e(dt))
        transform.b(angleDegrees, ox)
        transform.j(-l0.f_2.d(dt), -l0.f_2.e(dt))
    }

    fun refocusWindow() {
        val view = target as View?
        if (view != null) {
            // A view in edit mode or a text editor takes focus itself. Otherwise the root's
            // current focus is used, falling back to the content view. The G_2 task is posted only
            // while the chosen view has window focus.
            val v = (if (view.isInEditMode || view.onCheckIsTextEditor()) {
                view.requestFocus()
                view
            } else {
                view.rootView.findFocus()
            })
                ?: view.rootView.findViewById<View>(android.R.id.content)
            if (v != null && v.hasWindowFocus()) {
                v.post(G_2(v, 2))
            }
        }
    }

    /**
     * Requires the z7.u_2 target. The configuration, the save-for-future-use value, the merchant
     * name and the initial values are all read from it.
     */
    @Suppress("UNCHECKED_CAST")
    fun buildFormElements(
        specs: List<S0_2>,
        initialInstance: List<*>,
    ): ArrayList<Any?> {
        val compat: z7.u_2 = target as z7.u_2

        val configuration = compat.h
        // Identifiers still in this list after the loop get hidden elements. Removing an
        // identifier that is absent, such as SepaMandate, changes nothing.
        val hiddenIdentifiers = arrayListOf(
            E1_2.Name,
            E1_2.Email,
            E1_2.Phone,
            E1_2.BillingAddress,
        )
        val saveForFutureUseInitialValue = compat.i
        val formElementsForCompleteFormSpec = ArrayList<S0_2>()
        for (next in specs) {
            /*
             * Keep control of which hidden field types we add to the form based off which
             * input fields are added to the form
             */
            when (next) {
                is w1_2 -> hiddenIdentifiers.remove(E1_2.Name)
                is I0_2 -> hiddenIdentifiers.remove(E1_2.Email)
                is A1_2 -> hiddenIdentifiers.remove(E1_2.Phone)
                is U8.d_2 -> hiddenIdentifiers.remove(E1_2.BillingAddress)
                is P1_2 -> hiddenIdentifiers.remove(E1_2.SepaMandate)
                // The first mapped placeholder field is covered by the billing address
                is F1_2 -> when (m8.h.`$SwitchMap$U8$E1_2`[next.b.ordinal]) {
                    1 -> hiddenIdentifiers.remove(E1_2.BillingAddress)
                    else -> hiddenIdentifiers.remove(next.b)
                }
                else -> Unit
            }

            // Fields the configuration sets to "Never" are left out of the form
            val shownSpec: S0_2? = when (next) {
                is w1_2 -> if (configuration.a != i0_2.Never) next else null
                is I0_2 -> if (configuration.c != i0_2.Never) next else null
                is A1_2 -> if (configuration.b != i0_2.Never) next else null
                is U8.d_2 -> if (configuration.d != h0_2.Never) next else null
                is F1_2 -> jb.d_2.M(next.b, initialInstance, saveForFutureUseInitialValue, configuration)
                else -> next
            }

            if (shownSpec != null) {
                formElementsForCompleteFormSpec.add(shownSpec)
            }
        }

        // Each remaining hidden identifier is resolved the same way as a placeholder, and null
        // results are skipped.
        val formElementsForHiddenIdentifiers = hiddenIdentifiers
            .mapNotNull { identifier ->
                jb.d_2.M(identifier, initialInstance, saveForFutureUseInitialValue, configuration)
            }

        // Order the specs before building their elements
        val allSpecs = formElementsForCompleteFormSpec + formElementsForHiddenIdentifiers
        // Visible and hidden specs are sorted together, so the final element order comes from this
        // comparator, not from the input order.
        val sortedSpecs = allSpecs.sortedWith(E9.a_2(u1_2(12), 2))

        val merchantName = compat.f
        val initialValues = compat.c
        val formElements = ArrayList<Any?>()
        for (spec in sortedSpecs) {
            // This when has no else branch, so the compiler requires every spec subtype to be
            // handled, and a new subtype needs a branch here.
            val elements: List<Any?> = when (spec) {
                is j2_2 -> listOf(g2_2(spec.b, spec.a))
                is U8.n_2 -> listOf(U8.k_2(spec.a))
                is U8.i_2 -> listOf(U8.f_2(spec.a))
                is K0_2 -> listOf(J0_2())
                is r1_2 -> listOf(spec.a(merchantName))
                is U8.v_2 -> listOf(U8.s_2(spec.a, merchantName))
                is U8.y_2 -> {
                    // Builds two text fields in one section, each seeded from initialValues by its
                    // identifier. A missing key gives a null initial value.
                    val firstIdentifier = spec.a
                    val firstField = W0_2(
                        firstIdentifier,
                        a1_2(V2.c_2(8), false, initialValues[firstIdentifier] as String?, null, 10)
                    )
                    val secondIdentifier = spec.b
                    val secondField = W0_2(
                        secondIdentifier,
                        a1_2(V2.m_2(20), false, initialValues[secondIdentifier] as String?, null, 10)
                    )
                    listOf(
                        c9.z_2.c(R.string.stripe_bacs_bank_account_title, listOf(firstField, secondField))
                    )
                }
                is U8.B_2 -> {
                    val label = V0.e_2(arrayOf<Any?>(merchantName), 9)
                    val identifier = spec.a
                    // parseBoolean gives true only for a case-insensitive "true"; null or any
                    // other text gives false.
                    val checked = java.lang.Boolean.parseBoolean(initialValues[identifier] as String?)
                    listOf(c9.s_2(identifier, c9.r(label, checked)))
                }
                is M_2 -> {
                    val identifier = spec.a
                    listOf(H_2(identifier, N_2.a, initialValues[identifier] as String?))
                }
                is x1_2 -> listOf(Z_2(T_2.a("otp"), X_2()))
                is w1_2 -> listOf(spec.c.a(initialValues))
                is I0_2 -> listOf(spec.a(initialValues))
                is A1_2 -> listOf(spec.a(initialValues))
                is f2_2 -> listOf(spec.a(initialValues))
                is U8.r -> {
                    val identifier = spec.a
                    listOf(
                        c9.z_2.b(
                            W0_2(
                                identifier,
                                a1_2(U8.o_2(), false, initialValues[identifier] as String?, null, 10)
                            ),
                            null
                        )
                    )
                }
                is c1_2 -> {
                    val identifier = spec.a
                    listOf(
                        c9.z_2.b(
                            Z0_2(
                                identifier,
                                a1_2(Y0_2(), false, initialValues[identifier] as String?, null, 10)
                            ),
                            null
                        )
                    )
                }
                is h1_2 -> listOf(g2_2(R.string.stripe_klarna_buy_now_pay_later, spec.a))
                is E0_2 -> {
                    val dropdownConfig = z4.n_2()
                    // Items are copied into the config, and each item's a and b values are
                    // extracted into parallel lists in the same order.
                    dropdownConfig.g = spec.b.a_3
                    val items = spec.c
                    dropdownConfig.h = items
                    dropdownConfig.i = items.map { (it as B0).a }
                    dropdownConfig.j = (dropdownConfig.h as List<*>).map { (it as B0).b }
                    val identifier = spec.a
                    listOf(
                        c9.z_2.b(
                            c2_2(identifier, c9.C_2(dropdownConfig, initialValues[identifier] as String?)),
                            null
                        )
                    )
                }
                is n0_2 -> {
                    val dropdownConfig = c9.w_2(spec.b, null, null, 62)
                    val identifier = spec.a
                    listOf(
                        c9.z_2.b(
                            c9.x_2(identifier, c9.C_2(dropdownConfig, initialValues[identifier] as String?)),
                            null
                        )
                    )
                }
                is U8.d_2 -> spec.a(initialValues, compat.e as Map<U_2, String?>)
                is P1_2 -> listOf(spec.c.a(merchantName))
                is F1_2 -> emptyList()
                is k0_2 -> listOf(spec.c.a(merchantName, merchantName))
                is k1_2 -> listOf(spec.c.a(merchantName, merchantName))
            }
            // Address specs can yield several elements, and placeholders yield none. Appending
            // keeps the sorted spec order.
            formElements.addAll(elements)
        }

        return formElements
    }

    fun translate(x: Float, y: Float) {
        (target as b4.b_2).i().j(x, y)
    }

    companion object {
        /**
         * Wraps a platform CollectionInfo that is always created as non-hierarchical.
         */
        @JvmStatic
        fun obtainCollectionInfo(rowCount: Int, columnCount: Int, selectionMode: Int): PaymentViewWrapper {
            return PaymentViewWrapper(
                AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, false, selectionMode)
            )
        }
    }
}
