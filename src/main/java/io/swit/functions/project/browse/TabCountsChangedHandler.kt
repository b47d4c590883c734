/*
 * On the UI thread, puts the first count on tab 0's badge and the second on tab 1's, then
 * refreshes only the tab fragments that are resumed.
 */
package io.swit.functions.project.browse

import extensions.runOnUi

class TabCountsChangedHandler(
    private val fragment: BrowseArchivedProjectContainFragment
) : (Pair<Int, Int>) -> Unit {

    override fun invoke(counts: Pair<Int, Int>) {
        fragment.runOnUi {
            fragment.updateTabBadge(counts.first, 0)
            fragment.updateTabBadge(counts.second, 1)
            fragment.tabFragments.forEach { fragment ->
                if (fragment.isResumed) fragment.refresh()
            }
        }
    }
}
