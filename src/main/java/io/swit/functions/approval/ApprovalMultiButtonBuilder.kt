/*
 * Fills a two-button alert: the left button cancels, and the right button, labeled move to chat,
 * opens the referenced item in chat through ApprovalRightButtonClickHandler using refType and
 * refID.
 */
package io.swit.functions.approval

import app.ui.actions.AlertDialogBuilder
import io.swit.R

class ApprovalMultiButtonBuilder(
    private val refType: String,
    private val refID: String
) : (AlertDialogBuilder.MultiButtonBuilder) -> Unit {
    override fun invoke(builder: AlertDialogBuilder.MultiButtonBuilder) {
        with(builder) {
            leftButton(R.string.action_cancel)
            rightButton(
                R.string.menu_move_to_chat,
                onClick = ApprovalRightButtonClickHandler(refType, refID)
            )
        }
    }
}
