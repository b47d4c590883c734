package io.swit.functions.project

import app.utils.openRecurringEditor
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Opens the recurring editor for the template currently selected in the fragment's template view
 * model.
 */
internal class RecurringSetupAction(
    private val dialog: BottomSheetDialog,
    private val fragment: ProjectTemplateListFragment,
) : () -> Unit {

    override fun invoke() {
        dialog.openRecurringEditor(
            fragment.viewFlowViewModelOf,
            fragment.templateViewModelOf.templateId,
            TemplateRecurringEditAction(fragment)
        )
    }
}
