/*
 * Applies a team filter result to the member list. It stores the sub-team flag, shows the chosen
 * team's name and refilters members by that team.
 */
package io.swit.functions.member

import android.widget.TextView
import io.swit.R
import io.swit.base.database.model.TeamFilterResultData

internal class TeamFilterResultHandler(
    private val fragment: MemberListFragment
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        val data = result as TeamFilterResultData
        fragment.filterEnabled = data.isIncludeSubTeam
        val selectedTeam = data.team
        // A result with no team only updates the flag; the title and list stay as they are.
        if (selectedTeam != null) {
            // With sub-teams included, the IDs come from getSubTeamIds. Otherwise the list holds
            // only the team's own ID.
            val teamIds = if (fragment.filterEnabled) {
                selectedTeam.getSubTeamIds()
            } else {
                arrayListOf(selectedTeam.teamID)
            }
            val teamName = selectedTeam.teamName
            fragment.requireView().findViewById<TextView>(R.id.search_filter_title).text = teamName ?: ""
            fragment.showFilteredMembers(teamIds)
        }
    }
}
