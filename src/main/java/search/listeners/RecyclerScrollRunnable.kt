/*
 * Runnable that jumps the history list back to position 0. The lookup returns null when the
 * fragment has no view, and the non-null cast then throws, so post it only while the view exists.
 */
package search.listeners

import androidx.recyclerview.widget.RecyclerView
import io.swit.R
import io.swit.functions.main.search.AllSearchFragment

class RecyclerScrollRunnable(private val fragment: AllSearchFragment) : Runnable {
    override fun run() {
        (this.fragment.`_$_findCachedViewById`(R.id.historyRecyclerView) as RecyclerView).scrollToPosition(0)
    }
}

// The lookup that the kotlin-android-extensions plugin generated for synthetic views
private fun androidx.fragment.app.Fragment.`_$_findCachedViewById`(id: Int): android.view.View? = view?.findViewById(id)
