/*
 * Runs one UI step, picked by type, on one of four fragments. Type 1 hides an ApprovalFragment's
 * error text. Type 0 keeps an ApprovalDraftFragment's list at the top. Type 2 rechecks a
 * CreateApprovalFragment's files and button. Any other type redraws a SelectMemberTeamFragment's
 * selected users. The type must match the fragment's class, or the cast throws ClassCastException.
 */
package app.approval.ui

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.R
import io.swit.base.abstracts.BaseFragment
import io.swit.functions.approval.ApprovalDraftFragment
import io.swit.functions.approval.ApprovalFragment
import io.swit.functions.approval.CreateApprovalFragment
import io.swit.functions.approval.SelectMemberTeamFragment

// type 0: ApprovalDraftFragment, 1: ApprovalFragment, 2: CreateApprovalFragment, otherwise SelectMemberTeamFragment
class FragmentTaskRunnable(val fragment: BaseFragment, val type: Int): Runnable {
    override fun run() {
        when (type) {
            1 -> {
                (fragment as ApprovalFragment).run {
                    // A missing view or text view leaves nothing hidden.
                    var textView = view?.findViewById<TextView>(R.id.errorPage_AF)
                            textView?.visibility = View.GONE
                }
            }
            0 -> {
                (fragment as ApprovalDraftFragment).run {
                    // Scrolls only when the first item is already fully visible, so a user who
                    // scrolled down stays put. When no item is fully visible, the position is -1
                    // and the list is not scrolled.
                    if (view?.findViewById<RecyclerView>(R.id.approvalDraftRecycler_AD)?.layoutManager is LinearLayoutManager && (view?.findViewById<RecyclerView>(R.id.approvalDraftRecycler_AD)?.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition() == 0)
                    {
                        view?.findViewById<RecyclerView>(R.id.approvalDraftRecycler_AD)!!.scrollToPosition(0)
                    }
                }
            }
            2 -> {
                (fragment as CreateApprovalFragment).run {
                    filesChanged()
                    validateButton()
                }
            }
            else -> {
                (fragment as SelectMemberTeamFragment).run {
                    selectedUserAdapter.notifyDataSetChanged()
                    if(userSearchPending)
                    {
                        // A missing view or list skips the scroll, but the flag is still cleared,
                        // so this runs once per search.
                        view?.findViewById<RecyclerView>(R.id.teamSelectedRecycler_TS)?.let {
                            it.scrollToPosition(0)
                        }
                        userSearchPending = false
                    }
                }
            }
        }
    }
}
