package io.swit.functions.setting

/**
 * Delegates to the fragment's lock-screen skip handler.
 */
internal class FeedbackRefreshAction(
    private val fragment: FeedbackContactSupportFragment
) : Function0<Unit> {
    override fun invoke() {
        FeedbackContactSupportFragment.onSkipLockscreen(fragment)
    }
}
