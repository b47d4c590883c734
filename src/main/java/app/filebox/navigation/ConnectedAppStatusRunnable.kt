/*
 * When run, shows an alert dialog with the callback's setting result message, using the fragment's
 * context.
 */
package app.filebox.navigation

import android.content.Context
import app.ui.actions.AlertDialogBuilder
import io.swit.base.database.model.ActionCallback
import io.swit.functions.setting.ConnectedAppFragment

class ConnectedAppStatusRunnable(
    private val fragment: ConnectedAppFragment,
    private val callback: ActionCallback,
) : Runnable {
    override fun run() {
        // requireContext throws if the fragment is not attached, so this must run while it is.
        val context: Context = fragment.requireContext()
        val builder = AlertDialogBuilder(context)
        val settingResult = callback.settingResult
        // If settingResult or msg is null, Kotlin's toString on null shows the text "null".
        builder.setMessage(settingResult?.msg.toString())
        builder.setButton(2132018456)
        builder.show()
    }
}
