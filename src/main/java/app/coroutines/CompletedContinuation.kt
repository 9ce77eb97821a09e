/*
 * Data record bundling a continuation's result with optional cancellation handlers, resume token
 * and cause.
 */
package app.coroutines

import callbacks.CancellationCallback

internal data class CompletedContinuation(
    val result: Any?,

    val cancelHandler: CancelHandler? = null,

    val onCancellation: CancellationCallback? = null,

    val idempotentResume: Any? = null,

    val cancelCause: Throwable? = null,
)
