/*
 * Result observer that refreshes the container fragment only when the state is a success and
 * ignores every other state.
 */
package io.swit.functions.project

import io.swit.base.database.model.ResultState

internal class RefreshOnSuccess(private val fragment: ProjectContainFragment) : Function1<ResultState<*>, Unit> {
    override fun invoke(state: ResultState<*>) {
        if (state is ResultState.OnSuccess) {
            fragment.refresh()
        }
    }
}
