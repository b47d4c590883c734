/*
 * Once the fragment is attached, this first calls AlertDialogBuilder.dismissAll() and then shows
 * one alert about deleting a normal user when this is the last sign-in ID.
 */
package io.swit.functions.setting

import app.ui.actions.AlertDialogBuilder
import io.swit.R
import utils.runWhenAttached

class ManageSignInShowLambda(private val fragment: ManageSignInFragment): () -> Unit {

    override fun invoke() {
        fragment.runWhenAttached {
            AlertDialogBuilder.dismissAll()
            AlertDialogBuilder(fragment.requireContext()).apply {
                this.setTitle(R.string.alert_title_delete_normal_user)
                this.setMessage(R.string.alert_message_delete_normal_user_if_this_is_a_last_sign_in_id)
                this.show()
            }
            Unit
        }
    }

}
