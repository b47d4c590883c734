/*
 * Calls finishBaseActivity when the fragment's skipNavigate flag is set, and navigateUp otherwise.
 */
package io.swit.functions.channel

internal class BackNavigationAction(private val fragment: ChannelEditFragment) : () -> Unit {
    override fun invoke() {
        if (fragment.skipNavigate) {
            fragment.finishBaseActivity()
        } else {
            fragment.navigateUp()
        }
    }
}
