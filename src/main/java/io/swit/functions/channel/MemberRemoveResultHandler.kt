/*
 * Handles a remove-member result code. A 401 shows a one-button alert and leaves the bottom sheet
 * open, while null or any other code dismisses the bottom sheet.
 */
package io.swit.functions.channel

import com.google.android.material.bottomsheet.BottomSheetDialog
import app.ui.actions.AlertDialogBuilder

class MemberRemoveResultHandler(
    private val code: Int?,
    private val fragment: ChannelInfoFragment,
    private val dialog: BottomSheetDialog
) : () -> Unit {
    override fun invoke() {
        if (code == 401) {
            AlertDialogBuilder(fragment.requireContext()).apply {
                setDefaultTitle(2132019943)
                setDefaultMsg(2132019220)
                setPositiveButton(2132017224)
                show()
            }
        } else {
            dialog.dismiss()
        }
    }
}
