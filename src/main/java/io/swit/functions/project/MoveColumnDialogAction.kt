/*
 * Resolves the current view flow for the dialog, then opens the recurring-schedule screen for that
 * project along with any recurrence already selected.
 */
package io.swit.functions.project

import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.dialog.ViewFlow
import app.utils.getCurrentViewFlow

internal class MoveColumnDialogAction(
    private val dialog: BottomSheetDialog,
    private val fragment: ProjectContainFragment
) : Function0<Unit> {
    override fun invoke() {
        getCurrentViewFlow(dialog, fragment.viewFlowViewModel, fragment.viewFlowType) { viewFlow ->
            val recurring = (fragment.taskViewModel.selectedRecurringObserver.value)?.recurring
            // isEdit is true exactly when a recurrence value was found; otherwise "recurring" is
            // passed as null and isEdit as false.
            ViewFlow.startRecurring(
                fragment.recurringLauncher,
                bundleOf("prjID" to viewFlow.prjID, "recurring" to recurring, "callFrom" to "project", "isEdit" to (recurring != null))
            )
        }
    }
}
