package io.swit.base.abstracts

import android.content.DialogInterface

/**
 * Clears [BaseActivity.isOpened] when the dialog is dismissed.
 */
class DismissResetListener(
    val activity: BaseActivity
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface) {
        // Resets the flag on any dismissal, whether by button, cancel or code.
        activity.isOpened = false
    }
}
