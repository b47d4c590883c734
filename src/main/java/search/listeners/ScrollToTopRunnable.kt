/*
 * Runnable that jumps the search result list back to position 0.
 */
package search.listeners

import androidx.recyclerview.widget.RecyclerView
import io.swit.R
import io.swit.functions.main.search.AllSearchFragment

class ScrollToTopRunnable(private val fragment: AllSearchFragment) : Runnable {
    override fun run() {
        // A missing fragment view or list makes this safe cast yield null, so run returns without
        // scrolling instead of throwing.
        val recycler = this.fragment.`_$_findCachedViewById`(R.id.searchResultRecyclerView) as RecyclerView? ?: return
        recycler.scrollToPosition(0)
    }
}

// The lookup that the kotlin-android-extensions plugin generated for synthetic views
private fun androidx.fragment.app.Fragment.`_$_findCachedViewById`(id: Int): android.view.View? = view?.findViewById(id)
