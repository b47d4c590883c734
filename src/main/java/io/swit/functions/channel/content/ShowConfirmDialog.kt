/*
 * Shows an upload-option dialog with a title and message. The supplied onConfirm callback runs
 * only when its OK button is pressed.
 */
package io.swit.functions.channel.content

import io.swit.R
import app.ui.actions.AlertDialogBuilder

internal class ShowConfirmDialog(val fragment: ContentFragment, private val onConfirm: () -> Unit) : Function0<Unit?> {
    override fun invoke() {
        AlertDialogBuilder(fragment.requireContext()).apply {
            setTitle(R.string.upload_option_title)
            setMessage(R.string.upload_option_message)
            setPositiveButton(R.string.action_ok) { onConfirm() }
        }.show()
    }
}
