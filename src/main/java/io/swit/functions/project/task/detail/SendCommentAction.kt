/*
 * Uploads the comment's pending attachments once a view-flow entity is available, then resets the
 * comment input. It copies each of the fragment's attachments into a ChatAttachment. It then
 * starts the background upload service with the entity's workspace and project ids. Finally it
 * collapses the sliding panel, records that state on the fragment, and clears the editor and the
 * attachment list. A null entity leaves everything unchanged.
 */
package io.swit.functions.project.task.detail

import io.swit.R
import bottomsheet.SheetState
import io.swit.base.customviews.editor.EditorSlidingUpPanelLayout
import io.swit.base.customviews.editor.QuillEditor
import io.swit.base.database.model.ChatAttachment
import io.swit.base.database.model.ViewFlowEntity
import io.swit.utils.files.BackgroundSendFileMessageService

class SendCommentAction(
    private val fragment: TaskDetailFragment,
    private val fileTitle: String,
    private val fileDescription: String
) : Function1<ViewFlowEntity?, Unit> {

    override fun invoke(entity: ViewFlowEntity?) {
        val targetState = SheetState.COLLAPSED
        if (entity != null) {
            val attachments = ArrayList<ChatAttachment>()

            // Only the uri and the isGoogleDrive flag are carried over from each attachment.
            for (attachment in fragment.attachmentList) {
                attachments.add(ChatAttachment(attachment.uri, attachment.isGoogleDrive))
            }

            BackgroundSendFileMessageService.startUploadService(
                997,
                entity.wsID,
                "",
                TaskDetailFragment.getTaskId(fragment),
                fileTitle,
                fileDescription,
                attachments,
                entity.prjID
            )
            val slidingUpPanel =
                fragment.view?.findViewById<EditorSlidingUpPanelLayout>(R.id.sliding_up_panel)
            // The panel lookup is null-safe, but the fragment's panelState is set to COLLAPSED
            // either way.
            slidingUpPanel?.setPanelState(targetState)
            fragment.panelState = targetState
            fragment.requireView()
                .findViewById<QuillEditor>(R.id.quillEditor)
                .clear()
            // The list is cleared only after the service has received its own copied list.
            fragment.attachmentList.clear()
            fragment.resetCommentInput()
            fragment.refreshAttachments()
        }
    }
}
