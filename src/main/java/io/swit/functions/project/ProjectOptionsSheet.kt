/*
 * Puts an inflated view into a bottom sheet, wires its create and browse rows to dismiss actions
 * that also receive the sheet, and shows it.
 */
package io.swit.functions.project

import io.swit.R
import android.view.View
import android.widget.LinearLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.utils.onClick

internal class ProjectOptionsSheet(
    private val fragment: ProjectListFragment
) : Function2<View, BottomSheetDialog, Unit> {
    override fun invoke(init: View, sheet: BottomSheetDialog) {
        sheet.setContentView(init)
        val createProject = init.findViewById<LinearLayout>(R.id.createProject)
        createProject.onClick(ProjectListDismissAction(fragment, sheet))
        val browseProject = init.findViewById<LinearLayout>(R.id.browseProject)
        browseProject.onClick(ClearSessionDismissAction(sheet))
        // show() comes last, so both click handlers are attached before the user can tap a row.
        sheet.show()
    }
}
