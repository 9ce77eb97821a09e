/*
 * Gives a single class many unrelated roles, picked by a `tag` number and one untyped `target`
 * object that each method casts to the type it needs. The constructors choose the tag and the
 * target, so an instance only works for the methods whose cast matches what its constructor
 * stored. Its roles include reading bytes from an `InputStream`, turning Retrofit response bodies
 * into objects with a Gson `TypeAdapter`, hashing through a shared four-byte buffer, and mapping
 * cursor offsets through a '#' mask. It also derives an AES key with SHA-256, holds a bitmap cache
 * and runs locked state changes on connection objects.
 */
package handlers

import A4.b_2
import A4.j_2

import C9.u_2

import F.b0_2

import F7.V_2

import T0.t_2

import U8.s1_2

import a5.m_2

import android.os.Bundle
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout

import c9.y0_2

import com.google.android.gms.common.api.i_2
import com.google.android.gms.common.api.internal.C_2
import com.google.android.gms.common.api.internal.N_2
import com.google.android.gms.common.api.internal.S_2
import com.google.android.gms.common.api.internal.U_2
import com.google.android.gms.common.api.internal.d0_2
import com.google.android.gms.common.api.internal.w_2
import com.google.android.gms.internal.wallet.zzy
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.Strictness
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken

import h3.p_2
import h3.s_2
import h3.y_2

import retrofit2.Converter

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.lang.ref.WeakReference
import java.lang.reflect.Method
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Collections
import java.util.HashMap
import java.util.Optional

import javax.crypto.spec.SecretKeySpec

import k3.l_2

import cache.BitmapCache

import okhttp3.ResponseBody

import ph.zalvarex.driver.home.payouts.BankDetailsActivity
import ph.zalvarex.driver.trips.RequestAcceptActivity
import ph.zalvarex.driver.trips.proswipebutton.ProSwipeButton

import y1.w0_2

open class MultiTargetHandler : w_2, t_2, S_2, com.google.android.gms.common.internal.f_2, d0_2, y3.a_2, ec.e_2, h3.t_2, Converter<Any?, Any?>, l_2, b3.f_2,
    y1.t_2,
    l5.a_2, ProSwipeButton.OnSwipeListener {

    /**
     * Selects the default target in the first constructor and the branch in `convert`; no other
     * method reads it.
     */
    @JvmField
    val tag: Int
    /**
     * Each method casts this to its own expected type, so calling a method whose cast does not
     * match the stored object throws `ClassCastException`.
     */
    @JvmField
    var target: Any? = null

    /**
     * Builds a default target for the tag: 16 nests a handler of tag 23 (null target), 18 nests
     * one of tag 15, 26 allocates the four-byte buffer that `b` needs, and any tag not listed gets
     * `s1_2(9)`.
     */
    constructor(tag: Int) {
        this.tag = tag
        when (tag) {
            11 -> {
                this.target = HashMap<Any, Any>()
                HashMap<Any, Any>()
            }
            15 -> this.target = p_2(500L)
            16 -> this.target = MultiTargetHandler(23)
            18 -> this.target = MultiTargetHandler(15)
            19 -> {
                // Sizes the cache to an eighth of the heap limit in KiB; a 256 MiB limit gives
                // 268435456 / 1024 = 262144, then 262144 / 8 = 32768.
                val cacheSize = ((Runtime.getRuntime().maxMemory() / 1024).toInt()) / 8
                this.target = BitmapCache(cacheSize, 1)
            }
            23 -> this.target = null
            26 -> this.target = ByteBuffer.allocate(4)
            else -> {
                val defaultTarget = s1_2(9)
                this.target = defaultTarget
            }
        }
    }

    constructor(o: Any?, tag: Int) {
        this.tag = tag
        this.target = o
    }

    /**
     * Copies `source.a` into a new map before wrapping it, so later changes to the source map are
     * not seen here and callers cannot modify this one.
     */
    constructor(source: com.bumptech.glide.f_2) {
        this.tag = 6
        this.target = Collections.unmodifiableMap(HashMap(source.a))
    }

    constructor(owner: BankDetailsActivity, activity: BankDetailsActivity) {
        this.tag = 0
        this.target = owner
    }

    /**
     * The adapter becomes the target that the default branch of `convert` reads with.
     */
    constructor(gson: Gson, adapter: TypeAdapter<*>) {
        this.tag = 24
        this.target = adapter
    }

    /**
     * Only the tag is set; the target stays null.
     */
    constructor(tag: Int, flag: Boolean) {
        this.tag = tag
    }

    /**
     * Holds the referent weakly, so this handler does not keep it from being collected.
     */
    constructor(referent: c0.c_2) {
        this.tag = 29
        this.target = WeakReference(referent)
    }

    override fun a(bundle: Bundle?) {
    }

    /**
     * Casts the instance to `zzy` and hands it the stored `m_2` target together with the
     * completion source.
     */
    override fun accept(instance: Any?, completion: Any?) {
        val client: zzy = instance as zzy
        val taskCompletionSource = completion as TaskCompletionSource<Any>
        client.zzt(target as m_2, taskCompletionSource)
    }

    /**
     * A null `num` returns before anything is hashed, including `bArr`; otherwise `bArr` is hashed
     * first, then the value as four big-endian bytes (258 gives 00 00 01 02).
     */
    override fun b(bArr: ByteArray, num: Any?, messageDigest: MessageDigest) {
        val value = num as Int? ?: return

        messageDigest.update(bArr)
        val byteBuffer = target as ByteBuffer
        // The buffer is shared by every call, so it is locked, and its position is reset to 0 so
        // `putInt` always writes the first four bytes instead of overflowing on the second call.
        synchronized(byteBuffer) {
            byteBuffer.position(0)
            messageDigest.update(byteBuffer.putInt(value).array())
        }
    }

    /**
     * Tag 20 delegates to the target converter and wraps the result in `Optional`, so a null
     * result becomes an empty `Optional`. Every other tag parses with the target `TypeAdapter` in
     * `LEGACY_STRICT` mode, and the `finally` block closes the body even when parsing throws.
     */
    override fun convert(o: Any?): Any? {
        when (tag) {
            20 -> {
                val body = o as ResponseBody
                val converter = target as Converter<Any?, Any?>
                return Optional.ofNullable(converter.convert(body))
            }
            else -> {
                val body = o as ResponseBody
                val reader = body.charStream()
                val jsonReader = JsonReader(reader)
                jsonReader.strictness = Strictness.LEGACY_STRICT
                return try {
                    val adapter = target as TypeAdapter<*>
                    val result = adapter.read(jsonReader)

                    // Rejects trailing content; for a body of `{}{}` the adapter reads only the
                    // first object, so the reader is not at `END_DOCUMENT`.
                    if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                        throw JsonIOException("JSON document was not fully consumed.")
                    }
                    result
                } finally {
                    body.close()
                }
            }
        }
    }

    override fun i(result: b_2, api: i_2, flag: Boolean) {
    }

    /**
     * Holds the `T0` lock while setting `Z` to `b_2.e` and calling `C_2.m`, the same steps `o`
     * takes with a given result.
     */
    override fun j(bundle: Bundle?) {
        val lockOwner: C_2 = target as C_2
        lockOwner.T0.lock()
        try {
            val client = target as C_2
            client.Z = b_2.e
            C_2.m(client)
        } finally {
            val releaseOwner = target as C_2
            releaseOwner.T0.unlock()
        }
    }

    /**
     * Combines two bytes read through `m` as a big-endian 16-bit value, so 0x12 then 0x34 give
     * 0x1234 (4660); the end of the stream throws from `m`.
     */
    override fun d(): Int {
        val high = m().toInt()
        val low = m().toInt()
        return (high shl 8) or low
    }

    /**
     * Ignores the factory and wraps the target handler in `i3.a_2`.
     */
    override fun k(factory: y_2): s_2 {
        return i3.a_2(target as MultiTargetHandler)
    }

    /**
     * `read` returns 0 to 255, or -1 at the end of the stream, and the end becomes a `k3.k_2`
     * exception rather than a value.
     */
    override fun m(): Short {
        val read = (target as InputStream).read()
        if (read != -1) return read.toShort()
        throw k3.k_2()
    }

    override fun e(): Any {
        val holder = target as b0_2
        return d3.k_2(holder.c as j_2, holder.d as b4.b_2)
    }

    /** The trip screen's swipe button was swiped through. */
    override fun onSwipeConfirm() {
        (target as RequestAcceptActivity).onSwipeConfirm()
    }

    override fun n(cause: Int) {
        //intentionally blank
    }

    /**
     * Queues the task on `T0.v` and returns the same instance.
     */
    override fun q(task: com.google.android.gms.common.api.internal.e_2): com.google.android.gms.common.api.internal.e_2 {
        val clientState = target as U_2
        clientState.T0.v.add(task)
        return task
    }

    /**
     * Under lock `a`, replaces `Z` with a new `N_2` built from the target's fields and calls `p`
     * on it. It then wakes every thread waiting on `b` while `a` is still held.
     */
    override fun f() {
        val lockOwner = target as U_2
        lockOwner.a.lock()
        try {
            val clientState = target as U_2
            clientState.Z = N_2(
                clientState,
                clientState.v,
                clientState.X,
                clientState.d,
                clientState.Y,
                clientState.a,
                clientState.c
            )
            val currentState = target as U_2
            currentState.Z.p()
            currentState.b.signalAll()
        } finally {
            val releaseOwner = target as U_2
            releaseOwner.a.unlock()
        }
    }

    /**
     * Disconnects each client in `f`, then replaces `T0.W0` with an empty set.
     */
    override fun p() {
        val clientState = target as U_2
        for (client in clientState.f.values as Iterable<com.google.android.gms.common.api.g_2>) {
            client.disconnect()
        }
        clientState.T0.W0 = Collections.emptySet()
    }

    /**
     * Under the `T0` lock, toggles `S0`: a call while it is false sets it and passes `cause` to
     * `d.b`, and the next call clears it and runs `C_2.l` with `cause` and `flag`.
     */
    override fun r(cause: Int, flag: Boolean) {
        val lockOwner = target as C_2
        lockOwner.T0.lock()
        try {
            val client = target as C_2
            if (client.S0) {
                client.S0 = false
                C_2.l(client, cause, flag)
            } else {
                client.S0 = true
                client.d.b(cause)
            }
        } finally {
            val releaseOwner = target as C_2
            releaseOwner.T0.unlock()
        }
    }

    /**
     * Every call fails; no task is accepted through this path.
     */
    override fun t(task: com.google.android.gms.common.api.internal.e_2): com.google.android.gms.common.api.internal.e_2 {
        throw IllegalStateException("GoogleApiClient is not connected yet.")
    }

    /**
     * Stores the result in `Z` and runs `C_2.m` while holding the `T0` lock.
     */
    override fun o(result: b_2) {
        val lockOwner = target as C_2
        lockOwner.T0.lock()
        try {
            val client = target as C_2
            client.Z = result
            C_2.m(client)
        } finally {
            val releaseOwner = target as C_2
            releaseOwner.T0.unlock()
        }
    }

    override fun s(): Boolean {
        return true
    }

    /**
     * When `InputStream.skip` makes no progress, one byte is read to tell a stalled stream from
     * its end. For example, skipping 10 with 4 bytes left skips 4, then the read returns -1, and
     * 10 - 6 = 4 is returned.
     */
    override fun skip(l: Long): Long {
        if (l < 0) {
            return 0L
        }
        var remaining = l
        while (remaining > 0) {
            val skipped = (target as InputStream).skip(remaining)
            if (skipped > 0) {
                remaining -= skipped
            } else {
                val next = (target as InputStream).read()
                if (next == -1) {
                    break
                }
                remaining--
            }
        }
        return l - remaining
    }

    /**
     * Acts only when the insets differ by `equals` from the stored ones, then requests a layout.
     * Unless `a.n()` holds, the insets pass in turn through each `fitsSystemWindows` child that
     * has a behavior, each child getting the previous result, and the loop stops once `a.n()`
     * becomes true.
     */
    override fun h(view: View, insets: w0_2): w0_2 {
        var currentInsets = insets
        val layout = target as CoordinatorLayout
        if (layout.Y0 != currentInsets) {
            layout.Y0 = currentInsets
            layout.Z0 = currentInsets.d() > 0
            // Drawing stays enabled when `Z0` is set or a background exists.
            layout.setWillNotDraw(!layout.Z0 && layout.background == null)
            if (!currentInsets.a.n()) {
                val childCount = layout.childCount
                for (index in 0 until childCount) {
                    val childAt = layout.getChildAt(index)
                    if (childAt.fitsSystemWindows) {
                        val layoutParams = childAt.layoutParams as CoordinatorLayout.LayoutParams
                        val behavior = layoutParams.behavior
                        if (behavior != null) {
                            currentInsets = behavior.onApplyWindowInsets(layout, childAt, currentInsets)
                            if (currentInsets.a.n()) {
                                break
                            }
                        }
                    }
                }
            }
            layout.requestLayout()
        }
        return currentInsets
    }

    // Maps an offset in the raw input to the matching offset in the masked text ('#' marks an input slot).
    override fun u(i: Int): Int {
        val maskHolder = target as y0_2
        // With no mask text, offsets map unchanged.
        val text: String = maskHolder.c.c ?: return i
        if (i == 0) {
            return 0
        }
        var charCount = 0
        var hashCount = 0
        var result = -1
        // Once `hashCount` reaches `i`, later '#' characters push it past `i`, so the first match
        // is kept. With "##-##", `i` = 3 gives 4.
        for (index in text.indices) {
            val ch: Char = text[index]
            charCount++
            if (ch == '#' && ++hashCount == i) {
                result = charCount
            }
        }

        if (result == -1) {
            // For an `i` past every slot, the offset lies beyond the text; with "##-##", `i` = 5
            // gives 5 - 4 + 6 = 7.
            result = i - hashCount + (text.length + 1)
        }
        return result
    }

    // Maps an offset in the masked text back to the matching offset in the raw input.
    override fun g(i: Int): Int {
        val maskHolder = target as y0_2
        val text: String = maskHolder.c.c ?: return i
        if (i == 0) {
            return 0
        }

        // Subtracts the literal characters up to `i` from `i`, plus one when `i` lies past the
        // text. With "##-##", 4 gives 4 - 1 = 3 and 7 gives 7 - 2 = 5, inverting `u`.
        val visibleText: CharSequence = text.subSequence(0, Math.min(i, text.length))
        val result = StringBuilder()
        for (ch in visibleText) {
            if (ch != '#') {
                result.append(ch)
            }
        }
        var visibleLength = result.toString().length
        if (i > text.length) {
            visibleLength++
        }
        return i - visibleLength
    }

    @kotlin.jvm.Throws(IOException::class)
    override fun l(bytes: ByteArray, length: Int): Int {
        var total = 0
        var count = 0
        while (total < length) {
            count = (target as InputStream).read(bytes, total, length - total)
            if (count == -1) {
                break
            }
            total += count
        }
        if (total == 0 && count == -1) {
            throw k3.k_2()
        }
        return total
    }

    @kotlin.jvm.Throws(d6.g_2::class)
    fun deriveKey(secretKeySpec: SecretKeySpec, algorithmId: ByteArray?, partyUInfo: ByteArray?, partyVInfo: ByteArray?, suppPubInfo: ByteArray?, suppPrivInfo: ByteArray?): SecretKeySpec {
        val otherInfo = l0.g_2.r(algorithmId, partyUInfo, partyVInfo, suppPubInfo, suppPrivInfo)
        val byteArrayOutputStream = ByteArrayOutputStream()

        // Uses the nested handler's target as the digest provider when it is set.
        val provider = (target as MultiTargetHandler).target as Oa.c_2?
        val messageDigest: MessageDigest = try {
            if (provider == null) {
                MessageDigest.getInstance("SHA-256")
            } else {
                MessageDigest.getInstance("SHA-256", provider)
            }
        } catch (e: NoSuchAlgorithmException) {
            throw d6.g_2("Couldn't get message digest for KDF: ${e.message}", e)
        }

        var counter = 1
        while (true) {
            // `digestLength * 8` is computed as a `Long`, and the check throws if it does not fit
            // an `Int`.
            val digestBits = messageDigest.digestLength * 8L
            val bits = digestBits.toInt()
            if (bits.toLong() != digestBits) {
                throw u6.c_2("Integer overflow")
            }
            // For SHA-256, `bits` is 256 and (256 + 255) / 256 = 1, so only one round runs.
            if (counter > (bits + 255) / bits) {
                break
            }
            messageDigest.update(jb.a_2.v(counter))
            messageDigest.update(secretKeySpec.getEncoded())
            if (otherInfo != null) messageDigest.update(otherInfo)

            try {
                // `digest()` also resets the digest, so each round hashes only its own counter,
                // key and `otherInfo`.
                byteArrayOutputStream.write(messageDigest.digest())
                counter++
            } catch (e: IOException) {
                throw d6.g_2("Couldn't write derived key: ${e.message}", e)
            }
        }
        val derived = byteArrayOutputStream.toByteArray()
        // One SHA-256 round yields exactly 32 bytes, used as the key directly; any other length is
        // cut to its first 32 bytes.
        if (derived.size == 32) {
            return SecretKeySpec(derived, "AES")
        } else {
            return SecretKeySpec(l0.g_2.A(0, 32, derived), "AES")
        }
    }

    /**
     * Builds a request from `input` and sends it through the target's `L` with the key.
     */
    suspend fun requestSuspend(input: String?, key: String?): Result<Any?> {
        val request = Q6.f_2(6, input, null)
        val requester = target as V_2
        return requester.L(key, request, u_2.a)
    }

    /**
     * The cache key is the decimal `hashCode` of `key` ("a" gives "97"), so keys with equal hash
     * codes share one entry. Only an absent entry is written, so the first value wins, and locking
     * `this` keeps the check and the put together for callers of this method.
     */
    fun cacheByKey(key: String, value: i9.h) {
        synchronized(this) {
            val bitmapCache = target as BitmapCache
            if (bitmapCache.get(java.lang.String.valueOf(key.hashCode())) == null) {
                val bitmapCache2 = target as BitmapCache
                bitmapCache2.put(java.lang.String.valueOf(key.hashCode()), value)
            }
        }
    }

    companion object {
        @JvmField
        var cachedMethod: Method? = null

        @JvmStatic
        fun lengthPrefixed(bytes: ByteArray?): ByteArray {
            val byteArray = bytes ?: ByteArray(0)
            return l0.g_2.r(jb.a_2.v(byteArray.size), byteArray)
        }
    }
}
