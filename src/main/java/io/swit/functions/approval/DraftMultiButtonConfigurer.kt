package io.swit.functions.approval

import app.ui.actions.AlertDialogBuilder
import io.swit.R

internal class DraftMultiButtonConfigurer(
    private val fragment: ApprovalDraftFragment,
    private val item: Any
) : (AlertDialogBuilder.MultiButtonBuilder) -> Unit {
    override fun invoke(builder: AlertDialogBuilder.MultiButtonBuilder) {
        builder.title(R.string.btn_cancel)
        // The delete button is built as the second button, with cancel as the title option.
        builder.button(R.string.do_delete, 2, DraftDeleteDialogAction(fragment, item))
    }
}
