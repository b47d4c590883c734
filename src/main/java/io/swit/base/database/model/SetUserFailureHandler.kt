/*
 * Passes a thrown error to callBack as an onFail result.
 */
package io.swit.base.database.model

internal fun setUserFailureHandler(
    callBack: (ResultState<Any>) -> Unit
): (Throwable) -> Unit = {
    callBack(ResultState.onFail(it))
}
