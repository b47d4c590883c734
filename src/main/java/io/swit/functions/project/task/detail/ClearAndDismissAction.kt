/*
 * On a true result, empties the form's inputField and then dismisses the bottom sheet dialog; a
 * false result leaves both untouched.
 */
package io.swit.functions.project.task.detail
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.databinding.FormBinding

internal class ClearAndDismissAction(private val binding: FormBinding, private val dialog: BottomSheetDialog) : (Boolean) -> Unit {
    override fun invoke(isSuccess: Boolean) {
        if (isSuccess) {
            binding.inputField.setText("")
            dialog.dismiss()
        }
    }
}
