package io.swit.functions.authentication

import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Action to dismiss a bottom sheet.
 */
internal class DismissBottomSheetAction(private val dialog: BottomSheetDialog) :
  () -> Unit {
  override fun invoke() {
    // The isShowing check makes repeated calls harmless.
    if (dialog.isShowing) dialog.dismiss()
  }
}
