/*
 * Acts only on clicks whose view ID is btnLabel and ignores position; such a click starts channel
 * browsing with the channel list as start destination.
 */
package io.swit.functions.channel

import androidx.core.os.bundleOf
import io.swit.R
import app.dialog.ViewFlow

internal object NavigateStartDestinationClick : (Int, Int) -> Unit {
    override fun invoke(position: Int, viewId: Int) {
        if (viewId == R.id.btnLabel) {
            val arguments = bundleOf("start_destination" to R.id.channelList)
            ViewFlow.startBrowseChannel(arguments)
        }
    }
}
