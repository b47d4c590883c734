/*
 * Saves the custom field being added or edited, branching on the field type from the navigation
 * arguments. Each branch asks the task detail view model whether the user changed the field passed
 * in those arguments, comparing the typed name and the adapter's current items with it. A change
 * leads to copyCustomField2, and no change leads to createField. Numeric fields also compare the
 * checked format and turn down one mix of changes with an inline error.
 */
package io.swit.functions.project.task.detail

import io.swit.R
import app.dialog.UiHelper
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import io.swit.base.database.model.CustomFieldAddDropdown
import io.swit.base.database.model.CustomFieldAddFormat
import io.swit.base.database.model.CustomFieldAddOption

class SaveCustomFieldClick(private val fragment: TaskCustomFieldAddFragment,private val textInput: TextInputEditText,private val inputLayout: TextInputLayout): () -> Unit {
    override fun invoke() {
        // Field types not listed below do nothing.
        when (fragment.args.fieldType) {
            "OPTION" -> {
                // Saved options are first converted to the local form so they can be compared with
                // the dropdown items now in the adapter and with the original and typed names.
                val convertLocalDataAdd = fragment.taskDetailViewModel.convertLocalData(
                    fragment.args.fieldType,
                    fragment.args.customField.customFiledOptions
                )
                val isChangeAdd = fragment.taskDetailViewModel.isChangeDropbox(
                    convertLocalDataAdd,
                    fragment.adapter.currentList.filterIsInstance<CustomFieldAddDropdown>(),
                    fragment.args.customField.name,
                    textInput.text.toString()
                )
                if (isChangeAdd) {
                    fragment.copyCustomField2()
                } else {
                    fragment.createField()
                }
            }

            "NUMERIC" -> {
                // A checked format item must exist in the list, since the cast does not accept
                // null.
                val eligibleItem =
                    fragment.adapter.currentList.firstOrNull { it is CustomFieldAddFormat && it.isCheck } as CustomFieldAddFormat
                val item = eligibleItem.name
                val textChange = fragment.taskDetailViewModel.isChangeText(
                    fragment.args.customField.format,
                    item
                )
                // With the format unchanged, a changed name alone is turned down: the same format
                // with "A" retyped as "B" shows the rename error and saves nothing.
                if (!textChange) {
                    val nameChange = fragment.taskDetailViewModel.isChangeText(
                        fragment.args.customField.name,
                        textInput.text.toString()
                    )
                    if (nameChange) {
                        UiHelper.setInputError(
                            inputLayout,
                            false,
                            fragment.getString(R.string.mob_task_custom_field_needs_to_be_renamed)
                        )
                        return
                    }
                    // The same format and the same name create the field with the checked format.
                    fragment.createField(format = item)
                } else {
                    // A changed format copies the field whatever the name.
                    fragment.copyCustomField2()
                }
            }

            "MULTI_SELECT" -> {
                // Multi-select compares the adapter's option items instead of dropdown items, and
                // otherwise follows the same path as OPTION.
                val convertLocalData = fragment.taskDetailViewModel.convertLocalData(
                    fragment.args.fieldType,
                    fragment.args.customField.customFiledOptions
                )
                val isChange = fragment.taskDetailViewModel.isChangeOptions(
                    convertLocalData,
                    fragment.adapter.currentList.filterIsInstance<CustomFieldAddOption>(),
                    fragment.args.customField.name,
                    textInput.text.toString()
                )
                if (isChange) {
                    fragment.copyCustomField2()
                } else {
                    fragment.createField()
                }
            }

            "CHECKBOX", "PERSON", "STRING", "URL", "DATE" -> {
                val name = fragment.taskDetailViewModel.isChangeText(
                    fragment.args.customField.name,
                    textInput.text.toString()
                )
                if (name) {
                    fragment.copyCustomField2()
                } else {
                    // Checkbox fields use LEFT, person and date fields use RIGHT, and string and
                    // URL fields use the fragment's selected position instead.
                    val position = if (fragment.args.fieldType == "CHECKBOX") "LEFT" else "RIGHT"
                    fragment.createField(
                        position = if (fragment.args.fieldType == "STRING" || fragment.args.fieldType == "URL") fragment.selectedPosition else position
                    )
                }
            }
        }
    }
}
