/*
 * Shows an info-titled dialog with the operation-success message and one acknowledge button;
 * OnBooleanResultHandler posts it through runOnMainThread.
 */
package app.notification

import io.swit.R
import android.content.Context
import app.ui.actions.AlertDialogBuilder

object ShowSuccessDialog : (Context) -> Unit {
    override fun invoke(context: Context) {
        val successDialog = AlertDialogBuilder(context).apply {
            setTitleRes(R.string.info_dialog_title)
            setContentRes(R.string.operation_success)
            addTextButton(R.string.error_dialog_i_know_it)
        }
        successDialog.show()
    }
}
