/*
 * Wraps a callback so that asset ID lists are passed on only while the given coroutine scope is
 * active. Lists that arrive after the scope ends are dropped.
 */
package io.swit.viewmodels

import kotlinx.coroutines.isActive
import kotlinx.coroutines.CoroutineScope

internal class GetAssetIDsCallback(
    private val scope: CoroutineScope,
    private val callBack: (List<String>) -> Unit,
) : (List<String>) -> Unit {
    override fun invoke(it: List<String>) {
        if (scope.isActive) {
            callBack(it)
        }
    }
}
