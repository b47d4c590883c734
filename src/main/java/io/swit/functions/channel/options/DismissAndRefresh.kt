/*
 * Closes the fragment's workspace dialog first, then calls its styleMode when invoked.
 */
package io.swit.functions.channel.options

internal class DismissAndRefresh(
    private val fragment: AttachToChannelFragment
) : () -> Unit {

    override fun invoke() {
        fragment.apply {
            workspaceDialog.dismiss()
            styleMode()
        }
    }

}
