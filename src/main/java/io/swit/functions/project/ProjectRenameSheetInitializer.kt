/*
 * Binds the inflated view, uses the binding's root as the dialog content, and attaches a rename
 * action to the rename row before showing the sheet.
 */
package io.swit.functions.project

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.databinding.TwoConstraintBinding
import app.utils.onClick

/**
 * Initializer for the project rename bottom sheet.
 */
internal class ProjectRenameSheetInitializer(
    private val fragment: ProjectContainFragment,
    private val name: String,
    private val type: String,
    private val statusId: String,
) : Function2<View, BottomSheetDialog, Unit> {
    override fun invoke(innerView: View, dialog: BottomSheetDialog) {
        val inflateBinding = TwoConstraintBinding.bind(innerView)
        dialog.setContentView(inflateBinding.rootLayout)
        // The name, type and status ID are passed through unchanged; the action launches the
        // rename screen and dismisses this same dialog.
        inflateBinding.renameLay.onClick(
            RenameProjectAction(
                fragment,
                name,
                type,
                statusId,
                dialog
            )
        )
        // Shown only after the content and the click handler are in place.
        dialog.show()
    }
}
