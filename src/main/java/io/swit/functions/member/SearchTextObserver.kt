/*
 * Applies a new search text to the team and member result screen. It stores the text, updates the
 * empty state, and passes the text to the adapter as its keyword once the fragment is started.
 */
package io.swit.functions.member

import androidx.lifecycle.lifecycleScope

class SearchTextObserver(private val fragment: SearchMemberTeamResultFragment) :
    Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        val text = value as String
        SearchMemberTeamResultFragment.setSearchText(fragment, text)
        // The empty state is judged from the adapter's current list, before the new keyword is
        // applied to it.
        SearchMemberTeamResultFragment.showEmptyState(
            fragment,
            SearchMemberTeamResultFragment.getSearchAdapter(fragment).getCurrentList().isEmpty(),
            SearchMemberTeamResultFragment.getSearchText(fragment)
        )
        // launchWhenStarted holds the keyword until the lifecycle reaches at least STARTED. A null
        // value would already have failed the String cast above.
        fragment.lifecycleScope.launchWhenStarted {
            SearchMemberTeamResultFragment.getSearchAdapter(fragment)
                .setKeyword(text)
        }
    }
}
