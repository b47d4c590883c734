/*
 * Wraps a single-argument block as a restricted continuation, one that carries no coroutine
 * context of its own. The first resume runs the block with this object as its continuation. A
 * second resume, after the block suspended, delivers the result. Any later resume throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines

import app.compat.RuntimeUtils
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

class BlockContinuation(completion: Continuation<Any?>?, val block: Function1<Continuation<Any?>, Any?>)
    : RestrictedContinuationImpl(completion) {

    /**
     * 0 before the block runs, 1 while it may be suspended, 2 once completed.
     */
    private var state: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        when (state) {
            0 -> {
                state = 1
                RuntimeUtils.throwOnFailure(result)
                // If the block suspends, its return value is the suspension marker and the next
                // resume enters state 1.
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
