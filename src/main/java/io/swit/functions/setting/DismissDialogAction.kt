/*
 * A no-argument callback that, when invoked, dismisses the bottom sheet dialog it was built with.
 */
package io.swit.functions.setting

import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * 關閉底部對話框。
 */
internal class DismissDialogAction(
    private val dialog: BottomSheetDialog
) : () -> Unit {

    override fun invoke() {
        dialog.dismiss()
    }
}
