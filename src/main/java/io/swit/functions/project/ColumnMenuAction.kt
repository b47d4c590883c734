/*
 * Opens the column-edit bottom sheet for the column held in the shared reference. The sheet is
 * titled with the column's display name, and selections go to ColumnMenuListener.
 */
package io.swit.functions.project

import io.swit.R
import io.swit.base.customviews.BottomMenuSheet
import io.swit.base.database.model.TaskColumn
import io.swit.util.StringUtil
import kotlin.jvm.internal.Ref

internal class ColumnMenuAction(
    private val ref: Ref.ObjectRef<TaskColumn>,
    private val fragment: ProjectFragment
) : () -> Unit {

    override operator fun invoke() {
        // If the column's colID is a key of sectionChangeLanguageMap, the mapped localized string
        // is shown; otherwise the stored colName is used.
        val name = if(StringUtil.sectionChangeLanguageMap.containsKey(ref.element.colID)) {
            fragment.getString(StringUtil.sectionChangeLanguageMap[ref.element.colID]!!)
        }
        else ref.element.colName
        BottomMenuSheet(
            fragment.requireContext(),
            R.menu.sheet_column_edit
        ).apply {
            setOnItemSelected(ColumnMenuListener(fragment, name, ref))
            setWarningItem(R.id.menuDeleteColumn)
            setItemTitles(
                R.id.menuColumnName to name
            )
            setItemVisibility(
                R.id.menuDeleteColumn to DeleteColumnVisibility(ref)
            )
            create().show()
        }
    }
}
