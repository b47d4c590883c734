package io.swit.functions.project.browse

import utils.runSafely

class TabCountsChangedHandler(
    private val fragment: BrowseArchivedProjectContainFragment
) : (Pair<Int, Int>) -> Unit {

    /**
     * Applies the first count to tab 0 and the second to tab 1, then refreshes only fragments that
     * are currently resumed.
     */
    override fun invoke(counts: Pair<Int, Int>) {
        fragment.runSafely({
            fragment.setTabCount(counts.first, 0)
            fragment.setTabCount(counts.second, 1)
            fragment.fragments.forEach { fragment ->
                if (fragment.isResumed) fragment.refresh()
            }
        })
    }
}
