package io.swit.functions.project.task.detail

import android.view.LayoutInflater
import app.binding.BottomSheetMenu
import app.databinding.InputFormBinding
import io.swit.base.database.model.TaskCustomFieldContent

/**
 * Opens the URL custom-field sheet of the overview (UrlActionHandler's add and edit clicks). With [edit] the form
 * is filled from the URL entry whose data id is [urlValue] and saved in place; otherwise it is empty and saves with
 * the update type [addType] ("URL_ADD"). CustomFieldDialogBinder builds the form, UrlCustomFieldSaveAction saves it.
 */
internal fun showEditDialog(
    fragment: OverviewInTaskDetailFragment,
    edit: Boolean,
    content: TaskCustomFieldContent,
    addType: String = "",
    urlValue: String = "",
) {
    BottomSheetMenu(fragment.requireContext()).bindContent(
        InputFormBinding.inflate(LayoutInflater.from(fragment.context)),
        CustomFieldDialogBinder(edit, content, fragment, urlValue, addType),
    )
}
