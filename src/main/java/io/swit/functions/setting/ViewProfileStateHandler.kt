/*
 * Handles the result of opening a direct-message room from a profile. On success, the state goes
 * to ViewProfileStartChatAction, which runs only while the fragment is attached. On failure, an
 * error dialog appears whose right button calls startDirectMessage again for the same user. All
 * other states are ignored.
 */
package io.swit.functions.setting

import io.swit.R
import app.binding.DialogFactory
import io.swit.base.database.model.DmRoom
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.User
import utils.runWhenAttached

internal class ViewProfileStateHandler(
    private val fragment: ViewProfileFragment,
    private val user: User,
) : (ResultState<DmRoom>) -> Unit {
    override fun invoke(state: ResultState<DmRoom>) {
        when (state) {
            is ResultState.OnSuccess -> {
                // The whole success state is passed along, so the action can read the room from
                // it.
                fragment.runWhenAttached(ViewProfileStartChatAction(state, fragment))
            }
            is ResultState.OnFail -> {
                fragment.runWhenAttached {
                    // Even inside runWhenAttached, the dialog is skipped if the context is null.
                    fragment.context?.let { context ->
                        DialogFactory.createDialog(context, R.string.guest_dm_error_title, R.string.guest_dm_error_message).apply {
                            multiButton {
                                // Cancel only dismisses the dialog, with no retry.
                                leftButton(R.string.all_cancel)
                                rightButton(R.string.dm_create_dialog_title) {
                                    fragment.startDirectMessage(user)
                                }
                            }
                        }.show()
                    }
                }
            }
            else -> {}
        }
    }
}
