/*
 * Opens the workspace picker sheet for the share screen and listens for its selection under a
 * request key.
 */
package io.swit.functions.channel.options

import androidx.core.os.bundleOf

import app.ui.channel.FragmentResultHandler

internal class ShowWorkspaceSheet(private val fragment: ShareMessageFragment) : () -> Unit {
    override fun invoke() {
        // The listener is registered before the sheet is shown, so a selection made in the sheet
        // reaches FragmentResultHandler.
        fragment.childFragmentManager.setFragmentResultListener(
            "REQUEST_KEY_SELECT_WORKSPACE",
            fragment,
            FragmentResultHandler(fragment, 1)
        )

        val tag = SelectLocationBottomSheetDialog().apply {
            // The current workspace is passed as the "ws" argument, and it may be null.
            arguments = bundleOf("ws" to (fragment.workspace))
        }
        tag.show(fragment.childFragmentManager, null)
    }
}
