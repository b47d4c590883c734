/*
 * Dialog button click handler that navigates the edit fragment up, ignoring the dialog and the
 * clicked view.
 */
package io.swit.functions.project.task.detail

import android.view.View
import app.ui.actions.AlertDialogBuilder

class RightButtonNavigateUp(
    private val fragment: TaskDetailEditFragment
) : Function2<AlertDialogBuilder, View, Unit> {
    override fun invoke(
        it: AlertDialogBuilder,
        v: View
    ) {
        fragment.navigateUp()
    }
}
