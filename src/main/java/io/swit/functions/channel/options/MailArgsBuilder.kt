/*
 * When invoked, opens the chat mail screen for the component's mail ID and provider. The workspace
 * and task IDs are passed as empty strings, and deleting is disabled.
 */
package io.swit.functions.channel.options

import androidx.core.os.bundleOf
import app.dialog.ViewFlow
import io.swit.base.database.model.MailComponent

class MailArgsBuilder(private val component: MailComponent) :
    Function0<Unit> {
    override fun invoke() {
                        ViewFlow.startChatMail(bundleOf(
                            "wsID" to "",
                            "taskID" to "",
                            "mailID" to component.refData.path.mailID,
                            "emailType" to component.provider,
                            "isEnableDelete" to false)
                        )
    }
}
