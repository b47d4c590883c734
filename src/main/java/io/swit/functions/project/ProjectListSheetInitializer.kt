/*
 * Makes the given view the sheet's content and wires its archived-project row to open the archived
 * list with this dialog. The sheet is then shown.
 */
package io.swit.functions.project

import io.swit.R
import android.view.View
import android.widget.LinearLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.utils.onClick

/**
 * Initializer for ProjectListSheet.
 */
internal class ProjectListSheetInitializer(
    private val fragment: ProjectListFragment
) : Function2<View, BottomSheetDialog, Unit> {
    override fun invoke(view: View, dialog: BottomSheetDialog) {
        dialog.setContentView(view)
        // The row must exist in the given view, because the lookup result is used without a null
        // check.
        view.findViewById<LinearLayout>(R.id.browseArchivedProject).onClick(
            OpenArchivedProjectsAction(dialog, fragment)
        )
        dialog.show()
    }
}
