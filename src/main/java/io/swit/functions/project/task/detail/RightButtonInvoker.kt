/*
 * Adapts a no-argument confirm action to a dialog button click handler, ignoring the dialog and
 * view arguments.
 */
package io.swit.functions.project.task.detail

import android.view.View
import app.ui.actions.AlertDialogBuilder

class RightButtonInvoker(
    private val onConfirm: () -> Unit
) : Function2<AlertDialogBuilder, View, Unit> {
    override fun invoke(
        it: AlertDialogBuilder,
        v: View
    ) {
        onConfirm.invoke()
    }
}
