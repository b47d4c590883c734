package io.swit.functions.approval

import android.os.Bundle

/**
 * Applies the ids returned in a result bundle to the member or team selection of the fragment
 * and refreshes its search.
 */
internal class SelectedIdsUpdateAction(
    private val bundle: Bundle,
    private val fragment: SelectMemberTeamFragment
) : () -> Unit {

    /**
     * Fragment types 1 and 6 update the member selection and type 5 the team selection. Any other
     * type returns without changing anything.
     */
    override fun invoke() {

        // Read the selected ids from the bundle and determine the current fragment type to know
        // which selection adapters to update.
        val idsSelected = bundle.getStringArrayList("selected_ids") ?: arrayListOf()
        val fragmentType = fragment.fragmentType

        // Handle update of the member selection adapter.
        if (fragmentType == 1 || fragmentType == 6) {

            // Ids of the users currently shown as chips.
            val filteredUserIds = fragment.userChipAdapter.currentList.map { it.userID }
            // This list is computed but never read. The adapter always receives the full
            // idsSelected list.
            val updatedAdapterIds = idsSelected.filter { it !in filteredUserIds }

            // Apply the member selection to the adapter.
            fragment.userAdapter.setSelectedIds(idsSelected)
            // The ids are set first and then published, so observers see the new selection in one
            // update.
            fragment.userAdapter.publishSelection()

            // Trigger the new member search.
            fragment.searchUsers(fragment.searchText)
            // The search is re-run with the current query text so the list shows the new selection
            // state.
            return
        }

        // Handle update of the team selection adapter.
        if (fragmentType == 5) {

            // Ids of the teams currently shown as chips.
            val filteredTeamIds = fragment.teamChipAdapter.currentList.map { approvalTeam -> approvalTeam.teamID }
            val updatedAdapterIds = idsSelected.filter { it !in filteredTeamIds }

            // Apply the team selection to the adapter.
            fragment.teamAdapter.replaceSelectedIds(idsSelected)

            // Trigger the new team list search.
            fragment.searchTeams(fragment.searchText)
            return
        }
    }
}
