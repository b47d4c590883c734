/*
 * Shared callback for calls that need a ResultState handler but nothing to handle.
 */
package io.swit.functions.approval

import io.swit.base.database.model.ResultState

internal object NoOpResultStateLambda : Function1<ResultState<*>, Unit> {
    override fun invoke(state: ResultState<*>) {
        // do nothing
    }
}
