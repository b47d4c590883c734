/*
 * Suspending loader that fetches a project using the workspace and project ids from the fragment's
 * navigation arguments.
 */
package io.swit.functions.project.task.detail

internal class LoadProjectCoroutine(
    private val fragment: RelatedTaskAddFragment,
) {
    suspend operator fun invoke() =
        fragment.joinedProjectViewModel.getProject(
            fragment.navArgs.wsID,
            fragment.navArgs.prjID,
        )
}
