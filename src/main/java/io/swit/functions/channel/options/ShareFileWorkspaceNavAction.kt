/*
 * Registers the workspace result handler before navigating to the workspace picker with the
 * current workspace, so the listener exists when the picker returns its result.
 */
package io.swit.functions.channel.options

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import io.swit.R

internal class ShareFileWorkspaceNavAction(
    private val fragment: ShareFileFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.setFragmentResultListener("REQUEST_KEY_SELECT_WORKSPACE", ShareFileWorkspaceResultHandler(fragment))
        fragment.navigate(R.id.action_shareFileFragment_to_fragment_nav_org, bundleOf("ws" to fragment.workspace))
    }
}
