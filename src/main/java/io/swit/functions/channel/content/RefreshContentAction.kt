/*
 * Re-renders the write fragment's attachment list when invoked.
 */
package io.swit.functions.channel.content

internal class RefreshContentAction(
    private val fragment: WriteContentFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.refreshAttachments()
    }
}
