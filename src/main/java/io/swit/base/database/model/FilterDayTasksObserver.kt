/*
 * Observer that filters one source list of tasks and stores the result in a shared map under its
 * own index, so several sources feed one LiveData.
 */
package io.swit.base.database.model

import androidx.lifecycle.MediatorLiveData

class FilterDayTasksObserver(
    private val data: MutableMap<Int, List<SimpleTask>>,
    private val index: Int,
    private val liveData: MediatorLiveData<List<SimpleTask>>,
    private val repo: TaskRepo,
    private val step: Int,
    private val isFilter: (SimpleTask) -> Boolean
) : @kotlin.jvm.JvmSuppressWildcards Function1<List<SimpleTask>, Unit> {

    override fun invoke(list: List<SimpleTask>) {
        val filterList = ArrayList<SimpleTask>()
        list.forEach {
            if(isFilter(it)) {
                filterList.add(it)
            }
        }
        // Overwriting this slot means a new emission replaces this source's earlier result, while
        // the whole map, other indexes included, is passed with step to combineTaskData.
        data[index] = filterList
        liveData.postValue(repo.combineTaskData(data, step))
    }

}
