package io.swit.functions.approval

import dialog.MultiButtonDialog.MultiButtonBuilder

/**
 * Configure the multi-button builder with a header and the approve option.
 */
private class ApproveButtonsConfig(private val fragment: ApprovalDetailFragment) :
    Function1<MultiButtonBuilder, Unit> {
    override fun invoke(builder: MultiButtonBuilder) {
        // Same header as the reject dialog.
        builder.d(2132018374)
        // Unlike the reject option, no extra argument is passed here.
        builder.g(2132017405, onClick = ApproveClickAction(fragment))
    }
}
