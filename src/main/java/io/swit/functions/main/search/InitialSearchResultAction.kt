package io.swit.functions.main.search

import app.dialog.ErrorDialogs
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.SearchResult

/**
 * Shows the result of a new keyword's first search: the pager is rebuilt for the new keyword and
 * result, and a target tab other than -1 is selected afterwards.
 */
internal class InitialSearchResultAction(
    private val state: ResultState<Any>,
    private val fragment: AllSearchFragment,
    private val targetTab: Int
) : () -> Unit {
    override fun invoke() {
        if (state is ResultState.OnSuccess) {
            fragment.searchResult = state.response as SearchResult
            fragment.setupResultPager(fragment.searchResult)
            if (targetTab != -1) fragment.setCurrentPage(targetTab)
        } else if (state is ResultState.OnRemoteError) {
            ErrorDialogs.showError(fragment.requireContext(), state.code, NoOpAction3)
        }
    }
}
