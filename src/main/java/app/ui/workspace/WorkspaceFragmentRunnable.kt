/*
 * Runs one of four UI updates on a fragment, which is cast to the class that matches kind. Kind 0
 * sets the search card on MyWorkspacesFragment, kind 1 shows the empty state of
 * WorkspaceAutoJoinSelectFragment, and kind 2 resizes the workspace group and team dialog list.
 * Any other value clears the focus of the invite screen's search view. A fragment of the wrong
 * class for its kind throws ClassCastException.
 */
package app.ui.workspace

import android.view.View
import androidx.fragment.app.Fragment
import io.swit.R
import io.swit.base.customviews.SwitCustomSearchView
import io.swit.functions.workspace.MentionBottomSheetDialog
import io.swit.functions.workspace.MyWorkspacesFragment
import io.swit.functions.workspace.WorkspaceAutoJoinSelectFragment
import io.swit.functions.workspace.WorkspaceInviteMemberFragment

/**
 * Runnable that runs one of several fragment UI tasks, chosen by [kind].
 */
internal class WorkspaceFragmentRunnable(
    private val fragment: Fragment,
    private val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val frag = fragment as MyWorkspacesFragment
                if (frag.view?.findViewById<View?>(R.id.searchButtonLayout)?.visibility == View.VISIBLE) {
                    frag.view?.findViewById<View?>(R.id.cardSearchButtonLayout)?.apply {
                        // The card shows only while the search button is visible and its bottom
                        // edge lines up with the swipe refresh layout's bottom; if the button is
                        // not visible, the card is left as it is.
                        visibility = if (frag.view?.findViewById<View?>(R.id.searchButtonLayout)?.bottom == frag.view?.findViewById<View?>(R.id.swipeRefresh)?.bottom)
                            View.VISIBLE else View.GONE
                    }
                }
            }
            1 -> {
                val frag = fragment as WorkspaceAutoJoinSelectFragment
                val isEmpty = frag.adapter.currentList.isEmpty()
                val binding = frag.baseBinding as? app.databinding.RecyclerListBinding4
                // The container and its text appear only for an empty list; a non-empty list just
                // hides the container.
                binding?.container?.visibility = if (isEmpty) View.VISIBLE else View.GONE
                if (isEmpty) binding?.firstText?.text = frag.getString(2132019224)
            }
            2 -> (fragment as MentionBottomSheetDialog.WorkspaceGroupAndTeamDialog).updateListHeight()
            else -> (fragment as WorkspaceInviteMemberFragment).requireView().findViewById<SwitCustomSearchView>(R.id.search_view).postClearFocus()
        }
    }
}
