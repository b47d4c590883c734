/*
 * Turns a successful channel load into auto-join list items, taking the current selection into
 * account, and submits them to the select screen's adapter.
 */
package io.swit.functions.workspace

import io.swit.R
import io.swit.base.database.model.Channel
import io.swit.base.database.model.ResultState
import app.ui.workspace.WorkspaceRunnable

internal class WorkspaceAutoJoinSelectUpdater(
    private val fragment: WorkspaceAutoJoinSelectFragment,
    private val state: ResultState<List<Channel>>
) : Function0<Unit> {

    override fun invoke() {
        val adapter = fragment.adapter
        val viewModel = fragment.workspaceViewModel
        val selectedIds = fragment.selectedIds
        // Assumes the state is OnSuccess; any other state throws ClassCastException here, so
        // callers must invoke it only on success.
        val response = (state as ResultState.OnSuccess<List<Channel>>).response
        val filterText = fragment.getString(R.string.default_invite_noti_channel)
        val processedList = viewModel.processAutoJoinItem(selectedIds, response, 0, filterText)
        // WorkspaceRunnable with the fragment and 1 is passed as the callback run after the list
        // is committed.
        adapter.submitList(processedList, WorkspaceRunnable(fragment, 1))
    }
}
