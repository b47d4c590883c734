/*
 * Opens the given assets in the current activity once a view flow is known, tagging them as task
 * files with preview enabled.
 */
package io.swit.functions.project.task.detail

import io.swit.SwitApplication
import io.swit.base.database.model.Asset
import io.swit.base.database.model.ViewFlowEntity

class OpenAssetFileAction(private val assets: List<Asset>, private val requestCode: Int): Function1<ViewFlowEntity, Unit> {
    override fun invoke(viewFlow: ViewFlowEntity) {
        // A null workspace ID from the view flow is passed as an empty string.
        SwitApplication.appContextHelper.getInstance().getCurrentActivity().openFile(
            assets,
            requestCode,
            "task",
            canPreview = true,
            wsId = viewFlow.wsID ?: ""
        )
    }
}
