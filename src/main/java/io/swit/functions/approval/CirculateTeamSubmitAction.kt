package io.swit.functions.approval

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import io.swit.base.abstracts.BaseDestinationDialogFragment

/**
 * Passes the selected team IDs to the enclosing [ApprovalMyTeamsDialog] and closes it.
 */
internal class CirculateTeamSubmitAction(
    private val fragment: BaseDestinationDialogFragment<*>,
    private val teamSelectionList: List<String>
) : () -> Unit {

    /**
     * Nothing happens unless the grandparent fragment is an ApprovalMyTeamsDialog. In that case no
     * result is sent and nothing closes.
     */
    override fun invoke() {

        // Only when the grandparent fragment is the ApprovalMyTeamsDialog.
        if (fragment.parentFragment?.parentFragment is ApprovalMyTeamsDialog) {

            // Set the fragment result value into the result listener registry.
            val selectionResult = bundleOf("approvalCirculateToTeam" to teamSelectionList)
            // The parent chain is read again here. The earlier is-check is what guarantees this
            // cast succeeds.
            val parentFragment = fragment.parentFragment?.parentFragment as ApprovalMyTeamsDialog
            // The result is set on the grandparent dialog, not on this fragment. The request key
            // and the bundle key are the same string.
            parentFragment.setFragmentResult("approvalCirculateToTeam", selectionResult)
            parentFragment.dismiss()
        }
    }
}
