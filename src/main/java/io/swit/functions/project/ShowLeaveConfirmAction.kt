package io.swit.functions.project

import app.utils.showConfirmDialog

/**
 * Leaves the project only after the user confirms in the dialog.
 */
internal class ShowLeaveConfirmAction(
    private val fragment: ProjectSettingFragment
) : () -> Unit {
    override fun invoke() {
        fragment.showConfirmDialog(LeaveProjectAction(fragment))
    }
}
