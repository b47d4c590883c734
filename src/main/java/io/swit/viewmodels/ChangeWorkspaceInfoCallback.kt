/*
 * Pushes each workspace result state into the view model's workspace LiveData with setValue. A
 * null view model or LiveData drops the state.
 */
package io.swit.viewmodels

import io.swit.base.database.model.ResultState
import io.swit.base.database.model.Workspace

class ChangeWorkspaceInfoCallback: Function1<ResultState<Workspace>, Unit>  {
    private var viewModel : WorkspaceViewModel? = null
    constructor(viewModel: WorkspaceViewModel) {
        this.viewModel = viewModel
    }
    override fun invoke(state: ResultState<Workspace>) {
        viewModel?._workspaceLiveData?.setValue(state)
    }
}
