/*
 * Shows an info-titled dialog with the m_not_joined message and a single acknowledge button that
 * is given no listener.
 */
package app.notification

import io.swit.R
import android.content.Context
import app.ui.actions.AlertDialogBuilder

object ShowNoticeDialog : (Context) -> Unit {
    override fun invoke(context: Context) {
        val noticeDialog = AlertDialogBuilder(context).apply {
            setTitleRes(R.string.info_dialog_title)
            setContentRes(R.string.m_not_joined)
            addTextButton(R.string.error_dialog_i_know_it)
        }
        noticeDialog.show()
    }
}
