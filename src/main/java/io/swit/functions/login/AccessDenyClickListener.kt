package io.swit.functions.login

import android.view.View
import app.dialog.ViewFlow
import extensions.runOnUi
import io.swit.R

/** The access-denied screen's sign-out button: signs out of the current company, then opens sign-in. */
internal class AccessDenyClickListener(private val fragment: ErrorFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        ViewFlow.signOutAtCurrentCompany {
            fragment.runOnUi { fragment.navigateTo(R.id.nav_id_fragment_login) }
        }
    }
}
