/*
 * Shows an error dialog for an error code, built from the given view's context.
 */
package io.swit.functions.channel.content

import android.view.View
import app.binding.DialogFactory
import app.dialog.ErrorDialogs

class ErrorMessageDisplay internal constructor(
    private val target: View,
) : (Int) -> Unit {
    override fun invoke(errCode: Int) {
        // A view with no context shows nothing.
        val context = target.context ?: return
        when (errCode) {
            // these two codes get their own dialog instead of the generic error
            546, 547 -> {
                val alertDialog = DialogFactory.createDialog(
                    context,
                    2132019943,
                    2132019868,
                )
                // This dialog gets only a positive button.
                alertDialog.setPositiveButton(2132018456)
                alertDialog.show()
            }

            else -> {
                // Every other code goes to the shared error dialog with NoOpAction.
                ErrorDialogs.showError(context, errCode, NoOpAction)
            }
        }
    }
}
