package io.swit.viewmodels

import coroutines.isScopeActive
import kotlinx.coroutines.CoroutineScope

internal class GetAssetIDsCallback(
    private val scope: CoroutineScope,
    private val callBack: (List<String>) -> Unit,
) : (List<String>) -> Unit {
    /**
     * Drops the result once the scope is inactive, so callBack never runs after cancellation.
     */
    override fun invoke(it: List<String>) {
        if (scope.isScopeActive()) {
            callBack(it)
        }
    }
}
