package app.dialog

import android.content.DialogInterface

/** Forgets UiHelper's dialog once it is cancelled, so no finished activity is held. */
object CancelListener : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface) {
        UiHelper.clearDialog()
    }
}
