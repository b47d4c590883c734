/*
 * Receives a possibly null view flow. When one is present, it opens a content activity at the home
 * destination with the entity's workspace and channel IDs, the "ideas" caller tag and the
 * fragment's view flow type.
 */
package io.swit.functions.channel.content

import androidx.core.os.bundleOf
import app.dialog.ViewFlow
import io.swit.R
import io.swit.base.database.model.ViewFlowEntity

internal class IdeasViewFlowNavigator(
    private val fragment: IdeasFragment
) : (ViewFlowEntity?) -> Unit {

    override fun invoke(entity: ViewFlowEntity?) {
        // A null entity is ignored and nothing is opened.
        if (entity != null) {
            ViewFlow.startContentActivity(
                bundleOf(
                    "start_destination" to R.id.home_fragment,
                    "wsID" to entity.wsID,
                    "chID" to entity.chID,
                    "callFrom" to "ideas",
                    "viewFlowType" to fragment.viewFlowType
                )
            )
        }
    }
}
