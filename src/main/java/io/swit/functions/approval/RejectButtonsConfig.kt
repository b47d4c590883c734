package io.swit.functions.approval

import app.ui.actions.AlertDialogBuilder.MultiButtonBuilder

/**
 * Configure the multi-button builder with a header and the reject option.
 */
internal class RejectButtonsConfig(private val fragment: ApprovalDetailFragment) :
    Function1<MultiButtonBuilder, Unit> {
    override fun invoke(builder: MultiButtonBuilder) {
        // Same header as the approve dialog.
        builder.leftButton(2132018374)
        // The reject option passes an extra argument 2 that the approve option omits.
        builder.rightButton(2132017411, 2, onClick = RejectButtonClickHandler(fragment))
    }
}
