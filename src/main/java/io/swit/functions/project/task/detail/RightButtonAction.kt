/*
 * Alert dialog button handler that passes the string half of the label pair to the click callback.
 */
package io.swit.functions.project.task.detail

import android.view.View
import app.ui.actions.AlertDialogBuilder

internal class RightButtonAction(
    private val onClick: (String) -> Unit,
    private val label: Pair<Boolean?, String>
) : (AlertDialogBuilder, View) -> Unit {
    override fun invoke(builder: AlertDialogBuilder, view: View) {
        onClick(label.second)
    }
}
