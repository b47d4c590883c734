/*
 * Callback taking a possibly null view flow that alerts only when the flow's channel ID differs
 * from chId; a null flow counts as different. isChecked picks the title and message strings, and
 * it is passed with fileTitle and chId to the dialog's multi-button setup.
 */
package io.swit.functions.project.task.detail

import android.content.Context
import app.ui.actions.AlertDialogBuilder
import io.swit.R
import io.swit.base.database.model.ViewFlowEntity

internal class ChannelMismatchDialog(
    private val chId: String,
    private val context: Context,
    private val isChecked: Boolean,
    private val fragment: TaskDetailFragment,
    private val fileTitle: String,
) : (ViewFlowEntity?) -> Unit {
    override fun invoke(viewFlow: ViewFlowEntity?) {
        if (viewFlow?.chID != chId) {
            AlertDialogBuilder(context).apply {
                setTitleRes(if (isChecked) R.string.CURRENT_CHANNEL
                else R.string.SELCT_CHANNEL_MEMBERS)
                setContentRes(if (isChecked) R.string.CHANNEL_MATCH
                else R.string.CHANNEL_MISMATCH)
                multiButton(MultiButtonBuilder(isChecked, fragment, fileTitle, chId))
            }.show()
        }
    }
}
