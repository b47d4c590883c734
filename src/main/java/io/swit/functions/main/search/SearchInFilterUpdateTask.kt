/*
 * A Runnable that applies a search-in-filter result to the dialog. On success it stores the result
 * and rebuilds the filter items. On a remote error it replaces the result with an empty one and
 * shows an error dialog for the error code. Any other state leaves the dialog unchanged.
 */
package io.swit.functions.main.search

import app.dialog.ErrorDialogs
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.SearchInFilterResult

class SearchInFilterUpdateTask(
    private val state: ResultState<*>,
    private val dialog: SearchFilterListDialog
) : Runnable {

    override fun run() {
        if (state is ResultState.OnSuccess) {
            // The cast throws if the success response is not a SearchInFilterResult.
            dialog.searchInFilterResult = state.response as SearchInFilterResult
            SearchFilterListDialog.buildFilterItems(dialog)
        } else if (state is ResultState.OnRemoteError) {
            dialog.searchInFilterResult = SearchInFilterResult()
            val errorDialogs = ErrorDialogs
            // requireContext throws if the dialog is no longer attached.
            val requireContext = dialog.requireContext()
            errorDialogs.showError(
                requireContext,
                state.code,
                NoOpAction
            )
        }
    }
}
