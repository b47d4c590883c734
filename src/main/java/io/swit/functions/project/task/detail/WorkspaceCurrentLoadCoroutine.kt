/*
 * Suspending loader that returns the current workspace for the wsID in the fragment's navigation
 * arguments, or null.
 */
package io.swit.functions.project.task.detail

import io.swit.base.database.model.Workspace

class WorkspaceCurrentLoadCoroutine(private val fragment: RelatedTaskAddFragment) {
    suspend operator fun invoke(): Workspace? {
        return fragment.workspaceViewModel.getCurrentWorkspace(fragment.navArgs.wsID)
    }
}
