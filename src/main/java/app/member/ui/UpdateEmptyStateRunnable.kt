/*
 * Shows the emptyView group when the paged list is null or has no items and hides it otherwise; if
 * the fragment has no view, nothing changes.
 */
package app.member.ui
import androidx.paging.PagedList

import android.view.View
import androidx.constraintlayout.widget.Group
import io.swit.R
import io.swit.functions.member.SearchTeamMemberListFragment

class UpdateEmptyStateRunnable(private val fragment: SearchTeamMemberListFragment, private val items: PagedList<*>?): Runnable {

    override fun run() {
        val emptyView: Group? = fragment.view?.findViewById(R.id.emptyView)

        emptyView?.visibility = if (items.isNullOrEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
