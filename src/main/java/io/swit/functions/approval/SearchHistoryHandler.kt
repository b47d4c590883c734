package io.swit.functions.approval

import io.swit.base.database.model.ApprovalSearchHistory
import io.swit.base.database.model.AccountUser
import utils.runWhenAttached

internal class SearchHistoryHandler(
    private val fragment: SelectMemberTeamFragment,
    private val searchHistory: List<ApprovalSearchHistory>,
) : (List<*>) -> Unit {
    /**
     * Hands both the loaded list and the stored search history to SelectMemberListUpdateAction through
     * runWhenAttached.
     */
    override fun invoke(list: List<*>) {
        fragment.runWhenAttached(
            SelectMemberListUpdateAction(fragment, list as List<AccountUser>, searchHistory),
        )
    }
}
