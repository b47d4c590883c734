package app.dialog

import android.content.DialogInterface

/** Forgets UiHelper's dialog once it is dismissed, so no finished activity is held. */
object DismissListener : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface) {
        UiHelper.clearDialog()
    }
}
