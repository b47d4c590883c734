/*
 * Relays each collaborator-removal result unchanged into the view model's backing LiveData;
 * setValue requires the main thread.
 */
package io.swit.viewmodels

import io.swit.base.database.model.ResultState

internal class RemoveCollaboratorObserver(private val model: UserViewModel) : Function1<ResultState<List<String>>, Unit>{
    override fun invoke(it: ResultState<List<String>>) {
        model._removeCollaboratorLiveData.setValue(it)
    }
}
