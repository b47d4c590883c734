/*
 * The callback fires only for ResultState.OnSuccess. Other states do nothing, and a value of any
 * other type throws at the cast.
 */
package io.swit.functions.main.search

import io.swit.base.database.model.ResultState

internal class SuccessInvokeCallback(
    private val callback: () -> Unit
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        value as ResultState<*>
        if (value is ResultState.OnSuccess<*>) {
            callback()
        }
    }
}
