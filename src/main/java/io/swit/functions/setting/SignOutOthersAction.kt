/*
 * Dialog-button handler that sends the password typed into the dialog's edit text to the user view
 * model's sign-out-others request, with success and error callbacks bound to the manage-sign-in
 * fragment.
 */
package io.swit.functions.setting

import app.ui.actions.AlertDialogBuilder
import android.view.View

internal class SignOutOthersAction(private val fragment: ManageSignInFragment) : (AlertDialogBuilder, View) -> Unit {
    override fun invoke(p1: AlertDialogBuilder, p2: View) {
        val editText = p1.editText
        val onError = SignInErrorCallback(
            editText,
            fragment
        )
        val onSuccess = ManageSignInShowLambda(fragment)
        // A missing edit text or null text becomes an empty password, never null.
        val password = (editText?.text ?: "").toString()
        fragment.userViewModel.signOutOthers(password, onSuccess, onError)
    }
}
