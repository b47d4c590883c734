/*
 * Turns a (code, message) error into ResultState.onError, mapping a null message to an empty
 * string.
 */
package io.swit.base.database.model

class NotiRemoteErrorCallback(private val callback: (ResultState<Any>) -> Unit) : (Int, String?) -> Unit {
    override fun invoke(code: Int, message: String?) {
        callback(ResultState.onError(code, message ?: ""))
    }
}
