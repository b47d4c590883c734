package io.swit.functions.approval

// 결재선/열람자 선택 화면 검색 이력 저장 콜백
internal class SearchHistorySaver(private val fragment: SelectMemberTeamFragment) :
    () -> Unit {
    override fun invoke() {
        // Keys 1 and 6 read user selections, 5 reads team selections; any other type or a null
        // list saves an empty list.
        val adapterCurrentList = when (fragment.fragmentType) {
            // 선택된 조직도 사용자 목록
            1, 6 -> fragment.userAdapter.selectedIdsLiveData.value ?: emptyList()
            // 선택된 팀 목록
            5 -> fragment.teamAdapter.selectedIdsLiveData.value ?: emptyList()
            else -> emptyList()
        }

        // The key joins class name and type, so each screen type keeps its own history, capped at
        // 30 entries.
        fragment.approvalListViewModel.saveSearchHistoryList(fragment.javaClass.simpleName + fragment.fragmentType,
            adapterCurrentList, 30,
            SelectMemberTeamSubmitAction(fragment))
    }
}
