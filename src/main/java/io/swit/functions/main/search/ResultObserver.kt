package io.swit.functions.main.search

import io.swit.functions.main.search.SearchFilterListDialog.Companion.filterAdapterOf

import search.listeners.FilterEmptyStateRunnable as SubmitListCallback
import io.swit.base.database.model.ResultState

internal class ResultObserver(private val f: SearchFilterListDialog) : (ResultState<*>) -> Unit {
    override fun invoke(state: ResultState<*>) {
        // Only success states update the list; any other state leaves the current contents as they
        // are.
        when(state) {
            is ResultState.OnSuccess -> filterAdapterOf(f).submitList(state.response as List<Any>, SubmitListCallback(f, state))
        }
    }
}
