/*
 * Wraps a single-argument block as a continuation that carries the given coroutine context, so it
 * can be intercepted by a dispatcher. The first resume runs the block with this object as
 * continuation. A second resume returns the block's result, and any further resume throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines

import app.compat.RuntimeUtils
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ContextBlockContinuation(
    completion: Continuation<Any?>?,
    context: CoroutineContext,
    val block: Function1<Continuation<Any?>, Any?>
) : ContinuationImpl(completion, context) {

    /**
     * Shared step counter: 0 not started, 1 block started, 2 completed.
     */
    private var state: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        when (state) {
            0 -> {
                state = 1
                // A failed incoming result is rethrown before the block runs, so the block never
                // starts on a failure.
                RuntimeUtils.throwOnFailure(result)
                return block(this)
            }
            1 -> {
                state = 2
                RuntimeUtils.throwOnFailure(result)
                return result
            }
            else -> throw IllegalStateException("This coroutine had already completed".toString())
        }
    }
}
