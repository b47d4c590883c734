package io.swit.functions.member

import app.compat.RuntimeUtils

class SearchTextObserver(private val fragment: SearchMemberTeamResultFragment) :
    Function1<String, Unit> {
    /**
     * The search text is stored first, so showEmptyState below reads the new text.
     */
    override fun invoke(text: String) {
        SearchMemberTeamResultFragment.setSearchText(fragment, text)
        // Emptiness comes from the adapter's current list, because this observer gets no new
        // results.
        SearchMemberTeamResultFragment.showEmptyState(
            fragment,
            SearchMemberTeamResultFragment.getSearchAdapter(fragment).getCurrentList().isEmpty(),
            SearchMemberTeamResultFragment.searchText(fragment)
        )
        RuntimeUtils.lifecycleScopeOf(fragment).h {
            SearchMemberTeamResultFragment.getSearchAdapter(fragment)
                .setSearchKeyword(text)
        }
    }
}
