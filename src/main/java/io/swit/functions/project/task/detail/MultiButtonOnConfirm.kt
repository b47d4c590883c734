/*
 * Configures a generic alert with a Yes right button that runs the supplied confirm action,
 * through RightButtonInvoker, when clicked.
 */
package io.swit.functions.project.task.detail

import app.ui.actions.AlertDialogBuilder
import io.swit.R

class MultiButtonOnConfirm(
    private val onConfirm: () -> Unit
) : Function1<AlertDialogBuilder.MultiButtonBuilder, Unit> {
    override fun invoke(builder: AlertDialogBuilder.MultiButtonBuilder) {
        builder.setTitle(R.string.alert_title)
        builder.rightButton(R.string.common_yes, 2, RightButtonInvoker(onConfirm))
    }
}
