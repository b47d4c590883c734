/*
 * Suspending wrapper that navigates the mail task detail screen up.
 */
package io.swit.functions.project.task.detail

internal class TaskMailNavigateUpAction(
    private val fragment: TaskMailDetailFragment,
) {
    suspend fun navigate() {
        fragment.navigateUp()
    }
}
