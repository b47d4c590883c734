/*
 * Applies a member-search result to the invite screen. The result arrives as a pair of the keyword
 * it was made for and its load state. Only a success whose keyword still equals the fragment's
 * searchKeyword is used, so stale searches are dropped. The joinable list is stored on the
 * fragment. Users and teams each get a header with a capped count, and their items are submitted
 * only when that section is expanded in filterMap.
 */
package io.swit.functions.workspace

import android.view.View
import androidx.constraintlayout.widget.Group
import io.swit.R
import io.swit.base.database.model.JoinableList
import io.swit.base.database.model.ResultState
import app.ui.workspace.ScrollToTopRunnable

internal class WorkspaceInviteMemberUpdater(
    private val fragment: WorkspaceInviteMemberFragment
) : Function1<Any?, Unit> {

    override fun invoke(result: Any?) {
        @Suppress("UNCHECKED_CAST")
        val pair = result as Pair<String, ResultState<*>>
        val state = pair.second
        if (state is ResultState.OnSuccess<*>
            && fragment.searchKeyword == pair.first) {

            val joinable = state.response as JoinableList
            fragment.joinableList = joinable

            val users = fragment.joinableList.users
            val effectiveUsers = users ?: emptyList()
            val userCount = effectiveUsers.size

            val filterMap = fragment.filterMap
            val memberFilter = filterMap["member"]
            // A missing "member" key counts as expanded.
            val memberExpanded = memberFilter ?: true

            // For example, 1500 users show as "999+" and 12 users show as "12".
            val userCountStr = if (userCount > 999) "999+" else userCount.toString()
            val header1Text = fragment.getString(2132019042) + " ($userCountStr)"
            // With zero users the header adapter receives null, which removes the header.
            val header1Item = if (userCount > 0) header1Text to memberExpanded else null

            fragment.headerAdapter.submitList(
                if (header1Item != null) listOf(header1Item) else null
            )

            // A collapsed section submits null, which clears its rows while its header stays
            // visible.
            val usersToSubmit = if (memberExpanded) effectiveUsers else null
            fragment.memberAdapter.submitList(usersToSubmit)

            val teams = fragment.joinableList.teams
            val effectiveTeams = teams ?: emptyList()
            val teamCount = effectiveTeams.size

            val filterMap2 = fragment.filterMap
            val teamFilter = filterMap2["team"]
            val teamExpanded = teamFilter ?: true

            val teamCountStr = if (teamCount > 999) "999+" else teamCount.toString()
            val header2Text = fragment.getString(2132019803) + " ($teamCountStr)"
            // The team header goes to dividerAdapter, not headerAdapter.
            val header2Item = if (teamCount > 0) header2Text to teamExpanded else null

            fragment.dividerAdapter.submitList(
                if (header2Item != null) listOf(header2Item) else null
            )

            val teamsToSubmit = if (teamExpanded) effectiveTeams else null
            fragment.teamAdapter.submitList(teamsToSubmit, ScrollToTopRunnable(fragment, 2))

            val tipGroup = fragment.view?.findViewById<Group>(R.id.tipGroup)
            // For example, keyword "ab" with 0 users and 0 teams shows the tip; a null or empty
            // keyword always hides it.
            tipGroup?.visibility = if (
                fragment.searchKeyword.orEmpty().isNotEmpty()
                && userCount == 0
                && teamCount == 0
            ) View.VISIBLE else View.GONE
        }
    }
}
