package io.swit.functions.setting

import android.view.View
import app.ui.actions.AlertDialogBuilder

/** Navigates up when the dialog's right button is pressed. */
private class FeedbackContactSupportNavigateUpAction(
    private val fragment: FeedbackContactSupportFragment
) : Function2<AlertDialogBuilder, View, Unit> {
    /**
     * Both the builder and the clicked view are ignored.
     */
    override fun invoke(builder: AlertDialogBuilder, view: View) {
        fragment.navigateUp()
    }
}
