/*
 * Moves focus to the form's input field when the dialog shows, then forces the bottom sheet
 * holding the form's root view fully expanded.
 */
package app.nav.args

import android.content.DialogInterface
import android.view.View
import app.databinding.FormBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior

class BottomSheetShowListener2(val binding: FormBinding) : DialogInterface.OnShowListener {
  override fun onShow(dialog: DialogInterface?) {
    binding.inputField.requestFocus()
    val bottomSheet = binding.root.parent as View
    // BottomSheetBehavior.from throws IllegalArgumentException if this parent view has no
    // BottomSheetBehavior.
    BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
  }
}
