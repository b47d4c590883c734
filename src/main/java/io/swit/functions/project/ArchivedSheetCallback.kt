package io.swit.functions.project

import com.google.android.material.bottomsheet.BottomSheetDialog
import androidx.core.os.bundleOf
import io.swit.R
import io.swit.base.database.model.ViewFlowEntity
import app.dialog.ViewFlow

/**
 * Opens the project browser on its archived-project list for the entity's workspace, then
 * dismisses the sheet.
 */
internal class ArchivedSheetCallback(
    private val dialog: BottomSheetDialog
) : (ViewFlowEntity) -> Unit {
    override fun invoke(entity: ViewFlowEntity) {
        ViewFlow.startBrowseProject(
            bundleOf(
                "start_destination" to R.id.browseArchivedProjectFragment,
                "wsID" to entity.wsID,
                "wsDomain" to entity.wsDomain
            )
        )
        dialog.dismiss()
    }
}
