/*
 * Forwards every role-transfer result, in any state, into the view model's backing LiveData via
 * setValue, which needs the main thread.
 */
package io.swit.viewmodels

import io.swit.base.database.model.ResultState
import io.swit.base.database.model.UserTransferRoleResult

internal class TransferUserRoleObserver(private val model: UserViewModel) :
    Function1<ResultState<UserTransferRoleResult>, Unit> {
    override fun invoke(it: ResultState<UserTransferRoleResult>) {
        model._transferUserRoleLiveData.setValue(it)
    }
}
