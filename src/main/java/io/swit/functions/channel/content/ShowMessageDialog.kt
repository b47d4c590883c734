/*
 * Shows an info dialog with the given message resource and a single OK button, for which no click
 * action is passed.
 */
package io.swit.functions.channel.content

import io.swit.R
import app.ui.actions.AlertDialogBuilder

internal class ShowMessageDialog(val fragment: ContentFragment, val messageRes: Int) : Function0<Unit?> {
    override fun invoke() {
        AlertDialogBuilder(fragment.requireContext()).also {
            it.setTitle(R.string.common_info_title)
            it.setMessage(messageRes)
            it.setPositiveButton(R.string.action_ok)
            it.show()
        }
    }
}
