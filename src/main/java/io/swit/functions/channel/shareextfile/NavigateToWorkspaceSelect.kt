/*
 * Opens workspace selection: registers a WorkspaceResultListener for the select-workspace request
 * key, then navigates, passing the current workspace under "ws".
 */
package io.swit.functions.channel.shareextfile

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import io.swit.R

class NavigateToWorkspaceSelect(private val fragment: ShareExternalFileFragment) : Function0<Unit> {
    override fun invoke() {
        // The listener is registered before navigating, so it is in place when the selection
        // screen posts its result.
        fragment.setFragmentResultListener(
            "REQUEST_KEY_SELECT_WORKSPACE",
            WorkspaceResultListener(fragment)
        )
        fragment.navigate(
            R.id.action_shareChannel_selectWorkspace,
            bundleOf("ws" to fragment.currentWorkspace)
        )
    }
}
