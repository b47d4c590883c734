package app.utils

import android.os.Bundle
import androidx.core.os.bundleOf
import io.swit.base.database.model.ViewFlowEntity

/**
 * Builds the argument bundle for a notification screen. Its container and toolbar ids tell the
 * base flow where that screen is shown.
 */
class NotificationViewFlow(
    notificationType: String?, viewFlowEntity: ViewFlowEntity, wsID: String, projectId: String?
) : BaseViewFlow(notificationType, viewFlowEntity) {
    private val bundle: Bundle
    override fun getBundle(): Bundle {
        return bundle
    }

    override fun getContainerId(): Int {
        return R.id.fragmentContainerView
    }

    override fun getToolbarId(): Int {
        return R.id.mmToolbar
    }

    /**
     * This runs after the BaseViewFlow constructor, so viewFlowType already holds its value. The
     * workspace id is read from viewFlowEntity.
     */
    init {
        bundle = bundleOf(
            "wsID" to viewFlowEntity.wsID,
            "prjID" to projectId,
            "viewFlowType" to viewFlowType,
            "notification_type" to notificationType
        )


    }
}
