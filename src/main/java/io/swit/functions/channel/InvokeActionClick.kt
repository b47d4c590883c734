/*
 * Adapts a no-argument action to the dialog button click signature, ignoring both the builder and
 * the view.
 */
package io.swit.functions.channel

import android.view.View
import app.ui.actions.AlertDialogBuilder

class InvokeActionClick(
    private val action: () -> Unit
) : (AlertDialogBuilder, View) -> Unit{
    override fun invoke(p1: AlertDialogBuilder, p2: View) {
        action.invoke()
    }
}
