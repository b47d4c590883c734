/*
 * Reacts to a fetched company before sending a task-linked message. A null company does nothing. A
 * company with tasks disabled gets an informational dialog. Otherwise a backlog is chosen and its
 * identifiers are sent with the chat's userID.
 */
package io.swit.functions.channel.chat

import app.ui.actions.AlertDialogBuilder
import io.swit.R
import io.swit.base.database.model.Company
import io.swit.base.database.model.UserChat

internal class CompanyTaskCheckLambda(
    private val fragment: ChatFragment,
    private val chat: UserChat
) : (Company?) -> Unit {

    override fun invoke(company: Company?) {
        company?.let {
            if (!it.isTask) {
                var dialog = AlertDialogBuilder(fragment.requireContext())
                dialog.setTitle(R.string.enable_task_title)
                dialog.setMessage(R.string.enable_task_desc)

                // A single OK button, with no handler passed here, so nothing is sent on this
                // path.
                dialog.singleButton(R.string.ok)
                dialog.show()
            } else {
                val lastMessage = chat.messages.lastOrNull()
                // The last message's task wins. Only when there are no messages, or the last one
                // has no task, does the chat's last backlog apply.
                val backlog = lastMessage?.task ?: chat.backlogs.lastOrNull()
                // With no messages and no backlogs, nothing is sent.
                if (backlog != null)
                    fragment.sendMessage(backlog.wsID, backlog.prjID, backlog.logID, chat.userID)
            }
        }
    }
}
