/*
 * Resends a comment that has attachments by starting the background upload service with the
 * comment's text, its ID and its files' local URIs, under the task and the view flow's project.
 */
package io.swit.functions.project.task.detail

import android.net.Uri
import io.swit.base.database.model.ChatAttachment
import io.swit.base.database.model.Comment
import io.swit.base.database.model.ViewFlowEntity
import io.swit.utils.files.BackgroundSendFileMessageService

class SendCommentWithAttachments(private val comment: Comment, private val fragment: CommentsInTaskDetailFragment): Function1<ViewFlowEntity, Unit> {
    override fun invoke(viewFlow: ViewFlowEntity) {
        val arrayList = ArrayList<ChatAttachment>()

        // Each asset's local URI is parsed into an attachment; null assets leave the list empty.
        comment.cmtAssets?.forEach {
            arrayList.add(ChatAttachment(Uri.parse(it.localUri)))
        }
        // The comment ID is passed as the upload's uuid, so the upload refers to that same
        // comment.
        BackgroundSendFileMessageService.startUploadService(
            997,
            parentMsgID = fragment.taskIdOf,
            uuid = comment.cmtID,
            message = comment.msg,
            uploadUris = arrayList,
            projectID = viewFlow.prjID
        )
    }
}
