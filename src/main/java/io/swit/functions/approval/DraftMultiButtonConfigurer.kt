package io.swit.functions.approval

import app.ui.actions.AlertDialogBuilder
import io.swit.R

internal class DraftMultiButtonConfigurer(
    private val fragment: ApprovalDraftFragment,
    private val item: Any
) : (AlertDialogBuilder.MultiButtonBuilder) -> Unit {
    override fun invoke(builder: AlertDialogBuilder.MultiButtonBuilder) {
        builder.leftButton(R.string.btn_cancel)
        // The delete button is built as the second (right) button, with cancel on the left.
        builder.rightButton(R.string.do_delete, 2, DraftDeleteDialogAction(fragment, item))
    }
}
