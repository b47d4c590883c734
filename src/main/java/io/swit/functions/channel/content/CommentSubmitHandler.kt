/*
 * Submits a comment from the content screen's editor. Input with no text and no attachments is
 * ignored, and text too long as plain text only raises an alert. Otherwise the caller decides the
 * branch: approval, comment or ideas. With attachments, each branch starts a background upload
 * under ContentFragment.getFirstMsgId and refreshes on the UI thread. Without attachments, it
 * inserts a local preview, sends the comment and resubmits the list. Every branch that passes the
 * checks then clears the editor and collapses its panel.
 */
package io.swit.functions.channel.content

import app.binding.DialogFactory
import io.swit.functions.channel.content.ContentFragment.Companion.submitCommentList
import app.channel.content.ContentRefreshTask
import app.utils.generateTempId
import app.utils.richTextToPlainText
import bottomsheet.SheetState
import io.swit.R
import io.swit.base.consts.Const
import io.swit.base.customviews.editor.EditorSlidingUpPanelLayout
import io.swit.base.customviews.editor.QuillEditor
import io.swit.base.database.model.ChatAttachment
import io.swit.utils.files.BackgroundSendFileMessageService

internal class CommentSubmitHandler(
    private val fragment: ContentFragment
) : (String) -> Unit {

    override fun invoke(comment: String) {
        // An empty comment still goes ahead when attachments are pending; for example, comment ""
        // with one file starts an upload.
        if (comment.isNotEmpty() || fragment.attachments.isNotEmpty()) {
            // If the fragment is detached, nothing is sent and the editor is not cleared.
            val context = fragment.context ?: return

            // Comments whose plain text exceeds the length limit are rejected with an alert.
            if (richTextToPlainText(context, comment, false).length > Const.MAX_LENGTH_EDITOR) {
                val alert = DialogFactory.createDialog(
                    context,
                    R.string.pref_chat_longpost,
                    R.string.pref_chat_longpost_detail
                )
                alert.setButton(R.string.pref_longpost_confirm)
                alert.show()
                return
            }

            // The same temp ID goes to the upload as uuid, or to both insertAssetPreviewComment
            // and sendComment.
            val requestId = generateTempId()
            // Approval callers attach a text-only comment to the msgID from the fragment
            // arguments.
            if (fragment.args.callFrom == "approval") {
                val msgId = fragment.args.msgID
                if (fragment.attachments.isNotEmpty()) {
                    // When viewFlowEntity is null, no upload starts, but the attachments are still
                    // cleared below.
                    fragment.viewFlowEntity?.let { entity ->
                        val attachments = fragment.attachments
                            .mapTo(ArrayList()) { ChatAttachment(it.uri, it.isGoogleDrive) }
                        // The attachments are mapped into a new list of ChatAttachment objects, so
                        // clearing the fragment's list right after leaves the upload's list
                        // untouched.
                        BackgroundSendFileMessageService.startUploadService(
                            type = ContentFragment.getStatusCode(fragment),
                            wsID = entity.wsID,
                            chID = entity.chID,
                            parentMsgID = ContentFragment.getFirstMsgId(fragment),
                            uuid = requestId,
                            message = comment,
                            uploadUris = attachments,
                        )
                    }
                    fragment.attachments.clear()
                    // ContentRefreshTask is posted to the UI thread after the upload is started.
                    fragment.requireActivity().runOnUiThread(ContentRefreshTask(fragment))
                } else {
                    // The preview is inserted before the send. The list is then resubmitted and
                    // the editor tools are updated.
                    fragment.commentViewModel
                        .insertAssetPreviewComment(requestId, comment, msgId)
                    fragment.sendComment(requestId, comment, emptyList())
                    fragment.attachments.clear()
                    fragment.submitCommentList()
                    ContentFragment.updateEditorTools(fragment)
                }
            } else if (fragment.args.isComment) {
                val adapter = fragment.chatAdapter
                val currentList = adapter.currentList
                // The first chat item's msgID is the parent. With an empty list the parent is an
                // empty string.
                val item = if (currentList.isNotEmpty()) currentList[0].msgID else ""
                // This upload path is the same as the approval one: the entity's IDs,
                // getFirstMsgId as parent and copied attachments.
                if (fragment.attachments.isNotEmpty()) {
                    fragment.viewFlowEntity?.let { entity ->
                        val attachments = fragment.attachments
                            .mapTo(ArrayList()) { ChatAttachment(it.uri, it.isGoogleDrive) }
                        BackgroundSendFileMessageService.startUploadService(
                            type = ContentFragment.getStatusCode(fragment),
                            wsID = entity.wsID,
                            chID = entity.chID,
                            parentMsgID = ContentFragment.getFirstMsgId(fragment),
                            uuid = requestId,
                            message = comment,
                            uploadUris = attachments,
                        )
                    }
                    fragment.attachments.clear()
                    fragment.requireActivity().runOnUiThread(ContentRefreshTask(fragment))
                } else {
                    // The parent picked above is used only on this text-only path.
                    fragment.commentViewModel
                        .insertAssetPreviewComment(requestId, comment, item)
                    fragment.sendComment(requestId, comment, emptyList())
                    fragment.attachments.clear()
                    fragment.submitCommentList()
                    ContentFragment.updateEditorTools(fragment)
                }
            } else {
                val adapter = fragment.ideaAdapter
                val currentList = adapter.currentList
                // The ideas branch reads the msgID of the first item's idea, or an empty string
                // when the list is empty.
                val item = if (currentList.isNotEmpty()) {
                    currentList[0].idea.msgID
                } else {
                    ""
                }
                if (fragment.attachments.isNotEmpty()) {
                    fragment.viewFlowEntity?.let { entity ->
                        val attachments = fragment.attachments
                            .mapTo(ArrayList()) { ChatAttachment(it.uri, it.isGoogleDrive) }
                        // The upload uses getFirstMsgId, not the idea msgID picked above.
                        BackgroundSendFileMessageService.startUploadService(
                            type = ContentFragment.getStatusCode(fragment),
                            wsID = entity.wsID,
                            chID = entity.chID,
                            parentMsgID = ContentFragment.getFirstMsgId(fragment),
                            uuid = requestId,
                            message = comment,
                            uploadUris = attachments,
                        )
                    }
                    fragment.attachments.clear()
                    fragment.requireActivity().runOnUiThread(ContentRefreshTask(fragment))
                } else {
                    fragment.commentViewModel
                        .insertAssetPreviewComment(requestId, comment, item)
                    fragment.sendComment(requestId, comment, emptyList())
                    fragment.attachments.clear()
                    fragment.submitCommentList()
                    ContentFragment.updateEditorTools(fragment)
                }
            }

            // Cleanup runs after every branch, including when no upload started because
            // viewFlowEntity was null.
            fragment.requireView().findViewById<QuillEditor>(R.id.quillEditor).clear()
            val slidingPanelLayout =
                fragment.requireView().findViewById<EditorSlidingUpPanelLayout>(R.id.slidingLayout)
            // Only a panel that is not collapsed gets collapsed, and fragment.listener then
            // records SheetState.COLLAPSED.
            if (slidingPanelLayout.panelState != SheetState.COLLAPSED) {
                fragment.requireView().findViewById<EditorSlidingUpPanelLayout>(R.id.slidingLayout)
                    .panelState = SheetState.COLLAPSED
                fragment.listener = SheetState.COLLAPSED
            }
        }
    }
}
