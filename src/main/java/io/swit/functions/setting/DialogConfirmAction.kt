/*
 * Adapts a no-argument callback into a dialog-button handler, ignoring the dialog builder and view
 * it receives.
 */
package io.swit.functions.setting

import app.ui.actions.AlertDialogBuilder
import android.view.View

internal class DialogConfirmAction(private val callback: (() -> Unit)) : (AlertDialogBuilder, View) -> Unit {
    override fun invoke(p1: AlertDialogBuilder, p2: View) {
        callback.invoke()
    }
}
