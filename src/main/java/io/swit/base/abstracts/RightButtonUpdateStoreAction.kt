package io.swit.base.abstracts

import android.view.View
import app.ui.actions.AlertDialogBuilder

/**
 * Dialog right-button action that calls [BaseActivity.updateStore] with its default argument.
 */
internal class RightButtonUpdateStoreAction(
    private val activity: BaseActivity
) : (AlertDialogBuilder, View) -> Unit {
    override fun invoke(@Suppress("UNUSED_PARAMETER") dialog: AlertDialogBuilder, @Suppress("UNUSED_PARAMETER") view: View) {
        // Both dialog and view are ignored; only the store update runs.
        activity.updateStore()
    }
}
