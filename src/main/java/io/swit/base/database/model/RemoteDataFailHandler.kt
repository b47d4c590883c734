/*
 * Reports a thrown failure to the callback as a fail result.
 */
package io.swit.base.database.model

class RemoteDataFailHandler(private val callback: (ResultState<Boolean>) -> Unit) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        callback(ResultState.onFail(it))
    }
}
