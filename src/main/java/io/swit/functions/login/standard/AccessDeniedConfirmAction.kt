package io.swit.functions.login.standard

import app.dialog.ViewFlow
import extensions.runOnUi
import io.swit.R

/** The access-denied alert's confirm: signs out of the current company, then opens sign-in. */
internal class AccessDeniedConfirmAction(private val fragment: StandardSignUpFragment) : () -> Unit {
    override fun invoke() {
        ViewFlow.signOutAtCurrentCompany {
            fragment.runOnUi { fragment.navigateTo(R.id.nav_id_fragment_login) }
        }
    }
}
