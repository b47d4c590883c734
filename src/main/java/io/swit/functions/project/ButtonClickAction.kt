package io.swit.functions.project

import android.view.View
import app.ui.actions.AlertDialogBuilder
/**
 * Handles the right button click of an alert dialog.
 */
internal class ButtonClickAction(private val action: Function0<Unit>) :
    Function2<AlertDialogBuilder, View, Unit> {
    /**
     * Both the dialog and the clicked view are ignored; only the wrapped action runs.
     */
    override fun invoke(p1: AlertDialogBuilder, p2: View) {
        action.invoke()
    }
}
