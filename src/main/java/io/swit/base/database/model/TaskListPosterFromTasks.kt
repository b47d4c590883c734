/*
 * Delivers a combined list to the mediator using postValue, callable from any thread.
 */
package io.swit.base.database.model

import androidx.lifecycle.MediatorLiveData

internal class TaskListPosterFromTasks(
    private val mediator: MediatorLiveData<List<Any>>
) : (List<Any>) -> Unit {
    override fun invoke(list: List<Any>) {
        mediator.postValue(list)
    }
}
