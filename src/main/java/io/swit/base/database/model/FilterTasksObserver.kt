package io.swit.base.database.model

import androidx.lifecycle.L_2

/**
 * Observer that posts only the tasks passing isFilter; order is preserved and an empty input posts
 * an empty list.
 */
class FilterTasksObserver(
    private val liveData: L_2<List<SimpleTask>>,
    private val isFilter: (SimpleTask) -> Boolean
) : @kotlin.jvm.JvmSuppressWildcards Function1<List<SimpleTask>, Unit> {

    override fun invoke(list: List<SimpleTask>) {
        val filterList = ArrayList<SimpleTask>()
        list.forEach {
            if(isFilter(it)) {
                filterList.add(it)
            }
        }
        liveData.o(filterList)
    }

}
