/*
 * Immutable record of a continuation's completed result. It carries the optional cancellation
 * handler, cancellation callback, idempotent-resume token and cancellation cause alongside the
 * result, and every extra defaults to null.
 */
package kotlinx.coroutines

internal data class CompletedContinuation(
    @JvmField val result: Any?,
    @JvmField val cancelHandler: j? = null,
    @JvmField val onCancellation: ((cause: Throwable) -> Unit)? = null,
    @JvmField val idempotentResume: Any? = null,
    @JvmField val cancelCause: Throwable? = null
) {
    public override fun toString(): String = "CompletedContinuation(result=$result, cancelHandler=$cancelHandler, " +
        "onCancellation=$onCancellation, idempotentResume=$idempotentResume, cancelCause=$cancelCause)"
}
