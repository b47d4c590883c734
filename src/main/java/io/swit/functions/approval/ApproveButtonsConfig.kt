package io.swit.functions.approval

import app.ui.actions.AlertDialogBuilder.MultiButtonBuilder

/**
 * Configure the multi-button builder with a header and the approve option.
 */
internal class ApproveButtonsConfig(private val fragment: ApprovalDetailFragment) :
    Function1<MultiButtonBuilder, Unit> {
    override fun invoke(builder: MultiButtonBuilder) {
        // Same header as the reject dialog.
        builder.leftButton(2132018374)
        // Unlike the reject option, no extra argument is passed here.
        builder.rightButton(2132017405, onClick = ApproveClickAction(fragment))
    }
}
