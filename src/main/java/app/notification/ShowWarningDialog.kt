/*
 * Shows an info-titled dialog with the invalid-operation message, the same text ShowErrorHandler
 * uses for codes 544 and 546, plus one acknowledge button.
 */
package app.notification

import io.swit.R
import android.content.Context
import app.ui.actions.AlertDialogBuilder

object ShowWarningDialog:(Context) -> Unit {
    override fun invoke(context: Context) {
        val warningDialog = AlertDialogBuilder(context).apply {
            setTitleRes(R.string.info_dialog_title)
            setContentRes(R.string.invalid_operation)
            addTextButton(R.string.error_dialog_i_know_it)
        }
        warningDialog.show()
    }
}
