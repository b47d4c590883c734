package io.swit.base.abstracts

import android.view.View
import app.ui.actions.AlertDialogBuilder
import io.swit.SwitApplication
import system.AppRestarter

/**
 * Dialog right-button action that hands the application's context to [AppRestarter].
 */
internal object RightButtonDefaultAction : (AlertDialogBuilder, View) -> Unit {
    override fun invoke(@Suppress("UNUSED_PARAMETER") dialog: AlertDialogBuilder, @Suppress("UNUSED_PARAMETER") view: View) {
        // The restart uses the application context, not the dialog's, so it does not depend on the
        // dialog's activity.
        AppRestarter.restart(SwitApplication.getAppContext())
    }
}
