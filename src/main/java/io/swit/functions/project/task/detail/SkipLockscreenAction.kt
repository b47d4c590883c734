package io.swit.functions.project.task.detail

/**
 * Passes the call straight through to the fragment's skipLockscreen.
 */
internal class SkipLockscreenAction(
    private val fragment: RelatedInTaskDetailFragment
) : () -> Unit {
    override fun invoke() {
        fragment.skipLockscreen()
    }
}
