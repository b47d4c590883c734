package io.swit.functions.project.task

import com.google.android.material.bottomsheet.d_2

/**
 * Picker action that opens the add-field screen for the "CHECKBOX" type.
 */
internal class CheckboxFieldTypeAction(
    private val fragment: TaskCustomFieldManageFragment,
    private val dialog: d_2,
) : () -> Unit {
    override fun invoke() {
        TaskCustomFieldManageFragment.navigateToAddField(fragment, dialog, "CHECKBOX")
    }
}
