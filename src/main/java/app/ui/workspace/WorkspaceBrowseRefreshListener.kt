/*
 * Forwards a swipe-to-refresh gesture to the browse fragment's refresh method, holding no state of
 * its own.
 */
package app.ui.workspace

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import io.swit.functions.workspace.WorkspaceBrowseFragment

class WorkspaceBrowseRefreshListener(val browseFragment: WorkspaceBrowseFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        browseFragment.refresh()
    }
}
