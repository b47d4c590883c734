/*
 * Handles comment text on send and ignores empty text. In edit mode it asks the comment view model
 * to edit the held comment, keeps the comment's existing asset IDs, and resets the editing state
 * on the main thread when the edit finishes. A new comment is first inserted as a local preview
 * and marked as sending. It is then sent by a launched coroutine when attachments exist, or
 * directly through sendComment otherwise.
 */
package io.swit.functions.project.task.detail

import androidx.lifecycle.lifecycleScope
import bottomsheet.SheetState
import io.swit.R
import io.swit.base.customviews.editor.EditorSlidingUpPanelLayout
import io.swit.base.customviews.editor.QuillEditor
import io.swit.base.database.model.Comment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class CommentSendHandler(
    private val isEditing: Boolean,
    private val comment: Comment?,
    private val fragment: TaskDetailFragment,
    private val fileTitle: String,
) : (String) -> Unit {
    /**
     * The parameter shadows the comment field, so the held Comment is reached as this.comment.
     */
    override fun invoke(comment: String) {
        val cmtState = SheetState.COLLAPSED

        if (comment.isNotEmpty())
            if (isEditing) {
                // A null held comment skips the edit call, but the editor is still cleared and the
                // input reset.
                this.comment?.let {
                    fragment.commentViewModel.editComment(
                        it.cmtID,
                        comment,
                        "",
                        it.cmtAssets?.map { cmtAsset -> cmtAsset.assetID }
                    ) { withContext(Dispatchers.Main) { editingCommentResetCoroutine(fragment) } }
                }
                fragment.requireView().findViewById<QuillEditor>(R.id.quillEditor).clear()
                fragment.resetCommentInput()
            } else {

                // With attachments, sending runs in a coroutine tied to the fragment's lifecycle,
                // and this branch neither collapses the panel nor clears the editor.
                if (fragment.attachmentList.isNotEmpty()) {
                    fragment.commentViewModel.insertAssetPreviewComment(
                        fileTitle,
                        comment,
                        fragment.taskId,
                        fragment.attachmentList
                    )
                    fragment.commentViewModel.isSendComment.value = true
                    fragment.lifecycleScope.launch {
                        SendCommentAction(fragment, fileTitle, comment).invoke(SendCommentFlow(fragment).invoke())
                    }
                } else {
                    fragment.commentViewModel.insertAssetPreviewComment(
                        fileTitle,
                        comment,
                        fragment.taskId
                    )
                    fragment.commentViewModel.isSendComment.value = true
                    fragment.commentViewModel.sendComment(
                        fileTitle,
                        comment,
                        fragment.taskId,
                        null,
                        "task",
                        "",
                        SendCommentStateHandler(fragment)
                    )

                    // The emoji panel collapses, and panelState is kept in step with it.
                    fragment.view?.findViewById<EditorSlidingUpPanelLayout>(R.id.slct_emoj_panel_layout)
                        ?.setPanelState(cmtState)
                    fragment.panelState = cmtState
                    fragment.requireView().findViewById<QuillEditor>(R.id.quillEditor).clear()
                    fragment.resetCommentInput()
                }
            }
    }
}
