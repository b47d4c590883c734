/*
 * When the dialog appears, puts focus on the input field and opens the bottom sheet fully
 * expanded.
 */
package app.task.ui

import android.content.DialogInterface
import android.view.View
import app.databinding.FormBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior

class BindBuilderShowListener(val binding: FormBinding) : DialogInterface.OnShowListener {

  override fun onShow(di: DialogInterface) {
    // Focus is requested first. The cast throws if the root layout has no View parent.
    binding.inputField.requestFocus()
    (binding.rootLayout.parent as View).let { frameLayout ->
      BottomSheetBehavior.from(frameLayout)
        .setState(BottomSheetBehavior.STATE_EXPANDED)
    }
  }
}
