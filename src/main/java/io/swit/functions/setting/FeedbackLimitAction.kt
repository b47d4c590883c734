/*
 * Attachment button action: at five or more attachments it shows an alert instead of the picker,
 * otherwise it opens a bottom-sheet menu whose items go to FeedbackAttachmentPickerAction.
 */
package io.swit.functions.setting

import app.ui.actions.AlertDialogBuilder
import app.binding.BottomSheetMenu

internal class FeedbackLimitAction(
    private val fragment: FeedbackContactSupportFragment
) : Function0<Unit> {
    override fun invoke() {
        // With 4 items in the asset adapter the picker still opens; with 5 the alert shows.
        if (fragment.assetAdapter.itemCount >= 5) {
            AlertDialogBuilder(fragment.requireContext()).apply {
                setTitle(2132018997)
                setMessage(2132018373)
                setPositiveButton(2132018456)
                show()
            }
        } else {
            BottomSheetMenu(fragment.requireContext(), 2131689572).apply {
                setOnItemClick(FeedbackAttachmentPickerAction(fragment))
            }.build().show()
        }
    }
}
