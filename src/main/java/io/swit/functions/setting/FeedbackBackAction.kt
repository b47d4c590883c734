/*
 * Handles back navigation: a standalone feedback screen finishes its host activity, and an
 * embedded one pops up the navigation graph.
 */
package io.swit.functions.setting

internal class FeedbackBackAction(
    private val fragment: FeedbackContactSupportFragment,
) : () -> Unit {
    override fun invoke() {
        if (fragment.navArgs.isStandalone) {
            fragment.finishBaseActivity()
        } else {
            fragment.navigateUp()
        }
    }
}
