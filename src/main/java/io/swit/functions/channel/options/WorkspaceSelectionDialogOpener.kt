/*
 * Opens SelectLocationBottomSheetDialog on the fragment's child fragment manager, passing the
 * current workspace as "ws". The workspace-selection result is routed to FragmentResultHandler.
 */
package io.swit.functions.channel.options

import androidx.core.os.bundleOf
import app.ui.channel.FragmentResultHandler

class WorkspaceSelectionDialogOpener(private val fragment: ShareMessageFragment) :
    Function0<Unit> {
    override fun invoke() {
                with(fragment.childFragmentManager) {
                    // The listener is registered before the dialog is shown, and its lifetime is
                    // bound to the fragment, so the result is delivered only while the fragment is
                    // active.
                    setFragmentResultListener("REQUEST_KEY_SELECT_WORKSPACE", fragment, FragmentResultHandler(fragment, 0))
                    SelectLocationBottomSheetDialog().apply {
                        arguments = bundleOf("ws" to fragment.workspace)
                    }.show(this, null)
                }
    }
}
