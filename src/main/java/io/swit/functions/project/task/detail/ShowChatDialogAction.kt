/*
 * Once a ViewFlowEntity is available, shows a dialog with the channel_chat_cannot_view message,
 * whose buttons come from MultiButtonAction and can open the chat or DM.
 */
package io.swit.functions.project.task.detail

import app.ui.actions.AlertDialogBuilder
import io.swit.R
import io.swit.base.database.model.ViewFlowEntity

internal class ShowChatDialogAction(
    private val fragment: TaskDetailFragment,
    private val isChat: Boolean,
    private val channelID: String
) : Function1<ViewFlowEntity?, Unit> {
    override fun invoke(entity: ViewFlowEntity?) {
        // A null entity shows nothing.
        if (entity != null) {
            val builder = AlertDialogBuilder(this.fragment.requireContext())
            builder.setTitle(R.string.ok)
            builder.setMessage(R.string.channel_chat_cannot_view)
            builder.multiButton(MultiButtonAction(this.isChat, entity, this.channelID, this.fragment))
            builder.show()
        }
    }
}
