/*
 * Opens the idea list through the host_layout graph, starting at app_bar_noti. It passes channel,
 * workspace, message and target ids, plus fixed flags marking the call as from ideas and not a
 * comment.
 */
package app.utils

import android.os.Bundle
import androidx.core.os.bundleOf
import io.swit.R
import io.swit.base.database.model.ViewFlowEntity

class IdeaViewFlow(type: String, entity: ViewFlowEntity, msgId: String, targetId: String) : BaseViewFlow(type, entity) {

    override val containerId : Int = R.id.host_layout

    override val toolbarId: Int = R.id.app_bar_noti

    override val bundle: Bundle = bundleOf(
        "open_idea_list" to "",
        "chID" to entity.chID,
        "wsID" to entity.wsID,
        "msgID" to msgId,
        "targetID" to targetId,
        "callFrom" to "ideas",
        "isComment" to false,
        "viewFlowType" to viewFlowType,
        "notification_type" to type,
    )
}
