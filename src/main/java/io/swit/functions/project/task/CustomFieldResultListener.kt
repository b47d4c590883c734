/*
 * Fragment-result listener for the custom field manage screen: a refresh flag reloads either the
 * my-field list, after setting tab colors and selection with true, or the other-field list, after
 * storing the selected field type. A separate add-dialog flag reopens the field type picker, and
 * both flags can act on one result.
 */
package io.swit.functions.project.task

import android.os.Bundle
import io.swit.base.database.model.TaskCustomFieldContent

internal class CustomFieldResultListener(
    private val fragment: TaskCustomFieldManageFragment,
) : (String, Bundle) -> Unit {
    override fun invoke(resultKey: String, bundle: Bundle) {
        if (bundle.getBoolean("custom_field_refrash")) {
            val fieldType = bundle.getInt("type")
            if (fieldType == TaskCustomFieldContent.TYPE_MYFIELD) {
                val myType = TaskCustomFieldContent.TYPE_MYFIELD
                TaskCustomFieldManageFragment.loadManageFieldListFor(fragment, myType)
                TaskCustomFieldManageFragment.updateTabColorsFor(fragment, true)
                TaskCustomFieldManageFragment.updateTabSelectionFor(fragment, true)
            } else {
                val fieldTypeName = bundle.getString("othter_field_tpye")
                // A type name equal to that string resource is stored as UNDEFINED_FIELD_TYPE, and
                // so is a missing name.
                if (fieldTypeName == fragment.getString(2132017196)) {
                    TaskCustomFieldManageFragment.setSelectedFieldType(fragment, "UNDEFINED_FIELD_TYPE")
                } else {
                    TaskCustomFieldManageFragment.setSelectedFieldType(fragment, fieldTypeName ?: "UNDEFINED_FIELD_TYPE")
                }
                val otherType = TaskCustomFieldContent.TYPE_OTHER_FIELD
                TaskCustomFieldManageFragment.loadManageFieldListFor(fragment, otherType)
            }
        }
        // Checked independently of the refresh flag, so one result can both reload the list and
        // reopen the picker.
        if (bundle.getBoolean("custom_field_add_dialog")) {
            TaskCustomFieldManageFragment.showFieldTypePickerFor(fragment)
        }
    }
}
