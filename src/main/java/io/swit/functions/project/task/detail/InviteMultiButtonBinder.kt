/*
 * Sets up the invite dialog's two buttons. The right button is labelled with the invite text and
 * runs InviteMentionButtonAction with the same fragment, invite data and context. The left button
 * gets the cancel label, and no click action is given for it here.
 */
package io.swit.functions.project.task.detail

import android.content.Context
import app.ui.actions.AlertDialogBuilder
import io.swit.R
import io.swit.viewmodels.InviteData

internal class InviteMultiButtonBinder (
    private val fragment: TaskDetailFragment,
    private val inviteData: InviteData,
    private val context: Context,
) : (AlertDialogBuilder.MultiButtonBuilder) -> Unit {
    override fun invoke(viewDialogBuilder: AlertDialogBuilder.MultiButtonBuilder) {
        viewDialogBuilder.rightButton(
            R.string.invite_txt,
            onClick = InviteMentionButtonAction(fragment, inviteData, context),
        )
        viewDialogBuilder.leftButton(R.string.dialog_btn_cancel)
    }
}
