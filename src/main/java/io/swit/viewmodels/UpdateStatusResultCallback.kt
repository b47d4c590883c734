/*
 * Handles the result of creating or editing a status. On success it runs the callback first and
 * then posts isEdit as a success to remoteStatusObserver.
 */
package io.swit.viewmodels

import io.swit.base.database.model.ResultState
import kotlin.jvm.internal.Lambda

internal class UpdateStatusResultCallback(
    private val callback: Function0<Unit>,
    private val viewModel: ProjectViewModel,
    private val isEdit: Boolean
) : Lambda<Unit>(1), Function1<ResultState<String>, Unit> {
    override operator fun invoke(it: ResultState<String>) {
        if (it is ResultState.OnSuccess) {
            callback()
            viewModel.remoteStatusObserver.postValue(ResultState.onSuccess(isEdit))
        } else if (it is ResultState.OnRemoteError && it.code == 609) {
            viewModel.remoteStatusObserver.setValue(ResultState.onError(it.code, it.msg))
        }
    }
}
