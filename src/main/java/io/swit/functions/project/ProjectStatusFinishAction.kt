/*
 * Performs the same steps as ProjectStatusDismissAction. It returns the title result through the
 * companion extension and then finishes the base activity.
 */
package io.swit.functions.project

internal class ProjectStatusFinishAction(private val statusFragment: ProjectStatusFragment) : () -> Unit {
    override fun invoke() {
        val requireActivity = statusFragment.requireActivity()
        with(ProjectStatusFragment) { statusFragment.returnTitleResult(requireActivity) }
        statusFragment.finishBaseActivity()
    }
}
