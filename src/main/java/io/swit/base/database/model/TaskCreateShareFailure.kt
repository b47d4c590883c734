/*
 * Wraps a thrown exception in ResultState.onFail and hands it to the callback.
 */
package io.swit.base.database.model

class TaskCreateShareFailure(private val callback: (ResultState<Any>) -> Unit) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) = callback.invoke(ResultState.onFail(throwable))
}
