/*
 * Stores a loaded project's member list in the edit fragment's mentionResults.
 */
package io.swit.functions.project.task.detail

import io.swit.base.database.model.Project

class ProjectMembersUpdater(
    private val fragment: TaskDetailEditFragment
) : Function1<Project, Unit> {
    override fun invoke(project: Project) {
        fragment.mentionResults = project.members
    }
}
