/*
 * Forwards any throwable to the wrapped callback as a ResultState failure.
 */
package io.swit.base.database.model

class TransferFailCallback(private val callback: (ResultState<Unit>) -> Unit) :
    ((Throwable) -> Unit) {
    override fun invoke(throwable: Throwable) {
        callback(ResultState.onFail(throwable))
    }
}
