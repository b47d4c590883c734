/*
 * Feeds a successful result state's response into the dialog's filter adapter and passes a
 * callback built from the dialog and that state.
 */
package io.swit.functions.main.search

import io.swit.functions.main.search.SearchFilterListDialog.Companion.filterAdapterOf

import search.listeners.FilterEmptyStateRunnable as SubmitListCallback
import io.swit.base.database.model.ResultState

internal class ResultObserver(private val dialog: SearchFilterListDialog) : (ResultState<*>) -> Unit {
    override fun invoke(state: ResultState<*>) {
        // Only OnSuccess is handled, and its response is cast unchecked to a list, so other states
        // change nothing.
        when(state) {
            is ResultState.OnSuccess -> filterAdapterOf(dialog).submitList(state.response as List<Any>, SubmitListCallback(dialog, state))
        }
    }
}
