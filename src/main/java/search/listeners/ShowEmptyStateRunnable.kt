/*
 * Runnable that resets AllSearchFragment from showing results to its history layout. It shows the
 * history container, back icon, delete-all button and filter tag. It hides the result list, the
 * empty-state block, the query text and the history list, and clears the result adapter. Every
 * view lookup is a nullable cast checked before use, so absent views are skipped, and the adapter
 * is still cleared.
 */
package search.listeners

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import io.swit.R
import io.swit.base.customviews.SwitCustomSearchView
import io.swit.functions.main.search.AllSearchFragment

class ShowEmptyStateRunnable(private val fragment: AllSearchFragment) : Runnable {
    override fun run() {
        // Each lookup returns null when the fragment has no view, which is why every step below
        // checks before touching visibility.
        val history = this.fragment.`_$_findCachedViewById`(R.id.searchHistoryContainer) as ConstraintLayout?
        if (history != null) {
            history.visibility = View.VISIBLE
        }

        (this.fragment.`_$_findCachedViewById`(R.id.viewSearch) as SwitCustomSearchView?)?.showBackIcon()

        val deleteAllLayout = this.fragment.`_$_findCachedViewById`(R.id.ic_delete_all) as ImageView?
        if (deleteAllLayout != null) {
            deleteAllLayout.visibility = View.VISIBLE
        }

        val filterTag = this.fragment.`_$_findCachedViewById`(R.id.filterTag) as ConstraintLayout?
        if (filterTag != null) {
            filterTag.visibility = View.VISIBLE
        }

        val resultRv = this.fragment.`_$_findCachedViewById`(R.id.searchResultRecyclerView) as RecyclerView?
        if (resultRv != null) {
            resultRv.visibility = View.GONE
        }

        val emptyState = this.fragment.`_$_findCachedViewById`(R.id.ConstraintSearchEmpty) as ConstraintLayout?
        if (emptyState != null) {
            emptyState.visibility = View.GONE
        }

        val query = this.fragment.`_$_findCachedViewById`(R.id.textResultValue) as TextView?
        if (query != null) {
            query.visibility = View.GONE
        }

        // Empties the result adapter even though its list is already hidden, so stale results
        // cannot reappear when the list is shown again.
        AllSearchFragment.getResultAdapter(this.fragment).submitList(emptyList())

        // The history list is hidden here even though its container above was made visible.
        val tabRv = this.fragment.`_$_findCachedViewById`(R.id.historyRecyclerView) as RecyclerView?
        if (tabRv != null) {
            tabRv.visibility = View.GONE
        }
    }
}

// The lookup that the kotlin-android-extensions plugin generated for synthetic views
private fun androidx.fragment.app.Fragment.`_$_findCachedViewById`(id: Int): android.view.View? = view?.findViewById(id)
