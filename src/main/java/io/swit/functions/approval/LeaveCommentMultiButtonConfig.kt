/*
 * Sets up the buttons of a delete dialog: cancel on the left and delete on the right. Delete asks
 * the view model to reject the approval, and the rest depends on the ResultState. On success it
 * refreshes live data, then either reports removal and navigates up when the editor is empty, or
 * passes the editor's rich text to CommentSubmitAction. A remote error with code 602 or 2701 opens
 * a follow-up dialog on the UI thread. Any other state or code leaves the screen unchanged.
 */
package io.swit.functions.approval

import app.ui.actions.AlertDialogBuilder
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import io.swit.R
import io.swit.base.customviews.editor.QuillEditor
import io.swit.base.database.model.ResultState
import extensions.runOnUi

internal class LeaveCommentMultiButtonConfig(private val fragment: ApprovalLeaveCommentFragment) :
    (AlertDialogBuilder.MultiButtonBuilder) -> Unit {
    override fun invoke(multiButton: AlertDialogBuilder.MultiButtonBuilder) {
        multiButton.leftButton(R.string.cancel)
        multiButton.rightButton(R.string.delete, 2, { _ ->
            fragment.approvalViewModel.rejectApproval(fragment.approvalId)
            { state ->
                if (state is ResultState.OnSuccess) {
                    // Reload approval data after status change
                    fragment.approvalViewModel.refreshLiveData()
                    // The editor is looked up through requireView each time, so the fragment must
                    // still have its view when the result arrives.
                    if (fragment.requireView().findViewById<QuillEditor>(R.id.quillEditor).getText().isEmpty()) {
                        val removedApproval = fragment.getString(R.string.remove_approval)
                        // The removal is reported under "approvalCmt" with the remove_approval
                        // string, the same key LeaveCommentClearAction uses.
                        fragment.setFragmentResult(
                            "approvalCmt",
                            bundleOf("approval" to removedApproval)
                        )
                        fragment.navigateUp()
                    } else {
                        fragment.run {
                            // The rich text is handed to CommentSubmitAction as a callback and is
                            // not returned here.
                            fragment.requireView().findViewById<QuillEditor>(R.id.quillEditor)
                                .getRichText(
                                    CommentSubmitAction(fragment)
                                )
                        }
                    }
                } else if (state is ResultState.OnRemoteError) {
                    if (state.code == 602) {
                        // Code 602 shows LeaveCommentDialogAction through runOnUi with no further
                        // handling in this class.
                        fragment.runOnUi(LeaveCommentDialogAction(fragment))
                    } else if (state.code == 2701) {
                        fragment.runOnUi(ShowCommentDialogAction(fragment) {
                            // The callback reloads the approval from remote with a null second
                            // argument before deciding where to go.
                            fragment.approvalViewModel.loadRemote(fragment.approvalId, null)
                            // Emptiness is checked again when this callback runs, so the decision
                            // uses the editor text at that moment.
                            if (fragment.requireView().findViewById<QuillEditor>(R.id.quillEditor).getText().isEmpty()) {
                                fragment.navigateUp()
                            } else {
                                fragment.requireView().findViewById<QuillEditor>(R.id.quillEditor)
                                    .getRichText(
                                        LeaveCommentHandler(fragment)
                                    )
                            }
                        })
                    }
                }
            }
        })
    }
}
