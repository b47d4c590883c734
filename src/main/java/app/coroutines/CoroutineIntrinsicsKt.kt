/*
 * Builds and intercepts coroutines for a two-argument suspend block without starting them.
 * createCoroutineUnintercepted either lets a compiled suspend lambda create its own continuation
 * or wraps the block in a receiver continuation. intercepted then hands the result to its
 * dispatcher when one applies.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.ContinuationImpl

fun Function2<Any?, Continuation<Any?>, Any?>.createCoroutineUnintercepted(
    receiver: Any?,
    completion: Continuation<Any?>
): Continuation<Unit> {
    // A compiled suspend lambda already knows how to create its continuation for the receiver and
    // completion.
    return if (this is BaseContinuationImpl) {
        create(receiver, completion)
    } else {
        val context = completion.context
        // Without a context the lighter restricted continuation is enough
        if (context === EmptyCoroutineContext) {
            ReceiverBlockContinuation(completion, this, receiver)
        } else {
            ContextReceiverBlockContinuation(completion, context, this, receiver)
        }
    }
}

fun Continuation<Any?>.intercepted(): Continuation<Any?> {
    val continuationImpl = if (this is ContinuationImpl) this else null
    // Only ContinuationImpl supports interception. Any other continuation, or a null result, is
    // returned unchanged.
    return continuationImpl?.intercepted() ?: this
}
