/*
 * Adapts a plain action to a dialog button callback, ignoring the builder and view.
 */
package io.swit.functions.channel.content

import android.view.View
import app.ui.actions.AlertDialogBuilder

internal class RightButtonAction(private val action: () -> Unit) : (AlertDialogBuilder, View) -> Unit {
    override fun invoke(builder: AlertDialogBuilder, view: View) {
        action()
    }
}
