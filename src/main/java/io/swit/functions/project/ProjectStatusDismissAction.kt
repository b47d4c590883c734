/*
 * Sends the title result to the activity, then finishes the base activity. The result is set first
 * so it is delivered before finishing.
 */
package io.swit.functions.project

internal class ProjectStatusDismissAction(private val statusFragment: ProjectStatusFragment) : () -> Unit {
    override fun invoke() {
        val requireActivity = statusFragment.requireActivity()
        // The with block brings the companion into scope, because returnTitleResult is an
        // extension declared there.
        with(ProjectStatusFragment) { statusFragment.returnTitleResult(requireActivity) }
        statusFragment.finishBaseActivity()
    }
}
