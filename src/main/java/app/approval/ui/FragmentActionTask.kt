/*
 * Runs a view action chosen by kind: 0 shows value as a String in an ApprovalOverviewFragment's
 * viewer, any other kind scrolls a SelectMemberTeamFragment's member list to the index of value's
 * last element. A fragment without a view is left unchanged.
 */
package app.approval.ui

import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.customviews.editor.ApprovalViewer
import io.swit.functions.approval.ApprovalOverviewFragment
import io.swit.functions.approval.SelectMemberTeamFragment

class FragmentActionTask(private val fragment: BaseFragment, private val value: Any?, private val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            0 -> (fragment as ApprovalOverviewFragment).view?.findViewById<ApprovalViewer>(R.id.viewerContainer)?.setViewer(value as String)
            else -> (fragment as SelectMemberTeamFragment).view?.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rc_members)?.scrollToPosition((value as List<*>).size - 1)
        }
    }
}
