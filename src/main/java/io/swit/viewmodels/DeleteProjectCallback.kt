/*
 * Reduces a project-deletion result to an optional error code. Success calls back with null, a
 * remote error calls back with its code, and any other state calls nothing.
 */
package io.swit.viewmodels

import io.swit.base.database.model.ResultState
import kotlin.jvm.internal.Lambda

internal class DeleteProjectCallback(
    private val callback: Function1<Int?, Unit>
) : Lambda<Unit>(1), Function1<ResultState<Int>, Unit> {
    override operator fun invoke(it: ResultState<Int>) {
        if (it is ResultState.OnSuccess) {
            callback(null)
        } else if (it is ResultState.OnRemoteError) {
            callback(it.code)
        }
    }
}
