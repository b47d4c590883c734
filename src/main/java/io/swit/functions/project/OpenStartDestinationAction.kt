/*
 * Starts the project browser at its browse screen for the given entity's workspace, then dismisses
 * the bottom sheet.
 */
package io.swit.functions.project
import com.google.android.material.bottomsheet.BottomSheetDialog

import androidx.core.os.bundleOf
import io.swit.R
import io.swit.base.database.model.ViewFlowEntity
import app.dialog.ViewFlow

/**
 * Opens the project browser for the entity's workspace and dismisses the dialog.
 */
internal class OpenStartDestinationAction(
    private val dialog: BottomSheetDialog
) : Function1<ViewFlowEntity, Unit> {
    override fun invoke(entity: ViewFlowEntity) {
        ViewFlow.startBrowseProject(
            bundleOf(
                "start_destination" to R.id.projectBrowseScreen,
                "wsID" to entity.wsID
            )
        )
        // The sheet is dismissed on every call, after the browser has been started.
        dialog.dismiss()
    }
}
