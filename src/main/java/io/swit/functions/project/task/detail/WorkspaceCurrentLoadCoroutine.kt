package io.swit.functions.project.task.detail

class WorkspaceCurrentLoadCoroutine(private val fragment: RelatedTaskAddFragment) {
    suspend operator fun invoke(): Any {
        // Loads the workspace whose id came in through the nav args.
        return fragment.workspaceViewModel.getCurrentWorkspace(fragment.navArgs.workspaceId)
    }
}
