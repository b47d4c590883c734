/*
 * Configures the private-channel leave dialog with cancel on the left and a right leave button
 * that runs the supplied action, wrapped in InvokeActionClick.
 */
package io.swit.functions.channel

import app.ui.actions.AlertDialogBuilder
import io.swit.R

internal class LeavePrivateChannelButtons(private val action: () -> Unit) :
    (AlertDialogBuilder.MultiButtonBuilder) -> Unit {
    override fun invoke(builder: AlertDialogBuilder.MultiButtonBuilder) {
        builder.leftButton(R.string.cancel, 0)
        builder.rightButton(R.string.label_leave, 2, InvokeActionClick(action))
    }
}
