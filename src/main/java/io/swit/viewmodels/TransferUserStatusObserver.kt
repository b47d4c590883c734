/*
 * Forwards every status-transfer result, in any state, into the view model's backing LiveData via
 * setValue, which needs the main thread.
 */
package io.swit.viewmodels

import io.swit.base.database.model.ResultState
import io.swit.base.database.model.UserTransferStatusResult

internal class TransferUserStatusObserver(private val model: UserViewModel) :
    Function1<ResultState<UserTransferStatusResult>, Unit> {
    override fun invoke(it: ResultState<UserTransferStatusResult>) {
        model._transferUserStatusLiveData.setValue(it)
    }
}
