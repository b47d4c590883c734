/*
 * A view flow whose argument bundle is built once at construction and carries four values: the
 * workspace ID from viewFlowEntity, the project ID, the inherited viewFlowType and the
 * notification type. Its fragments are placed in fragmentContainerView under mmToolbar.
 */
package app.utils

import android.os.Bundle
import androidx.core.os.bundleOf
import io.swit.base.database.model.ViewFlowEntity

class NotificationViewFlow(
    notificationType: String?, viewFlowEntity: ViewFlowEntity, wsID: String, projectId: String?
) : BaseViewFlow(notificationType, viewFlowEntity) {
    override val bundle: Bundle
    override val containerId: Int
        get() = R.id.fragmentContainerView

    override val toolbarId: Int
        get() = R.id.mmToolbar

    init {
        bundle = bundleOf(
            "wsID" to viewFlowEntity.wsID,
            "prjID" to projectId,
            "viewFlowType" to viewFlowType,
            "notification_type" to notificationType
        )


    }
}
