/*
 * Adapts a no-argument action to the alert button click signature, ignoring both the builder and
 * the clicked view.
 */
package io.swit.functions.project

import android.view.View
import app.ui.actions.AlertDialogBuilder

internal class RightButtonClickAction(
    private val action: () -> Unit
) : (AlertDialogBuilder, View) -> Unit{

    override fun invoke(builder: AlertDialogBuilder, view: View) {
        action.invoke()
    }

}
