package io.swit.functions.project.browse

import app.ui.actions.AlertDialogBuilder
import android.view.View

/** Click action for the dialog's right button; does nothing. */
internal object NoOpRightButtonAction : (AlertDialogBuilder, View) -> Unit {
    /**
     * Empty on purpose; the dialog itself handles closing.
     */
    override fun invoke(builder: AlertDialogBuilder, v: View) {}
}
