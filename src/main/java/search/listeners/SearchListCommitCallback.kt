/*
 * Runnable that makes the tab's filter toggle visible. It quietly does nothing when the fragment
 * has no view or the toggle is absent, because the safe cast then gives null.
 */
package search.listeners

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import io.swit.R
import io.swit.functions.main.search.AllSearchTabFragment

class SearchListCommitCallback(private val fragment: AllSearchTabFragment) : Runnable {
    override fun run() {
        val toggleView = this.fragment.`_$_findCachedViewById`(R.id.searchTabFilterToggle) as ConstraintLayout? ?: return
        toggleView.visibility = View.VISIBLE
    }
}

// The lookup that the kotlin-android-extensions plugin generated for synthetic views
private fun androidx.fragment.app.Fragment.`_$_findCachedViewById`(id: Int): android.view.View? = view?.findViewById(id)
