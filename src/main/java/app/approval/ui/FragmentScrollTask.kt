/*
 * Runnable with two cases chosen by type. Type 0 scrolls an ApprovalSubstituteSelectFragment's
 * substitute list to the top. Any other value redraws a SelectMemberTeamFragment's selected-team
 * adapter, then scrolls its team list to the top once if a team search is pending.
 */
package app.approval.ui

import androidx.recyclerview.widget.RecyclerView
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.functions.approval.ApprovalSubstituteSelectFragment
import io.swit.functions.approval.SelectMemberTeamFragment

class FragmentScrollTask(val fragment: BaseFragment, val type: Int) : Runnable {

    override fun run() {
        when (type) {
            0 -> {
                val f = fragment as ApprovalSubstituteSelectFragment
                (f.`_$_findCachedViewById`(R.id.substituteRecyclerView) as RecyclerView).scrollToPosition(0)
            }
            else -> {
                val f = fragment as SelectMemberTeamFragment
                // This runs on every call, whether a search is pending or not.
                f.selectedTeamAdapter.notifyDataSetChanged()
                if (f.teamSearchPending) {
                    // If the team list view is not found, the scroll is skipped but the pending
                    // flag is still cleared.
                    val recyclerView = f.`_$_findCachedViewById`(R.id.teamRecyclerView) as RecyclerView?
                    if (recyclerView != null) {
                        recyclerView.scrollToPosition(0)
                    }
                    f.teamSearchPending = false
                }
            }
        }
    }
}

// The lookup that the kotlin-android-extensions plugin generated for synthetic views
private fun androidx.fragment.app.Fragment.`_$_findCachedViewById`(id: Int): android.view.View? = view?.findViewById(id)
