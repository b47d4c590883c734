/*
 * Runs on each text change in the edit field. It sets whether the done menu item is enabled, and
 * it cuts text longer than 300 characters, then shows an alert about the limit.
 */
package io.swit.functions.project.task.detail

import app.ui.actions.AlertDialogBuilder
import io.swit.R
import android.widget.EditText
import kotlinx.coroutines.CoroutineScope

class DescriptionLengthCheckJob(private val fragment: TaskDetailEditFragment): suspend (CoroutineScope, CharSequence?, Int, Int, Int) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, text: CharSequence?, start: Int, before: Int, count: Int) {
        // For any type other than STRING, done is enabled only for non-blank text; text must be
        // non-null here or the !! throws.
        if(fragment.args.type != "STRING") {
            fragment.getGhostMenu(R.id.menu_item_done)?.isEnabled = !text!!.isBlank()
        } else {
            fragment.getGhostMenu(R.id.menu_item_done)?.isEnabled = true
        }

        // Cut the input back to 300 characters and tell the user about the limit
        if (text?.length ?: 0 > 300) {
            // Example: 305 characters are cut to the first 300. Setting the text fires the watcher
            // again, but 300 is not above the limit, so no second alert appears.
            fragment.view?.findViewById<EditText>(io.swit.R.id.et_content)
                ?.setText(text?.subSequence(0, 300)?.toString())

            AlertDialogBuilder(fragment.requireContext()).apply {
                setMessage(io.swit.R.string.max_1000_character)
                setPositiveButton(io.swit.R.string.ok)
                show()
            }
        }
    }
}
