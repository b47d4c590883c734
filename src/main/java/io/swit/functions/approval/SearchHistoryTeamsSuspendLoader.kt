/*
 * Loads this screen's search history, keyed by the fragment's class simple name followed by
 * fragmentType. It then requests the teams whose IDs are the histories' searchValue entries. When
 * the teams arrive, SearchHistoryTeamsLoader runs only while the fragment is attached.
 */
package io.swit.functions.approval

import utils.runWhenAttached
import io.swit.base.database.model.ApprovalSearchHistory
import io.swit.base.database.model.Team

internal class SearchHistoryTeamsSuspendLoader(private val fragment: SelectMemberTeamFragment) : suspend () -> Unit {
    override suspend fun invoke() {
        fragment.approvalListViewModel.getSearchHistory(
            fragment.javaClass.simpleName + fragment.fragmentType
        ).let {
            // 팀 검색 이력을 바탕으로 팀 목록 요청
            fragment.teamInCompanyViewModel.getTeamsByIds(it.map { history -> history.searchValue },
                TeamsLoadedCallback(fragment, it)
            )
        }
    }

    /**
     * Carries the histories through the team lookup so that the loader can order the teams by
     * them.
     */
    internal class TeamsLoadedCallback(private val fragment: SelectMemberTeamFragment,
        private val searchHistories:List<ApprovalSearchHistory>) : (List<Team>) -> Unit {
        override fun invoke(state: List<Team>) {
            // runWhenAttached guards against the lookup finishing after the fragment has detached.
            fragment.runWhenAttached(SearchHistoryTeamsLoader(fragment, state, searchHistories))
        }
    }
}
