/*
 * Dialog right-button handler that ignores the builder and view it receives and leaves the
 * create-approval screen through navigateUpOrFinish.
 */
package io.swit.functions.approval

import app.ui.actions.AlertDialogBuilder
import android.view.View

/**
 * Right button action — exits the screen.
 */
internal class CreateApprovalRightButtonAction(private val fragment: CreateApprovalFragment) :
    (AlertDialogBuilder, View) -> Unit {
    override fun invoke(builder: AlertDialogBuilder, view: View) {
        fragment.navigateUpOrFinish()
    }
}
