/*
 * Handles the result of a comment's action menu, where the result code picks delete or resend and
 * both paths go through the fragment's commentViewModel. Resend first marks the comment pending.
 * It then either sends the text directly or, when assets exist, hands every asset's local URI to
 * the background upload service together with the comment ID, the message and the fragment's
 * approval ID.
 */
package io.swit.functions.approval

import android.net.Uri
import io.swit.R
import io.swit.base.database.model.ChatAttachment
import io.swit.base.database.model.Comment
import io.swit.utils.files.BackgroundSendFileMessageService

/**
 * 評論操作回調：處理「刪除」和「重新發送」操作。
 *
 * 當使用者選擇：
 * - btnDelete（2131362878）：從資料庫刪除該評論
 * - btnResend（2131364883）：重設為待送狀態，並重新上傳檔案與評論
 *
 * @param fragment 外層 ApprovalCommentFragment 實例
 * @param comment 被操作的評論物件
 */
internal class ApprovalCommentActionHandler(
    private val fragment: ApprovalCommentFragment,
    private val comment: Comment
) : (Int, Int) -> Unit {

    override fun invoke(requestCode: Int, resultCode: Int) {
        // requestCode is ignored; only resultCode, compared against view IDs, selects the action,
        // and any other value does nothing.
        when (resultCode) {
            R.id.btnDelete -> {
                fragment.commentViewModel.deleteCommentByID(comment.cmtID)
            }
            R.id.btnResend -> {
                // The comment is set to pending first, and the same cmtID is then reused as the
                // send ID or upload uuid.
                fragment.commentViewModel.setCommentToPending(comment.cmtID)

                // A null and an empty asset list both take the text-only path.
                if (comment.cmtAssets.isNullOrEmpty()) {
                    fragment.sendComment(comment.cmtID, comment.msg)
                } else {
                    val attachments = ArrayList<ChatAttachment>()
                    comment.cmtAssets?.forEach { asset ->
                        val uri = Uri.parse(asset.localUri)
                        // Each asset becomes an attachment built from its stored localUri, with
                        // the second argument always false here.
                        val attachment = ChatAttachment(
                            uri,
                            false
                        )
                        attachments.add(attachment)
                    }

                    // Only the saved URIs are passed on, not file contents.
                    BackgroundSendFileMessageService.startUploadService(
                        996,
                        "",
                        uuid = comment.cmtID,
                        message = comment.msg,
                        uploadUris = attachments,
                        approvalID = fragment.approvalId
                    )
                }
            }
        }
    }
}
