/*
 * Shows an info-titled dialog with the project-unavailable message and a single confirm button
 * that is given no listener.
 */
package app.notification

import io.swit.R
import android.content.Context
import app.ui.actions.AlertDialogBuilder

object ShowInfoDialog : (Context) -> Unit {
    override fun invoke(context: Context) {
        val infoDialog = AlertDialogBuilder(context).apply {
            setTitleRes(R.string.info_dialog_title)
            setContentRes(R.string.project_unavailable_message)
            addTextButton(R.string.confirm)
        }
        infoDialog.show()
    }
}
