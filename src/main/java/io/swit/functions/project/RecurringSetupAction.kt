/*
 * Loads the view-flow entity for the template view model's view-flow type, and a non-null result
 * is then handed to TemplateRecurringEditAction. A null result is dropped by the ?.let, and
 * nothing opens.
 */
package io.swit.functions.project

import app.utils.suspendLaunchWhenCreatedOnNullable
import com.google.android.material.bottomsheet.BottomSheetDialog

internal class RecurringSetupAction(
    private val dialog: BottomSheetDialog,
    private val fragment: ProjectTemplateListFragment,
) : () -> Unit {

    override fun invoke() {
        dialog.suspendLaunchWhenCreatedOnNullable(
            { fragment.viewFlowViewModel.getViewFlowEntity(fragment.templateViewModel.viewFlowType) },
            { it?.let(TemplateRecurringEditAction(fragment)) }
        )
    }
}
