/*
 * Overwrites an existing Chat's content fields with those of the given message, in place, and
 * returns it. Fields not assigned here, such as reactions, msgCmtCnt, clientID and originMsgID,
 * keep their existing values.
 */
package io.swit.base.database.model

class UpdateChatDb(private val message: Chat) : (Chat) -> Chat {
    override fun invoke(msg: Chat): Chat {
        msg.modified = message.modified
        msg.body = message.body
        msg.rich = message.rich
        msg.notiJson = message.notiJson
        // Nullable fields are copied as is, so a null in message clears the existing value.
        msg.chatAssets = message.chatAssets
        msg.backlogs = message.backlogs
        msg.ogs = message.ogs
        msg.approvals = message.approvals
        msg.messages = message.messages
        msg.attachments = message.attachments
        msg.mails = message.mails
        return msg
    }
}
