/*
 * Forwards every workspace-user deletion result, whatever its state, into the view model's backing
 * LiveData via main-thread setValue.
 */
package io.swit.viewmodels

import io.swit.base.database.model.ResultState
import io.swit.base.database.model.UserDeleteResult

internal class RemoveWorkspaceUserObserver(private val model: UserViewModel) :
    Function1<ResultState<UserDeleteResult>, Unit> {
    override fun invoke(it: ResultState<UserDeleteResult>) {
        model._removeUserResultLiveData.setValue(it)
    }
}
