package app.ui.workspace

import android.view.View
import io.swit.base.abstracts.BaseFragment
import io.swit.functions.workspace.WorkspaceMemberContainerFragment

/**
 * One-shot: refreshes the child at position after the next layout pass.
 */
class WorkspaceMemberChildRefreshListener(val fragment: WorkspaceMemberContainerFragment,val position: Int) : View.OnLayoutChangeListener {
    override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        // Removed first so the refresh runs once, not on every later layout.
        view.removeOnLayoutChangeListener(this)
        // The pager adapter tags each page "f" + position, so the page is found by its tag.
        val fragment = fragment.childFragmentManager.findFragmentByTag("f$position") as? BaseFragment
        fragment?.childRefresh()
    }
}
