/*
 * Reloads the pin list. PinMessageButtonAction passes it as the completion callback of an unpin.
 */
package io.swit.functions.channel.chat

internal class PinListRefreshAction(private val fragment: PinListFragment) : () -> Unit {
    override fun invoke() {
        fragment.refreshPinData()
    }
}
