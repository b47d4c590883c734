/*
 * Wraps a plain action as a dialog button listener, ignoring the builder and view arguments.
 */
package io.swit.base.abstracts

import android.view.View
import app.ui.actions.AlertDialogBuilder

internal class AlertDismissListener(private val action: () -> Unit) : Function2<AlertDialogBuilder, View, Unit> {
    override fun invoke(p1: AlertDialogBuilder, p2: View) {
        action()
    }
}
