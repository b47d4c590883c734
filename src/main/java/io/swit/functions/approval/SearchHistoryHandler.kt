package io.swit.functions.approval

import io.swit.base.database.model.ApprovalSearchHistory
import utils.runOnFragment

internal class SearchHistoryHandler(
    private val fragment: SelectMemberTeamFragment,
    private val searchHistory: List<ApprovalSearchHistory>,
) : (List<*>) -> Unit {
    /**
     * Hands both the loaded list and the stored search history to SearchHistoryApplyAction through
     * runOnFragment.
     */
    override fun invoke(list: List<*>) {
        runOnFragment(
            fragment,
            SearchHistoryApplyAction(fragment, list, searchHistory),
        )
    }
}
