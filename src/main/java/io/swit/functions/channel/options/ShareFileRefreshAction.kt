/*
 * Reopens the channel picker when invoked.
 */
package io.swit.functions.channel.options

internal class ShareFileRefreshAction(
    private val fragment: ShareFileFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.navigateToChannelPicker()
    }
}
