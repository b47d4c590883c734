/*
 * Prepares and shows a bottom sheet for entering or editing a title, with labels chosen by whether
 * an initial title exists. The confirm button passes onConfirm, the binding and the dialog to
 * EditTextConfirmAction, and the image view cancels the sheet.
 */
package io.swit.functions.project.task.detail

import com.google.android.material.bottomsheet.BottomSheetDialog
import app.databinding.EditInputBinding
import io.swit.R
import kotlin.jvm.internal.Lambda
import app.nav.args.BottomSheetExpandListener
import app.nav.args.DialogTextWatcher
import app.utils.onClick

class TitleEditDialog(
    private val initialTitle: String,
    private val fragment: TaskCustomFieldAddFragment,
    private val onConfirm: (String) -> Unit,
) : Lambda<Unit>(2),
    Function2<EditInputBinding, BottomSheetDialog, Unit> {
    override fun invoke(
        binding: EditInputBinding,
        dialog: BottomSheetDialog,
    ) {
        binding.textView.setText(
            fragment.getString(
                if (initialTitle.isNotEmpty()) {
                    R.string.ck_menu_edit_title
                } else {
                    R.string.ck_app_prompt_input_title
                },
            ),
        )
        binding.editText.setText(initialTitle)
        binding.editText.requestFocus()
        // The watcher is added after setText, so the prefilled title does not fire it.
        binding.editText.addTextChangedListener(DialogTextWatcher(binding))
        binding.button.apply {
            setText(if (initialTitle.isNotEmpty()) R.string.ck_action_edit else R.string.ck_action_add)
            onClick(EditTextConfirmAction(onConfirm, binding, dialog))
        }
        binding.imageView.onClick(CancelSheetAction(dialog))
        dialog.setOnShowListener(BottomSheetExpandListener(binding))
        dialog.show()
    }
}
