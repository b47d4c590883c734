/*
 * Starts the login flow with companiesFragment as the destination and IS_LOGOUT set to true.
 */
package io.swit.functions.company

import io.swit.R
import androidx.core.os.bundleOf
import app.dialog.ViewFlow

object NavigateLogoutAction : () -> Unit {

    override fun invoke() {
        ViewFlow.startLogin(bundleOf("destination" to R.id.companiesFragment, "IS_LOGOUT" to true))
    }

}
