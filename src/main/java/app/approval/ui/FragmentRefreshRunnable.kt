/*
 * Posted work that runs once a list refresh has finished. Type 0 scrolls a NavigateTeamFragment's
 * list to the top, but only when forceRefresh is set. Any other type first redraws a
 * SelectMemberTeamFragment's user list, then scrolls to the top if a user search is pending.
 */
package app.approval.ui

import androidx.recyclerview.widget.RecyclerView
import app.R
import io.swit.base.abstracts.BaseFragment
import io.swit.functions.approval.NavigateTeamFragment
import io.swit.functions.approval.SelectMemberTeamFragment

// type 0 works on a NavigateTeamFragment, any other type on a SelectMemberTeamFragment
class FragmentRefreshRunnable(val fragment: BaseFragment, val type: Int): Runnable {
    override fun run() {
        when (type) {
            0 -> {
                (fragment as NavigateTeamFragment).run {
                    if(forceRefresh)
                    {
                        // The !! throws if the fragment has no view or the list is missing.
                        view?.findViewById<RecyclerView>(R.id.approvalRecycler_NT)!!.scrollToPosition(0)
                        // Clearing the flag makes the jump happen once per refresh.
                        forceRefresh = false
                    }
                }
            }
            else -> {
                (fragment as SelectMemberTeamFragment).run {
                        userAdapter.notifyDataSetChanged()
                        if (userSearchPending)
                        {
                            view?.findViewById<RecyclerView>(R.id.approvalRecycler_NT)!!.scrollToPosition(0)
                            userSearchPending = false
                        }
                }
            }
        }
    }
}
