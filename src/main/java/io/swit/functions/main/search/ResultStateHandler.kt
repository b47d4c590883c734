/*
 * Applies one search result state to AllSearchFragment. A remote error shows an error dialog
 * carrying its code. A success stores the SearchResult, rebuilds the result pager, moves to a
 * requested page when one is given, and then calls postSearchIfIdle. A null state or any other
 * state does nothing.
 */
package io.swit.functions.main.search

import androidx.viewpager2.widget.ViewPager2
import app.dialog.ErrorDialogs
import io.swit.R
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.SearchResult

class ResultStateHandler(
    private val state: ResultState<Any>?,
    private val fragment: AllSearchFragment,
    private val position: Int
): () -> Unit {

    override fun invoke() {
        when(state) {
            is ResultState.OnRemoteError -> {
                ErrorDialogs.showError(fragment.requireContext(), state.code, NoOpAction2)
            }

            is ResultState.OnSuccess -> {
                fragment.searchResult = (state.response as SearchResult)
                fragment.setupResultPager(fragment.searchResult)

                // A position of -1 means no page was requested. setCurrentPage is posted to the
                // ViewPager2 so that it runs on a later main-thread pass, after the pager set up
                // just above.
                if (position != -1) {
                    fragment.requireView().findViewById<ViewPager2>(R.id.categoryResult)
                        .post {
                            fragment.setCurrentPage(position)
                        }
                }

                fragment.postSearchIfIdle()
            }
        }
    }
}
