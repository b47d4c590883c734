/*
 * Picker action that has the manage fragment navigate to adding a DATE field, passing along the
 * bottom sheet dialog.
 */
package io.swit.functions.project.task

import com.google.android.material.bottomsheet.BottomSheetDialog

internal class DateFieldTypeAction(
    private val fragment: TaskCustomFieldManageFragment,
    private val dialog: BottomSheetDialog,
) : () -> Unit {
    override fun invoke() {
        TaskCustomFieldManageFragment.navigateToAddField(fragment, dialog, "DATE")
    }
}
