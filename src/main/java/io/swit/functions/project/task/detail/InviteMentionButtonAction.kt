/*
 * Dialog button action that asks the fragment's user view model to invite mention users from the
 * invite URL. Results go to a ResultStateHandlerListener built from the fragment and context.
 * Neither the builder nor the view argument is used.
 */
package io.swit.functions.project.task.detail

import android.content.Context
import android.view.View
import app.ui.actions.AlertDialogBuilder
import io.swit.viewmodels.InviteData

internal class InviteMentionButtonAction (
    private val fragment: TaskDetailFragment,
    private val inviteData: InviteData,
    private val context: Context,
) : (AlertDialogBuilder, View) -> Unit {
    override fun invoke(dialogBuilder: AlertDialogBuilder, @Suppress("UNUSED_PARAMETER") view: View) {
        fragment.userViewModel.inviteMentionUsers(
            inviteData.url,
            ResultStateHandlerListener(fragment, context),
        )
    }
}
