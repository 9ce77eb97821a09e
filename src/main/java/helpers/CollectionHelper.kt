package helpers

import android.util.Log

/** Small list and text helpers shared by screens and adapters. */
object CollectionHelper {
    /** The item at index in list, or null when index is null or outside the list. */
    @JvmStatic
    fun find(index: Int?, list: List<*>): Any? = if (index == null) null else list.getOrNull(index)

    /** The parts joined in order; a null part is written as "null". */
    @JvmStatic
    fun concat(vararg parts: Any?): String = parts.joinToString("")

    /** Logs a labelled message as an error under the given tag. */
    @JvmStatic
    fun logMessage(label: String?, message: String?, tag: String?) {
        Log.e(tag, label + message)
    }
}
