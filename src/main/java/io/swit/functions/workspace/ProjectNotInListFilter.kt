package io.swit.functions.workspace

import io.swit.base.database.model.BrowseProject

/**
 * Matches projects whose ID is not in the given list.
 */
class ProjectNotInListFilter(private val projectIds: List<String>) : (BrowseProject) -> Boolean {
    /**
     * This compares prjID only and scans the id list on every call.
     */
    override fun invoke(project: BrowseProject): Boolean = !projectIds.contains(project.prjID)
}
