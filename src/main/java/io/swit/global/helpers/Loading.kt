package io.swit.global.helpers

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.ProgressBar

/** The one blocking loading dialog shown while a request runs. */
object Loading {

    private var dialog: Dialog? = null
    private var owner: Activity? = null

    fun showDialog(activity: Activity) {
        if (activity.isFinishing) return
        dialog?.dismiss()
        dialog = Dialog(activity).apply {
            setCancelable(false)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setContentView(ProgressBar(activity))
            show()
        }
        owner = activity
    }

    /**
     * With [dismiss] the dialog is closed and released; without it the dialog is only hidden and
     * can be shown again. Nothing happens while no dialog belongs to [activity].
     */
    fun hideDialog(activity: Activity?, dismiss: Boolean) {
        val current = dialog ?: return
        if (activity != null && owner != activity) return
        if (dismiss) {
            current.dismiss()
            dialog = null
            owner = null
        } else {
            current.hide()
        }
    }
}
