/*
 * Posted work that resets list scroll after data changes. Type 0 scrolls a NavigateTeamFragment's
 * list to the top once forceRefresh is set. Any other type redraws a SelectMemberTeamFragment's
 * selected team list and, if a team search is pending, scrolls that list to the top.
 */
package app.approval.ui

import androidx.recyclerview.widget.RecyclerView
import app.R
import io.swit.base.abstracts.BaseFragment
import io.swit.functions.approval.NavigateTeamFragment
import io.swit.functions.approval.SelectMemberTeamFragment

// type 0 works on a NavigateTeamFragment, any other type on a SelectMemberTeamFragment
class FragmentScrollRunnable(val fragment: BaseFragment, val type: Int): Runnable {
    override fun run() {
        when (type) {
            0 -> {
                (fragment as NavigateTeamFragment).run {
                    if(forceRefresh)
                    {
                        // The !! throws if the view is gone or lacks the list.
                        view?.findViewById<RecyclerView>(R.id.approvalRecycler_NT)!!.scrollToPosition(0)
                        forceRefresh = false
                    }
                }
            }
            else -> {
                (fragment as SelectMemberTeamFragment).run {
                    selectedTeamAdapter.notifyDataSetChanged()
                    if(teamSearchPending)
                    {
                        // A missing view or list skips the scroll here, and the flag is still
                        // cleared.
                        view?.findViewById<RecyclerView>(R.id.teamSelectedRecycler_TS)?.let {
                            it.scrollToPosition(0)
                        }
                        teamSearchPending = false
                    }
                }
            }
        }
    }
}
