/*
 * Links the tab layout to the pager of the search container, with tab titles for team and member
 * taken from string resources, in that order.
 */
package io.swit.functions.member

import com.google.android.material.tabs.TabLayoutMediator
import io.swit.R
import app.member.ui.TabTitlesAdapter

class TeamSearchTabsCoroutine(private val fragment: MemberTeamSearchContainFragment) {
    suspend fun invokeSuspend() {
        val titles = arrayListOf(
            fragment.getString(R.string.str_team),
            fragment.getString(R.string.member_title)
        )
        // Arguments follow TabLayoutMediator's order: tab layout, pager, autoRefresh set to true
        // so tabs rebuild when the pager's adapter changes, and smoothScroll set to false.
        // requireView throws if the fragment has no view yet.
        TabLayoutMediator(
            fragment.requireView().findViewById(R.id.tab_layout),
            fragment.requireView().findViewById(R.id.pager),
            true,
            false,
            TabTitlesAdapter(titles)
        )
            .attach()
    }
}
