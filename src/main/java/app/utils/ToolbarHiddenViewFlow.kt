/*
 * Opens the vtc_mid_container graph starting at tab_mid_container, passing only a flag that hides
 * the toolbar and the given type.
 */
package app.utils

import android.os.Bundle
import androidx.core.os.bundleOf
import io.swit.R
import io.swit.base.database.model.ViewFlowEntity

class ToolbarHiddenViewFlow(type: String, entity: ViewFlowEntity) : BaseViewFlow(type, entity) {

    override val containerId : Int = R.id.vtc_mid_container

    override val toolbarId: Int = R.id.tab_mid_container

    override val bundle: Bundle = bundleOf(
        "isHideToolbar" to true,
        "notification_type" to type,
    )
}
