/*
 * Exercises library helpers on the plain JVM with no Android runtime: an elliptic-curve key
 * agreement, a UUID value type, rows of a small equation solver, an enum entries list, a
 * continuation resumed through a dispatcher, and a suspending wait on a listenable future. Each
 * test builds its objects directly. It checks the results against the JDK's own types or against
 * numbers worked by hand. The tests share only the reporter field and need no order among
 * themselves.
 */
package ph.zalvarex.driver

import app.coroutines.BaseDispatcher
import app.coroutines.impl.ContinuationWithArity
import app.enums.EnumEntriesList
import app.tasks.FutureUtils
import androidx.work.ListenableWorker
import com.google.common.util.concurrent.SettableFuture
import crypto.ecdh.EcKeyPairFactory
import crypto.ecdh.SharedSecretDeriver
import java.security.interfaces.ECPrivateKey
import java.security.interfaces.ECPublicKey
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import uuid.Uuid

/** The library pieces merged into the app that run on the JDK alone. */
class LibraryPiecesTest {
    /**
     * The lambda throws whatever it is handed as an AssertionError, so anything reported to it
     * fails the test.
     */
    private val reporter = J8.d_2 { throw AssertionError(it) }

    @Test
    fun ecdhPartiesDeriveTheSameSecret() {
        // Two separate key pairs stand for the two parties, and each side mixes its own private
        // key with the other's public key.
        val sdk = EcKeyPairFactory(reporter).generateKeyPair()
        val acs = EcKeyPairFactory(reporter).generateKeyPair()
        val deriver = SharedSecretDeriver(reporter)
        val sdkSide = deriver.deriveSecret(acs.public as ECPublicKey, sdk.private as ECPrivateKey, "agreement").encoded
        val acsSide = deriver.deriveSecret(sdk.public as ECPublicKey, acs.private as ECPrivateKey, "agreement").encoded
        // The derived key is expected to be 32 bytes long, and both sides must reach the same
        // bytes.
        assertEquals(32, sdkSide.size)
        assertArrayEquals(sdkSide, acsSide)
        // The keys are the same but the info string differs, so the test requires that string to
        // change the derived bytes.
        val otherInfo = deriver.deriveSecret(acs.public as ECPublicKey, sdk.private as ECPrivateKey, "other").encoded
        assertFalse(sdkSide.contentEquals(otherInfo))
    }

    @Test
    fun uuidFormatsAsTheStandardTextAndOrdersUnsigned() {
        // The low half is negative as a Long, which checks that formatting and ordering handle the
        // sign bit.
        val uuid = Uuid(0x123e4567e89b12d3L, -0x5bb1_8a9b_9f7e_5b2cL)
        val text = uuid.toString()
        // java.util.UUID built from the same two halves gives the reference text, and parsing that
        // text back must give an equal value.
        assertEquals(UUID(uuid.mostSignificantBits, uuid.leastSignificantBits).toString(), text)
        val parsed = UUID.fromString(text)
        assertEquals(uuid, Uuid(parsed.mostSignificantBits, parsed.leastSignificantBits))
        // As a signed Long, Long.MIN_VALUE is below zero, but read unsigned its top bit makes it
        // the larger value, so this passes only with unsigned ordering.
        assertTrue(Uuid.ZERO < Uuid(Long.MIN_VALUE, 0L))
    }

    @Test
    fun solverRowsSolveTwoEquations() {
        // x + y = 10 and x - y = 2, each row read as 0 = b + sum of weight * variable.
        val cache = b4.b_2()
        val system = e1.c_2(cache)
        val x = system.j(1)
        val y = system.j(1)
        val first = e1.ArrayRow(cache).apply { b = -10f; d.g(x, 1f); d.g(y, 1f) }
        val second = e1.ArrayRow(cache).apply { b = -2f; d.g(x, 1f); d.g(y, -1f) }
        first.g(x)
        second.i(system, first, true)
        second.g(y)
        first.i(system, second, true)
        // Adding the two equations gives 2x = 12, so x = 6 and y = 10 - 6 = 4, and the rows are
        // expected to print those values under the names v0 and v1.
        assertEquals("v0 = 6.0", first.toString())
        assertEquals("v1 = 4.0", second.toString())
        assertTrue(system.b)
    }

    private enum class Kind { FIRST, SECOND, THIRD }

    @Test
    fun enumEntriesListsTheConstantsByOrdinal() {
        // There are three constants, so the valid indexes run from 0 to 2: lastIndexOf gives
        // THIRD's ordinal, 2, and index 3 throws.
        val entries = EnumEntriesList(Kind.values())
        assertEquals(Kind.values().toList(), entries)
        assertTrue(Kind.SECOND in entries)
        assertEquals(2, entries.lastIndexOf(Kind.THIRD))
        assertThrows(IndexOutOfBoundsException::class.java) { entries[3] }
    }

    @Test
    fun continuationResumesWithItsValueThroughTheDispatcher() {
        // This counts calls into dispatch, and the override runs the block at once on the calling
        // thread, so the outcome is set before resumeWith returns.
        var dispatched = 0
        val dispatcher = object : BaseDispatcher() {
            override fun dispatch(context: CoroutineContext, block: Runnable) {
                dispatched++
                block.run()
            }
        }
        var outcome: Result<Any?>? = null
        // The completion's context is the dispatcher, and the step is expected to report that same
        // context, which the assertSame checks.
        val completion = Continuation<Any?>(dispatcher) { outcome = it }
        val step = object : ContinuationWithArity(1, completion) {
            override fun invokeSuspend(result: Result<Any?>): Any? = result.getOrThrow() as Int * 2
        }
        assertSame(dispatcher, step.context[BaseDispatcher.dispatcherKey])
        // Resuming with 21 runs invokeSuspend, which doubles it, and hands 42 to the completion;
        // the test expects exactly one dispatch.
        step.intercepted().resumeWith(Result.success(21))
        assertEquals(Result.success(42), outcome)
        assertEquals(1, dispatched)
    }

    @Test
    fun awaitingAFutureGivesItsValueOrItsCause() {
        val worker = object : ListenableWorker() {}
        val later = SettableFuture.create<String>()
        // runBlocking runs on one thread, so the launched job can only set the future after
        // awaitListenable has suspended, which means the wait really happens.
        val value = runBlocking {
            launch { later.set("done") }
            with(FutureUtils) { later.awaitListenable(worker) }
        }
        assertEquals("done", value)
        // A failed future must surface its own exception with its message, not a wrapper around
        // it.
        val failed = SettableFuture.create<String>().apply { setException(IllegalStateException("no work")) }
        val error = assertThrows(IllegalStateException::class.java) {
            runBlocking { with(FutureUtils) { failed.awaitListenable(worker) } }
        }
        assertEquals("no work", error.message)
    }
}
