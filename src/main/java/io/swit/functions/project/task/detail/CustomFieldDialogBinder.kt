/*
 * Fills in and shows a bottom-sheet input form for a task custom field. When isNew is true, it
 * pre-fills the title and body from the entry whose dataID matches dataId. Otherwise it only sets
 * the add heading. The close icon dismisses the sheet, and the button hands the fragment, binding,
 * content, label and dialog to the save action.
 */
package io.swit.functions.project.task.detail

import com.google.android.material.bottomsheet.BottomSheetDialog
import app.databinding.InputFormBinding
import io.swit.R
import io.swit.base.database.model.TaskCustomFieldContent
import kotlin.jvm.internal.Lambda
import app.nav.args.BottomSheetShowListener
import app.utils.onClick

class CustomFieldDialogBinder(
    private val isNew: Boolean,
    private val content: TaskCustomFieldContent,
    private val fragment: OverviewInTaskDetailFragment,
    private val dataId: String,
    private val label: String,
) : Lambda<Unit>(2),
    Function2<InputFormBinding, BottomSheetDialog, Unit> {
    override fun invoke(
        binding: InputFormBinding,
        dialog: BottomSheetDialog,
    ) {
        // When isNew is true but no entry in taskDatas matches dataId, the heading is not set and
        // both inputs stay empty.
        if (isNew) {
            content.taskDatas
                .firstOrNull { it.dataID == dataId }
                ?.let {
                    binding.statusText.text = fragment.getString(R.string.ck_task_info_custom_field_update)
                    binding.titleInput.setText(it.dataValue)
                    binding.bodyInput.setText(it.addedValue)
                }
        } else {
            binding.statusText.text = fragment.getString(R.string.ck_task_info_custom_field_add)
        }
        binding.iconView.onClick(DismissSheetAction(dialog))
        binding.button.onClick(UrlCustomFieldSaveAction(fragment, binding, content, label, dialog))
        dialog.setOnShowListener(BottomSheetShowListener(binding, 1))
        dialog.show()
    }
}
