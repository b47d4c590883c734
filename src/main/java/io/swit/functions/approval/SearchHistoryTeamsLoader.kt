/*
 * Fills the selected-team list from search history: pending team ids are added to the selection
 * first, then the teams are submitted in the order given by the histories.
 */
package io.swit.functions.approval

import app.approval.ui.FragmentScrollTask
import app.approval.ui.TeamSearchDateComparator
import app.utils.toPagedList
import io.swit.base.database.model.ApprovalSearchHistory
import io.swit.base.database.model.Team

// 결재선/열람자 선택 화면 검색 이력 팀 목록 구성 콜백
internal class SearchHistoryTeamsLoader(
    private val fragment: SelectMemberTeamFragment, private val teams: List<Team>,
    private val searchHistories: List<ApprovalSearchHistory>,
) : () -> Unit {
    override fun invoke() {
        fragment.pendingTeamIds.forEach { fragment.selectedTeamAdapter.addToSelection(it) }
        // TeamSearchDateComparator orders the teams by the histories, toPagedList is given
        // teams.size, and FragmentScrollTask(fragment, 1) is passed along with the list.
        fragment.selectedTeamAdapter.submitList(
            teams.sortedWith(TeamSearchDateComparator(searchHistories)).toPagedList(teams.size),
            FragmentScrollTask(fragment, 1))
    }
}
