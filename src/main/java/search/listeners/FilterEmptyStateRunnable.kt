/*
 * Runnable that sets the filter dialog's empty state from whether the loaded list is empty.
 * resultState must be OnSuccess holding a List, or the casts throw ClassCastException.
 */
package search.listeners

import io.swit.base.database.model.ResultState
import io.swit.functions.main.search.SearchFilterListDialog

class FilterEmptyStateRunnable(private val fragment: SearchFilterListDialog, private val resultState: ResultState<*>) : Runnable {
    override fun run() {
        val list = (this.resultState as ResultState.OnSuccess<*>).response as List<*>
        SearchFilterListDialog.applyEmptyState(fragment, list.isEmpty())
    }
}
