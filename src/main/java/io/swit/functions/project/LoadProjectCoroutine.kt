package io.swit.functions.project

/**
 * Load project.
 */
internal suspend fun loadProjectCoroutine(fragment: ProjectInCalendarFragment) =
    fragment.projectViewModel.getProjectByID(fragment.projectId)
