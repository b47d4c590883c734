/*
 * Observer for the search history state. On success, it shows the clear-history and history labels
 * only when the list is non-empty, then submits the list to historyAdapter. After the adapter
 * applies the list, the history list scrolls back to the top if the fragment is resumed. Any other
 * state changes nothing.
 */
package io.swit.functions.main.search

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.swit.R
import io.swit.base.database.model.CrossWorkspaceSearchHistory
import io.swit.base.database.model.ResultState

/** Hide/show the search history based on the [ResultState] */
class UpdateResultsVisibility(private val fragment: AllSearchFragment) : (ResultState<*>?) -> Unit {
    override fun invoke(state: ResultState<*>?) {
        if (state is ResultState.OnSuccess) {
            fragment.view?.findViewById<TextView>(R.id.labelClearHistory)?.visibility =
                if ((state.response as MutableCollection<*>).isNotEmpty()) View.VISIBLE else View.GONE
            fragment.view?.findViewById<TextView>(R.id.labelSearchHistory)?.visibility =
                if ((state.response as MutableCollection<*>).isNotEmpty()) View.VISIBLE else View.GONE

            fragment.historyAdapter.submitList(
                state.response as MutableList<CrossWorkspaceSearchHistory>
            ) {
                // The commit callback can run after the fragment has left the resumed state; this
                // check keeps requireView from throwing once the view is gone.
                if (fragment.isResumed) {
                    fragment.requireView().findViewById<RecyclerView>(R.id.search_history_list)
                        .scrollToPosition(0)
                }
            }
        }
    }
}
