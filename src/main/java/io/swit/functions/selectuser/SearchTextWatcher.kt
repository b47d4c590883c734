/*
 * Search-view listener that reacts only to text changes. It stores the query on the fragment and
 * shows the result list. It then either clears all three result lists or reruns the search; the
 * expand, submit and close callbacks do nothing.
 */
package io.swit.functions.selectuser

import android.view.View
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import app.binding.SearchViewListener
import io.swit.R

class SearchTextWatcher(
    private val fragment: InviteMemberFragment,
) : SearchViewListener {
    override fun setExpanded(expanded: Boolean) { /* no-op */ }

    override fun onTextSubmitted(text: CharSequence) { /* no-op */ }

    override fun onCloseRequested() { /* no-op */ }

    override fun onTextChanged(text: CharSequence) {
        fragment.searchText = text.toString()
        // The result list is made visible before the branch, so it stays visible even on the
        // cleared path.
        val resultRecycler = fragment.requireView().findViewById<RecyclerView>(R.id.resultRecycler)
        resultRecycler.visibility = View.VISIBLE
        // In search mode, an emptied query clears the team, user and group adapters and their
        // paging differs with null. It also hides the empty-state group, then returns before any
        // search is issued.
        if (fragment.isSearchMode && fragment.searchText.isEmpty()) {
            fragment.teamAdapter.submitList(null)
            fragment.teamPagingDiffer.e(null)
            fragment.userAdapter.submitList(null)
            fragment.userPagingDiffer.e(null)
            fragment.groupAdapter.submitList(null)
            fragment.groupPagingDiffer.e(null)
            val empty = fragment.requireView().findViewById<Group>(R.id.emptyGroup)
            empty?.visibility = View.GONE
            return
        }
        // Any other text, including an empty query outside search mode, refreshes the search
        // results and then reloads the invite users.
        fragment.refreshSearchResults()
        fragment.reloadInviteUsers()
    }
}
