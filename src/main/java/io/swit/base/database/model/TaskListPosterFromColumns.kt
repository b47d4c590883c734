/*
 * Hands a combined list to the mediator through postValue, which accepts background-thread
 * callers.
 */
package io.swit.base.database.model

import androidx.lifecycle.MediatorLiveData

internal class TaskListPosterFromColumns(
    private val mediator: MediatorLiveData<List<Any>>
) : (List<Any>) -> Unit {
    override fun invoke(list: List<Any>) {
        mediator.postValue(list)
    }
}
