package io.swit.functions.project

import android.text.InputFilter
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.swit.R

/**
 * Rename row of the bucket sheet: the rename input of RenameColumnAction (25 characters at most) for the
 * bucket [colID] of the project screen; a blank name keeps the old one.
 */
internal class StatusRenameAction(
    private val dialog: BottomSheetDialog,
    private val fragment: ProjectContainFragment,
    private val colID: String
) : () -> Unit {
    override fun invoke() {
        val inputDialog = MaterialDialog.Builder(dialog.context)
            .backgroundColorRes(R.color.bg_dialog)
            .title(R.string.all_rename)
            .input(fragment.getString(R.string.bucket_name), null) { _, value ->
                if (!value.isNullOrBlank()) fragment.taskViewModel.editColumn(value.toString(), colID)
            }
            .inputRange(0, 25)
            .positiveText(R.string.all_rename)
            .negativeText(R.string.all_cancel)
            .build()
        inputDialog.inputEditText?.let {
            fragment.showKeyboard(it, 150)
            it.filters = arrayOf(InputFilter.LengthFilter(25))
        }
        inputDialog.show()
        dialog.dismiss()
    }
}
