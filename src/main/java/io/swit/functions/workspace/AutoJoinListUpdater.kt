/*
 * Runs as a callback on a successful result: it builds auto-join rows from the project list and
 * the fragment's selected IDs through the workspace view model, then submits them to the
 * fragment's adapter.
 */
package io.swit.functions.workspace

import io.swit.base.database.model.Project
import io.swit.base.database.model.ResultState
import app.ui.workspace.WorkspaceFragmentRunnable

internal class AutoJoinListUpdater(
    private val fragment: WorkspaceAutoJoinSelectFragment,
    private val state: ResultState<List<Project>>
) : Function0<Unit> {
    override fun invoke() {
        val adapter = fragment.adapter
        val viewModel = fragment.workspaceViewModel
        val selected = fragment.selectedIds
        // The cast assumes the state is OnSuccess; any other state throws ClassCastException.
        val items = viewModel.processAutoJoinItem(
            selected,
            (state as ResultState.OnSuccess<*>).response as List<Project>,
            1,
            fragment.getString(2132017618)
        )
        adapter.submitList(items, WorkspaceFragmentRunnable(fragment, 1))
    }
}
