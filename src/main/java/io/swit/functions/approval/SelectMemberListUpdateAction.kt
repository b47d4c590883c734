/*
 * Refreshes the member-selection fragment after the selected users change. It updates the chip
 * list, then the selected-user list ordered by search history, then the visibility of the
 * selected-users label, and finally turns selection observation off with false.
 */
package io.swit.functions.approval

import io.swit.R
import android.view.View
import android.widget.TextView
import app.approval.ui.FragmentTaskRunnable
import app.approval.ui.HistoryDateComparator
import io.swit.base.database.model.AccountUser
import io.swit.base.database.model.ApprovalSearchHistory

internal class SelectMemberListUpdateAction(
    private val fragment: SelectMemberTeamFragment,
    private val users: List<AccountUser>,
    private val searchHistory: List<ApprovalSearchHistory>,
) : () -> Unit {
    override fun invoke() {
        // An empty selection submits one blank chip; otherwise null is submitted, which clears the
        // chip list.
        fragment.chipAdapter.submitList(if (users.isEmpty()) listOf("") else null)
        // The runnable is passed as ListAdapter's commit callback, so it runs once the sorted list
        // has been applied.
        fragment.selectedUserAdapter.submitList(users.sortedWith(HistoryDateComparator(searchHistory)), FragmentTaskRunnable(fragment, 3))

        fragment.view?.findViewById<TextView>(R.id.selected_users)?.let {
            val empty =
                fragment.selectedUserAdapter.currentList
                    ?.isEmpty() != false
            it.visibility = if (empty) View.GONE else View.VISIBLE
        }

        fragment.observeSelections(false)
    }
}
