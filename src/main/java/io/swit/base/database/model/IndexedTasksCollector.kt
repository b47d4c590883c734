/*
 * Stores one chunk's list under its index and merges all stored chunks with combineTaskData. It
 * then sets the merged result synchronously, so it must run on the main thread.
 */
package io.swit.base.database.model

import androidx.lifecycle.MediatorLiveData

internal class IndexedTasksCollector(
    private val data: MutableMap<Int, List<SimpleTask>>,
    private val index: Int,
    private val mediator: MediatorLiveData<List<Any>>,
    private val taskRepo: TaskRepo,
    private val step: Int
) : (List<SimpleTask>) -> Unit {
    override fun invoke(resultTasks: List<SimpleTask>) {
        data[index] = resultTasks
        val tasks = taskRepo.combineTaskData(data, step)
        mediator.setValue(tasks)
    }
}
