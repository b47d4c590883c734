/*
 * Forces the detail fragment to refresh when the result state is a success, and ignores every
 * other state.
 */
package io.swit.functions.workspace

import io.swit.base.database.model.ResultState

internal class GroupTeamDetailStateAction(
    private val fragment: WorkspaceGroupAndTeamDetailFragment
) : Function1<ResultState<*>, Unit> {
    override fun invoke(p1: ResultState<*>) {
        when (p1) {
            is ResultState.OnSuccess<*> -> {
                fragment.refreshForced()
            }

            else -> {}
        }
    }
}
