// Stand-in for the Compose view whose semantics nodes ViewTranslationHelper translates.
package app.translation

import android.view.View

interface TranslationOwner {
    val view: View

    fun nodes(): Nodes

    fun interface Nodes {
        fun f(id: Int): Any?
    }
}
