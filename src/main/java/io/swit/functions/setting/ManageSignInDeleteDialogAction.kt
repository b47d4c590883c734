/*
 * Picks one of two alert dialogs from the user's isPassword flag and shows it. Only the password
 * branch offers a button wired to SignOutOthersAction.
 */
package io.swit.functions.setting

import app.ui.actions.AlertDialogBuilder
import io.swit.R
import io.swit.base.database.model.User

/**
 * Shows a password confirmation dialog when the user has a password,
 * otherwise an explanatory dialog with a navigation button.
 */
internal class ManageSignInDeleteDialogAction(
    private val user: User,
    private val fragment: ManageSignInFragment
) : Function0<Unit> {
    override fun invoke() {
        // isPassword is nullable, and both null and false take the else branch.
        if (user.isPassword == true) {
            val alert = AlertDialogBuilder(
                fragment.requireContext()
            )
            alert.setTitle(R.string.confirm_password)
            // The password dialog has a password input field and one button in a titled button
            // row.
            alert.setPasswordInput(PasswordInputTypeLambda)
            alert.multiButton {
                setTitle(R.string.change)
                addButton(R.string.sign_out_others, 2, SignOutOthersAction(fragment))
            }
            alert.show()
        } else {
            val alert = AlertDialogBuilder(fragment.requireContext())
            alert.setTitle(R.string.deactivate_service_to_add)
            alert.setMessage(R.string.deactivate_service_to_add_description)
            // This single button's action navigates the fragment to the feedback destination.
            alert.setButton(R.string.change_setting) {
                fragment.navigate(R.id.feedback)
            }
            alert.show()
        }
    }
}
