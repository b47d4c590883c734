package io.swit.functions.project

import extensions.runOnUi

/**
 * Once the leave request succeeded, finishes the leave (broadcast and close) on the main thread.
 */
internal class ShowLeaveConfirmAction(
    private val fragment: ProjectSettingFragment
) : () -> Unit {
    override fun invoke() {
        fragment.runOnUi(LeaveProjectAction(fragment))
    }
}
