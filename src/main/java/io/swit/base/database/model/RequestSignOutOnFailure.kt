/*
 * Wraps a Throwable in a failed ResultState and hands it to the suspend callback from a coroutine
 * launched on Dispatchers.IO.
 */
package io.swit.base.database.model

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RequestSignOutOnFailure(
    private val callback: suspend (ResultState<Any>) -> Unit
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        CoroutineScope(Dispatchers.IO).launch {
            callback(ResultState.onFail(it))
        }
    }
}
