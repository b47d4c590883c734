/*
 * Passes the edit field's current text to the confirm callback and then dismisses the sheet, so
 * the callback always runs before the dismissal.
 */
package io.swit.functions.project.task.detail

import com.google.android.material.bottomsheet.BottomSheetDialog
import app.databinding.EditInputBinding

class EditTextConfirmAction(
    private val onConfirm: (String) -> Unit,
    private val binding: EditInputBinding,
    private val dialog: BottomSheetDialog
) : () -> Unit {

    override fun invoke() {
        onConfirm(binding.editText.text.toString())
        dialog.dismiss()
    }
}
