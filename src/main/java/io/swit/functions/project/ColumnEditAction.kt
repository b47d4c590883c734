/*
 * Opens the column input screen in edit mode for an existing column, then closes the bottom sheet.
 * The intent comes from the fragment's projectInfoIntent and carries the column's ID and name, the
 * status color label and the project ID, and it is launched through the fragment's activity
 * launcher.
 */
package io.swit.functions.project

import io.swit.R
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.swit.base.database.model.TaskColumn
import io.swit.base.database.model.TaskStatus

internal class ColumnEditAction(private val fragment: ProjectContainFragment,
                                private val column: TaskColumn,
                                private val status: TaskStatus,
                                private val dialog: BottomSheetDialog
) : () -> Unit{

    override fun invoke() {
        fragment.activityLauncher.launch(fragment.projectInfoIntent(bundleOf(
            "start_destination" to R.id.columnInputFragment,
            "isEdit" to true,
            "colID" to column.colID,
            "colName" to column.colName,
            "color" to status.colorLabel,
            "prjID" to fragment.projectId)))
        dialog.dismiss()
    }

}
