/*
 * Menu action that asks TaskCustomFieldManageFragment to navigate to adding a custom field of type
 * MULTI_SELECT, passing along the open bottom sheet.
 */
package io.swit.functions.project.task

import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.jvm.internal.Lambda

internal class SelectMultiSelectField(private val fragment: TaskCustomFieldManageFragment, private val bottomSheet: BottomSheetDialog) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        TaskCustomFieldManageFragment.navigateToAddField(fragment, bottomSheet, "MULTI_SELECT")
    }
}
