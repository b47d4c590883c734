/*
 * Runnable that performs one of three follow-up UI actions, chosen by type, on a fragment that
 * must be of the matching class. Type 0 scrolls an ApprovalSubstituteSelectFragment's list to the
 * top. Type 1 refreshes files and button state on a CreateApprovalFragment. Any other value
 * handles a pending team search on a SelectMemberTeamFragment.
 */
package app.approval.ui

import androidx.recyclerview.widget.RecyclerView
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.functions.approval.ApprovalSubstituteSelectFragment
import io.swit.functions.approval.CreateApprovalFragment
import io.swit.functions.approval.SelectMemberTeamFragment

class FragmentActionTask2(val fragment: BaseFragment, val type: Int) : Runnable {

    override fun run() {
        when (type) {
            0 -> {
                // A type that does not match the fragment's class throws ClassCastException.
                val f = fragment as ApprovalSubstituteSelectFragment
                (f.`_$_findCachedViewById`(R.id.substituteRecyclerView) as RecyclerView).scrollToPosition(0)
            }
            1 -> {
                val f = fragment as CreateApprovalFragment
                f.filesChanged()
                f.validateButton()
            }
            else -> {
                val f = fragment as SelectMemberTeamFragment
                // The flag limits the jump to the top to once per pending search, and clearing it
                // keeps later runs from scrolling.
                if (f.teamSearchPending) {
                    (f.`_$_findCachedViewById`(R.id.memberRecyclerView) as RecyclerView).scrollToPosition(0)
                    f.teamSearchPending = false
                }
            }
        }
    }
}

// The lookup that the kotlin-android-extensions plugin generated for synthetic views
private fun androidx.fragment.app.Fragment.`_$_findCachedViewById`(id: Int): android.view.View? = view?.findViewById(id)
