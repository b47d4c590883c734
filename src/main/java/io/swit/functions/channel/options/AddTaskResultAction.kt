/*
 * Handles the result of creating a task. The check menu item becomes clickable again for every
 * state. Success toasts the trimmed title and finishes the host activity. A remote error shows an
 * error dialog with a callback that does nothing. Any other state stops after the menu item is
 * re-enabled.
 */
package io.swit.functions.channel.options

import android.widget.Toast
import app.dialog.ErrorDialogs
import io.swit.R
import io.swit.base.database.model.ResultState

internal class AddTaskResultAction(
    private val fragment: AddTaskFragment,
    private val resultState: ResultState<Any>,
    private val title: String,
) : () -> Unit {
    override fun invoke() {
        val ghostMenu = fragment.getGhostMenu(R.id.checkItem)
        ghostMenu?.isClickable = true
        if (resultState is ResultState.OnSuccess) {
            val message = fragment.getString(R.string.task_added, title.trim())
            Toast.makeText(fragment.requireActivity(), message, Toast.LENGTH_SHORT).show()
            fragment.finishBaseActivity()
        } else if (resultState is ResultState.OnRemoteError) {
            val context = fragment.requireContext()
            ErrorDialogs.showError(context, resultState.code, NoOpAction)
        }
    }
}
