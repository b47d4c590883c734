/*
 * Sends a new comment from the approval editor. Comments with attachments go to a background
 * upload service, and text-only comments go through a local preview and a direct send. Both paths
 * then collapse the editor panel and clear the editor. Nothing happens when both the text and the
 * attachment list are empty.
 */
package io.swit.functions.approval

import android.view.View
import bottomsheet.SheetState
import io.swit.R
import io.swit.base.customviews.editor.EditorSlidingUpPanelLayout
import io.swit.base.customviews.editor.QuillEditor
import io.swit.base.database.model.ChatAttachment
import io.swit.utils.files.BackgroundSendFileMessageService
import app.approval.ui.ApprovalDetailRunnable
import app.utils.generateTempId

internal class SendCommentAction(private val fragment: ApprovalDetailFragment) : (String) -> Unit {
    override fun invoke(payload: String) {
        if (payload.isNotEmpty() || fragment.getAttachments().isNotEmpty()) {
            // One temporary id ties the upload, the preview row and the sent comment together in
            // the calls below.
            val tempId = generateTempId()
            val approvalId = fragment.getApprovalIdOf()
            if (fragment.getAttachments().isNotEmpty()) {
                // The fragment's attachments are copied into ChatAttachment objects, keeping the
                // URI and the Google Drive flag, so the fragment's list can be cleared once the
                // upload service has started.
                val attachments = ArrayList<ChatAttachment>()
                for (attachment in fragment.getAttachments()) {
                    attachments.add(
                        ChatAttachment(
                            attachment.uri,
                            attachment.isGoogleDrive,
                        ),
                    )
                }
                BackgroundSendFileMessageService.startUploadService(
                    996,
                    "",
                    uuid = tempId,
                    message = payload,
                    uploadUris = attachments,
                    approvalID = approvalId,
                )
                fragment.getAttachments().clear()
                fragment.requireActivity().runOnUiThread(
                    ApprovalDetailRunnable(fragment),
                )
            } else {
                // The preview comment is inserted first, and sendComment follows with the same
                // temporary id and text, before the list and attachment views are refreshed.
                fragment
                    .getCommentViewModelOf()
                    .insertAssetPreviewComment(tempId, payload, approvalId)
                fragment.sendComment(tempId, payload)
                fragment.refreshCommentList()
                fragment.refreshAttachments()
            }
            val panel =
                fragment.view?.findViewById<EditorSlidingUpPanelLayout?>(R.id.slidingLayout)
            // The panel is collapsed through the fragment when its state differs, including when
            // the view is missing and the state reads as null. The line after this sets the state
            // on the view directly.
            if (panel?.panelState != SheetState.COLLAPSED) {
                fragment.setPanelState(SheetState.COLLAPSED)
            }
            (fragment.view?.findViewById<View>(R.id.slidingLayout) as EditorSlidingUpPanelLayout?)?.panelState =
                SheetState.COLLAPSED
            val editor = fragment.view?.findViewById<View>(R.id.approvalEditor) as QuillEditor
            editor.clear()
        }
    }
}
