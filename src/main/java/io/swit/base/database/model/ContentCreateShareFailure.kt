/*
 * Wraps a thrown error in a failed ResultState and passes it to the callback.
 */
package io.swit.base.database.model

internal class ContentCreateShareFailure(private val callback: (ResultState<Any>) -> Unit) :
    Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        callback.invoke(ResultState.onFail(error))
    }
}
