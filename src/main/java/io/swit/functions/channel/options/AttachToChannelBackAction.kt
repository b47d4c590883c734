/*
 * Back-button handler that only calls the fragment's finishBaseActivity.
 */
package io.swit.functions.channel.options

class AttachToChannelBackAction(private val fragment: AttachToChannelFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.finishBaseActivity()
    }
}
