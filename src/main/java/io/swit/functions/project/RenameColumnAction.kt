/*
 * Replaces the column bottom sheet with a rename dialog that is prefilled with the current name. A
 * confirmed, non-blank value is passed to taskViewModel.editColumn with the column's colID. The
 * keyboard is opened when the dialog is built and hidden when it is dismissed.
 */
package io.swit.functions.project

import android.content.DialogInterface
import android.text.InputFilter
import android.widget.EditText
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.afollestad.materialdialogs.MaterialDialog
import io.swit.R
import io.swit.base.database.model.TaskColumn
import kotlin.jvm.internal.Ref

internal class RenameColumnAction(
    private val dialog: BottomSheetDialog,
    private val name: Ref.ObjectRef<String?>,
    private val fragment: ProjectFragment,
    private val column: TaskColumn
) : () -> Unit {

    override fun invoke() {

        val builder = MaterialDialog.Builder(dialog.context)
        val title = name.element
        builder.backgroundColorRes(
            R.color.bg_dialog
        )
        builder.title(R.string.all_rename)
        builder.input(
            fragment.getString(R.string.bucket_name), title
        ) { inputDialog, value -> onRenameConfirmed(fragment, column, inputDialog, value) }
        // This range and the LengthFilter below both cap the name at 25 characters.
        builder.inputRange(
            0,
            25
        )
        builder.positiveText(R.string.all_rename)
        builder.negativeText(R.string.all_cancel)
        builder.dismissListener(
            DialogInterface.OnDismissListener { dialog -> onRenameDismissed(fragment, dialog) })
        val inputDialog = builder.build()
        val inputEditText: EditText? = inputDialog.inputEditText
        // When no input field is returned, the keyboard request and the length filter are skipped.
        if (inputEditText != null) {
            fragment.showKeyboard(inputEditText, 150)
            inputEditText.filters = arrayOf(InputFilter.LengthFilter(25))
        }
        inputDialog.show()
        // The bottom sheet closes only after the rename dialog is shown.
        dialog.dismiss()
    }

    companion object {

        private fun onRenameConfirmed(
            fragment: ProjectFragment,
            column: TaskColumn,
            dialog: MaterialDialog,
            value: CharSequence?) {
            // Null or blank input is ignored and leaves the column name unchanged.
            if(value == null || value.isBlank())
                return
            fragment.taskViewModel.editColumn(value.toString(), column.colID)
        }

        private fun onRenameDismissed(
            fragment: ProjectFragment, dialog: DialogInterface?) {
            // Runs on every dismissal, whether the rename was confirmed or cancelled.
            fragment.hideKeyboard()
        }
    }
}
