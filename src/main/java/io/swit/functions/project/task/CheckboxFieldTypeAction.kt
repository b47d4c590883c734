/*
 * Picker action that has the manage fragment navigate to adding a CHECKBOX field, passing along
 * the bottom sheet dialog.
 */
package io.swit.functions.project.task

import com.google.android.material.bottomsheet.BottomSheetDialog

internal class CheckboxFieldTypeAction(
    private val fragment: TaskCustomFieldManageFragment,
    private val dialog: BottomSheetDialog,
) : () -> Unit {
    override fun invoke() {
        TaskCustomFieldManageFragment.navigateToAddField(fragment, dialog, "CHECKBOX")
    }
}
