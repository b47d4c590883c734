/*
 * Handles an option picked from a comment's menu as a two-int function, and only the second int,
 * the option id, is read. Delete asks the fragment's comment view model to remove the comment by
 * id. Resend first marks the comment pending. A text-only comment is then sent through the
 * fragment, and a comment with assets goes to the background upload service.
 */
package io.swit.functions.channel.content

import android.net.Uri
import io.swit.R
import io.swit.base.database.model.ChatAttachment
import io.swit.base.database.model.Comment
import io.swit.utils.files.BackgroundSendFileMessageService

internal class CommentMenuActionHandler(
    private val fragment: ContentFragment,
    private val comment: Comment,
) : (Int, Int) -> Unit {

    override fun invoke(
        @Suppress("UNUSED_PARAMETER") textId: Int,
        optionId: Int,
    ) {
        when (optionId) {
            R.id.delete -> {
                fragment.commentViewModel.deleteCommentByID(comment.cmtID)
            }

            R.id.resend -> {
                fragment.commentViewModel.setCommentToPending(comment.cmtID)
                val commentAssets = comment.cmtAssets
                // A null or empty asset list takes the plain send path and returns here, so the
                // upload service starts only when there are files.
                if (commentAssets.isNullOrEmpty()) {
                    fragment.sendComment(comment.cmtID, comment.msg, emptyList())
                    return
                }
                // With no flow entity, nothing is sent and the comment stays pending, since wsID
                // and chID come from that entity.
                fragment.viewFlowEntity?.let { entity ->
                    val attachments = ArrayList<ChatAttachment>()
                    comment.cmtAssets?.let { commentAssets ->
                        for (asset in commentAssets) {
                            attachments.add(ChatAttachment(Uri.parse(asset.localUri), false))
                        }
                    }
                    BackgroundSendFileMessageService.startUploadService(
                        type = ContentFragment.getStatusCode(fragment),
                        wsID = entity.wsID,
                        chID = entity.chID,
                        parentMsgID = ContentFragment.getFirstMsgId(fragment),
                        uuid = comment.cmtID,
                        message = comment.msg,
                        uploadUris = attachments
                    )
                }
            }
        }
    }
}
