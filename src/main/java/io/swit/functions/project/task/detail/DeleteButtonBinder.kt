/*
 * Binds the delete row of a bottom sheet so that a click runs onDelete and then dismisses the
 * sheet, and then shows the sheet.
 */
package io.swit.functions.project.task.detail

import com.google.android.material.bottomsheet.BottomSheetDialog
import databinding.DeleteBottomSheetBinding
import app.utils.onClick

internal class DeleteButtonBinder(
    private val onDelete: () -> Unit,
) : (DeleteBottomSheetBinding, BottomSheetDialog) -> Unit {
    override fun invoke(binding: DeleteBottomSheetBinding, dialog: BottomSheetDialog) {
        binding.deleteLay.onClick(DismissAfterAction(onDelete, dialog))
        dialog.show()
    }
}
