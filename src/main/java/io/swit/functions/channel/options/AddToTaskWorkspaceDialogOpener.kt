/*
 * Opens the location picker sheet, passing the fragment's current workspace under "ws", and
 * listens for the workspace the user picks.
 */
package io.swit.functions.channel.options

import androidx.core.os.bundleOf
import app.ui.channel.WorkspaceResultListener

class AddToTaskWorkspaceDialogOpener(private val fragment: AddToTaskFragment) : Function0<Unit> {
    override fun invoke() {
        // The listener is registered on the child fragment manager before the sheet is shown, so a
        // result under this key reaches WorkspaceResultListener while the fragment's lifecycle
        // allows it.
        fragment.childFragmentManager.setFragmentResultListener("REQUEST_KEY_SELECT_WORKSPACE", fragment,
            WorkspaceResultListener(fragment))
        val sheet = SelectLocationBottomSheetDialog()
        sheet.arguments = bundleOf(Pair("ws", fragment.workspace))
        sheet.show(fragment.childFragmentManager, null)
    }
}
