/*
 * Forwards each collaborator-add result, a list of strings, into the view model's LiveData by
 * setting it synchronously.
 */
package io.swit.viewmodels

import io.swit.base.database.model.ResultState

internal class AddCollaboratorResultHandler(
    private val viewModel: UserViewModel
) :
    (ResultState<List<String>>) -> Unit {
    override fun invoke(it: ResultState<List<String>>) {
        viewModel._addCollaboratorLiveData.setValue(it)
    }

}
