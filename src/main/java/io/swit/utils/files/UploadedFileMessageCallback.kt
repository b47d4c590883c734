package io.swit.utils.files

import app.attachment.SendInfo
import io.swit.base.database.model.RoutePath

/**
 * Sends the message or comment that carries the uploaded files once every upload has finished,
 * choosing the endpoint by params.type.
 */
class UploadedFileMessageCallback(
    private val params: SendInfo,
    private val service: BackgroundSendFileMessageService,
    private val routePath: RoutePath
) : (Map<String, String>) -> Unit {

    override fun invoke(successMap: Map<String, String>) {
        when (params.type) {
            // Types 995 and 999 go out as a chat message; params.message is passed as the
            // conversation ID and params.uuid as the message text.
            995, 999 -> {
                BackgroundSendFileMessageService.chatViewModelOf(service).sendMsg(
                    conversationID = params.message,
                    message = params.uuid,
                    fileIDList = params.matchUploadKeys(successMap),
                    forwardFlag = false,
                    chID = params.chID,
                    resultState = ResendTaskAction(service, params, routePath),
                )
            }
            1000, 997, 994, 998 -> {
                // Maps the type to a comment target: 1000 is "idea", 997 is "task", and both 998
                // and 994 fall back to "chat".
                val commentType = when (params.type) {
                    1000 -> "idea"
                    998 -> "chat"
                    997 -> "task"
                    else -> "chat"
                }
                BackgroundSendFileMessageService.commentViewModelOf(service).sendComment(
                    text = params.uuid,
                    target = params.message,
                    targetID = params.parentID,
                    fileIDList = params.matchUploadKeys(successMap),
                    commentType = commentType,
                    chID = params.chID,
                    resultState = ResendOnResultState(service, params, routePath)
                )
            }
            // Approval comments use approvalID as the target and send an empty channel ID. Any
            // type not listed here sends nothing.
            996 -> {
                BackgroundSendFileMessageService.commentViewModelOf(service).sendComment(
                    text = params.uuid,
                    target = params.message,
                    targetID = params.approvalID,
                    fileIDList = params.matchUploadKeys(successMap),
                    commentType = "approvalCmt",
                    chID = "",
                    resultState = ResendOnResultStateAlt(service, params, routePath)
                )
            }
        }
    }
}
