/*
 * Observer that keeps only the tasks passing the predicate and posts them to the LiveData.
 */
package io.swit.base.database.model

import androidx.lifecycle.MediatorLiveData

class FilterTasksObserver(
    private val liveData: MediatorLiveData<List<SimpleTask>>,
    private val isFilter: (SimpleTask) -> Boolean
) : @kotlin.jvm.JvmSuppressWildcards Function1<List<SimpleTask>, Unit> {

    override fun invoke(list: List<SimpleTask>) {
        val filterList = ArrayList<SimpleTask>()
        list.forEach {
            if(isFilter(it)) {
                filterList.add(it)
            }
        }
        // postValue allows posting from a background thread; an empty input still posts an empty
        // list.
        liveData.postValue(filterList)
    }

}
