/*
 * When the dialog appears, this looks up the BottomSheetBehavior of the view that holds the editor
 * binding's root and sets its state to 3.
 */
package app.project.glue

import android.content.DialogInterface
import android.view.View
import app.databinding.ItemEditorBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior

class BottomSheetShowListener(val binding: ItemEditorBinding) : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface) {
        // The cast throws if the root view has no parent when the dialog is shown.
        val bottomSheet = binding.rootView.parent as View
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.setState(3)
    }
}
