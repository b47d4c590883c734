/*
 * When invoked, delegates to the fragment's openChannelSelector.
 */
package io.swit.functions.channel.shareextfile

class ResetShareStateAction(private val fragment: ShareExternalFileFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.openChannelSelector()
    }
}
