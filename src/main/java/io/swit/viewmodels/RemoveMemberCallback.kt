/*
 * Reduces a member-removal result to an optional error code. Success calls back with null, a
 * remote error calls back with its code, and OnFail or any other state invokes nothing.
 */
package io.swit.viewmodels

import io.swit.base.database.model.ResultState
import kotlin.jvm.internal.Lambda

internal class RemoveMemberCallback(
    private val callback: Function1<Int?, Unit>
) : Lambda<Unit>(1), Function1<ResultState<Unit>, Unit> {
    override operator fun invoke(it: ResultState<Unit>) {
        if (it is ResultState.OnSuccess) {
            callback(null)
        } else if (it is ResultState.OnRemoteError) {
            callback(it.code)
        } else if (it is ResultState.OnFail) {
            // failures are ignored
        }
    }
}
