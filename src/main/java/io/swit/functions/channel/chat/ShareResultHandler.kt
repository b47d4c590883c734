/*
 * Turns the result of creating a shared task into a dialog. On success it casts the response to
 * TaskCreateShareResponse, which throws for any other type. It then shows a message formatted with
 * the number of selected ids, plus option buttons built by TaskShareOptionsButtons. On a remote
 * error it shows a failure dialog only for the three listed codes. Other codes and other states
 * show nothing.
 */
package io.swit.functions.channel.chat

import io.swit.R
import app.ui.actions.AlertDialogBuilder
import app.dialog.JobRegistry
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.TaskCreateShareResponse
import java.text.MessageFormat
import java.util.HashSet

/**
 * Shows a dialog for the result of creating a shared task from the selected items.
 */
internal class ShareResultHandler(
    private val fragment: ChatFragment,
    private val state: ResultState<Any>,
    private val selectedIds: HashSet<String>
) : (JobRegistry) -> Unit {
    override fun invoke(it: JobRegistry) {
        if (state is ResultState.OnSuccess) {
            val shareResp = state.response as TaskCreateShareResponse
            val dialog = AlertDialogBuilder(fragment.requireContext())
            dialog.setTitle(R.string.st_task_dialog_title_create_share_task)
            // MessageFormat fills argument {0} of the pattern with the set size, so three selected
            // ids render as 3, formatted in the default locale's number style.
            val s = MessageFormat.format(
                fragment.getString(R.string.st_task_dialog_message_create_share_task),
                selectedIds.size
            )
            dialog.setMessage(s)
            dialog.multiButton(TaskShareOptionsButtons(fragment, shareResp))
            dialog.show()
        } else if (state is ResultState.OnRemoteError) {
            val errCode = state.code
            // Each handled code shows the same OK-only failure dialog with its own message; an
            // unmatched code has no branch, so the user gets no feedback.
            when (errCode) {
                602 -> {
                    val dialog = AlertDialogBuilder(fragment.requireContext())
                    dialog.setTitle(R.string.st_title_create_task_failed)
                    dialog.setMessage(R.string.st_task_dialog_message_guest_non_support)
                    dialog.setPositiveButton(R.string.st_dialog_button_ok)
                    dialog.show()
                }
                1213 -> {
                    val dialog = AlertDialogBuilder(fragment.requireContext())
                    dialog.setTitle(R.string.st_title_create_task_failed)
                    dialog.setMessage(R.string.st_task_dialog_message_share_max)
                    dialog.setPositiveButton(R.string.st_dialog_button_ok)
                    dialog.show()
                }
                1214 -> {
                    val dialog = AlertDialogBuilder(fragment.requireContext())
                    dialog.setTitle(R.string.st_title_create_task_failed)
                    dialog.setMessage(R.string.st_task_dialog_message_plan_max)
                    dialog.setPositiveButton(R.string.st_dialog_button_ok)
                    dialog.show()
                }
            }
        }
    }
}
