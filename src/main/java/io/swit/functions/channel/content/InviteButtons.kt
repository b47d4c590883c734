/*
 * Builds the buttons of an invite dialog. The right button asks the user view model to invite the
 * mentioned users at inviteData.url.
 */
package io.swit.functions.channel.content

import app.ui.actions.AlertDialogBuilder
import app.dialog.ErrorDialogs
import extensions.runOnUi
import io.swit.base.database.model.ResultState
import io.swit.viewmodels.InviteData

class InviteButtons(
    private val ideasFragment: IdeasFragment,
    private val inviteData: InviteData
) :
    Function1<AlertDialogBuilder.MultiButtonBuilder, Unit> {
    override fun invoke(multiButton: AlertDialogBuilder.MultiButtonBuilder) {
        multiButton.leftButton(2132017270)
        multiButton.rightButton(2132017272) {
            // The callback reads its result as a remote error and, through runOnUi, shows an error
            // dialog for that error's code using the fragment's context.
            ideasFragment.userViewModel.inviteMentionUsers(inviteData.url) { result ->
                ideasFragment.runOnUi {
                    ErrorDialogs.showErrorDialog(
                        ideasFragment.requireContext(),
                        (result as ResultState.OnRemoteError<Any>).code
                    )
                }
            }
        }
    }
}
