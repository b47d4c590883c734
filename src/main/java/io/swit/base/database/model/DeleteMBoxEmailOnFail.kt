/*
 * Wraps a thrown failure in a fail ResultState and passes it to the callback.
 */
package io.swit.base.database.model

internal class DeleteMBoxEmailOnFail(private val callBack: (ResultState<Any>) -> Unit) :
    Function1<Throwable, Unit> {

    override fun invoke(throwable: Throwable) {
        callBack(ResultState.onFail(throwable))
    }
}
