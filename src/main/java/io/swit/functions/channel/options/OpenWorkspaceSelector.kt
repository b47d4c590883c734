/*
 * Closes the workspace dialog and navigates to workspace selection, passing the current
 * selectedWorkspace with skipDM set to true.
 */
package io.swit.functions.channel.options

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import io.swit.R

internal class OpenWorkspaceSelector(
    private val fragment: AttachToChannelFragment
) : () -> Unit {

    override fun invoke() {

        fragment.apply {

            workspaceDialog.dismiss()

            // The listener is registered before navigating, so the result under this key reaches
            // builderHeader through WorkspaceResultListener.
            setFragmentResultListener(
                "REQUEST_KEY_SELECT_WORKSPACE",
                WorkspaceResultListener(this)
            )

            navigate(
                R.id.action_select_workspace_shareMssFrg,
                bundleOf(
                    "ws" to selectedWorkspace,
                    "skipDM" to true
                )
            )
        }
    }

}
