/*
 * Result callback that submits the response list to the workspace adapter only on success; other
 * states leave the list unchanged.
 */
package io.swit.functions.main.noti

import app.notification.WorkspaceAdapter
import io.swit.base.database.model.ResultState

internal class SubmitListOnSuccess(private val adapter: WorkspaceAdapter) : (ResultState<*>) -> Unit {
    override fun invoke(state: ResultState<*>) {
        if (state is ResultState.OnSuccess<*>) {
            adapter.submitList(state.response as List<Nothing>)
        }
    }
}
