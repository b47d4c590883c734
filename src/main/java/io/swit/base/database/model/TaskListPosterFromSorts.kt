/*
 * Passes a combined list to the mediator with postValue, so any thread may call it.
 */
package io.swit.base.database.model

import androidx.lifecycle.MediatorLiveData

internal class TaskListPosterFromSorts(
    private val mediator: MediatorLiveData<List<Any>>
) : (List<Any>) -> Unit {
    override fun invoke(list: List<Any>) {
        mediator.postValue(list)
    }
}
