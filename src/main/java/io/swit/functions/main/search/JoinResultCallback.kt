/*
 * Runs the callback only for ResultState.OnSuccess. Other states are dropped, and a
 * non-ResultState value throws.
 */
package io.swit.functions.main.search

import io.swit.base.database.model.ResultState

internal class JoinResultCallback(
    private val callback: () -> Unit
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        value as ResultState<*>
        if (value is ResultState.OnSuccess<*>) {
            callback()
        }
    }
}
