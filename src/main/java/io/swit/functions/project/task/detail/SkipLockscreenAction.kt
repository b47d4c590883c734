package io.swit.functions.project.task.detail

import io.swit.SwitApplication

/**
 * Passes the call straight through to the app's skipLockscreen, as the fragment's own one does.
 */
internal class SkipLockscreenAction(
    private val fragment: RelatedInTaskDetailFragment
) : () -> Unit {
    override fun invoke() {
        SwitApplication.getInstance().skipLockscreen()
    }
}
