/*
 * Sends the finished uploads on once every file of a task is in. params.type chooses between a
 * chat message and a comment on a parent message or an approval. Each carries the assets matched
 * from successMap and a resend handler built from service, params and routePath. A type outside
 * the listed ones matches no branch and sends nothing.
 */
package io.swit.utils.files

import app.attachment.SendInfo
import io.swit.base.database.model.RoutePath

class UploadedFileMessageCallback(
    private val params: SendInfo,
    private val service: BackgroundSendFileMessageService,
    private val routePath: RoutePath
) : (Map<String, String>) -> Unit {

    override fun invoke(successMap: Map<String, String>) {
        when (params.type) {
            // Types 995 and 999 go out as a chat message under params.uuid as its client id.
            995, 999 -> {
                service.chatViewModel.sendMsg(
                    message = params.message,
                    uuid = params.uuid,
                    sendAssets = params.matchUploadKeys(successMap),
                    ifMentionAll = false,
                    chId = params.chID,
                    successCallBack = ResendTaskAction(service, params, routePath),
                )
            }
            1000, 997, 994, 998 -> {
                // 1000 becomes idea, 998 chat and 997 task; 994 reaches the else branch and is
                // sent as chat too.
                val commentType = when (params.type) {
                    1000 -> "idea"
                    998 -> "chat"
                    997 -> "task"
                    else -> "chat"
                }
                // The comment is attached to params.parentID as its msgID.
                service.commentViewModel.sendComment(
                    clientID = params.uuid,
                    content = params.message,
                    msgID = params.parentID,
                    assets = params.matchUploadKeys(successMap),
                    type = commentType,
                    chID = params.chID,
                    callback = ResendOnResultState(service, params, routePath)
                )
            }
            // Approval comments attach to params.approvalID, use the type approvalCmt and send an
            // empty chID.
            996 -> {
                service.commentViewModel.sendComment(
                    clientID = params.uuid,
                    content = params.message,
                    msgID = params.approvalID,
                    assets = params.matchUploadKeys(successMap),
                    type = "approvalCmt",
                    chID = "",
                    callback = ResendOnResultStateAlt(service, params, routePath)
                )
            }
        }
    }
}
