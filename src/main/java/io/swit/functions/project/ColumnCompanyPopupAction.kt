/*
 * Opens the column popup bottom sheet for a task column once a company is delivered. The sheet is
 * titled with a string resource when the column ID appears in taskLabelResIds, and with the
 * column's own name otherwise. A null company shows nothing.
 */
package io.swit.functions.project

import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.BottomSheetMenu
import io.swit.R
import io.swit.base.database.model.Company
import io.swit.base.database.model.TaskColumn
import kotlin.jvm.internal.Lambda
import app.utils.TextFormatter

internal class ColumnCompanyPopupAction(
    private val column: TaskColumn,
    private val fragment: ProjectContainFragment,
    private val first: Boolean,
    private val second: Boolean,
    private val third: Boolean,
    private val fourth: Boolean
) : Lambda<Unit>(1), (Company?) -> Unit {

    override fun invoke(company: Company?) {
        // Mapped column IDs take their title from a string resource
        val name = if (column.colID in TextFormatter.taskLabelResIds)
            // orEmpty turns a null lookup result into an empty title instead of null.
            TextFormatter.taskLabelResIds[column.colID]?.let { fragment.getString(it) }.orEmpty()
        else
            column.colName

        if (company != null) {
            // ProjectContainSheetSetup takes the flags in the order fourth, third, first, second,
            // which is not the constructor order.
            BottomSheetMenu(
                fragment.requireContext(), R.layout.sheet_column_popup,
                fragment.requireView().findViewById<ConstraintLayout>(R.id.cvProject_container),
                ProjectContainSheetSetup(
                    fourth, fragment, column.colID, third, first, second, company, name
                )
            )
        }
    }
}
