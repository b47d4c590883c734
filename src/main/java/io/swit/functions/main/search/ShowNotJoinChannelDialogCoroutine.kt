/*
 * Shows a dialog saying the user has not joined the channel, with a retry button that runs
 * onRetry; nothing is shown if the fragment has no context.
 */
package io.swit.functions.main.search

import io.swit.R
import app.binding.DialogFactory

class ShowNotJoinChannelDialogCoroutine(
    private val fragment: AllSearchTabFragment,
    private val onRetry: () -> Unit
) {

    fun show() {
        val context = fragment.context ?: return
        DialogFactory.createDialog(
            context,
            R.string.chat_not_join_channel_dialog_title,
            R.string.chat_not_join_channel_dialog_content)
            .setPositiveButton(
                R.string.gogo_try_btn_retry
            ) { onRetry() }
            .show()
    }
}
