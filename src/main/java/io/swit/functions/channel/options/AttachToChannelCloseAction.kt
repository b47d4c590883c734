/*
 * Close handler with the same effect as the back action.
 */
package io.swit.functions.channel.options

class AttachToChannelCloseAction(private val fragment: AttachToChannelFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.finishBaseActivity()
    }
}
