/*
 * Sets a task list directly on a List<SimpleTask> mediator with setValue, which requires the main
 * thread.
 */
package io.swit.base.database.model

import androidx.lifecycle.MediatorLiveData

internal class ListValueSetterOfTasks(
    private val mediator: MediatorLiveData<List<SimpleTask>>
) : (List<SimpleTask>) -> Unit {
    override fun invoke(list: List<SimpleTask>) {
        mediator.setValue(list)
    }
}
