/*
 * After a team list loads successfully, removes teams that are no longer returned from the chip
 * adapter and from search history. Inside the view model's update callback, each missing team ID
 * is added to pendingTeamIds and its history entry deleted under a key built from the fragment
 * type; an IO job then reloads search-history teams, and a UI step resubmits the chip list
 * filtered to the returned team IDs. Other result states are ignored.
 */
package io.swit.functions.approval

import app.dialog.JobRegistry
import extensions.runOnUi
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.Team

class TeamNameUpdateHandler(private val fragment: SelectMemberTeamFragment) : (ResultState<*>) -> Unit {
    override fun invoke(result: ResultState<*>) {
        with(result) {
            if (this is ResultState.OnSuccess<*>) {
                fragment.accountUserViewModel.updateTeamNameForSearch {
                    val originalList = fragment.teamChipAdapter.currentList
                    // The unchecked cast assumes the success response is a List<Team>.
                    val teamIDs = (response as List<Team>).map { it.teamID }
                    val deletedTeams = originalList.filter { team -> !teamIDs.contains(team.teamID) }

                    for (item in deletedTeams) {
                        fragment.pendingTeamIds += item.teamID

                        fragment.approvalListViewModel.deleteSearchHistory(
                            "SelectMemberTeamFragment${fragment.fragmentType}",
                            item.teamID
                        )
                    }
                    JobRegistry.launchIoJob(
                        SearchHistoryTeamsSuspendLoader(fragment)
                    )
                    fragment.runOnUi {

                        // Filtering reads currentList again on the UI thread rather than reusing
                        // originalList.
                        val updated = fragment.teamChipAdapter.currentList.filter {
                            (response as List<Team>).map { team -> team.teamID }.contains(it.teamID)
                        }
                        fragment.teamChipAdapter.submitList(updated)
                    }
                }
            }
        }
    }

}
