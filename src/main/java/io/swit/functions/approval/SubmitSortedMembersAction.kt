/*
 * Sorts the filtered members with the given comparator and submits them to the fragment's user
 * chip adapter.
 */
package io.swit.functions.approval

import io.swit.base.database.model.AccountUser
import app.approval.ui.FragmentActionTask

/**
 * Submit the sorted list of members.
 */
class SubmitSortedMembersAction(
    private val fragment: SelectMemberTeamFragment,
    private val filteredMembers: List<AccountUser>,
    private val isMainDeptGreater: Comparator<AccountUser>
) : () -> Unit {
    override operator fun invoke() {
        // sortedWith returns a new list, so filteredMembers keeps its order, and
        // FragmentActionTask receives that unsorted list.
        fragment.userChipAdapter.submitList(filteredMembers.sortedWith(isMainDeptGreater), FragmentActionTask(fragment, filteredMembers, 1))
    }
}
