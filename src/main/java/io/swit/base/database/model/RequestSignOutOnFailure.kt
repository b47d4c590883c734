package io.swit.base.database.model

import coroutine.ScopeFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RequestSignOutOnFailure(
    private val callback: suspend (ResultState<Any>) -> Unit
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        // Reports the failure on a fresh coroutine so the caller's callback may suspend.
        ScopeFactory.create(Dispatchers.IO).launch {
            callback(ResultState.onFail(it))
        }
    }
}
