/*
 * Sorts a received member list with a comparator built from teamNames; the sorting and the
 * submission happen inside SubmitSortedMembersAction, which is handed to the fragment's runOnUi.
 */
package io.swit.functions.approval

import io.swit.base.database.model.AccountUser
import app.approval.ui.UserIdComparator
import extensions.runOnUi

/**
 * Call runTask with SubmitSortedMembersAction callback.
 */
class SelectMemberTeamSortAction(
    private val fragment: SelectMemberTeamFragment,
    private val teamNames: List<String>
) : (List<AccountUser>) -> Unit {
    override operator fun invoke(list: List<AccountUser>) {
        val isMainDeptGreater: Comparator<AccountUser> = UserIdComparator(teamNames)
        // The incoming list is passed on unsorted, and sorting happens only when the action runs.
        fragment.runOnUi(SubmitSortedMembersAction(fragment, list, isMainDeptGreater))
    }
}
