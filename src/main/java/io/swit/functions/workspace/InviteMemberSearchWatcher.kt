/*
 * Debounces member search input on the invite screen. Each text change stores the keyword. A
 * non-empty keyword shows the results list and schedules a search 150 ms later, after cancelling
 * any pending one. An empty keyword cancels the pending search, clears the lists and hides the
 * keyboard. Submit, expand and close events do nothing.
 */
package io.swit.functions.workspace

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenResumed
import androidx.recyclerview.widget.RecyclerView
import app.binding.SearchViewListener
import io.swit.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class InviteMemberSearchWatcher(private val fragment: WorkspaceInviteMemberFragment) :
    SearchViewListener {
    private var searchJob: Job? = null

    override fun onTextChanged(newText: CharSequence) {
        fragment.setSearchKeyword(newText.toString())
        if (!fragment.searchKeyword.isNullOrEmpty()) {
            (fragment.`_$_findCachedViewById`(R.id.recycler_view) as RecyclerView?)?.visibility =
                View.VISIBLE
            // Cancelling first means only the last keystroke within 150 ms starts a search.
            searchJob?.cancel()
            searchJob = fragment.lifecycleScope.launch(Dispatchers.Main) {
                delay(150L)
                // Suspends until the fragment is resumed.
                fragment.whenResumed {
                    fragment.searchMembers(fragment.searchKeyword ?: "")
                    fragment.publishTeamData()
                }
            }
        } else {
            searchJob?.cancel()
            fragment.clearLists()
            fragment.hideKeyBoard()
        }
    }

    override fun onTextSubmitted(text: CharSequence) {}

    override fun setExpanded(expanded: Boolean) {}

    override fun onCloseRequested() {}
}

// The lookup that the kotlin-android-extensions plugin generated for synthetic views
private fun androidx.fragment.app.Fragment.`_$_findCachedViewById`(id: Int): android.view.View? = view?.findViewById(id)
