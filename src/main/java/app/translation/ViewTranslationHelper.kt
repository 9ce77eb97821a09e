/*
 * Connects Android's view-translation API to a node tree reached through TranslationOwner.nodes().
 * createTranslationRequests builds one request per virtual id whose node holds a text list,
 * joining those texts with newlines. dispatchTranslationResponses returns below Android S.
 * Otherwise it runs applyTranslationResponses on the main thread, posting to the view when called
 * from another thread. applyTranslationResponses passes each translated text to the function
 * stored under i_2.j on the matching node. An id whose lookup yields null at any ?: step is
 * skipped.
 */
package app.translation

import F0.W0_2
import F0.h
import L0.a_2
import L0.i_2
import L0.r
import N0.f_2
import android.os.Build
import android.os.Looper
import android.util.LongSparseArray
import android.view.translation.TranslationRequestValue
import android.view.translation.ViewTranslationRequest
import android.view.translation.ViewTranslationResponse
import java.util.function.Consumer

object ViewTranslationHelper {

    @JvmStatic
    fun applyTranslationResponses(
        view: TranslationOwner,
        responses: LongSparseArray<ViewTranslationResponse>,
    ) {
        // Iteration goes by index because LongSparseArray keys are sparse. The key at each index
        // is then used for the lookups.
        for (i in 0 until responses.size()) {
            val virtualId = responses.keyAt(i)
            val response = responses.get(virtualId) ?: continue

            val markupText = h.i(response)?.text ?: continue
            // Virtual ids are narrowed with toInt before the node lookup.
            val node = view.nodes().f(virtualId.toInt()) as W0_2? ?: continue
            val semanticsNode = node.a ?: continue
            val action =
                semanticsNode.d.a.get(i_2.j) as a_2? ?: continue
            val setTextSubstitution =
                action.b as Function1<f_2, Boolean>? ?: continue
            // The Boolean returned by the substitution function is ignored.
            setTextSubstitution.invoke(f_2(6, markupText.toString(), null))
        }
    }

    fun createTranslationRequests(
        view: TranslationOwner,
        virtualIds: LongArray,
        supportedFormats: IntArray,
        requestsCollector: Consumer<ViewTranslationRequest>,
    ) {
        for (virtualId in virtualIds) {
            val node = view.nodes().f(virtualId.toInt()) as W0_2? ?: continue
            val semanticsNode = node.a ?: continue
            h.o()
            val builder =
                h.j(
                    view.view.getAutofillId(),
                    semanticsNode.g,
                )

            // The builder is already created here, but ids without a list under r.u still produce
            // no request.
            val texts = semanticsNode.d.a.get(r.u) as List<*>? ?: continue
            val translationText = texts.joinToString("\n") ?: continue
            h.x(builder, TranslationRequestValue.forText(f_2(6, translationText, null)),)
            requestsCollector.accept(builder.build())
        }
    }

     fun dispatchTranslationResponses(view: TranslationOwner, response: LongSparseArray<ViewTranslationResponse>,) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            return
        }
        // Direct calls happen only when already on the main thread. Otherwise view.post queues the
        // work onto the view's UI thread.
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            applyTranslationResponses(view, response)
        } else {
            view.view.post { applyTranslationResponses(view, response) }
        }
    }
}
