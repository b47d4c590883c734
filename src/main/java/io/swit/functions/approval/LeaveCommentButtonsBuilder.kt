package io.swit.functions.approval

import app.ui.actions.AlertDialogBuilder

/**
 * Adds the two buttons of the leave-comment dialog; the second one runs ApproveClickHandler.
 */
internal class LeaveCommentButtonsBuilder(
    private val fragment: ApprovalLeaveCommentFragment
) : Function1<AlertDialogBuilder.MultiButtonBuilder, Unit> {

    /**
     * Adds the cancel-side button first, then the confirm button that hands control to
     * ApproveClickHandler for this fragment.
     */
    override fun invoke(multiButton: AlertDialogBuilder.MultiButtonBuilder) {
        multiButton.leftButton(2132018374)
        multiButton.rightButton(2132017405, onClick = ApproveClickHandler(fragment))
    }
}
