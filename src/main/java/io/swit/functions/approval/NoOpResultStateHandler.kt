/*
 * Callback that accepts any ResultState and ignores it.
 */
package io.swit.functions.approval

import io.swit.base.database.model.ResultState

internal object NoOpResultStateHandler : Function1<ResultState<*>, Unit> {
    override fun invoke(state: ResultState<*>) {
        // the result is ignored
    }
}
