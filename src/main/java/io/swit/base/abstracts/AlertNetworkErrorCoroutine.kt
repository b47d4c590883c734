/*
 * Shows a dialog with the given title and message and a single close button whose click runs the
 * dismiss callback.
 */
package io.swit.base.abstracts

import io.swit.R
import app.ui.actions.AlertDialogBuilder
import android.content.Context

private fun alertNetworkErrorCoroutine(
    fragment: BaseFragment,
    title: String?,
    message: String,
    dismiss: () -> Unit
) {
    // When the fragment is detached and has no context, no dialog is shown and dismiss never runs.
    fragment.context?.let { context: Context ->
        AlertDialogBuilder(context).run {
            setTitle(title)
            setMessage(message)
            setButton(res = R.string.button_closed, listener = AlertDismissListener(dismiss))
            show()
        }
    }
}
