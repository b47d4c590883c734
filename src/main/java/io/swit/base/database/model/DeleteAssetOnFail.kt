/*
 * Wraps a thrown failure in a fail state and hands it to the callback.
 */
package io.swit.base.database.model

internal class DeleteAssetOnFail(
    private val callBack: (ResultState<Any?>) -> Unit
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        callBack.invoke(ResultState.onFail(it))
    }
}
