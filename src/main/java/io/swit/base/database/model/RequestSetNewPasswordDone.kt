package io.swit.base.database.model

/**
 * Reports the new password request as successful.
 */
internal fun requestSetNewPasswordDone(callback: (ResultState<Any>) -> Unit) {
    // The payload is an empty marker object because no data comes back.
    callback(ResultState.onSuccess(Any()))
}
