/*
 * Turns the outcome of a task create-and-share request into a dialog. Remote errors are matched by
 * code, and each matched code gets its own failure dialog. Success shows a summary built from the
 * number of converted IDs, with buttons built from the response.
 */
package io.swit.functions.channel.chat

import app.dialog.JobRegistry
import app.ui.actions.AlertDialogBuilder
import chat.ShowErrorDialogRunnable
import io.swit.R
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.TaskCreateShareResponse
import java.text.MessageFormat
import java.util.HashSet

internal class ChatShareResultLambda(
    private val fragment: ChatFragment,
    private val resultState: ResultState<Any>,
    private val convertIdList: HashSet<String>
) : (JobRegistry) -> Unit {
    override fun invoke(job: JobRegistry) {
        when (resultState) {
            is ResultState.OnRemoteError -> {
                // Codes other than 602, 1211, 1215 and 1216 show nothing. A ResultState that is
                // neither OnRemoteError nor OnSuccess is ignored as well.
                when (resultState.code) {
                    // The failure dialog's back button runs ChatNavigateUpClick.
                    602 -> {
                        AlertDialogBuilder(fragment.requireContext())
                            .setTitle(R.string.failed)
                            .setMessageRes(R.string.share_userIDNotExist)
                            .setNegativeButton(R.string.back) { ChatNavigateUpClick(fragment)(it) }
                            .show()
                    }

                    // Instead of building a dialog here, 1211 posts ShowErrorDialogRunnable to the
                    // activity's UI thread.
                    1211 ->
                        fragment.requireActivity().runOnUiThread(
                            ShowErrorDialogRunnable(
                                fragment
                            )
                        )

                    // Both codes share one dialog whose back button runs ChatBackClick, unlike the
                    // navigate-up action used for 602.
                    1215, 1216 -> {
                        AlertDialogBuilder(fragment.requireContext())
                            .setTitle(R.string.failed)
                            .setMessageRes(R.string.share_pushError)
                            .setNegativeButton(R.string.back) { ChatBackClick(fragment)(it) }
                            .show()
                    }
                }
            }

            is ResultState.OnSuccess -> {
                // The tips message gets the count of converted IDs; for three selected IDs it
                // receives 3. The response must be a TaskCreateShareResponse, or the cast throws.
                AlertDialogBuilder(fragment.requireContext())
                    .setTitle(R.string.task_create_share_success)
                    .setMessage(
                        MessageFormat.format(
                            fragment.getString(R.string.task_generate_tips),
                            convertIdList.size
                        )
                    )
                    .multiButton(
                        TaskButtonsLambda(
                            fragment,
                            resultState.response as TaskCreateShareResponse
                        )
                    )
                    .show()
            }
        }
    }
}
