/*
 * When the dialog's right button is pressed, asks the fragment's token view model to invalidate
 * MFA for the current user; the builder and view are not used.
 */
package io.swit.functions.setting

import android.view.View
import app.ui.actions.AlertDialogBuilder
import io.swit.base.database.model.User

internal class TwoFactorRightButtonHandler(
    private val fragment: SetTwoFactorFragment
) : (AlertDialogBuilder, View) -> Unit {
    override fun invoke(builder: AlertDialogBuilder, view: View) {
        SetTwoFactorFragment.getTokenViewModel(fragment)
            .requestMfaInvalidate(User.currentUserID, false)
    }
}
