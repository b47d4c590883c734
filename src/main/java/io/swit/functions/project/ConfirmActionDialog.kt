/*
 * Shows a non-cancellable alert whose buttons are set up by MultiButtonSetup with the stored
 * fragment, wsDomain and prjID, so callers only need to invoke it.
 */
package io.swit.functions.project

import io.swit.R
import app.ui.actions.AlertDialogBuilder

class ConfirmActionDialog(
    private val fragment: ProjectContainFragment,
    private val wsDomain: String,
    private val prjID: String
) : () -> Unit {
    override fun invoke() {
        AlertDialogBuilder(fragment.requireContext()).apply {
            setCancelable(false)
            setTitle(R.string.label_space_invite)
            setMessage(2132019262)
            multiButton(MultiButtonSetup(fragment,wsDomain,prjID))
            show()
        }
    }
}
