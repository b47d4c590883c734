/*
 * Opens a message through the host_layout graph, starting at app_bar_noti, and passes workspace,
 * channel and message ids with the view flow type and the given type.
 */
package app.utils

import android.os.Bundle
import androidx.core.os.bundleOf
import io.swit.R
import io.swit.base.database.model.ViewFlowEntity

class MessageViewFlow(type: String, entity: ViewFlowEntity, msgId: String) : BaseViewFlow(type, entity) {

    override val containerId : Int = R.id.host_layout

    override val toolbarId: Int = R.id.app_bar_noti

    override val bundle: Bundle = bundleOf(
        "wsID" to entity.wsID,
        "chID" to entity.chID,
        "msgID" to msgId,
        "viewFlowType" to viewFlowType,
        "notification_type" to type,
    )
}
