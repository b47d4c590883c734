package io.swit.functions.workspace

import io.swit.base.database.model.BrowseProject

/**
 * Matches projects contained in the given list.
 */
class ProjectInListFilter(private val projects: List<BrowseProject>) : (BrowseProject) -> Boolean {
    /**
     * This matches by equality with list elements and scans the list on every call.
     */
    override fun invoke(project: BrowseProject): Boolean = projects.contains(project)
}
