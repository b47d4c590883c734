/*
 * Records one source's task list in a shared map, then posts the repository's combination of every
 * stored list to the mediator.
 */
package io.swit.base.database.model

import androidx.lifecycle.MediatorLiveData

class LocalTasksByFilterCallback(private val data: MutableMap<Int, List<SimpleTask>>, private val index: Int, private val mediator: MediatorLiveData<List<SimpleTask>>, private val repo: TaskRepo, private val step: Int) : Function1<List<SimpleTask>, Unit> {
    override fun invoke(it: List<SimpleTask>) {
        // Overwrites any list stored earlier under this index.
        data[index] = it
        mediator.postValue(repo.combineTaskData(data, step))
    }
}
