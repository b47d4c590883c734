/*
 * Wraps any Throwable from the tag request in ResultState.onFail for the callback.
 */
package io.swit.base.database.model

class CreateTagFailure(private val callBack: (ResultState<TaskTag>) -> Unit) :
    (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        callBack(ResultState.onFail(error))
    }
}
