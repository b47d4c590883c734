/*
 * Passes every auto-join update result, success or not, to the view model's LiveData through
 * postValue, which works from background threads.
 */
package io.swit.viewmodels

import io.swit.base.database.model.ResultState
import io.swit.base.database.model.WorkspaceDefaultInviteListResult

private class UpdateAutoJoinListLambda(private val viewModel: WorkspaceViewModel) : (ResultState<WorkspaceDefaultInviteListResult>) -> Unit {
    override fun invoke(it: ResultState<WorkspaceDefaultInviteListResult>) {
        viewModel._autoJoinUpdateResultLiveData.postValue(it)
    }
}
