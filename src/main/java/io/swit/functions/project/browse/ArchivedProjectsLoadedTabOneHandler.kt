/*
 * Handles a loaded archived-project list for the second tab: submits it to the fragment's list,
 * then sets badge 1 to its size.
 */
package io.swit.functions.project.browse

import io.swit.base.database.model.BrowseProject

/**
 * The fragment's parent must be a BrowseArchivedProjectContainFragment, or the cast in invoke
 * throws.
 */
class ArchivedProjectsLoadedTabOneHandler(
    private val fragment: BrowseArchivedProjectFragment
) : (List<BrowseProject>) -> Unit {

    override fun invoke(projects: List<BrowseProject>) {
        fragment.submitArchivedList(projects)
        (fragment.parentFragment as BrowseArchivedProjectContainFragment).updateTabBadge(projects.size, 1)
    }
}
