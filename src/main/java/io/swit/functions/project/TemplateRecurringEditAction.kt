/*
 * Opens the recurring picker for the entity's project and passes in the currently selected
 * recurrence, if there is one.
 */
package io.swit.functions.project

import androidx.core.os.bundleOf
import app.dialog.ViewFlow
import app.utils.*
import io.swit.base.database.model.ViewFlowEntity
import io.swit.viewmodels.RecurringData

internal class TemplateRecurringEditAction(
  private val fragment: ProjectTemplateListFragment
) : (ViewFlowEntity) -> Unit {
  override fun invoke(entity: ViewFlowEntity) {
    // The picker opens in edit mode only when a recurrence is already selected; otherwise
    // recurring is null and isEdit is false.
    val recurring = (fragment.taskViewModel.selectedRecurringObserver
        .value as RecurringData?)?.recurring
    ViewFlow.startRecurring(fragment.recurringPickerLauncher, bundleOf(
        "prjID" to entity.prjID,
        "recurring" to recurring,
        "callFrom" to "project",
        "isEdit" to (recurring != null)
    ))
  }
}
