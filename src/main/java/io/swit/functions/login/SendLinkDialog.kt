package io.swit.functions.login

import android.content.Context
import app.ui.actions.AlertDialogBuilder
import io.swit.R
import io.swit.functions.login.standard.SignUpPresenter

/** Offers to send the sign-up link to [email]; confirm has the presenter send it. */
class SendLinkDialog(
    private val context: Context,
    private val email: String,
    private val isOptinMkt: Boolean,
    private val presenter: SignUpPresenter,
) {
    fun show() {
        AlertDialogBuilder(context).apply {
            setTitle(email)
            setPositiveButton(R.string.all_confirm) { presenter.sendLink(email, isOptinMkt) }
            setNegativeButton(R.string.all_cancel)
        }.show()
    }
}
