/*
 * Adapts a no-argument action to the dialog button callback shape. It ignores the dialog builder
 * and the clicked view.
 */
package io.swit.functions.project

import android.view.View
import app.ui.actions.AlertDialogBuilder

internal class RightButtonClickHandler(private val action: () -> Unit) : (AlertDialogBuilder, View) -> Unit {
    override fun invoke(dialog: AlertDialogBuilder, view: View) {
        action()
    }
}
