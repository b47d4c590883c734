/*
 * Shows an AppException in an alert with its detail as the title, its message as the body and one
 * button that runs the given action.
 */
package error

import android.app.Activity
import app.dialog.UiHelper
import app.ui.actions.AlertDialogBuilder

object ErrorDialog {

    fun show(exception: AppException, context: Activity, action: Pair<Any?, () -> Any?>) {
        // A String label is used as it is; any other value, or empty when null, is resolved to
        // text through UiHelper.
        val actionTxt: String = if (action.first is String){
            action.first.toString()
        } else {
            UiHelper.instance.resolveText(context, action.first ?: "")
        }
        AlertDialogBuilder(context).apply {
            setTitle(exception.getDetail() ?: "NOT Defined")
            setMessage(exception.message ?: "Not Defined")
            setPositiveButton(actionTxt) { action.second() }
            setCancelable(true)
            setCanceledOnTouchOutside(false)
        }.show()
    }

}
