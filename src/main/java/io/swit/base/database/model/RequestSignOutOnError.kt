/*
 * Turns an error code and message into an error ResultState and delivers it to the suspend
 * callback on a new IO coroutine.
 */
package io.swit.base.database.model

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RequestSignOutOnError(
    private val callback: suspend (ResultState<Any>) -> Unit
) : (Int, String?) -> Unit {
    override fun invoke(code: Int, msg: String?) {
        CoroutineScope(Dispatchers.IO).launch {
            // A null message is passed on as an empty string.
            callback(ResultState.onError(code, msg ?: ""))
        }
    }
}
