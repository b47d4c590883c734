/*
 * Pushes each workspace-invite result into the view model's LiveData via setValue, which must be
 * called on the main thread.
 */
package io.swit.viewmodels

import io.swit.base.database.model.InviteResult
import io.swit.base.database.model.ResultState

internal class InviteWorkspaceResultHandler(
    private val viewModel: UserViewModel
) :
    (ResultState<InviteResult>) -> Unit {
    override fun invoke(it: ResultState<InviteResult>) {
        viewModel._inviteWorkspaceResultLiveData.setValue(it)
    }
}
